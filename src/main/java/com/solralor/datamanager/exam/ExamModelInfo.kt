/*
 * Passes an exam model id, its test type and the title for the exam list toolbar between Android
 * components as a Parcelable. All three are non-null strings, written and read back in the same
 * fixed order. CREATOR rebuilds instances through the private Parcel constructor.
 */
package com.solralor.datamanager.exam

import android.os.Parcel
import android.os.Parcelable

class ExamModelInfo : Parcelable {

    val examModelId: String
    val testType: String
    val examListToolbarTitle: String

    constructor(examModelId: String, testType: String, examListToolbarTitle: String) {
        this.examModelId = examModelId
        this.testType = testType
        this.examListToolbarTitle = examListToolbarTitle
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(examModelId)
            writeString(testType)
            writeString(examListToolbarTitle)
        }
    }

    private constructor(parcel: Parcel) {
        // Each read is forced non-null, so a parcel holding a null string at any of these
        // positions throws instead of producing a partly filled object.
        examModelId = parcel.readString()!!
        testType = parcel.readString()!!
        examListToolbarTitle = parcel.readString()!!
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExamModelInfo> = ExamModelInfoCreator()
    }

    class ExamModelInfoCreator : Parcelable.Creator<ExamModelInfo> {
        override fun createFromParcel(parcel: Parcel) = ExamModelInfo(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ExamModelInfo>(size)
    }
}
