/*
 * Holds the summary of one attempted exam: identifiers, name, date, scores, question counts and
 * percentage, with Gson names for the JSON fields. Its parcel format is fourteen values written in
 * constructor order, and createFromParcel passes them straight back by position. Adding, removing
 * or reordering a property therefore means changing both methods the same way.
 */
package com.solralor.datamanager.exam

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AttemptedOverAllResponse(
    @Expose
    @SerializedName("paper_platform")
    val paperPlatform: String? = null,
    @Expose
    @SerializedName("time_taken")
    val timeTaken: String? = null,
    @Expose
    @SerializedName("test_id")
    val testId: String = "",
    @Expose
    @SerializedName("delivery_id")
    val deliveryId: String = "",
    @Expose
    @SerializedName("exam_name")
    val examName: String? = null,
    @Expose
    @SerializedName("exam_date")
    val examDate: String? = null,
    @Expose
    @SerializedName("student_score")
    val studentScore: Int = 0,
    @Expose
    @SerializedName("max_score")
    val maxScore: Int = 0,
    @Expose
    @SerializedName("attempted_questions")
    val attemptedQuestions: Int = 0,
    @Expose
    @SerializedName("total_questions")
    val totalQuestions: Int = 0,
    @Expose
    @SerializedName("perc_score")
    val percentageScore: String? = null,
    var examModelId: String = "",
    var testType: String? = null,
    var type : String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paperPlatform)
        parcel.writeString(timeTaken)
        parcel.writeString(testId)
        parcel.writeString(deliveryId)
        parcel.writeString(examName)
        parcel.writeString(examDate)
        parcel.writeInt(studentScore)
        parcel.writeInt(maxScore)
        parcel.writeInt(attemptedQuestions)
        parcel.writeInt(totalQuestions)
        parcel.writeString(percentageScore)
        parcel.writeString(examModelId)
        parcel.writeString(testType)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttemptedOverAllResponse> {
        override fun createFromParcel(parcel: Parcel): AttemptedOverAllResponse {
            // Arguments are read by position in the order writeToParcel wrote them. The three !!
            // reads line up with testId, deliveryId and examModelId, which are non-null Strings
            // and so are never written as null.
            return AttemptedOverAllResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AttemptedOverAllResponse?> {
            return arrayOfNulls(size)
        }
    }
}
