/*
 * Pairs an option id with its option data. Gson reads it from JSON and exposes it only through
 * getters. It is parcelled as part of a Question's option list.
 */
package com.solralor.datamanager.test;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class QuestionOption implements Parcelable {

    @Expose
    @SerializedName(value = "option_id")
    private String optionId;

    @Expose
    @SerializedName(value = "option_data")
    private String optionData;

    public String getOptionId() {
        return optionId;
    }

    public String getOptionData() {
        return optionData;
    }

    /**
     * The constructor is private, so outside code gets instances from Gson or CREATOR. The id is
     * read before the data to match writeToParcel.
     */
    private QuestionOption(Parcel in) {
        optionId = in.readString();
        optionData = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(optionId);
        dest.writeString(optionData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<QuestionOption> CREATOR = new Creator<QuestionOption>() {
        @Override
        public QuestionOption createFromParcel(Parcel in) {
            return new QuestionOption(in);
        }

        @Override
        public QuestionOption[] newArray(int size) {
            return new QuestionOption[size];
        }
    };
}
