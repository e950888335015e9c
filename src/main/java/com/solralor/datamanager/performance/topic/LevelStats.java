/*
 * Holds per-level question statistics: a level label, the total question count, correct answers,
 * and the national and topper average correct counts. It is mapped from JSON, passed as a
 * Parcelable, and used as the element type of the list in TopicReport.
 */
package com.solralor.datamanager.performance.topic;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LevelStats implements Parcelable
{
    @SerializedName("level")
    @Expose
    private String level;

    @SerializedName("total_questions")
    @Expose
    private Integer totalQuestions;

    @SerializedName("correct")
    @Expose
    private Integer correct;

    @SerializedName("national_avg_correct")
    @Expose
    private Integer nationalAvgCorrect;

    @SerializedName("toppers_avg_correct")
    @Expose
    private Integer toppersAvgCorrect;

    /**
     * Uses readValue instead of typed reads because writeValue stores a type tag before each
     * value, with its own tag for null. That lets nullable String and Integer fields come back as
     * null without hand-written flag bytes. The order must match writeToParcel.
     */
    protected LevelStats(Parcel in) {
        level = (String) in.readValue(String.class.getClassLoader());
        totalQuestions = (Integer) in.readValue(Integer.class.getClassLoader());
        correct = (Integer) in.readValue(Integer.class.getClassLoader());
        nationalAvgCorrect = (Integer) in.readValue(Integer.class.getClassLoader());
        toppersAvgCorrect = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<LevelStats> CREATOR = new Creator<LevelStats>() {
        @Override
        public LevelStats createFromParcel(Parcel in) {
            return new LevelStats(in);
        }

        @Override
        public LevelStats[] newArray(int size) {
            return new LevelStats[size];
        }
    };

    public LevelStats() {
    }

    public final String getLevel() {
        return level;
    }

    public final Integer getTotalQuestions() {
        return totalQuestions;
    }

    public final Integer getCorrect() {
        return correct;
    }

    public final Integer getNationalAvgCorrect() {
        return nationalAvgCorrect;
    }

    public final Integer getToppersAvgCorrect() {
        return toppersAvgCorrect;
    }

    /**
     * Each writeValue call adds a type tag, so these fields take a few more bytes than typed
     * writes but need no manual null checks.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(level);
        dest.writeValue(totalQuestions);
        dest.writeValue(correct);
        dest.writeValue(nationalAvgCorrect);
        dest.writeValue(toppersAvgCorrect);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
