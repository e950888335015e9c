/*
 * Carries the report for one attempt: an overall question analysis and a per-chapter summary list.
 * Gson fills it from the summary and question_analysis keys, and it moves between Android
 * components as a Parcelable. writeToParcel writes the analysis first and the list second, and the
 * Parcel constructor reads them back in that same order.
 */
package com.solralor.datamanager.report.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Model class for attempt report item
 */
public final class AttemptReport implements Parcelable {

    @SuppressWarnings("WeakerAccess")
    public static final Parcelable.Creator<AttemptReport> CREATOR
            = new Parcelable.Creator<AttemptReport>() {

        @Override
        public AttemptReport createFromParcel(Parcel parcel) {
            return new AttemptReport(parcel);
        }

        @Override
        public AttemptReport[] newArray(int size) {
            return new AttemptReport[size];
        }
    };

    @Expose
    @SerializedName("summary")
    private List<ChapterInfo> summary = null;

    @Expose
    @SerializedName("question_analysis")
    private QuestionAnalysis questionAnalysis;

    public AttemptReport() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them; summary is always assigned a new
     * list here, so a restored report never has a null summary.
     */
    protected AttemptReport(Parcel parcel) {
        this.questionAnalysis = (QuestionAnalysis) parcel.readValue(QuestionAnalysis.class
                .getClassLoader());

        // readList fills the given list, so it must exist first
        this.summary = new ArrayList<>();
        parcel.readList(this.summary, ChapterInfo.class.getClassLoader());
    }


    @Override
    public final int describeContents() {
        return 0;
    }

    public final QuestionAnalysis getQuestionAnalysis() {
        return this.questionAnalysis;
    }


    public final List<ChapterInfo> getSummary() {
        return this.summary;
    }


    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.questionAnalysis);
        parcel.writeList(this.summary);
    }
}
