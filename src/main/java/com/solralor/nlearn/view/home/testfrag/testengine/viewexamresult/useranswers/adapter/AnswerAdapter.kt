/*
 * Shows each QuestionResponse as one row of item_user_answer, with the question number as the
 * primary text and the student's cleaned response as the secondary text. The adapter only creates
 * holders and hands each item to AnswerViewHolder.bind, which does all the formatting.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.useranswers.adapter

import android.view.ViewGroup
import com.solralor.datamanager.answers.QuestionResponse
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseAdapter
import com.solralor.nlearn.base.BindingViewHolder
import com.solralor.nlearn.base.extensions.inflate
import com.solralor.nlearn.binding.TextPairBinding

class AnswerAdapter : BaseAdapter<AnswerAdapter.AnswerViewHolder, QuestionResponse>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerViewHolder {
        return AnswerViewHolder(parent.inflate(R.layout.item_user_answer))
    }

    override fun bindItem(viewHolder: AnswerViewHolder, item: QuestionResponse, position: Int) {
        viewHolder.bind(item)
    }

    class AnswerViewHolder(itemUserAnswerBinding: TextPairBinding) : BindingViewHolder<TextPairBinding, QuestionResponse>(itemUserAnswerBinding) {

        override fun bind(item: QuestionResponse) {
            val questionNumber: String? = item.getQuestionNumber()
            // A null question number shows as an empty primary text instead of failing.
            binding.setPrimaryText(questionNumber.orEmpty())

            // Spaces and commas are removed from the whole response
            val answerResponse: String? = item.getStudentResponse()
                    ?.filterNot { answerChar: Char -> answerChar == ' ' || answerChar == ',' }

            // A null response, or one that is blank after filtering, shows as "-". For example, ",
            // ," filters to "" and shows "-", while "A, C" shows "AC".
            binding.setSecondaryText(if (answerResponse.isNullOrBlank()) "-" else answerResponse)
        }
    }
}
