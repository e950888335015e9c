/*
 * Shows a grid of question-number cells, each styled by its Answer status, and lets the user jump
 * between questions. bindItem records each question's adapter position so updateQuestion can later
 * patch one status in place and redraw just that cell. A click compares the tapped cell with
 * selectedPosition, logs the move through the analytics tracker, then hands the answer to the
 * QuestionClickListener. setSelectedPosition lets outside code keep that index in step with the
 * shown question.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solralor.datamanager.answer.Answer
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseListAdapter
import com.solralor.nlearn.base.BindingViewHolder
import com.solralor.nlearn.binding.SingleTextBinding
import com.solralor.nlearn.view.home.testfrag.testengine.analytics.TestEngineAnalytics

class QuestionStatsAdapter(private val questionClickListener: QuestionClickListener,
                           private val analytics: TestEngineAnalytics) :
    BaseListAdapter<QuestionStatsAdapter.QuestionStatsViewHolder, Answer>(Answer.AnswerDiffCallback()) {

    /**
     * Index of the currently shown question. It starts at 0, so before any update the first tap on
     * another cell reports the item at position 0 as the origin.
     */
    private var selectedPosition: Int = 0
    // question number -> adapter position
    private val positionMap: MutableMap<Int, Int> = LinkedHashMap()

    fun setSelectedPosition(selectedPos: Int?) {
        selectedPosition = selectedPos!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionStatsViewHolder {
        return createViewHolder(parent)
    }

    override fun bindItem(viewHolder: QuestionStatsViewHolder, item: Answer, position: Int) {
        // Entries are added only when a cell binds, so updateQuestion ignores any question that
        // has never been bound. A later bind at a new position overwrites the old entry.
        positionMap[item.questionNo] = position
        viewHolder.updateStatusView(item)
        // The click lambda captures this position, so it stays the bind-time position until the
        // cell is rebound.
        viewHolder.bindClickListener(item,position, questionClickListener)
    }

    private fun createViewHolder(viewGroup: ViewGroup): QuestionStatsViewHolder {
        val binding = DataBindingUtil.inflate<SingleTextBinding>(
            LayoutInflater.from(viewGroup.context),
            R.layout.item_test_engine_question_stats,
            viewGroup,
            false
        )
        return QuestionStatsViewHolder(binding)
    }

    fun updateQuestion(answer: Answer?) {
        if (answer == null) {
            return
        }
        val questionNo = answer.questionNo
        val status = answer.status
        // TextUtils.isEmpty treats null and "" alike, so a null or empty status is dropped and can
        // never blank a cell.
        if (TextUtils.isEmpty(status)) {
            return
        }
        // get position from position map
        val position = positionMap[questionNo]
        if (position != null) {
            // This changes the existing list item instead of submitting a new list.
            // notifyItemChanged then rebinds the cell so updateStatusView repaints it. For
            // example, question 7 mapped to position 6 with status answered gives cell 6 the
            // answered background and white text.
            getItem(position).status = status
            notifyItemChanged(position)
        }
    }

    inner class QuestionStatsViewHolder constructor(binding: SingleTextBinding)
        : BindingViewHolder<SingleTextBinding, Answer>(binding) {

        override fun bind(item: Answer) {
            updateStatusView(item)
        }

        /**
         * Sets the binding's score variable to the item, then maps the status string to a
         * background drawable and a text colour. Any status not listed, including null, gets the
         * same look as not_visited.
         */
        fun updateStatusView(item: Answer) {
            val binding1 = binding as SingleTextBinding
            binding1.setScore(item)
            when (item.status) {
                "answered" -> {
                    binding1.countText.setBackgroundResource(R.drawable.omr_answer_back_green)
                    binding1.countText.setTextColor(ContextCompat.getColor(binding1.root.context,R.color.white))
                }
                "answered_and_marked_for_review" -> {
                    binding1.countText.setBackgroundResource(R.drawable.ic_save_mark_review_background)
                    binding1.countText.setTextColor(ContextCompat.getColor(binding1.root.context,R.color.white))
                }
                "not_answered" -> {
                    binding1.countText.setBackgroundResource(R.drawable.omr_answer_back_red)
                    binding1.countText.setTextColor(ContextCompat.getColor(binding1.root.context,R.color.white))
                }
                "not_visited" -> {
                    binding1.countText.setBackgroundResource(R.drawable.omr_answer_back_normal_que)
                    binding1.countText.setTextColor(ContextCompat.getColor(binding1.root.context,R.color.color_black))
                }
                "marked_for_review" -> {
                    binding1.countText.setBackgroundResource(R.drawable.omr_answer_back_purple)
                    binding1.countText.setTextColor(ContextCompat.getColor(binding1.root.context,R.color.white))
                }
                else -> {
                    binding1.countText.setBackgroundResource(R.drawable.omr_answer_back_normal_que)
                    binding1.countText.setTextColor(ContextCompat.getColor(binding1.root.context,R.color.color_black))
                }
            }
        }

        fun bindClickListener(answer: Answer,position: Int ,questionClickListener: QuestionClickListener) {
            val binding1 = binding as SingleTextBinding
            binding1.root.setOnClickListener{
                // A tap on the cell that is already selected does nothing, so it sends no
                // duplicate analytics event and no reload.
                if (selectedPosition != position) {
                    // The event is sent before selectedPosition changes, so it carries the old
                    // question number as the origin and the tapped one as the target.
                    sendTransitionEvent(getItem(selectedPosition).questionNo, getItem(position).questionNo)
                    selectedPosition = position
                    questionClickListener.onQuestionSelected(answer)
                }
            }
        }

        /**
         * Both question numbers are passed to the tracker as strings.
         */
        private fun sendTransitionEvent(initial: Int, final: Int) {
            analytics.trackQuestionNumberClick(
                initial.toString(),
                final.toString()
            )
        }
    }
}
