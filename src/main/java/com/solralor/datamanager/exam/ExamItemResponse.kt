/*
 * Holds one exam entry that Gson fills from JSON, plus a nested DiffUtil callback that lets a
 * RecyclerView list adapter decide which rows are the same and which changed. The callback ignores
 * letter case when it compares names and states. It compares paper lists position by position
 * through the static checks on PaperListResponse.PaperListDiffCallback.
 */
package com.solralor.datamanager.exam

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ExamItemResponse(
    @field:Expose @field:SerializedName("test_id") val testId: String,
    @field:Expose @field:SerializedName("delivery_id") val deliveryId: String,
    @field:Expose @field:SerializedName("exam_model_id") var examModelId: String,
    @field:Expose @field:SerializedName("exam_name") val examName: String?,
    @field:Expose @field:SerializedName("group_by") val groupBy: String?,
    @field:Expose @field:SerializedName("start_time") val startTime: String?,
    @field:Expose @field:SerializedName("end_time") val endTime: String?,
    @field:Expose @field:SerializedName("visible_status") val visibleStatus: Boolean,
    @field:Expose @field:SerializedName("is_active_exam") val isActiveExam: Boolean,
    @field:Expose @field:SerializedName("exam_type") val testType: String,
    @field:Expose @field:SerializedName("exam_state") var examState: String?,
    @field:Expose @field:SerializedName("sort_order") val sortOrder: Long,
) {
    /**
     * This field is declared outside the constructor, so it starts null and stays null when the
     * JSON has no exam_details key.
     */
    @Expose
    @SerializedName("exam_details")
    var examDetails: ExamDetails? = null

    @Expose
    @SerializedName("paper_list")
    var paperListResponseList: List<PaperListResponse>? = null

    private var checked: Boolean = false
    fun isChecked() = checked


    // Items match by exam name; contents match by exam state and paper list.
    class ExamItemDiffCallback() : DiffUtil.ItemCallback<ExamItemResponse>() {

        private val paperListDiffCallback = PaperListResponse.PaperListDiffCallback()

        override fun areItemsTheSame(
            examResponse1: ExamItemResponse,
            examResponse2: ExamItemResponse
        ): Boolean {
            // Two null names count as the same item, because Kotlin's String?.equals returns true
            // when both sides are null, while a null name never matches a non-null one.
            return examResponse1.examName.equals(examResponse2.examName,ignoreCase = true)
        }

        override fun areContentsTheSame(
            examResponse1: ExamItemResponse,
            examResponse2: ExamItemResponse
        ): Boolean {
            // The state check follows the same null rule as the name check, and because it comes
            // first, the paper walk runs only when the states agree.
            return examResponse1.examState.equals(examResponse2.examState,ignoreCase = true)
                    && arePapersEqual(
                examResponse1.paperListResponseList,examResponse2.paperListResponseList
            )
        }

        private fun arePapersEqual(
            list1: List<PaperListResponse>?,
            list2: List<PaperListResponse>?
        ): Boolean {
            // This catches one list being null while the other is not, as well as lists of
            // different lengths, for example 3 versus null gives false; two null lists pass, since
            // null != null is false.
            if (list1?.size != list2?.size)
                return false

            if (list1 != null && list2 != null)
                // Papers are paired by index, so the same papers in a different order make the
                // contents differ, for example [A, B] against [B, A] fails at index 0.
                repeat(list1.size) { index ->
                    if (!PaperListResponse.PaperListDiffCallback.isSameTestAndDelivery(
                            list1[index],
                            list2[index]
                        )
                        || !PaperListResponse.PaperListDiffCallback.isSameExamState(
                            list1[index],
                            list2[index]
                        )
                    )
                        return false
                }

            // Reached when both lists are null, both are empty, or every pair matches on test,
            // delivery and exam state.
            return true
        }
    }
}
