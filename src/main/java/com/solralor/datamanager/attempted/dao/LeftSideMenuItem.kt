/*
 * Menu entry made of a name and a selection flag, parcelled as a string and then an int where 1
 * means selected. createFromParcel reads them in that order and treats any non-zero int as true.
 */
package com.solralor.datamanager.attempted.dao

import android.os.Parcel
import android.os.Parcelable

data class LeftSideMenuItem(val menuItemName: String,
                            var isSelected: Boolean) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(menuItemName)
        writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<LeftSideMenuItem> {
        override fun createFromParcel(source: Parcel): LeftSideMenuItem = source.run {
            LeftSideMenuItem(readString(), readInt() != 0)
        }

        override fun newArray(size: Int): Array<LeftSideMenuItem?> = arrayOfNulls(size)
    }
}
