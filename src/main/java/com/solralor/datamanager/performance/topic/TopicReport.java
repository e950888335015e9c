/*
 * Groups the per-level statistics of one topic with the ids and names of its subject, chapter and
 * topic. It is mapped from JSON and passed between Android components as a Parcelable. The nested
 * LevelStats list is written after the scalar fields. Each element is written through its own
 * writeToParcel and rebuilt through its CREATOR on read.
 */
package com.solralor.datamanager.performance.topic;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

final public class TopicReport implements Parcelable
{

    @SerializedName("subject_id")
    @Expose
    private Integer subjectId;

    @SerializedName("chapter_id")
    @Expose
    private Integer chapterId;

    @SerializedName("topic_id")
    @Expose
    private Integer topicId;

    @SerializedName("subject_name")
    @Expose
    private String subjectName;

    @SerializedName("chapter_name")
    @Expose
    private String chapterName;

    @SerializedName("topic_name")
    @Expose
    private String topicName;

    /**
     * Stays null when the JSON has no topic_data key. After a trip through a Parcel it is always a
     * list, empty if null was written.
     */
    @SerializedName("topic_data")
    @Expose
    private List<LevelStats> topicData = null;

    public TopicReport() {

    }

    protected TopicReport(Parcel in) {
        subjectId = (Integer) in.readValue(Integer.class.getClassLoader());
        chapterId = (Integer) in.readValue(Integer.class.getClassLoader());
        topicId = (Integer) in.readValue(Integer.class.getClassLoader());
        subjectName = (String) in.readValue(String.class.getClassLoader());
        chapterName = (String) in.readValue(String.class.getClassLoader());
        topicName = (String) in.readValue(String.class.getClassLoader());
        // readList adds into the given list, so it must exist first
        topicData = new ArrayList<>();
        // The LevelStats class loader lets the Parcel resolve that class and its CREATOR for each
        // element.
        in.readList(topicData, LevelStats.class.getClassLoader());
    }

    public static final Creator<TopicReport> CREATOR = new Creator<TopicReport>() {
        @Override
        public TopicReport createFromParcel(Parcel in) {
            return new TopicReport(in);
        }

        @Override
        public TopicReport[] newArray(int size) {
            return new TopicReport[size];
        }
    };

    public final String getTopicName() {
        return topicName;
    }

    /**
     * Returns the live list, so changes a caller makes to it show up in this report.
     */
    public final List<LevelStats> getTopicData() {
        return topicData;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(subjectId);
        dest.writeValue(chapterId);
        dest.writeValue(topicId);
        dest.writeValue(subjectName);
        dest.writeValue(chapterName);
        dest.writeValue(topicName);
        dest.writeList(topicData);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
