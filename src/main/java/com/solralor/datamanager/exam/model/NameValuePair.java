/*
 * Holds one selectable option as a display label plus the value behind it, used by ExamConfig for
 * its duration list.
 */
package com.solralor.datamanager.exam.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NameValuePair implements Parcelable {

    /**
     * The text shown for the option, read from the JSON "display_name" key.
     */
    @Expose
    @SerializedName("display_name")
    private String displayName;
    @Expose
    @SerializedName("value")
    private String value;

    /**
     * Reads the label then the value, in the same order writeToParcel writes them, so the two
     * Strings are not swapped.
     */
    protected NameValuePair(Parcel in) {
        super();
        displayName = (String) in.readValue(String.class.getClassLoader());
        value = (String) in.readValue(String.class.getClassLoader());
    }

    public NameValuePair() {
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written through writeValue, so null fields are kept as null rather than failing.
        dest.writeValue(displayName);
        dest.writeValue(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NameValuePair> CREATOR = new Creator<NameValuePair>() {
        public NameValuePair createFromParcel(Parcel in) {
            return new NameValuePair(in);
        }

        public NameValuePair[] newArray(int size) {
            return new NameValuePair[size];
        }
    };
}
