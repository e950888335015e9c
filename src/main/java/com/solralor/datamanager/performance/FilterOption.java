/*
 * Represents one selectable filter choice: a label, a value and a selection flag that can change
 * after loading. It is mapped from JSON keys and passed between Android components as a
 * Parcelable.
 */
package com.solralor.datamanager.performance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

final public class FilterOption implements Parcelable
{

    @SerializedName("display_name")
    @Expose
    private String displayName;
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("is_selected")
    @Expose
    private boolean isSelected = false;

    public FilterOption()
    {
    }

    protected FilterOption(Parcel in) {
        displayName = in.readString();
        value = in.readString();
        // The flag travels as a byte. writeToParcel stores 1 or 0, and any nonzero byte reads back
        // as true.
        isSelected = in.readByte() != 0;
    }

    public static final Creator<FilterOption> CREATOR = new Creator<FilterOption>() {
        @Override
        public FilterOption createFromParcel(Parcel in) {
            return new FilterOption(in);
        }

        @Override
        public FilterOption[] newArray(int size) {
            return new FilterOption[size];
        }
    };

    public final String getDisplayName() {
        return displayName;
    }

    public final String getValue() {
        return value;
    }

    public final boolean isSelected() {
        return isSelected;
    }

    public final void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(displayName);
        dest.writeString(value);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
