/*
 * Parcelable holder for a test outcome as three ints: correct answers, total questions and score.
 * It has plain getters and setters, and nothing checks that the counts agree with each other.
 * writeToParcel writes correctAnswers, totalQuestions, score in that order, and the Parcel
 * constructor reads them back in the same order; changing the order on only one side would swap
 * the values.
 */
package com.solralor.nlearn.view.home.performance.teststats.model.result;

import android.os.Parcel;
import android.os.Parcelable;

public final class TestStatsResult implements Parcelable {
    private int correctAnswers;
    private int totalQuestions;
    private int score;

    /**
     * Android uses this static CREATOR to rebuild instances, or arrays of them, from a Parcel.
     */
    public static final Creator<TestStatsResult> CREATOR = new Creator<TestStatsResult>() {
        @Override
        public TestStatsResult createFromParcel(Parcel in) {
            return new TestStatsResult(in);
        }

        @Override
        public TestStatsResult[] newArray(int size) {
            return new TestStatsResult[size];
        }
    };

    /**
     * Leaves all three counts at zero until the setters run.
     */
    public TestStatsResult() {

    }

    /**
     * The read order must match the write order in writeToParcel.
     */
    protected TestStatsResult(Parcel in) {
        this.correctAnswers = in.readInt();
        this.totalQuestions = in.readInt();
        this.score = in.readInt();
    }

    public int getCorrectAnswers() {
        return correctAnswers;
    }

    public void setCorrectAnswers(int correctAnswers) {
        this.correctAnswers = correctAnswers;
    }

    public int getTotalQuestions() {
        return totalQuestions;
    }

    public void setTotalQuestions(int totalQuestions) {
        this.totalQuestions = totalQuestions;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.correctAnswers);
        dest.writeInt(this.totalQuestions);
        dest.writeInt(this.score);
    }

    @Override
    public int describeContents() {
        // Zero flags no special contents such as file descriptors, since only ints are written.
        return 0;
    }
}
