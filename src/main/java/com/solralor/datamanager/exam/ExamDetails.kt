/*
 * Describes one exam: its ids and name, optional start and end times, an optional duration, and
 * total marks and questions. Gson maps it from JSON, and it is carried across components as a
 * Parcelable whose writer and reader follow the same field order.
 */
package com.solralor.datamanager.exam

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ExamDetails(
    @Expose
    @SerializedName("test_id")
    val testId: String,
    @Expose
    @SerializedName("delivery_id")
    val deliveryId: String,
    @Expose
    @SerializedName("exam_name")
    val examName: String,
    @Expose
    @SerializedName("start_time")
    val startTime: String?,
    @Expose
    @SerializedName("end_time")
    val endTime: String?,
    @Expose
    @SerializedName("duration")
    val duration: Long?,
    @Expose
    @SerializedName("total_marks")
    val totalMarks: Int,
    @Expose
    @SerializedName("total_questions")
    val totalQuestions: Int,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(testId)
        parcel.writeString(deliveryId)
        parcel.writeString(examName)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        // A nullable Long has no direct parcel form, so a 1 flag followed by the value marks
        // presence and a lone 0 marks null. For example, a duration of 90 writes 1 and then 90.
        duration?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeInt(totalMarks)
        parcel.writeInt(totalQuestions)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExamDetails> {
        override fun createFromParcel(parcel: Parcel): ExamDetails {
            // The inline readInt check mirrors that flag and only then reads the Long, which keeps
            // the later reads of totalMarks and totalQuestions aligned.
            return ExamDetails(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readInt(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<ExamDetails?> {
            return arrayOfNulls(size)
        }
    }

}
