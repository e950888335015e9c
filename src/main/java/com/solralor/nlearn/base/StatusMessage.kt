/*
 * Holds a message and status pair that Gson fills through the annotated fields and that can be
 * passed in an Android Parcel. The constructor reads message and then status from the parcel, and
 * writeToParcel writes them in the same order, which the two must keep in step.
 */
package com.solralor.nlearn.base

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StatusMessage protected constructor(parcel: Parcel) : Parcelable {

    @SerializedName(value = "message")
    @Expose
    var message: String? = parcel.readString()
        private set

    @SerializedName(value = "status")
    @Expose
    var status: String? = parcel.readString()
        private set

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
        dest.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the Parcelable mechanism can find it; newArray returns an
     * array of nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<StatusMessage> {
        override fun createFromParcel(source: Parcel): StatusMessage {
            return StatusMessage(source)
        }

        override fun newArray(size: Int): Array<StatusMessage?> {
            return arrayOfNulls(size)
        }
    }


}
