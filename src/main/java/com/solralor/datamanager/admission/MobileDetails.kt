/*
 * Pairs a mobile number type with an admission number for Gson under mobile_number_type and
 * admission_number, and parcels them as two strings. Both constructor parameters accept null, and
 * writeString and readString carry null through, so a parcel round trip keeps missing values
 * missing.
 */
package com.solralor.datamanager.admission

import android.os.Parcel
import android.os.Parcelable

class MobileDetails(mobileNumberType: String?, admissionNumber: String?) : Parcelable {
    @com.google.gson.annotations.SerializedName("mobile_number_type")
    @com.google.gson.annotations.Expose
    private val mobileNumberType: String?

    @com.google.gson.annotations.SerializedName("admission_number")
    @com.google.gson.annotations.Expose
    private val admissionNumber: String?

    init {
        this.mobileNumberType = mobileNumberType
        this.admissionNumber = admissionNumber
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Number type first, admission number second, the order MobileDetailsCreator reads them back
     * in.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mobileNumberType)
        dest.writeString(admissionNumber)
    }

    class MobileDetailsCreator : Parcelable.Creator<MobileDetails?> {
        override fun createFromParcel(source: Parcel): MobileDetails {
            return MobileDetails(
                mobileNumberType = source.readString(),
                admissionNumber = source.readString()
            )
        }

        override fun newArray(size: Int): Array<MobileDetails?> {
            return kotlin.arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MobileDetails?> = MobileDetailsCreator()
    }
}
