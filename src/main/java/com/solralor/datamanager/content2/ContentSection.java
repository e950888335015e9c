/*
 * Groups content items under one subject, chapter and topic, with a sort order and a list of
 * ContentItem entries, as read from JSON by Gson and as passed through a Parcel. The nested list
 * is parcelled with ContentItem.CREATOR, so each item is written and read by ContentItem's own
 * parcel code inside this section's parcel. The read order in the constructor and the write order
 * in writeToParcel must stay aligned.
 */
package com.solralor.datamanager.content2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ContentSection implements Parcelable {

    @Expose
    @SerializedName("subject_id")
    private String subjectId;
    @Expose
    @SerializedName("subject_name")
    private String subjectName;
    @Expose
    @SerializedName("chapter_id")
    private String chapterId;
    @Expose
    @SerializedName("chapter_name")
    private String chapterName;
    @Expose
    @SerializedName("topic_id")
    private String topicId;
    @Expose
    @SerializedName("topic_name")
    private String topicName;
    @Expose
    @SerializedName("sort_order")
    private int sortOrder;
    @Expose
    @SerializedName("content_list")
    private List<ContentItem> contentList;

    /**
     * Restores six strings, then the sortOrder int, then the typed list, in the same order
     * writeToParcel writes them; a list written as null comes back as null, not as an empty list.
     */
    private ContentSection(Parcel in) {
        this.subjectId = in.readString();
        this.subjectName = in.readString();
        this.chapterId = in.readString();
        this.chapterName = in.readString();
        this.topicId = in.readString();
        this.topicName = in.readString();
        this.sortOrder = in.readInt();
        this.contentList = in.createTypedArrayList(ContentItem.CREATOR);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(subjectId);
        dest.writeString(subjectName);
        dest.writeString(chapterId);
        dest.writeString(chapterName);
        dest.writeString(topicId);
        dest.writeString(topicName);
        dest.writeInt(sortOrder);
        dest.writeTypedList(contentList);
    }

    public final String getSubjectId() {
        return subjectId;
    }

    public final String getSubjectName() {
        return subjectName;
    }

    public final String getChapterId() {
        return chapterId;
    }

    public final String getChapterName() {
        return chapterName;
    }

    public final String getTopicId() {
        return topicId;
    }

    public final String getTopicName() {
        return topicName;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this section; the list
     * is null when the JSON had no content_list.
     */
    public final List<ContentItem> getContentList() {
        return contentList;
    }

    public static final Creator<ContentSection> CREATOR = new Creator<ContentSection>() {
        @Override
        public ContentSection createFromParcel(Parcel in) {
            return new ContentSection(in);
        }

        @Override
        public ContentSection[] newArray(int size) {
            return new ContentSection[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }
}
