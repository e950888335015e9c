/*
 * Holds a titled score entry from Gson: title, total, message and range. The Integer total is
 * parceled behind a marker byte, 0 for null and 1 for a following int, so an absent total stays
 * null after the round trip instead of turning into 0. The string fields are written around it in
 * the order title, total, message, range.
 */
package com.solralor.datamanager.response.report;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class ScoreSummary implements Parcelable {

    public ScoreSummary() {
    }

    @SerializedName("title")
    private String title;

    @SerializedName("total")
    private Integer total;

    @SerializedName("message")
    private String message;

    @SerializedName("range")
    private String range;

    protected ScoreSummary(Parcel in) {
        title = in.readString();
        // Example: a total of 45 arrives as marker 1 followed by the int 45. Marker 0 means no int
        // follows, so nothing more is read for total.
        if (in.readByte() == 0) {
            total = null;
        } else {
            total = in.readInt();
        }
        message = in.readString();
        range = in.readString();
    }

    public static final Creator<ScoreSummary> CREATOR = new Creator<ScoreSummary>() {
        @Override
        public ScoreSummary createFromParcel(Parcel in) {
            return new ScoreSummary(in);
        }

        @Override
        public ScoreSummary[] newArray(int size) {
            return new ScoreSummary[size];
        }
    };

    public final String getTitle() {
        return title;
    }

    public final Integer getTotal() {
        return total;
    }

    public final String getMessage() {
        return message;
    }

    public final String getRange() {
        return range;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        if (total == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(total);
        }
        dest.writeString(message);
        dest.writeString(range);
    }
}
