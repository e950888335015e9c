/*
 * Describes one question's result three ways: as a Room row in QUESTIONS, as a Gson JSON model and
 * as a Parcelable. The annotations set the JSON keys and column names, and response_id is the
 * primary key. writeToParcel and ErrorListResponseCreator must handle the fields in exactly the
 * same order, and each nullable number is preceded by a presence flag.
 * ErrorListResponseDiffCallback lets a RecyclerView list match rows by itemId and decide which
 * rows changed.
 */
package com.solralor.datamanager.errorlist

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.NonNull
import androidx.recyclerview.widget.DiffUtil
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(tableName = "QUESTIONS")
@Suppress("UNUSED")
data class ErrorListResponse(
        @Expose
        @NonNull
        @SerializedName("delivery_id")
        @ColumnInfo(name = "delivery_id")
        val deliveryId: String,
        @Expose
        @NonNull
        @SerializedName("test_id")
        @ColumnInfo(name = "test_id")
        val testId: String,
        @Expose
        @NonNull
        @SerializedName("item_id")
        @ColumnInfo(name = "item_id")
        val itemId: String?,
        @Expose
        @NonNull
        @SerializedName("questionnumber")
        @ColumnInfo(name = "questionnumber")
        val questionnumber: Int,
        @Expose
        @SerializedName("answer_status")
        @ColumnInfo(name = "answer_status")
        val answerStatus: String?,
        @Expose
        @SerializedName("selected_option")
        @ColumnInfo(name = "selected_option")
        val selectedOption: String?,
        @Expose
        @SerializedName("correct_option")
        @ColumnInfo(name = "correct_option")
        val correctOption: String?,
        @Expose
        @SerializedName("subject_name")
        @ColumnInfo(name = "subject_name")
        val subjectName: String?,
        @Expose
        @SerializedName("chapter_name")
        @ColumnInfo(name = "chapter_name")
        val chapterName: String?,
        @Expose
        @SerializedName("topic_name")
        @ColumnInfo(name = "topic_name")
        val topicName: String?,
        @Expose
        @SerializedName("student_score")
        @ColumnInfo(name = "student_score")
        val studentScore: String?,
        @Expose
        @SerializedName("max_marks")
        @ColumnInfo(name = "max_marks")
        val maxMarks: String?,
        @Expose
        @SerializedName("students_attempted")
        @ColumnInfo(name = "students_attempted")
        val attemptedStudents: Int?,
        @Expose
        @SerializedName("perc_students_correct")
        @ColumnInfo(name = "perc_students_correct")
        val percStudentsCorrect: Float?,
        @Expose
        @SerializedName("student_time")
        @ColumnInfo(name = "student_time")
        val studentTime: Long,
        @Expose
        @SerializedName("average_time")
        @ColumnInfo(name = "average_time")
        val averageTime: Long,
        @Expose
        @SerializedName("recommended_time")
        @ColumnInfo(name = "recommended_time")
        val recommendedTime: Long,
        @Expose
        @SerializedName("complexity")
        @ColumnInfo(name = "complexity")
        val complexity: Int?,
        @Expose
        @PrimaryKey
        @NonNull
        @SerializedName("response_id")
        @ColumnInfo(name = "response_id")
        val responseId: String?,
        @Expose
        @SerializedName("questiontype")
        @ColumnInfo(name = "question_type")
        val questionType: String?,
        @Expose
        @SerializedName("student_response")
        @ColumnInfo(name = "student_response")
        val studentResponse: String?,
        @Expose
        @SerializedName("answer_key")
        @ColumnInfo(name = "answer_key")
        val answerKey: String?
): Parcelable {

    // @JvmField exposes CREATOR as the static field that Android's Parcelable lookup reads when it
    // rebuilds this class.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ErrorListResponse> = ErrorListResponseCreator()
    }

    // Returns 0 because no file descriptors are written.
    override fun describeContents(): Int {
        return 0
    }

    // The field order here is a contract with createFromParcel; adding, removing or moving a field
    // in one without the other misreads every field after it.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(deliveryId)
            writeString(testId)
            writeString(itemId)
            writeInt(questionnumber)
            writeString(answerStatus)
            writeString(selectedOption)
            writeString(correctOption)
            writeString(subjectName)
            writeString(chapterName)
            writeString(topicName)
            writeString(studentScore)
            writeString(maxMarks)
            // Each nullable number gets a flag first: 1 followed by the value, or just 0. For
            // attemptedStudents = 25 the parcel holds 1, 25; for null it holds only 0.
            if (attemptedStudents != null) {
                parcel.writeInt(1)
                writeInt(attemptedStudents)
            } else {
                parcel.writeInt(0)
            }
            if (percStudentsCorrect != null) {
                parcel.writeInt(1)
                writeFloat(percStudentsCorrect)
            } else {
                parcel.writeInt(0)
            }
            // The times are non-null Longs, so they are written directly with no flag.
            writeLong(studentTime)
            writeLong(averageTime)
            writeLong(recommendedTime)
            if (complexity != null) {
                parcel.writeInt(1)
                writeInt(complexity)
            } else {
                parcel.writeInt(0)
            }
            // Strings need no flag, because writeString records null itself.
            writeString(responseId)
            writeString(questionType)
            writeString(studentResponse)
            writeString(answerKey)
        }
    }

    class ErrorListResponseCreator : Parcelable.Creator<ErrorListResponse> {
        override fun createFromParcel(parcel: Parcel): ErrorListResponse {
            // Reads in the writer's order and passes the values to the constructor by position, so
            // the argument order must match both the parcel and the declaration.
            return ErrorListResponse(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        // Reached only when the flag read just before is non-zero; otherwise no
                        // int is consumed, which keeps the next field aligned.
                        parcel.readInt()
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        parcel.readFloat()
                    } else {
                        null
                    },
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    if (parcel.readInt() != 0) {
                        parcel.readInt()
                    } else {
                        null
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        /**
         * Holds size slots, all null until filled.
         */
        override fun newArray(size: Int): Array<ErrorListResponse?> {
            return arrayOfNulls(size)
        }

    }

    // Gives RecyclerView its matching rules: a row's identity is its itemId, and changed content
    // is judged by the answer fields compared below.
    class ErrorListResponseDiffCallback
        : DiffUtil.ItemCallback<ErrorListResponse>() {
        override fun areItemsTheSame(oldItem: ErrorListResponse, newItem: ErrorListResponse): Boolean {
            return sameItemId(oldItem, newItem)
        }

        override fun areContentsTheSame(oldItem: ErrorListResponse, newItem: ErrorListResponse): Boolean {
            return sameAnswerDetails(oldItem, newItem)
        }

        // Uses ==, so two null itemIds count as the same item.
        private fun sameItemId(errorListResponse1: ErrorListResponse, errorListResponse2: ErrorListResponse): Boolean {
            return (errorListResponse1.itemId == errorListResponse2.itemId)
        }

        // String fields are compared ignoring case, and Kotlin's nullable equals treats two null
        // strings as equal. Fields such as topicName, subjectName, selectedOption, maxMarks and
        // questionType are not compared, so a change only there is not reported as a content
        // change.
        private fun sameAnswerDetails(errorListResponse1: ErrorListResponse, errorListResponse2: ErrorListResponse): Boolean {
            return (errorListResponse1.answerKey.equals(errorListResponse2.answerKey, true) &&
                    errorListResponse1.answerStatus.equals(errorListResponse2.answerStatus, true) &&
                    errorListResponse1.averageTime == errorListResponse2.averageTime &&
                    errorListResponse1.chapterName.equals(errorListResponse2.chapterName, true) &&
                    errorListResponse1.complexity?.equals(errorListResponse2.complexity) ?: false &&
                    errorListResponse1.correctOption.equals(errorListResponse2.correctOption, true) &&
                    errorListResponse1.studentResponse.equals(errorListResponse2.studentResponse, true) &&
                    errorListResponse1.studentScore.equals(errorListResponse2.studentScore, true) &&
                    errorListResponse1.percStudentsCorrect?.equals(errorListResponse2.percStudentsCorrect) ?: false &&
                    errorListResponse1.studentTime == errorListResponse2.studentTime)
        }
    }
}
