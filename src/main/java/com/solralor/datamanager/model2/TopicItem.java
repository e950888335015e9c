/*
 * A topic with its subject and chapter ids and names, image URLs, a sort order and two selection
 * flags, built by Gson from JSON and passed as a Parcelable. Only the two flags have setters, so a
 * selection can change after loading, and writeToParcel carries the current flag values. The
 * Parcel holds eight strings, one int and two flag bytes, and the constructor reads them in that
 * same order.
 */
package com.solralor.datamanager.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class TopicItem implements Parcelable {
    @SerializedName("topic_id")
    @Expose
    private String topicId;

    @SerializedName("topic_name")
    @Expose
    private String topicName;

    @SerializedName("subject_id")
    @Expose
    private String subjectId;

    @SerializedName("chapter_id")
    @Expose
    private String chapterId;

    @SerializedName("subject_name")
    @Expose
    private String subjectName;

    @SerializedName("chapter_name")
    @Expose
    private String chapterName;

    @SerializedName("subject_image_url")
    @Expose
    private String subjectImageUrl;

    @SerializedName("chapter_image_url")
    @Expose
    private String chapterImageUrl;

    /**
     * A primitive, so a missing JSON key leaves 0 and the Parcel needs no presence byte for it,
     * unlike the boxed counts elsewhere.
     */
    @SerializedName("sort_order")
    @Expose
    private int sortOrder;

    @SerializedName("is_learn_selected")
    @Expose
    private boolean isLearnSelected;

    @SerializedName("is_exercise_selected")
    @Expose
    private boolean isExerciseSelected;

    public TopicItem() {}

    /**
     * Each read matches the write at the same position in writeToParcel. Adding a field means
     * putting its read and its write at the same place, or every value after it comes back
     * shifted.
     */
    protected TopicItem(Parcel in) {
        topicId = in.readString();
        topicName = in.readString();
        subjectId = in.readString();
        chapterId = in.readString();
        subjectName = in.readString();
        chapterName = in.readString();
        subjectImageUrl = in.readString();
        chapterImageUrl = in.readString();
        // The int comes between the last string and the flag bytes. Reading the flags first would
        // take bytes from the int instead.
        sortOrder = in.readInt();
        isLearnSelected = in.readByte()!=0;
        isExerciseSelected = in.readByte()!=0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(topicId);
        dest.writeString(topicName);
        dest.writeString(subjectId);
        dest.writeString(chapterId);
        dest.writeString(subjectName);
        dest.writeString(chapterName);
        dest.writeString(subjectImageUrl);
        dest.writeString(chapterImageUrl);
        dest.writeInt(sortOrder);
        // Flags go as one byte each, 1 or 0, which the constructor turns back into booleans with
        // != 0.
        dest.writeByte((byte) (isLearnSelected?1:0));
        dest.writeByte((byte) (isExerciseSelected?1:0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TopicItem> CREATOR = new Creator<TopicItem>() {
        @Override
        public TopicItem createFromParcel(Parcel source) {
            return new TopicItem(source);
        }

        @Override
        public TopicItem[] newArray(int size) {
            return new TopicItem[size];
        }
    };

    public String getTopicId() {
        return topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getChapterName() {
        return chapterName;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public boolean isLearnSelected() {
        return isLearnSelected;
    }

    /**
     * Changes only this object. A copy made by parcelling is a new instance from createFromParcel,
     * so later changes on either side do not reach the other.
     */
    public void setLearnSelected(boolean learnSelected) {
        isLearnSelected = learnSelected;
    }

    public boolean isExerciseSelected() {
        return isExerciseSelected;
    }

    /**
     * Like setLearnSelected, this changes only this instance. A copy parcelled before the call
     * keeps the old value.
     */
    public void setExerciseSelected(boolean exerciseSelected) {
        isExerciseSelected = exerciseSelected;
    }
}
