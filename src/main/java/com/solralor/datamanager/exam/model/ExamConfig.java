/*
 * Holds the exam setup options that Gson reads from JSON: subject choices, duration choices and
 * exam formats. The three lists move between Android components as a Parcelable, written and read
 * back in the same fixed order.
 */
package com.solralor.datamanager.exam.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class ExamConfig implements Parcelable {

    /**
     * Stays null when the JSON has no "subject_list" key.
     */
    @Expose
    @SerializedName("subject_list")
    private List<Subject> subjectList = null;

    @Expose
    @SerializedName("duration")
    private List<NameValuePair> duration = null;

    @Expose
    @SerializedName("exam_format_list")
    private List<ExamFormat> examFormatList = null;

    public ExamConfig() {
    }

    /**
     * Reads the three lists in the order writeToParcel wrote them; a list that was null when
     * written comes back as an empty list, not null.
     */
    private ExamConfig(Parcel in) {
        subjectList = new ArrayList<>();
        in.readList(subjectList, Subject.class.getClassLoader());
        duration = new ArrayList<>();
        in.readList(duration, NameValuePair.class.getClassLoader());
        examFormatList = new ArrayList<>();
        in.readList(examFormatList, ExamFormat.class.getClassLoader());
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this object.
     */
    public final List<Subject> getSubjects() {
        return this.subjectList;
    }

    public final List<NameValuePair> getDurations() {
        return this.duration;
    }

    public final List<ExamFormat> getExamFormats() {
        return this.examFormatList;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Changing this order means changing the Parcel constructor to match.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeList(subjectList);
        dest.writeList(duration);
        dest.writeList(examFormatList);
    }

    public static final Creator<ExamConfig> CREATOR = new Creator<ExamConfig>() {
        public ExamConfig createFromParcel(Parcel in) {
            return new ExamConfig(in);
        }

        public ExamConfig[] newArray(int size) {
            return new ExamConfig[size];
        }
    };
}
