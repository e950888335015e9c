/*
 * Holds an all_tests string and an exam_type_wise list of NameValuePair entries from Gson, and
 * makes both Parcelable. writeToParcel puts the string before the typed list. The protected
 * constructor reads them back in that order, with NameValuePair.CREATOR rebuilding each element.
 */
package com.solralor.datamanager.response.report;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamTypeReport implements Parcelable {

    public ExamTypeReport() {
    }

    @SerializedName("all_tests")
    private String allTests;

    @SerializedName("exam_type_wise")
    private List<NameValuePair> examTypeWise;

    protected ExamTypeReport(Parcel in) {
        allTests = in.readString();
        examTypeWise = in.createTypedArrayList(NameValuePair.CREATOR);
    }

    public static final Creator<ExamTypeReport> CREATOR = new Creator<ExamTypeReport>() {
        @Override
        public ExamTypeReport createFromParcel(Parcel in) {
            return new ExamTypeReport(in);
        }

        @Override
        public ExamTypeReport[] newArray(int size) {
            return new ExamTypeReport[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(allTests);
        // Elements are written without class names, so the reader has to supply
        // NameValuePair.CREATOR to decode them.
        dest.writeTypedList(examTypeWise);
    }

    public final List<NameValuePair> getExamTypeWise() {
        return examTypeWise;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
