/*
 * Holds one subject's result for a test delivery: identifiers, score against maximum marks,
 * percentage, all-India and section rank and percentile, and total time. Gson fills it from JSON,
 * and it is passed as a Parcelable. writeToParcel and the parcel constructor share a hand-written
 * layout: strings go through writeString, each nullable number is preceded by a presence byte, and
 * totaltime comes last as a plain long.
 */
package com.solralor.datamanager.analysis;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class SubjectResult implements Parcelable {

    /**
     * Android finds this static CREATOR by name; the class declares no constructor other than the
     * Parcel one.
     */
    public final static Creator<SubjectResult> CREATOR = new Creator<SubjectResult>() {

        public final SubjectResult createFromParcel(Parcel in) {
            return new SubjectResult(in);
        }

        public final SubjectResult[] newArray(int size) {
            return new SubjectResult[size];
        }

    };

    @SerializedName("delivery_id")
    @Expose
    private String deliveryId;

    @SerializedName("test_id")
    @Expose
    private String testId;

    @SerializedName("idsubject")
    @Expose
    private Integer idsubject;

    @SerializedName("subject_name")
    @Expose
    private String subjectName;

    @SerializedName("score")
    @Expose
    private Integer score;

    @SerializedName("max_marks")
    @Expose
    private Integer maxMarks;

    @SerializedName("perc_score")
    @Expose
    private Double percScore;

    @SerializedName("allindiarank")
    @Expose
    private Integer allindiarank;

    @SerializedName("allindiapercentile")
    @Expose
    private Double allindiapercentile;

    @SerializedName("sectionrank")
    @Expose
    private Integer sectionrank;

    @SerializedName("sectionpercentile")
    @Expose
    private Double sectionpercentile;

    /**
     * A primitive long, unlike the boxed fields, so it cannot be null: a key missing from the JSON
     * leaves it at 0, and the parcel stores it without a presence byte.
     */
    @SerializedName("totaltime")
    @Expose
    private long totaltime;

    /**
     * Mirrors writeToParcel step for step; reading one value out of place misaligns every field
     * after it.
     */
    protected SubjectResult(Parcel in) {
        deliveryId = in.readString();
        testId = in.readString();
        if (in.readByte() == 0) {
            idsubject = null;
        } else {
            idsubject = in.readInt();
        }
        subjectName = in.readString();
        // For example, a score of 45 is written as flag 1 then 45 and read back as 45, while a
        // null score is written as flag 0 alone and read back as null.
        if (in.readByte() == 0) {
            score = null;
        } else {
            score = in.readInt();
        }
        if (in.readByte() == 0) {
            maxMarks = null;
        } else {
            maxMarks = in.readInt();
        }
        if (in.readByte() == 0) {
            percScore = null;
        } else {
            percScore = in.readDouble();
        }
        if (in.readByte() == 0) {
            allindiarank = null;
        } else {
            allindiarank = in.readInt();
        }
        if (in.readByte() == 0) {
            allindiapercentile = null;
        } else {
            allindiapercentile = in.readDouble();
        }
        if (in.readByte() == 0) {
            sectionrank = null;
        } else {
            sectionrank = in.readInt();
        }
        if (in.readByte() == 0) {
            sectionpercentile = null;
        } else {
            sectionpercentile = in.readDouble();
        }
        totaltime = in.readLong();
    }

    public final String getSubjectName() {
        return subjectName;
    }

    public final Integer getScore() {
        return score;
    }

    public final Integer getMaxMarks() {
        return maxMarks;
    }

    public final Double getPercScore() {
        return percScore;
    }

    public final Integer getAllindiarank() {
        return allindiarank;
    }

    public final Double getAllindiapercentile() {
        return allindiapercentile;
    }

    public final Integer getSectionrank() {
        return sectionrank;
    }

    public final long getTotaltime() {
        return totaltime;
    }

    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deliveryId);
        dest.writeString(testId);
        // Unboxing a null Integer into writeInt would throw, so a 0 byte marks null and a 1 byte
        // precedes the value.
        if (idsubject == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(idsubject);
        }
        // writeString handles null itself, so strings need no presence byte.
        dest.writeString(subjectName);
        if (score == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(score);
        }
        if (maxMarks == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(maxMarks);
        }
        if (percScore == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(percScore);
        }
        if (allindiarank == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(allindiarank);
        }
        if (allindiapercentile == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(allindiapercentile);
        }
        if (sectionrank == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(sectionrank);
        }
        if (sectionpercentile == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(sectionpercentile);
        }
        // Written last with no flag, matching the final readLong in the constructor; any new field
        // goes at the same point on both sides.
        dest.writeLong(totaltime);
    }

    public final int describeContents() {
        return 0;
    }

}
