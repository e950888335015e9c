/*
 * Holds the overall counts for an attempt (correct, incorrect, partially correct and skipped) plus
 * the attempted percentage, which is kept as text. Gson parses it, and it is passed between
 * Android components as a Parcelable. The counts are plain ints; they are boxed into Integer
 * values on the way into the Parcel and unboxed on the way out.
 */
package com.solralor.datamanager.report.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model class for question analysis item
 */
public class QuestionAnalysis implements Parcelable {

    @SuppressWarnings("WeakerAccess")
    public static final Parcelable.Creator<QuestionAnalysis> CREATOR
            = new Parcelable.Creator<QuestionAnalysis>() {

        @Override
        public QuestionAnalysis createFromParcel(Parcel parcel) {
            return new QuestionAnalysis(parcel);
        }

        @Override
        public QuestionAnalysis[] newArray(int size) {
            return new QuestionAnalysis[size];
        }
    };

    @Expose
    @SerializedName("correct")
    private int correct;

    @Expose
    @SerializedName("incorrect")
    private int incorrect;

    @Expose
    @SerializedName("partially_correct")
    private int partiallyCorrect;

    @Expose
    @SerializedName("skipped")
    private int skipped;

    @Expose
    @SerializedName("attempted_percentage")
    private String attemptedPercentage;


    /**
     * Reads the four counts and then the percentage in exactly the order writeToParcel writes
     * them. Because the four counts share the Integer type, a change in order raises no error. If
     * writeToParcel wrote skipped before correct, a report with 7 correct and 2 skipped would come
     * back with 2 correct and 7 skipped.
     */
    protected QuestionAnalysis(Parcel parcel) {
        this.correct = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.incorrect = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.partiallyCorrect = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.skipped = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.attemptedPercentage = (String) parcel.readValue(String.class.getClassLoader());
    }

    public QuestionAnalysis() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final int getCorrect() {
        return this.correct;
    }

    public final int getIncorrect() {
        return this.incorrect;
    }

    public final int getPartiallyCorrect() {
        return this.partiallyCorrect;
    }

    public final int getSkipped() {
        return this.skipped;
    }

    public final String getAttemptedPercentage() {
        return this.attemptedPercentage;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(this.correct);
        parcel.writeValue(this.incorrect);
        parcel.writeValue(this.partiallyCorrect);
        parcel.writeValue(this.skipped);
        parcel.writeValue(this.attemptedPercentage);
    }
}
