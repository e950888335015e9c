/*
 * Exam state name with spent and extended times, mapped from JSON and parcelled as a string
 * followed by two longs; createFromParcel must read them in that order.
 */
package com.solralor.datamanager.model3

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ExamTimeState(@field:SerializedName(value = "exam_state")
                    val examState: String,

                    @field:SerializedName(value = "spent_time")
                    val spentTime: Long,

                    @field:SerializedName(value = "extended_time")
                    val extendedTime: Long): Parcelable{

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(examState)
        writeLong(spentTime)
        writeLong(extendedTime)
    }

    companion object CREATOR : Parcelable.Creator<ExamTimeState> {
        override fun createFromParcel(source: Parcel): ExamTimeState = source.run {
            // The !! throws if the string read back is null, which writeToParcel never writes
            // because examState is non-null.
            ExamTimeState(readString()!!, readLong(), readLong())
        }

        override fun newArray(size: Int): Array<ExamTimeState?> = arrayOfNulls(size)
    }
}
