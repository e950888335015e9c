/*
 * Wraps an ExamResult under the JSON key student_result together with an is_data_exists flag, as
 * filled by Gson, and makes the pair Parcelable. The only constructor is private and takes a
 * Parcel, so other code gets instances through CREATOR or reflective decoding.
 */
package com.solralor.datamanager.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solralor.datamanager.performance.ExamResult;

public final class ExamHistoryResponse implements Parcelable {

    @Expose @SerializedName("is_data_exists")
    private boolean isDataExists;
    @Expose @SerializedName("student_result")
    private ExamResult examHistoryData;

    private ExamHistoryResponse(Parcel in) {
        isDataExists = in.readByte() != 0;
        // readParcelable needs ExamResult's class loader to find that type's CREATOR. It returns
        // null when writeToParcel wrote a null examHistoryData.
        examHistoryData = in.readParcelable(ExamResult.class.getClassLoader());
    }

    public static final Creator<ExamHistoryResponse> CREATOR = new Creator<ExamHistoryResponse>() {
        @Override
        public ExamHistoryResponse createFromParcel(Parcel in) {
            return new ExamHistoryResponse(in);
        }

        @Override
        public ExamHistoryResponse[] newArray(int size) {
            return new ExamHistoryResponse[size];
        }
    };

    public boolean getIsDataExists() {
        return isDataExists;
    }

    public ExamResult getExamHistoryData() {
        return examHistoryData;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isDataExists ? 1 : 0));
        dest.writeParcelable(examHistoryData, flags);
    }
}
