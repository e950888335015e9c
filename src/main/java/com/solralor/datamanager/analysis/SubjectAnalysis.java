/*
 * Holds one subject's name and its answered, skipped, correct, incorrect and partially correct
 * counts. Gson fills it from JSON, and it is parcelled as an element of AnalysisReport's subject
 * list. Every field is boxed or a String, so keys missing from the JSON stay null, and writeValue
 * and readValue preserve those nulls across the parcel.
 */
package com.solralor.datamanager.analysis;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubjectAnalysis implements Parcelable {

    /**
     * Android looks up this static CREATOR by name; AnalysisReport's readArrayList reaches it
     * through the SubjectAnalysis class loader.
     */
    public static final Creator<SubjectAnalysis> CREATOR = new Creator<SubjectAnalysis>() {
        @Override
        public SubjectAnalysis createFromParcel(Parcel in) {
            return new SubjectAnalysis(in);
        }

        @Override
        public SubjectAnalysis[] newArray(int size) {
            return new SubjectAnalysis[size];
        }
    };

    @SerializedName("subject")
    @Expose
    private String subject;

    @SerializedName("answered")
    @Expose
    private Integer answered;

    @SerializedName("skipped")
    @Expose
    private Integer skipped;

    @SerializedName("correct")
    @Expose
    private Integer correct;

    @SerializedName("incorrect")
    @Expose
    private Integer incorrect;

    @SerializedName("partially_correct")
    @Expose
    private Integer partiallyCorrect;

    /**
     * Reads the subject name first and then the counts in writeToParcel's exact order. Here
     * skipped comes before correct, unlike OverallAnalysis, so the two layouts are not
     * interchangeable.
     */
    protected SubjectAnalysis(Parcel in) {
        subject = (String) in.readValue(String.class.getClassLoader());
        answered = (Integer) in.readValue(Integer.class.getClassLoader());
        skipped = (Integer) in.readValue(Integer.class.getClassLoader());
        correct = (Integer) in.readValue(Integer.class.getClassLoader());
        incorrect = (Integer) in.readValue(Integer.class.getClassLoader());
        partiallyCorrect = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public SubjectAnalysis() {
    }

    public final String getSubject() {
        return subject;
    }

    public final Integer getAnswered() {
        return answered;
    }

    public final Integer getSkipped() {
        return skipped;
    }

    public final Integer getCorrect() {
        return correct;
    }

    public final Integer getIncorrect() {
        return incorrect;
    }

    public final Integer getPartiallyCorrect() {
        return partiallyCorrect;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the parcel constructor; inserting or reordering a value here
        // without the same change there misassigns every later field.
        dest.writeValue(subject);
        dest.writeValue(answered);
        dest.writeValue(skipped);
        dest.writeValue(correct);
        dest.writeValue(incorrect);
        dest.writeValue(partiallyCorrect);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
