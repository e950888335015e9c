/*
 * SubjectWiseResult holds score figures for one subject: question count, user and total score,
 * attempted, correct and incorrect counts, and time taken. PaperWiseResultResponse also uses it
 * for a paper's cumulative result. testId and deliveryId have no @Expose, so a Gson instance that
 * excludes fields without that annotation leaves them out in both directions. The private
 * constructor and writeToParcel must keep the same field order and types.
 */
package com.solralor.datamanager.exam

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SubjectWiseResult(
    @SerializedName("test_id")
    val testId: String?,
    @SerializedName("delivery_id")
    val deliveryId: String?,
    @Expose
    @SerializedName("id")
    val id: String,
    @Expose
    @SerializedName("name")
    val name: String,
    @Expose
    @SerializedName("bg_image_url")
    val bgImageUrl: String?,
    @Expose
    @SerializedName("total_questions")
    val totalQuestions: Int,
    @Expose
    @SerializedName("user_score")
    val userScore: Int,
    @Expose
    @SerializedName("total_score")
    val totalScore: Int,
    @Expose
    @SerializedName("attempted")
    val attempted: Int,
    @Expose
    @SerializedName("correct")
    val correct: Int,
    @Expose
    @SerializedName("incorrect")
    val incorrect: Int,
    @Expose
    @SerializedName("time_taken")
    val timeTaken: Long,
) : Parcelable {
    /**
     * Reads mirror writeToParcel one to one. testId, deliveryId and bgImageUrl may be null, but id
     * and name use !! and throw if null was written.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(testId)
        parcel.writeString(deliveryId)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(bgImageUrl)
        parcel.writeInt(totalQuestions)
        parcel.writeInt(userScore)
        parcel.writeInt(totalScore)
        parcel.writeInt(attempted)
        parcel.writeInt(correct)
        parcel.writeInt(incorrect)
        // timeTaken is the only long and comes last, so it must be read with readLong as the final
        // value.
        parcel.writeLong(timeTaken)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SubjectWiseResult> {
        override fun createFromParcel(parcel: Parcel) = SubjectWiseResult(parcel)
        override fun newArray(size: Int) = arrayOfNulls<SubjectWiseResult>(size)
    }
}
