/*
 * Carries an exam's overall result, its per-paper results and whether responses may be viewed,
 * filled from JSON through Gson annotations and passed between Android components as a Parcelable.
 * writeToParcel and the nested creator must keep the same field order: overall result, then the
 * paper list with its count, then the visibility flag.
 */
package com.solralor.datamanager.data.test.exam

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.solralor.datamanager.exam.OverAllResultResponse
import com.solralor.datamanager.exam.PaperWiseResultResponse

data class ViewExamResultResponse(
    @SerializedName("overall_result") @Expose val overallResult: OverAllResultResponse?,
    @SerializedName("paper_wise_result") @Expose val paperWiseResultResponse: List<PaperWiseResultResponse>?,
    @SerializedName("is_responses_visible") @Expose val isResponseAvailable: Boolean,
) : Parcelable {
    /**
     * Builds an instance with both results null and visibility off.
     */
    private constructor() : this(null, null, false)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (1 = present, 0 = null)
        if (overallResult != null) {
            parcel.writeInt(1)
            overallResult.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (paperWiseResultResponse != null) {
            parcel.writeInt(1)
            // The list is written as flag, size, then each paper in order; two papers give 1, 2,
            // paper, paper.
            parcel.writeInt(paperWiseResultResponse.size)
            for (paper in paperWiseResultResponse) {
                paper.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // The Boolean goes last as an int, so the creator must read it after the whole list.
        parcel.writeInt(if (isResponseAvailable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = ViewExamResultResponseCreator()
    }

    class ViewExamResultResponseCreator : Parcelable.Creator<ViewExamResultResponse> {
        override fun createFromParcel(parcel: Parcel): ViewExamResultResponse {
            val overallResult =
                if (parcel.readInt() != 0) OverAllResultResponse.CREATOR.createFromParcel(parcel) as OverAllResultResponse else null
            var paperWiseResultResponse: ArrayList<PaperWiseResultResponse>? = null
            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                paperWiseResultResponse = ArrayList(size)
                // Counting size down to zero means a size of 0 gives an empty list rather than
                // null, so empty and absent lists stay distinct.
                while (size != 0) {
                    paperWiseResultResponse.add(PaperWiseResultResponse.CREATOR.createFromParcel(parcel) as PaperWiseResultResponse)
                    size--
                }
            }
            // The flag is read inside the constructor call, after the list loop has consumed every
            // paper.
            return ViewExamResultResponse(overallResult, paperWiseResultResponse, parcel.readInt() != 0)
        }

        override fun newArray(size: Int) = arrayOfNulls<ViewExamResultResponse>(size)
    }

}
