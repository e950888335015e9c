/*
 * Models one attempted exam entry as an overall result plus an optional list of per-paper results.
 * Gson reads it through the serialized names, and it moves between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must stay in lockstep: the type string,
 * then the nested overall result written inline, then a presence flag, a count and each
 * ExamResult. The nested AttemptedExamDiffCallback lets a RecyclerView adapter match entries by
 * test and delivery id and decide when a row needs rebinding.
 */
package com.solralor.datamanager.exam

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.solralor.datamanager.performance.ExamResult

data class AttemptedExamListResponse(
    @Expose
    @SerializedName("type")
    val type: String?,
    @Expose
    @SerializedName("overall_result")
    val overallResult: AttemptedOverAllResponse,
    @Expose
    @SerializedName("paper_wise_result")
    var paperWiseResult: List<ExamResult>? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        // The overall result is written field by field rather than with writeParcelable, so no
        // class name precedes it. The reader must therefore call AttemptedOverAllResponse.CREATOR
        // directly at this same position.
        overallResult.writeToParcel(parcel, 0)
        // A 1 or 0 flag lets a null list come back as null, while an empty list writes 1 and then
        // a size of 0 and comes back as an empty ArrayList.
        if (paperWiseResult != null) {
            parcel.writeInt(1)
            parcel.writeInt(paperWiseResult!!.size)
            paperWiseResult!!.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttemptedExamListResponse> {
        override fun createFromParcel(parcel: Parcel): AttemptedExamListResponse {
            val type: String? = parcel.readString()
            val overAllResult = AttemptedOverAllResponse.CREATOR.createFromParcel(parcel)
            var paperWiseList: ArrayList<ExamResult>? = null
            val hasPaperList = parcel.readInt()
            if (hasPaperList != 0) {
                val size = parcel.readInt()
                paperWiseList = ArrayList(size)
                // Counting down only makes the loop run size times: with size 3, i takes 3, 2 and
                // 1, and three ExamResult entries are read in their written order; with size 0
                // nothing is read.
                for (i in size downTo 1) {
                    paperWiseList.add(ExamResult.CREATOR.createFromParcel(parcel))
                }
            }
            return AttemptedExamListResponse(type, overAllResult, paperWiseList)
        }

        override fun newArray(size: Int): Array<AttemptedExamListResponse?> {
            return arrayOfNulls(size)
        }
    }

    class AttemptedExamDiffCallback : DiffUtil.ItemCallback<AttemptedExamListResponse>() {

        override fun areItemsTheSame(
            oldItem: AttemptedExamListResponse,
            newItem: AttemptedExamListResponse
        ): Boolean = isSameExam(oldItem, newItem)

        override fun areContentsTheSame(
            oldItem: AttemptedExamListResponse,
            newItem: AttemptedExamListResponse
        ): Boolean = hasSameDetails(oldItem, newItem)

        /**
         * Two entries count as the same item only when both testId and deliveryId match, so the
         * same test under a different delivery is a separate row.
         */
        private fun isSameExam(
            attemptedExamResponse1: AttemptedExamListResponse,
            attemptedExamResponse2: AttemptedExamListResponse
        ): Boolean =
            (attemptedExamResponse1.overallResult.testId == attemptedExamResponse2.overallResult.testId
                    && attemptedExamResponse1.overallResult.deliveryId == attemptedExamResponse2.overallResult.deliveryId)

        private fun hasSameDetails(
            attemptedExamResponse1: AttemptedExamListResponse,
            attemptedExamResponse2: AttemptedExamListResponse
        ): Boolean {

            // Name, date and percentage are compared ignoring case, and two nulls count as equal,
            // while scores and question counts must match exactly. type, paperPlatform, timeTaken
            // and paperWiseResult are not compared, so a change only there does not mark a row as
            // changed.
            return (attemptedExamResponse1.overallResult.examName
                .equals(attemptedExamResponse2.overallResult.examName, true)
                    && attemptedExamResponse1.overallResult.examDate
                .equals(attemptedExamResponse2.overallResult.examDate, true)
                    && attemptedExamResponse1.overallResult.studentScore == attemptedExamResponse2.overallResult.studentScore
                    && attemptedExamResponse1.overallResult.maxScore == attemptedExamResponse2.overallResult.maxScore
                    && attemptedExamResponse1.overallResult.attemptedQuestions == attemptedExamResponse2.overallResult.attemptedQuestions
                    && attemptedExamResponse1.overallResult.totalQuestions == attemptedExamResponse2.overallResult.totalQuestions
                    && attemptedExamResponse1.overallResult.percentageScore
                .equals(attemptedExamResponse2.overallResult.percentageScore, true)
                    )

        }


    }
}
