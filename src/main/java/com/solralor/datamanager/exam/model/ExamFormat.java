/*
 * Pairs an exam format id with its display name, read from JSON by Gson and passed between
 * components as a Parcelable.
 */
package com.solralor.datamanager.exam.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExamFormat implements Parcelable {

    @Expose
    @SerializedName("exam_format_id")
    private String examFormatId;

    @Expose
    @SerializedName("exam_format_name")
    private String examFormatName;

    /**
     * Reads the id and then the name, the order writeToParcel writes them in; swapping either side
     * would put the id into the name field.
     */
    private ExamFormat(Parcel in) {
        super();
        examFormatId = (String) in.readValue(String.class.getClassLoader());
        examFormatName = (String) in.readValue(String.class.getClassLoader());
    }

    public ExamFormat() {
    }

    public final String getExamFormatId() {
        return this.examFormatId;
    }

    public final String getExamFormatName() {
        return this.examFormatName;
    }

    /**
     * writeValue tags each String with its type, so a null id or name survives the round trip as
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(examFormatId);
        dest.writeValue(examFormatName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ExamFormat> CREATOR = new Creator<ExamFormat>() {
        public ExamFormat createFromParcel(Parcel in) {
            return new ExamFormat(in);
        }

        public ExamFormat[] newArray(int size) {
            return new ExamFormat[size];
        }
    };
}
