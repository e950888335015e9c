/*
 * Gathers the parts of a performance report decoded by Gson: test counts, estimated average
 * percentage and rank breakdowns, an accuracy overview and a speed summary, each a nested
 * Parcelable type. writeToParcel writes the five parts with writeParcelable in a fixed order. The
 * protected constructor reads them back in that same order, each with its own class loader.
 * Reordering either side, or adding a field to only one side, shifts every later read.
 */
package com.solralor.datamanager.response.report;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class PerformanceReport implements Parcelable {

    public PerformanceReport() {
    }

    @SerializedName("exams_info")
    private TestCounts examsInfo;

    @SerializedName("est_avg_percentage")
    private ExamTypeReport estAvgPercentage;

    @SerializedName("est_avg_rank")
    private ExamTypeList estAvgRank;

    @SerializedName("accuracy")
    private TestOverview accuracy;

    @SerializedName("speed")
    private TestSummary speed;

    protected PerformanceReport(Parcel in) {
        // Each read passes the nested type's class loader so readParcelable can find that type's
        // CREATOR. A part written as null comes back null.
        examsInfo = in.readParcelable(TestCounts.class.getClassLoader());
        estAvgPercentage = in.readParcelable(ExamTypeReport.class.getClassLoader());
        estAvgRank = in.readParcelable(ExamTypeList.class.getClassLoader());
        accuracy = in.readParcelable(TestOverview.class.getClassLoader());
        speed = in.readParcelable(TestSummary.class.getClassLoader());
    }

    public static final Creator<PerformanceReport> CREATOR = new Creator<PerformanceReport>() {
        @Override
        public PerformanceReport createFromParcel(Parcel in) {
            return new PerformanceReport(in);
        }

        @Override
        public PerformanceReport[] newArray(int size) {
            return new PerformanceReport[size];
        }
    };

    public final TestCounts getExamsInfo() {
        return examsInfo;
    }

    public final ExamTypeReport getEstAvgPercentage() {
        return estAvgPercentage;
    }

    public final ExamTypeList getEstAvgRank() {
        return estAvgRank;
    }

    public final TestOverview getAccuracy() {
        return accuracy;
    }

    public final TestSummary getSpeed() {
        return speed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Unlike writeTypedList, writeParcelable records each object's class name before its data,
        // so the matching read can tell which type to build.
        dest.writeParcelable(examsInfo, flags);
        dest.writeParcelable(estAvgPercentage, flags);
        dest.writeParcelable(estAvgRank, flags);
        dest.writeParcelable(accuracy, flags);
        dest.writeParcelable(speed, flags);
    }
}
