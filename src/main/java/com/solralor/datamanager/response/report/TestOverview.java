/*
 * Holds an all_tests string and an overview list of TitledCounts entries from Gson, and makes both
 * Parcelable. The string is written first and the list second via writeTypedList. The protected
 * constructor reads them in the same order, using TitledCounts.CREATOR to rebuild each element.
 */
package com.solralor.datamanager.response.report;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TestOverview implements Parcelable {

    public TestOverview() {
    }

    @SerializedName("all_tests")
    private String allTests;

    @SerializedName("overview")
    private List<TitledCounts> overview;

    protected TestOverview(Parcel in) {
        allTests = in.readString();
        // A null overview list round-trips as null, and an empty one comes back as an empty
        // ArrayList.
        overview = in.createTypedArrayList(TitledCounts.CREATOR);
    }

    public static final Creator<TestOverview> CREATOR = new Creator<TestOverview>() {
        @Override
        public TestOverview createFromParcel(Parcel in) {
            return new TestOverview(in);
        }

        @Override
        public TestOverview[] newArray(int size) {
            return new TestOverview[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(allTests);
        dest.writeTypedList(overview);
    }

    public final String getAllTests() {
        return allTests;
    }

    public final List<TitledCounts> getOverview() {
        return overview;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
