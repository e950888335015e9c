/*
 * Holds one name and value string pair decoded by Gson, and serves as the element type of the
 * typed lists in ExamTypeList and ExamTypeReport. Its parcel form is name then value. Because
 * those lists use writeTypedList and createTypedArrayList, this order in writeToParcel and the
 * Parcel constructor decides how every list element round-trips.
 */
package com.solralor.datamanager.response.report;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class NameValuePair implements Parcelable {

    public NameValuePair() {
    }

    @SerializedName("name")
    private String name;

    @SerializedName("value")
    private String value;

    protected NameValuePair(Parcel in) {
        name = in.readString();
        value = in.readString();
    }

    public static final Creator<NameValuePair> CREATOR = new Creator<NameValuePair>() {
        @Override
        public NameValuePair createFromParcel(Parcel in) {
            return new NameValuePair(in);
        }

        @Override
        public NameValuePair[] newArray(int size) {
            return new NameValuePair[size];
        }
    };

    public final String getName() {
        return name;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(value);
    }
}
