/*
 * Describes one practice format and its question counts, read by Gson from snake_case JSON keys
 * and passed between Android components as a Parcelable. Both counts are boxed Integers that may
 * be null, so writeToParcel puts a presence byte before each one and the Parcel constructor checks
 * that byte before reading an int. The constructor must read every value in exactly the order
 * writeToParcel writes it, or every later field is misread.
 */
package com.solralor.datamanager.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class PracticeFormat implements Parcelable {
    @SerializedName("practice_format_id")
    @Expose
    private String practiceFormatId;

    @SerializedName("practice_format")
    @Expose
    private String practiceFormat;

    @SerializedName("total_questions")
    @Expose
    private Integer totalQuestions;

    @SerializedName("completed_questions")
    @Expose
    private Integer completedQuestions;

    public PracticeFormat() {}

    protected PracticeFormat(Parcel in) {
        practiceFormatId = in.readString();
        practiceFormat = in.readString();
        // A 0 byte means the writer had null and wrote no int, so no int is read here. Example:
        // total null and completed 5 are written as byte 0, byte 1, int 5, and are read back as
        // null and 5.
        if (in.readByte() == 0) {
            totalQuestions = null;
        } else {
            totalQuestions = in.readInt();
        }
        if (in.readByte() == 0) {
            completedQuestions = null;
        } else {
            completedQuestions = in.readInt();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(practiceFormatId);
        dest.writeString(practiceFormat);
        // A Parcel int cannot hold null, so null is sent as flag 0 alone and a value as flag 1
        // followed by the int.
        if (totalQuestions == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(totalQuestions);
        }
        if (completedQuestions == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(completedQuestions);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PracticeFormat> CREATOR = new Creator<PracticeFormat>() {
        @Override
        public PracticeFormat createFromParcel(Parcel source) {
            return new PracticeFormat(source);
        }

        @Override
        public PracticeFormat[] newArray(int size) {
            return new PracticeFormat[size];
        }
    };

    public String getPracticeFormatId() {
        return practiceFormatId;
    }

    public String getPracticeFormat() {
        return practiceFormat;
    }

    /**
     * Returns null when the JSON lacked the key or held null, or when null was parcelled; callers
     * unboxing it must check first.
     */
    public Integer getTotalQuestions() {
        return totalQuestions;
    }

    public Integer getCompletedQuestions() {
        return completedQuestions;
    }
}
