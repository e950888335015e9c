/*
 * Summary of a whole test attempt (score strings, question counts and time taken) that Gson fills
 * from the overall_result object and that moves between components as a Parcel. Scores stay as the
 * strings the JSON supplies, while the counts are ints and the time is a long. There is no public
 * constructor, so instances come from Gson or from CREATOR. The protected Parcel constructor and
 * writeToParcel must keep one field order.
 */
package com.solralor.datamanager.exam.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class OverallResult implements Parcelable {

    @Expose
    @SerializedName("total_score")
    private String totalScore;
    @Expose
    @SerializedName("total_user_score")
    private String totalUserScore;
    @Expose
    @SerializedName("total_questions")
    private int totalQuestions;
    @Expose
    @SerializedName("attempted")
    private int attempted;
    @Expose
    @SerializedName("correct")
    private int correct;
    @Expose
    @SerializedName("incorrect")
    private int incorrect;
    @Expose
    @SerializedName("time_taken")
    private long timeTaken;

    /**
     * Reads two strings, four ints and a long in writeToParcel's order; if one side is reordered,
     * values are silently misassigned (for example, correct and incorrect would swap with no
     * error).
     */
    protected OverallResult(Parcel in) {
        totalScore = in.readString();
        totalUserScore = in.readString();
        totalQuestions = in.readInt();
        attempted = in.readInt();
        correct = in.readInt();
        incorrect = in.readInt();
        timeTaken = in.readLong();
    }

    /**
     * Score getters return text, not numbers, so a caller must parse them before doing arithmetic
     * or comparisons.
     */
    public final String getTotalScore() {
        return totalScore;
    }

    public final int getTotalQuestions() {
        return totalQuestions;
    }

    public final int getAttempted() {
        return attempted;
    }

    public final int getCorrect() {
        return correct;
    }

    public final int getIncorrect() {
        return incorrect;
    }

    public final long getTimeTaken() {
        return timeTaken;
    }

    public static final Creator<OverallResult> CREATOR = new Creator<OverallResult>() {
        @Override
        public OverallResult createFromParcel(Parcel in) {
            return new OverallResult(in);
        }

        @Override
        public OverallResult[] newArray(int size) {
            return new OverallResult[size];
        }
    };

    public final String getTotalUserScore() {
        return totalUserScore;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(totalScore);
        dest.writeString(totalUserScore);
        dest.writeInt(totalQuestions);
        dest.writeInt(attempted);
        dest.writeInt(correct);
        dest.writeInt(incorrect);
        dest.writeLong(timeTaken);
    }
}
