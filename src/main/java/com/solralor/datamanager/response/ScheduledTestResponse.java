/*
 * Wraps an ExamTest under the JSON key scheduled_test_data with an is_data_exists flag, filled by
 * Gson, and makes the pair Parcelable. The flag byte is written before the nested ExamTest, and
 * the private constructor reads them back in the same order. getIsDataExists and
 * getInstructionData expose the two parts.
 */
package com.solralor.datamanager.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solralor.datamanager.model3.ExamTest;

public final class ScheduledTestResponse implements Parcelable {

    @Expose @SerializedName("is_data_exists")
    private boolean isDataExists;
    @Expose @SerializedName("scheduled_test_data")
    private ExamTest instructionData;

    private ScheduledTestResponse(Parcel in) {
        isDataExists = in.readByte() != 0;
        // The nested value is read through ExamTest's class loader and comes back null if a null
        // was written.
        instructionData = in.readParcelable(ExamTest.class.getClassLoader());
    }

    public static final Creator<ScheduledTestResponse> CREATOR = new Creator<ScheduledTestResponse>() {
        @Override
        public ScheduledTestResponse createFromParcel(Parcel in) {
            return new ScheduledTestResponse(in);
        }

        @Override
        public ScheduledTestResponse[] newArray(int size) {
            return new ScheduledTestResponse[size];
        }
    };

    public boolean getIsDataExists() {
        return isDataExists;
    }

    public ExamTest getInstructionData() {
        return instructionData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isDataExists ? 1 : 0));
        dest.writeParcelable(instructionData, flags);
    }
}
