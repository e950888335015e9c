/*
 * PaperListResponse holds one exam paper entry. It is filled from JSON through Gson's @Expose and
 * @SerializedName annotations and can be passed between Android components as a Parcelable. The
 * nested DiffUtil callback decides two things for a list of papers: whether two entries are the
 * same row, by test and delivery ids, and whether that row changed, by exam state alone.
 * writeToParcel and CREATOR.createFromParcel depend on each other, because the values are read
 * back in exactly the order they were written.
 */
package com.solralor.datamanager.exam

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaperListResponse(
    @Expose
    @SerializedName("delivery_id")
    val deliveryId: String,
    @Expose
    @SerializedName("test_id")
    val testId: String,
    @Expose
    @SerializedName("exam_name")
    val examName: String?,
    @Expose
    @SerializedName("instructions")
    val instructions: String?,
    @Expose
    @SerializedName("uri")
    val uri: String?,
    @Expose
    @SerializedName("duration")
    val duration: Long?,
    @Expose
    @SerializedName("total_questions")
    val totalQuestions: Int,
    @Expose
    @SerializedName("total_marks")
    val totalMarks: Int,
    @Expose
    @SerializedName("next_test_uri")
    val nextTestUri: String?,
    @Expose
    @SerializedName("exam_state")
    var examState: String?,
    @Expose
    @SerializedName("role")
    val role: Int,
    @Expose
    val examOrder: Int,
    @Expose
    var groupTestId: String,
    @Expose
    var groupDeliveryId: String,
    @Expose
    val isCompleted: Boolean,
    @Expose
    @SerializedName("test_type")
    var testType: String,
    @Expose
    val examModelId: String,
    @Expose
    val isActiveExam: Boolean,
    @Expose
    @SerializedName("paper_no")
    val paperNumber: Int,
) : Parcelable {

    /**
     * An old and new entry count as the same item when testId and deliveryId both match, ignoring
     * case. Their contents are then compared only by examState. So if only other fields change,
     * such as isCompleted or duration, the item is reported as unchanged.
     */
    class PaperListDiffCallback : DiffUtil.ItemCallback<PaperListResponse>() {

        override fun areItemsTheSame(
            oldItem: PaperListResponse,
            newItem: PaperListResponse,
        ): Boolean {
            return isSameTestAndDelivery(oldItem, newItem)
        }

        override fun areContentsTheSame(
            oldItem: PaperListResponse,
            newItem: PaperListResponse,
        ): Boolean {
            return isSameExamState(oldItem, newItem)
        }

        companion object {

            /**
             * These live in a companion object so code outside the callback can call the same
             * rules. For example, testId "T1" with deliveryId "D9" matches "t1" with "d9".
             */
            fun isSameTestAndDelivery(
                paperListResponse1: PaperListResponse,
                paperListResponse2: PaperListResponse,
            ): Boolean {
                return paperListResponse1.testId.equals(
                    paperListResponse2.testId,
                    ignoreCase = true
                ) &&
                        paperListResponse1.deliveryId.equals(
                            paperListResponse2.deliveryId,
                            ignoreCase = true
                        )
            }

            fun isSameExamState(
                paperListResponse1: PaperListResponse,
                paperListResponse2: PaperListResponse,
            ): Boolean {
                // examState is nullable. Kotlin's String?.equals returns true when both values are
                // null and false when only one is null.
                return paperListResponse1.examState.equals(
                    paperListResponse2.examState,
                    ignoreCase = true
                )
            }
        }
    }

    /**
     * The reads below must stay in the same order and use the same types as writeToParcel. If a
     * field is added or moved in one place but not the other, every later value is misread.
     */
    companion object CREATOR : Parcelable.Creator<PaperListResponse> {
        override fun createFromParcel(parcel: Parcel): PaperListResponse {
            return PaperListResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it != 0) parcel.readLong() else null },
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PaperListResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // 0 means this parcel carries no file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deliveryId)
        parcel.writeString(testId)
        parcel.writeString(examName)
        parcel.writeString(instructions)
        parcel.writeString(uri)
        // The flag comes before the value so that createFromParcel knows whether to read a long.
        // Without it, a null duration would shift every later field.
        parcel.writeInt(if (duration != null) 1 else 0)
        duration?.let { parcel.writeLong(it) }
        parcel.writeInt(totalQuestions)
        parcel.writeInt(totalMarks)
        parcel.writeString(nextTestUri)
        parcel.writeString(examState)
        parcel.writeInt(role)
        parcel.writeInt(examOrder)
        parcel.writeString(groupTestId)
        parcel.writeString(groupDeliveryId)
        parcel.writeInt(if (isCompleted) 1 else 0)
        parcel.writeString(testType)
        parcel.writeString(examModelId)
        parcel.writeInt(if (isActiveExam) 1 else 0)
        parcel.writeInt(paperNumber)
    }

}
