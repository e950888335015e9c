/*
 * Holds one subject's id, name, completion percentage and image URL, filled by Gson and passed as
 * a Parcelable. In the Parcel the two strings come first, then a presence byte with an optional
 * int for the percentage, then the image URL. The reading constructor must follow this order
 * exactly.
 */
package com.solralor.datamanager.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class SubjectProgress implements Parcelable {
    @SerializedName("subject_id")
    @Expose
    private String subjectId;

    @SerializedName("subject_name")
    @Expose
    private String subjectName;

    @SerializedName("percentage_completed")
    @Expose
    private Integer percentageCompleted;

    @SerializedName("subject_image_url")
    @Expose
    private String subjectImageUrl;

    public SubjectProgress() {}

    protected SubjectProgress(Parcel in) {
        subjectId = in.readString();
        subjectName = in.readString();
        // Flag 0 means the percentage was null and no int follows, so the next value read is the
        // image URL string.
        if (in.readByte() == 0) {
            percentageCompleted = null;
        } else {
            percentageCompleted = in.readInt();
        }
        subjectImageUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(subjectId);
        dest.writeString(subjectName);
        if (percentageCompleted == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(percentageCompleted);
        }
        dest.writeString(subjectImageUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SubjectProgress> CREATOR = new Creator<SubjectProgress>() {
        @Override
        public SubjectProgress createFromParcel(Parcel source) {
            return new SubjectProgress(source);
        }

        @Override
        public SubjectProgress[] newArray(int size) {
            return new SubjectProgress[size];
        }
    };

    public String getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    /**
     * Turns a missing percentage into 0: null gives 0 and 75 gives 75. Callers therefore never hit
     * a NullPointerException from unboxing, but cannot tell 0 apart from absent.
     */
    public int getPercentageCompleted() {
        return percentageCompleted == null ? 0 : percentageCompleted;
    }
}
