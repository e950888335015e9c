/*
 * Holds an overall result, made up of one cumulative SubjectWiseResult and a list of per-subject
 * results; Gson parses it from JSON and it travels between components as a Parcelable. Each
 * SubjectWiseResult writes itself inline. A count frames the list so the reader knows how many
 * entries to rebuild.
 */
package com.solralor.datamanager.exam

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OverAllResultResponse(
    @Expose @SerializedName("cumulative_result") val cumulativeResult: SubjectWiseResult,
    @Expose @SerializedName("subject_wise_result") val subjectWiseResultList: MutableList<SubjectWiseResult>
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            cumulativeResult.writeToParcel(this, 0)
            // The count comes before the items so the constructor's repeat reads back exactly that
            // many; with an empty list, only a 0 is written.
            writeInt(subjectWiseResultList.size)
            subjectWiseResultList.forEach {
                it.writeToParcel(this, 0)
            }
        }
    }

    /**
     * Arguments are evaluated left to right, so the cumulative result is read first, matching the
     * write order, and the per-subject entries follow it.
     */
    private constructor(parcel: Parcel) : this(
        SubjectWiseResult.CREATOR.createFromParcel(parcel),
        mutableListOf<SubjectWiseResult>().apply {
            repeat(parcel.readInt()) {
                add(SubjectWiseResult.CREATOR.createFromParcel(parcel))
            }
        }
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OverAllResultResponse> = OverAllResultResponseCreator()
    }

    class OverAllResultResponseCreator : Parcelable.Creator<OverAllResultResponse> {
        override fun createFromParcel(parcel: Parcel) = OverAllResultResponse(parcel)
        override fun newArray(size: Int) = arrayOfNulls<OverAllResultResponse>(size)
    }
}
