/*
 * Holds two strings decoded by Gson, all_tests and online_tests_overview, and makes them
 * Parcelable. writeToParcel writes allTests then onlineTestsOverview, and the protected
 * constructor reads them in that order. Both are strings and the Parcel carries no field names, so
 * swapping either side would exchange the values without any error. Null strings survive the round
 * trip as null.
 */
package com.solralor.datamanager.response.report;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TestSummary implements Parcelable {

    public TestSummary() {
    }

    @SerializedName("all_tests")
    private String allTests;

    @SerializedName("online_tests_overview")
    private String onlineTestsOverview;

    protected TestSummary(Parcel in) {
        allTests = in.readString();
        onlineTestsOverview = in.readString();
    }

    public static final Creator<TestSummary> CREATOR = new Creator<TestSummary>() {
        @Override
        public TestSummary createFromParcel(Parcel in) {
            return new TestSummary(in);
        }

        @Override
        public TestSummary[] newArray(int size) {
            return new TestSummary[size];
        }
    };

    public final String getAllTests() {
        return allTests;
    }

    public final String getOnlineTestsOverview() {
        return onlineTestsOverview;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(allTests);
        dest.writeString(onlineTestsOverview);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
