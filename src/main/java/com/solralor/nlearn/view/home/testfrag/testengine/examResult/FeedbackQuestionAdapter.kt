/*
 * Turns a list of QuestionResultModel items into feedback rows. Each row is inflated from a
 * data-binding layout and given a freshly built option view that matches the question type.
 * onCreateViewHolder inflates a holder, and bindItem passes each item to that holder. The holder
 * sends every option tap to the adapter's clickListener, which the hosting screen assigns.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.examResult

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solralor.datamanager.matrix.QuestionOption
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseAdapter
import com.solralor.nlearn.binding.ResultOptionsBinding
import com.solralor.nlearn.optiontype.view.OptionSelectListener
import com.solralor.nlearn.optiontype.view.SingleCorrectOptionView
import com.solralor.nlearn.optiontype.view.SingleSelectOptionView
import com.solralor.nlearn.view.home.testfrag.testengine.examResult.model.QuestionResultModel

class FeedbackQuestionAdapter : BaseAdapter<FeedbackQuestionAdapter.FeedbackQuestionViewHolder, QuestionResultModel>() {

    /**
     * Receives option taps from every row. It is read at tap time, so a listener assigned after
     * rows are bound still receives taps, and taps are dropped while it is null.
     */
    var clickListener: FeedbackQuestionClickListener? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): FeedbackQuestionViewHolder {
        return createViewHolder(viewGroup)
    }

    override fun bindItem(viewHolder: FeedbackQuestionViewHolder, item: QuestionResultModel, position: Int) {
        bindViewHolder(viewHolder, item)
    }

    private fun bindViewHolder(viewHolder: FeedbackQuestionViewHolder, item: QuestionResultModel) {
        viewHolder.bindItem(item)
    }

    private fun createViewHolder(viewGroup: ViewGroup): FeedbackQuestionViewHolder {
        val binding = DataBindingUtil.inflate<ResultOptionsBinding>(LayoutInflater.from(viewGroup.context),
                R.layout.item_feed_back_question_single_choice, viewGroup, false)
        return FeedbackQuestionViewHolder(binding)
    }

    /**
     * Declared inner so the row's bindings and option listeners can reach the adapter's current
     * clickListener.
     */
    inner class FeedbackQuestionViewHolder internal constructor(private val binding: ResultOptionsBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bindItem(item: QuestionResultModel) {
            binding.setOptionItem(item)
            binding.setResultItem(clickListener)
            // Holders are recycled, so the option view built for the previous item is removed
            // first; without this, each rebind would stack another view in the container.
            binding.optionsContainer.removeAllViews()
            val view : View
            // The match ignores case. A "Rating" question gets a single-select view built with
            // build(), and any other type, such as "Yes No", gets a single-correct view with math
            // rendering off, built with buildLegacy().
            if (item.type.equals("Rating", ignoreCase = true)) {
                view = SingleSelectOptionView.SingleSelectBuilder()
                        .setContext(binding.root.context)
                        .setOptions(item.optionsSelectTypeList)
                        .setSelectedValue("")
                        .setListener(object : OptionSelectListener {
                            override fun onSelectionCleared() {}
                            override fun onOptionSelected(selectedItem: QuestionOption) {
                                clickListener?.onOptionSelected(selectedItem)
                            }
                        })
                        .build()
            } else {
                view = SingleCorrectOptionView.SingleCorrectBuilder()
                        .setContext(binding.root.context)
                        .setRenderMath(false)
                        .setOptions(item.optionsSelectTypeList)
                        .setSelectedValue("")
                        .setListener(object : OptionSelectListener {
                            override fun onSelectionCleared() {}
                            override fun onOptionSelected(selectedItem: QuestionOption) {
                                clickListener?.onOptionSelected(selectedItem)
                            }
                        })
                        .buildLegacy()
            }
            binding.optionsContainer.addView(view)

        }
    }
}
