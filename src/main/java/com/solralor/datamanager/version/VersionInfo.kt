/*
 * Carries a version number and an update state that Gson reads from JSON; as a Parcelable it
 * writes both strings in the order createFromParcel reads them back.
 */
package com.solralor.datamanager.version

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Suppress("UNUSED")
data class VersionInfo(
        @SerializedName("version_number")
        @Expose private val versionNumber: String?,

        @SerializedName("update_state")
        @Expose val updateState: String?
) : Parcelable {

    /**
     * Leaves both fields null; Gson can use a no-arg constructor, so any key missing from the JSON
     * stays null.
     */
    private constructor() : this(null, null)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VersionInfo> = VersionInfoCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(versionNumber)
            writeString(updateState)
        }
    }

    class VersionInfoCreator : Parcelable.Creator<VersionInfo> {

        override fun createFromParcel(parcel: Parcel): VersionInfo {
            return VersionInfo(
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VersionInfo?> {
            return arrayOfNulls(size)
        }
    }
}
