/*
 * Bundles the test and delivery ids, the test type, and an optional name, result type and group
 * ids together with an error-list flag. It has no Gson annotations and is handed between Android
 * components as a Parcelable.
 */
package com.solralor.datamanager.examresult.intent

import android.os.Parcel
import android.os.Parcelable

data class ExamResultIntentData(
    var testId: String,
    var deliveryId: String,
    val testType: String,
    val testName: String? = null,
    var performanceResultType: String? = null,
    val isErrorList: Boolean = true,
    val groupTestId: String? = null,
    val groupDeliveryId: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(testId)
        parcel.writeString(deliveryId)
        parcel.writeString(testType)
        parcel.writeString(testName)
        parcel.writeString(performanceResultType)
        // The Boolean travels as an Int, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        parcel.writeInt(if (isErrorList) 1 else 0)
        parcel.writeString(groupTestId)
        parcel.writeString(groupDeliveryId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExamResultIntentData> {
        override fun createFromParcel(parcel: Parcel): ExamResultIntentData {
            // testId, deliveryId and testType are non-null, so their !! reads hold as long as the
            // read order matches the write order above.
            return ExamResultIntentData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ExamResultIntentData?> {
            return arrayOfNulls(size)
        }
    }
}
