/*
 * Holds a feedback message and a screenshots string for Gson to serialize. It parcels the same two
 * fields so it can move between Android components.
 */
package com.solralor.datamanager.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class FeedbackReport implements Parcelable {

    @Expose
    @SerializedName("message")
    String message;

    /**
     * This is a single String, so any number of screenshots has to be packed into it by the
     * caller. This class stores the value exactly as given.
     */
    @Expose
    @SerializedName("screenshots")
    String screenshots;

    public FeedbackReport() {
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setScreenshots(String screenshots) {
        this.screenshots = screenshots;
    }

    /**
     * Reads message first, then screenshots, to match the write order. If either side were
     * reordered, the two values would swap.
     */
    protected FeedbackReport(Parcel in) {
        message = in.readString();
        screenshots = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeString(screenshots);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FeedbackReport> CREATOR = new Creator<FeedbackReport>() {
        @Override
        public FeedbackReport createFromParcel(Parcel in) {
            return new FeedbackReport(in);
        }

        @Override
        public FeedbackReport[] newArray(int size) {
            return new FeedbackReport[size];
        }
    };
}
