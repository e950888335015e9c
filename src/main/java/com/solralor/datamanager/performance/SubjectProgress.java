/*
 * Carries progress figures for a subject, chapter or topic: names, image URLs, video, topic and
 * question counts, a completion percentage and a sort order. These are mapped from JSON keys and
 * passed between Android components as a Parcelable. The only constructor rebuilds an instance
 * from a Parcel, and writeToParcel must emit fields in the same order that constructor reads them.
 * Each nullable Integer count is sent as a presence byte, followed by the int when present, so a
 * missing number survives the round trip as null rather than zero.
 */
package com.solralor.datamanager.performance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubjectProgress implements Parcelable
{

    @SerializedName("subject_id")
    @Expose
    private String subjectId;
    @SerializedName("subject_name")
    @Expose
    private String subjectName;

    @SerializedName("chapter_id")
    @Expose
    private String chapterId;
    @SerializedName("chapter_name")
    @Expose
    private String chapterName;
    @SerializedName("chapter_image_url")
    @Expose
    private String chapterImageUrl;
    /**
     * The counts are Integer rather than int, so a key absent from the JSON stays null. Unboxing a
     * getter result that is null throws a NullPointerException.
     */
    @SerializedName("total_videos")
    @Expose
    private Integer totalVideos;

    @SerializedName("completed_videos")
    @Expose
    private Integer completedVideo;
    @SerializedName("total_topics")
    @Expose
    private Integer totalTopics;
    @SerializedName("percentage_completed")
    @Expose
    private Integer percentageCompleted;
    @SerializedName("subject_image_url")
    @Expose
    private String subjectImageUrl;
    @SerializedName("questions_answered")
    @Expose
    private Integer questionsAnswered;
    @SerializedName("sort_order")
    @Expose
    private Integer sortOrder;
    @SerializedName("total_questions")
    @Expose
    private Integer totalQuestions;
    @SerializedName("topic_id")
    @Expose
    private String topicId;
    @SerializedName("topic_name")
    @Expose
    private String topicName;

    /**
     * Read order mirrors writeToParcel field for field: five strings, four flagged Integers, a
     * string, three flagged Integers, then two strings. A new field has to go in at the same
     * position on both sides.
     */
    protected SubjectProgress(Parcel in) {
        subjectId = in.readString();
        subjectName = in.readString();
        chapterId = in.readString();
        chapterName = in.readString();
        chapterImageUrl = in.readString();
        // A zero flag means the writer had null and wrote no int after it, so the next read
        // belongs to the following field.
        if (in.readByte() == 0) {
            totalVideos = null;
        } else {
            totalVideos = in.readInt();
        }
        if (in.readByte() == 0) {
            completedVideo = null;
        } else {
            completedVideo = in.readInt();
        }
        if (in.readByte() == 0) {
            totalTopics = null;
        } else {
            totalTopics = in.readInt();
        }
        if (in.readByte() == 0) {
            percentageCompleted = null;
        } else {
            percentageCompleted = in.readInt();
        }
        subjectImageUrl = in.readString();
        if (in.readByte() == 0) {
            questionsAnswered = null;
        } else {
            questionsAnswered = in.readInt();
        }
        if (in.readByte() == 0) {
            sortOrder = null;
        } else {
            sortOrder = in.readInt();
        }
        if (in.readByte() == 0) {
            totalQuestions = null;
        } else {
            totalQuestions = in.readInt();
        }
        topicId = in.readString();
        topicName = in.readString();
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

    public final String getChapterImageUrl() {
        return chapterImageUrl;
    }

    public final Integer getTotalVideos() {
        return totalVideos;
    }

    public final Integer getCompletedVideo() {
        return completedVideo;
    }

    public final Integer getTotalTopics() {
        return totalTopics;
    }

    public final Integer getPercentageCompleted() {
        return percentageCompleted;
    }

    public final String getSubjectImageUrl() {
        return subjectImageUrl;
    }

    public final String getTopicId() {
        return topicId;
    }

    public final String getTopicName() {
        return topicName;
    }

    /**
     * Each nullable Integer costs one flag byte, plus four bytes for the int when present. Writing
     * the int without its flag, or the flag without the int, misaligns every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(subjectId);
        dest.writeString(subjectName);
        dest.writeString(chapterId);
        dest.writeString(chapterName);
        dest.writeString(chapterImageUrl);
        // Example: a null totalVideos writes only byte 0. A value of 12 writes byte 1 and then int
        // 12, which the constructor turns back into 12.
        if (totalVideos == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(totalVideos);
        }
        if (completedVideo == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(completedVideo);
        }
        if (totalTopics == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(totalTopics);
        }
        if (percentageCompleted == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(percentageCompleted);
        }
        dest.writeString(subjectImageUrl);
        if (questionsAnswered == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(questionsAnswered);
        }
        if (sortOrder == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(sortOrder);
        }
        if (totalQuestions == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(totalQuestions);
        }
        dest.writeString(topicId);
        dest.writeString(topicName);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds instances through the protected Parcel constructor. newArray returns an array of
     * the requested size filled with nulls.
     */
    public static final Creator<SubjectProgress> CREATOR = new Creator<SubjectProgress>() {
        @Override
        public SubjectProgress createFromParcel(Parcel in) {
            return new SubjectProgress(in);
        }

        @Override
        public SubjectProgress[] newArray(int size) {
            return new SubjectProgress[size];
        }
    };

}
