/*
 * Represents one exam result as Gson reads it from JSON keys such as air_rank and maxmarks, and
 * moves it between Android components as a Parcelable. writeToParcel writes the seventeen values
 * in constructor order, and ExamResultCreator, reached through CREATOR, reads them back in the
 * same order with matching types, so both lists must change together. ExamResultDiffCallback lets
 * a RecyclerView adapter that diffs lists decide which rows stand for the same exam and which need
 * rebinding.
 */
package com.solralor.datamanager.performance

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * deliveryId, testId and testName are non-null. category is the only var, so it can be reassigned
 * after construction.
 */
class ExamResult(@SerializedName("delivery_id") @Expose val deliveryId: String, @SerializedName("test_id") @Expose val testId: String, @SerializedName("exam_date") @Expose val date: String?, @SerializedName("category") @Expose var category: String?, @SerializedName("exam_name") @Expose val testName: String, @SerializedName("exam_model") @Expose val examModel: String?, @SerializedName("air_rank") @Expose val airRank: Int, @SerializedName("air_percentile") @Expose val airPercentile: Float, @SerializedName("perc_score") @Expose val percScore: Float, @SerializedName("score") @Expose val score: Int, @SerializedName("maxmarks") @Expose val maxMarks: Int, @SerializedName("sectionrank") @Expose val sectionRank: Int, @SerializedName("sectionpercentile") @Expose val sectionPercentile: Float, @SerializedName("totaltime") @Expose val totalTime: Long, @SerializedName("rank_change") @Expose val rankChange: Int, @SerializedName("type") @Expose val type: String?, @SerializedName("total_attempted_students") @Expose val totalAttemptedStudents: String?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write's type and position must match its read in createFromParcel. Reading an int where
     * a float was written yields the float's raw bits rather than an error.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deliveryId)
        dest.writeString(testId)
        dest.writeString(date)
        dest.writeString(category)
        dest.writeString(testName)
        dest.writeString(examModel)
        dest.writeInt(airRank)
        dest.writeFloat(airPercentile)
        dest.writeFloat(percScore)
        dest.writeInt(score)
        dest.writeInt(maxMarks)
        dest.writeInt(sectionRank)
        dest.writeFloat(sectionPercentile)
        // totalTime is the only long, so this slot takes eight bytes and must be read back with
        // readLong.
        dest.writeLong(totalTime)
        dest.writeInt(rankChange)
        dest.writeString(type)
        dest.writeString(totalAttemptedStudents)
    }

    class ExamResultCreator : Parcelable.Creator<ExamResult> {
        override fun createFromParcel(source: Parcel): ExamResult {
            // Each !! throws NullPointerException if a null was parceled into a slot whose
            // constructor parameter is non-null.
            val deliveryId = source.readString()!!
            val testId = source.readString()!!
            val date = source.readString()
            val category = source.readString()
            val testName = source.readString()!!
            val examModel = source.readString()
            val airRank = source.readInt()
            val airPercentile = source.readFloat()
            val percScore = source.readFloat()
            val score = source.readInt()
            val maxMarks = source.readInt()
            val sectionRank = source.readInt()
            val sectionPercentile = source.readFloat()
            val totalTime = source.readLong()
            val rankChange = source.readInt()
            val type: String? = source.readString()
            val totalAttemptedStudents = source.readString()
            return ExamResult(deliveryId, testId, date, category, testName, examModel, airRank, airPercentile, percScore, score, maxMarks, sectionRank, sectionPercentile, totalTime, rankChange, type, totalAttemptedStudents)
        }

        override fun newArray(size: Int): Array<ExamResult?> {
            // Returns size empty slots, for example three nulls for size 3.
            return arrayOfNulls(size)
        }
    }

    class ExamResultDiffCallback : DiffUtil.ItemCallback<ExamResult>() {
        /**
         * A row's identity is the pair of testId and deliveryId, compared ignoring case. So
         * "T1"/"d9" and "t1"/"D9" count as the same row.
         */
        override fun areItemsTheSame(oldItem: ExamResult, newItem: ExamResult): Boolean {
            return isSameExam(oldItem, newItem)
        }

        /**
         * DiffUtil calls this only for pairs that areItemsTheSame accepted. A false result marks
         * that row as changed.
         */
        override fun areContentsTheSame(oldItem: ExamResult, newItem: ExamResult): Boolean {
            return sameResultData(oldItem, newItem)
        }

        private fun isSameExam(oldItem: ExamResult, newItem: ExamResult): Boolean {
            return oldItem.testId.equals(newItem.testId, ignoreCase = true) && oldItem.deliveryId.equals(newItem.deliveryId, ignoreCase = true)
        }

        private fun sameResultData(oldItem: ExamResult, newItem: ExamResult): Boolean {
            // Only the rank, percentile, score, marks, time and rank-change values are compared. A
            // difference in date, category, testName, examModel, sectionPercentile, type or
            // totalAttemptedStudents alone leaves the row unchanged. Float.compareTo returns 0 for
            // two NaN values, where == would call them different.
            return oldItem.airRank == newItem.airRank && oldItem.airPercentile.compareTo(newItem.airPercentile) == 0 && oldItem.percScore.compareTo(newItem.percScore) == 0 && oldItem.score == newItem.score && oldItem.maxMarks == newItem.maxMarks && oldItem.sectionRank == newItem.sectionRank && oldItem.totalTime == newItem.totalTime && oldItem.rankChange == newItem.rankChange
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ExamResult> = ExamResultCreator()
    }
}
