/*
 * Holds exam-wide counts of total questions, answered, correct, incorrect, skipped and partially
 * correct answers, which Gson fills from JSON and which travel between Android components as a
 * Parcelable, including as the summary inside AnalysisReport. Each count is a boxed Integer, so a
 * key missing from the JSON stays null rather than becoming 0, and the parcel format keeps that
 * null.
 */
package com.solralor.datamanager.analysis;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OverallAnalysis implements Parcelable {

    /**
     * Android looks up this static CREATOR by name to rebuild instances, including when
     * AnalysisReport reads this object through readValue with this class's loader.
     */
    public static final Creator<OverallAnalysis> CREATOR = new Creator<OverallAnalysis>() {
        @Override
        public OverallAnalysis createFromParcel(Parcel in) {
            return new OverallAnalysis(in);
        }

        @Override
        public OverallAnalysis[] newArray(int size) {
            return new OverallAnalysis[size];
        }
    };

    @SerializedName("total_questions")
    @Expose
    private Integer totalQuestions;

    @SerializedName("answered")
    @Expose
    private Integer answered;

    @SerializedName("correct")
    @Expose
    private Integer correct;

    @SerializedName("incorrect")
    @Expose
    private Integer incorrect;

    @SerializedName("skipped")
    @Expose
    private Integer skipped;

    @SerializedName("partially_correct")
    @Expose
    private Integer partiallyCorrect;

    /**
     * Reads the six counts in exactly the order writeToParcel writes them; readValue carries its
     * own type tag, so a count written as null comes back as null.
     */
    protected OverallAnalysis(Parcel in) {
        totalQuestions = (Integer) in.readValue(Integer.class.getClassLoader());
        answered = (Integer) in.readValue(Integer.class.getClassLoader());
        correct = (Integer) in.readValue(Integer.class.getClassLoader());
        incorrect = (Integer) in.readValue(Integer.class.getClassLoader());
        skipped = (Integer) in.readValue(Integer.class.getClassLoader());
        partiallyCorrect = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public OverallAnalysis() {
    }

    public final Integer getTotalQuestions() {
        return totalQuestions;
    }

    public final Integer getCorrect() {
        return correct;
    }

    public final Integer getIncorrect() {
        return incorrect;
    }

    public final Integer getSkipped() {
        return skipped;
    }

    public final Integer getPartiallyCorrect() {
        return partiallyCorrect;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must mirror the parcel constructor. A new count has to go at the same
        // position on both sides, or every later count shifts into the wrong field.
        dest.writeValue(totalQuestions);
        dest.writeValue(answered);
        dest.writeValue(correct);
        dest.writeValue(incorrect);
        dest.writeValue(skipped);
        dest.writeValue(partiallyCorrect);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
