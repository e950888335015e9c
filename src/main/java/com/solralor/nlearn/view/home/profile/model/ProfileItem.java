/*
 * A profile list entry, made of a display name and a selection flag. Gson maps it from the JSON
 * keys display_name and is_selected, and Android can pass it between components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the same two values in the same order,
 * string then byte, or reading back will misplace them.
 */
package com.solralor.nlearn.view.home.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ProfileItem implements Parcelable {
    @Expose
    @SerializedName("display_name")
    String displayName = "";

    @Expose
    @SerializedName("is_selected")
    Boolean isSelected = false;

    public ProfileItem() {
    }

    protected ProfileItem(Parcel in) {
        this.displayName = in.readString();
        byte tmpIsSelected = in.readByte();
        // Byte codes are 0 for null, 1 for true and any other value for false. For example, a
        // written false is stored as 2 and read back as false, and a written null comes back as
        // null rather than the default false.
        this.isSelected = tmpIsSelected == 0 ? null : tmpIsSelected == 1;
    }

    public static final Creator<ProfileItem> CREATOR = new Creator<ProfileItem>() {
        @Override
        public ProfileItem createFromParcel(Parcel in) {
            return new ProfileItem(in);
        }

        @Override
        public ProfileItem[] newArray(int size) {
            return new ProfileItem[size];
        }
    };

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public Boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.displayName);
        dest.writeByte((byte) (this.isSelected == null ? 0 : this.isSelected ? 1 : 2));
    }


}
