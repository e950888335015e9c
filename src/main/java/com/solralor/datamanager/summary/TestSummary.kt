/*
 * Holds one finished test's summary three ways: as a Room row in test_summary keyed by test_id, as
 * a Gson model and as a Parcelable. writeToParcel walks the fields in declaration order, and the
 * CREATOR companion reads them back in that order and calls the constructor by position.
 * TestSummaryDiffCallback gives list adapters an identity based on testId and a narrow change
 * check on status and date.
 */
package com.solralor.datamanager.summary

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Because test_id is the only primary key, saving with REPLACE overwrites any earlier summary for
 * the same test.
 */
@Entity(tableName = "test_summary")
data class TestSummary(
        @Expose
        @ColumnInfo(name = "test_id")
        @SerializedName("test_id")
        @PrimaryKey
        val testId: String,

        @Expose
        @ColumnInfo(name = "delivery_id")
        @SerializedName("delivery_id")
        val deliveryId: String?,

        @Expose
        @ColumnInfo(name = "subject_id")
        @SerializedName("subject_id")
        val subjectId: String?,

        @Expose
        @ColumnInfo(name = "subject_name")
        @SerializedName("subject_name")
        val subjectName: String?,

        @Expose
        @ColumnInfo(name = "no_of_chapters")
        @SerializedName("no_of_chapters")
        val noOfChapters: Int,

        @Expose
        @ColumnInfo(name = "exam_date")
        @SerializedName("exam_date")
        val examDate: String?,

        @Expose
        @ColumnInfo(name = "percentage_score")
        @SerializedName("percentage_score")
        val percentageScore: Int,

        @Expose
        @ColumnInfo(name = "spent_time")
        @SerializedName("spent_time")
        val spentTime: Long,

        @Expose
        @ColumnInfo(name = "duration")
        @SerializedName("duration")
        val duration: Long,

        @Expose
        @ColumnInfo(name = "attempted_questions")
        @SerializedName("attempted_questions")
        val attemptedQuestions: Int,

        @Expose
        @ColumnInfo(name = "total_questions")
        @SerializedName("total_questions")
        val totalQuestions: Int,

        @Expose
        @ColumnInfo(name = "correct")
        @SerializedName("correct")
        val correct: Int,

        @Expose
        @ColumnInfo(name = "wrong")
        @SerializedName("wrong")
        val wrong: Int,

        @Expose
        @ColumnInfo(name = "skipped")
        @SerializedName("skipped")
        val skipped: Int,

        @Expose
        @ColumnInfo(name = "status")
        @SerializedName("status")
        val examStatus: String?) : Parcelable {

    // Naming the companion CREATOR gives the class the static CREATOR field that Android's
    // Parcelable lookup expects, without needing @JvmField.
    companion object CREATOR : Parcelable.Creator<TestSummary> {
        override fun createFromParcel(parcel: Parcel): TestSummary {
            // Every number here is non-null, so no presence flags are read; a string comes back
            // null when null was written.
            return TestSummary(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TestSummary?> {
            return arrayOfNulls(size)
        }
    }

    // Returns 0: no file descriptors are written.
    override fun describeContents(): Int {
        return 0
    }

    // Must match createFromParcel field for field; one mismatch shifts every later read.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(testId)
            writeString(deliveryId)
            writeString(subjectId)
            writeString(subjectName)
            writeInt(noOfChapters)
            writeString(examDate)
            writeInt(percentageScore)
            writeLong(spentTime)
            writeLong(duration)
            writeInt(attemptedQuestions)
            writeInt(totalQuestions)
            writeInt(correct)
            writeInt(wrong)
            writeInt(skipped)
            writeString(examStatus)
        }
    }

    class TestSummaryDiffCallback : DiffUtil.ItemCallback<TestSummary>() {
        /**
         * testId is the primary key, so it identifies the same row across list updates.
         */
        override fun areItemsTheSame(oldItem: TestSummary, newItem: TestSummary): Boolean {
            return sameTestId(oldItem, newItem)
        }

        override fun areContentsTheSame(oldItem: TestSummary, newItem: TestSummary): Boolean {
            return sameStatusAndDate(oldItem, newItem)
        }

        private fun sameTestId(oldItem: TestSummary, newItem: TestSummary): Boolean {
            return oldItem.testId == newItem.testId
        }

        /**
         * Only status and exam date are compared, so a new percentageScore or correct count with
         * the same status and date is not reported as a content change.
         */
        private fun sameStatusAndDate(oldItem: TestSummary, newItem: TestSummary): Boolean {
            return (oldItem.examStatus == newItem.examStatus && oldItem.examDate == newItem.examDate)
        }
    }
}
