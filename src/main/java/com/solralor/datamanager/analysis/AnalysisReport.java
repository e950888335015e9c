/*
 * Bundles one overall summary and a list of per-subject analyses, filled by Gson from JSON and
 * passed between Android components as a Parcelable. The parcel constructor reads the two values
 * in the order writeToParcel writes them: summary first, list second. Changing one side without
 * the other misreads the parcel.
 */
package com.solralor.datamanager.analysis;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class AnalysisReport implements Parcelable {

    public final static Creator<AnalysisReport> CREATOR = new Creator<AnalysisReport>() {
        public final AnalysisReport createFromParcel(Parcel in) {
            return new AnalysisReport(in);
        }

        public final AnalysisReport[] newArray(int size) {
            return new AnalysisReport[size];
        }
    };

    @SerializedName("overall_analysis")
    @Expose
    private OverallAnalysis overallAnalysis;

    @SerializedName("subject_wise_analysis")
    @Expose
    private List<SubjectAnalysis> subjectWiseAnalysis = null;

    protected AnalysisReport(Parcel in) {
        // readValue returns null when null was written, so a missing summary survives the round
        // trip.
        overallAnalysis = (OverallAnalysis) in.readValue(OverallAnalysis.class.getClassLoader());
        // yields null again when a null list was written
        subjectWiseAnalysis = in.readArrayList(SubjectAnalysis.class.getClassLoader());
    }

    public AnalysisReport() {
    }

    public final OverallAnalysis getOverallAnalysis() {
        return overallAnalysis;
    }

    public final List<SubjectAnalysis> getSubjectWiseAnalysis() {
        return subjectWiseAnalysis;
    }

    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(overallAnalysis);
        // writeList stores each element through writeValue, so each SubjectAnalysis must stay
        // Parcelable for readArrayList to rebuild it with that class loader.
        dest.writeList(subjectWiseAnalysis);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
