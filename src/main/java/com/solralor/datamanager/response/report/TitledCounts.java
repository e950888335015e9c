/*
 * Holds a title with nullable online and offline counts from Gson, and is the element type of
 * TestOverview's overview list. The title goes first, then each Integer as a marker byte: 0 for
 * null, or 1 followed by the int. A missing count therefore stays null rather than becoming 0. The
 * Parcel constructor reads in exactly that order.
 */
package com.solralor.datamanager.response.report;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class TitledCounts implements Parcelable {

    public TitledCounts() {
    }

    @SerializedName("title")
    private String title;

    @SerializedName("online")
    private Integer online;

    @SerializedName("offline")
    private Integer offline;

    protected TitledCounts(Parcel in) {
        title = in.readString();
        // Example: the title followed by 1,12 and then 0 decodes as online 12 and offline null,
        // with no int read after the second marker.
        if (in.readByte() == 0) {
            online = null;
        } else {
            online = in.readInt();
        }
        if (in.readByte() == 0) {
            offline = null;
        } else {
            offline = in.readInt();
        }
    }

    public static final Creator<TitledCounts> CREATOR = new Creator<TitledCounts>() {
        @Override
        public TitledCounts createFromParcel(Parcel in) {
            return new TitledCounts(in);
        }

        @Override
        public TitledCounts[] newArray(int size) {
            return new TitledCounts[size];
        }
    };

    public final String getTitle() {
        return title;
    }

    public final Integer getOnline() {
        return online;
    }

    public final Integer getOffline() {
        return offline;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        if (online == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(online);
        }
        if (offline == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(offline);
        }
    }
}
