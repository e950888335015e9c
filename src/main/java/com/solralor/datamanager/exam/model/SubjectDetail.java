/*
 * Collects a user's exam choices (subject id, chosen chapter ids, exam format, duration and
 * platform) through setters, for Gson to write out under the listed JSON keys. It has no getters,
 * so once built its values are read only by Gson or by unparcelling. writeToParcel and the Parcel
 * constructor handle the five fields in one fixed order.
 */
package com.solralor.datamanager.exam.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class SubjectDetail implements Parcelable {

    @Expose
    @SerializedName("subject_id")
    private String subjectId;

    /**
     * Chapters are kept as plain String values here, not chapter objects as in Subject.
     */
    @Expose
    @SerializedName("chapter_list")
    private List<String> chapterList = null;

    @Expose
    @SerializedName("exam_format")
    private String examFormat;

    @Expose
    @SerializedName("duration")
    private String duration;

    @Expose
    @SerializedName("platform")
    private String platform;

    public SubjectDetail() { }

    /**
     * Order must match writeToParcel: subject id, chapter list, format, duration, platform; a
     * mismatch would shift Strings into the wrong fields with no error.
     */
    private SubjectDetail(Parcel in) {
        subjectId = (String) in.readValue(String.class.getClassLoader());
        chapterList = new ArrayList<>();
        in.readList(chapterList, String.class.getClassLoader());
        examFormat = (String) in.readValue(String.class.getClassLoader());
        duration   = (String) in.readValue(String.class.getClassLoader());
        platform   = (String) in.readValue(String.class.getClassLoader());
    }

    public final void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    /**
     * Stores the caller's list object itself, so later changes to that list affect this object.
     */
    public final void setChapterList(List<String> chapters) {
        this.chapterList = chapters;
    }

    public final void setExamFormat(String examFormat) {
        this.examFormat = examFormat;
    }

    public final void setDuration(String duration) {
        this.duration = duration;
    }

    public final void setPlatform(String platform) {
        this.platform = platform;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Each String goes through writeValue, so any unset field is written and read back as
        // null.
        dest.writeValue(subjectId);
        dest.writeList(chapterList);
        dest.writeValue(examFormat);
        dest.writeValue(duration);
        dest.writeValue(platform);
    }

    public static final Creator<SubjectDetail> CREATOR = new Creator<SubjectDetail>() {
        public SubjectDetail createFromParcel(Parcel in) {
            return new SubjectDetail(in);
        }

        public SubjectDetail[] newArray(int size) {
            return new SubjectDetail[size];
        }
    };
}
