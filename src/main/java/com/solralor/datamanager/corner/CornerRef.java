/*
 * Wraps a single corner id, mapped from the JSON key corner_id, so it can go through Gson or be
 * carried in a Parcel. Its parcel form is just that one int, written by writeToParcel and read
 * back by the protected constructor through CREATOR. An instance made with the no-arg constructor
 * carries 0.
 */
package com.solralor.datamanager.corner;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class CornerRef implements Parcelable {

    public CornerRef() {
    }

    @SerializedName("corner_id")
    private int cornerId;

    protected CornerRef(Parcel in) {
        cornerId = in.readInt();
    }

    public static final Creator<CornerRef> CREATOR = new Creator<CornerRef>() {
        @Override
        public CornerRef createFromParcel(Parcel in) {
            return new CornerRef(in);
        }

        @Override
        public CornerRef[] newArray(int size) {
            return new CornerRef[size];
        }
    };

    public void setCornerId(int cornerId) {
        this.cornerId = cornerId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(cornerId);
    }
}
