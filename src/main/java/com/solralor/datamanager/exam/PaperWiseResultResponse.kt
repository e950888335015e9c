/*
 * PaperWiseResultResponse groups the results of one paper: a paper number and name, one cumulative
 * SubjectWiseResult and a per-subject list. It parcels the nested results by calling
 * SubjectWiseResult's own writeToParcel and createFromParcel directly.
 */
package com.solralor.datamanager.exam

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaperWiseResultResponse(
    @Expose
    @SerializedName("paper_number")
    val paperNumber: Int,
    @Expose
    @SerializedName("exam_name")
    val examName: String,
    @Expose
    @SerializedName("cumulative_result")
    val cumulativeResult: SubjectWiseResult,
    @Expose
    @SerializedName("subject_wise_result")
    val subjectWiseResultList: List<SubjectWiseResult>,
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        SubjectWiseResult.createFromParcel(parcel),
        mutableListOf<SubjectWiseResult>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(SubjectWiseResult.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(paperNumber)
        parcel.writeString(examName)
        // The cumulative result is written inline between examName and the list size, so the
        // constructor has to read it at the same point.
        cumulativeResult.writeToParcel(parcel, 0)
        parcel.writeInt(subjectWiseResultList.size)
        subjectWiseResultList.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PaperWiseResultResponse> {
        override fun createFromParcel(parcel: Parcel) = PaperWiseResultResponse(parcel)
        override fun newArray(size: Int) = arrayOfNulls<PaperWiseResultResponse>(size)
    }
}
