/*
 * Carries a test id and its question count, read from JSON by Gson and passed between components
 * as a Parcelable. Only the id has a getter.
 */
package com.solralor.datamanager.exam.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class TestInfo implements Parcelable {

    @Expose
    @SerializedName("test_id")
    private String testId;
    /**
     * Defaults to 0 when the JSON has no "no_of_questions" key, since it is a primitive int.
     */
    @Expose
    @SerializedName("no_of_questions")
    private int noOfQuestions;

    public TestInfo() { }

    private TestInfo(Parcel in) {
        testId = (String) in.readValue(String.class.getClassLoader());
        // writeToParcel boxes the int into an Integer through writeValue, so it is read back as an
        // Integer and unboxed, after the id and in the same order.
        noOfQuestions = (Integer) in.readValue(int.class.getClassLoader());
    }

    public final String getTestId() {
        return testId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(testId);
        dest.writeValue(noOfQuestions);
    }

    public static final Creator<TestInfo> CREATOR = new Creator<TestInfo>() {
        public TestInfo createFromParcel(Parcel in) {
            return new TestInfo(in);
        }

        public TestInfo[] newArray(int size) {
            return new TestInfo[size];
        }
    };
}
