/*
 * Pairs the overall result with the per-test results under the overall_result and test_result JSON
 * keys, and Gson fills both fields with nested OverallResult and TestResult objects. The getters
 * return that object and that list directly, and either is null when its key was missing from the
 * JSON. The protected constructor leaves both fields unset.
 */
package com.solralor.datamanager.exam.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ResultData implements Parcelable {

    @Expose
    @SerializedName("overall_result")
    private OverallResult overallResult;
    @Expose
    @SerializedName("test_result")
    private List<TestResult> testResultList;

    protected ResultData() {
    }

    public final List<TestResult> getTestResults() {
        return testResultList;
    }

    public final OverallResult getOverallResult() {
        return overallResult;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    // No fields are written; unparcelling yields an empty instance.
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<ResultData> CREATOR = new Creator<ResultData>() {
        @Override
        public ResultData createFromParcel(Parcel in) {
            return new ResultData();
        }

        @Override
        public ResultData[] newArray(int size) {
            return new ResultData[size];
        }
    };
}
