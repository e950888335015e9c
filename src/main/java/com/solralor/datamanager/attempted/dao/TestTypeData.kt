/*
 * Progress counts for one test category, mapped from JSON by Gson and parcelled field by field in
 * string, int, int, float order, which createFromParcel must follow. testType carries no Expose
 * annotation, so a Gson built to honour only exposed fields never fills it from JSON.
 */
package com.solralor.datamanager.attempted.dao

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TestTypeData(var testType: String,

                        @field:Expose
                        @field:SerializedName(value = "total_tests")
                        val totalTests: Int,

                        @field:Expose
                        @field:SerializedName(value = "completed_tests")
                        var completedTests: Int,

                        @field:Expose
                        @field:SerializedName(value = "percentage_completed")
                        var percentageCompleted: Float) : Parcelable {

    /**
     * Gives Gson a no-argument constructor, so fields missing from the JSON keep these defaults:
     * an empty testType and zero counts.
     */
    private constructor() : this("", 0, 0, 0f)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(testType)
        writeInt(totalTests)
        writeInt(completedTests)
        writeFloat(percentageCompleted)
    }

    companion object CREATOR : Parcelable.Creator<TestTypeData> {
        override fun createFromParcel(source: Parcel): TestTypeData = source.run {
            TestTypeData(readString(), readInt(), readInt(), readFloat())
        }

        override fun newArray(size: Int): Array<TestTypeData?> = arrayOfNulls(size)
    }
}
