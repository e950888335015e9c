/*
 * Holds one answer row as Gson maps it to and from snake_case JSON keys, and tells a RecyclerView
 * list differ how to match rows. The differ first pairs old and new rows by question number, then
 * redraws a paired row only when its answer text or its status differs, with status compared
 * ignoring case.
 */
package com.solralor.datamanager.answer

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Answer {
    @Expose
    @SerializedName(value = "question_id")
    lateinit var questionId: String

    @Expose
    @SerializedName(value = "question_type")
    var questionType: String? = null

    @Expose
    @SerializedName(value = "question_no")
    var questionNo: Int = 0

    @Expose
    @SerializedName(value = "answer")
    var answer: String? = null

    @Expose
    @SerializedName(value = "status")
    var status: String? = null

    @Expose
    @SerializedName(value = "spent_time")
    var spentTime: Int? = null

    /**
     * Gson fills lateinit fields by reflection, so if the JSON lacks this key the field stays
     * unset and reading it throws UninitializedPropertyAccessException.
     */
    @Expose
    @SerializedName(value = "admission_number")
    lateinit var admissionNumber: String

    @Expose
    @SerializedName(value = "test_id")
    lateinit var testId: String

    @Expose
    @SerializedName(value = "delivery_id")
    lateinit var deliveryId: String

    @Expose
    @SerializedName(value = "response_id")
    lateinit var responseId: String

    @Expose
    @SerializedName(value = "section_id")
    var sectionId: String? = null

    @Expose
    @SerializedName(value = "section_name")
    var sectionName: String? = null

    @Expose
    @Transient
    @SerializedName(value = "question_button_clicked_state")
    var questionButtonClickedState: String = "noClick"

    /**
     * Rows are keyed only by questionNo, so two rows with equal numbers, say from different
     * sections, are treated as the same item.
     */
    class AnswerDiffCallback : DiffUtil.ItemCallback<Answer>() {
        override fun areItemsTheSame(
            oldItem: Answer,
            newItem: Answer,
        ): Boolean = isSameQuestionNo(oldItem, newItem)

        override fun areContentsTheSame(
            oldItem: Answer,
            newItem: Answer,
        ): Boolean = isSameAnswerAndStatus(oldItem, newItem)

        private fun isSameQuestionNo(
            answer: Answer,
            updatedAnswer: Answer,
        ): Boolean = answer.questionNo == updatedAnswer.questionNo

        /**
         * Kotlin's nullable equals treats two null statuses as equal, and "Answered" matches
         * "answered"; answer text must match exactly.
         */
        private fun isSameAnswerAndStatus(
            answer: Answer,
            updatedAnswer: Answer,
        ): Boolean = answer.answer == updatedAnswer.answer &&
            answer.status.equals(
                updatedAnswer.status,
                ignoreCase = true,
            )
    }
}
