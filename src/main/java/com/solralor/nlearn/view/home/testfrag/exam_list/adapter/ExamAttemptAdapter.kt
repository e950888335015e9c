/*
 * Shows attempted-exam results as a list. Each row inflates item_attempted_examlist through data
 * binding, gets the whole response as its item, and passes a date parsed from
 * item.overallResult.examDate to its calendar sub-binding. Binding goes from the adapter's
 * bindItem through bindToHolder to the view holder's bindItem. A row click hands the item at that
 * row's current position to the constructor callback.
 */
package com.solralor.nlearn.view.home.testfrag.exam_list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.solralor.datamanager.exam.AttemptedExamListResponse
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseListAdapter
import com.solralor.nlearn.base.BindingViewHolder
import com.solralor.nlearn.binding.ScoreHeaderBinding
import com.solralor.nlearn.utils.date.DateParser

class ExamAttemptAdapter constructor(private val onItemClickListener: (AttemptedExamListResponse) -> Unit) : BaseListAdapter<ExamAttemptAdapter.ExamAttemptViewHolder, AttemptedExamListResponse>(AttemptedExamListResponse.AttemptedExamDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = createViewHolder(parent)

    override fun bindItem(holder: ExamAttemptViewHolder, item: AttemptedExamListResponse, position: Int) {
        bindToHolder(holder, item)
    }

    private fun bindToHolder(viewHolder: ExamAttemptViewHolder, item: AttemptedExamListResponse) {
        viewHolder.bindItem(item)
    }

    private fun createViewHolder(viewGroup: ViewGroup): ExamAttemptViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        // attachToRoot is false, so the parent is used only for layout parameters.
        val binding: ScoreHeaderBinding = DataBindingUtil.inflate(inflater, R.layout.item_attempted_examlist, viewGroup, false)
        return ExamAttemptViewHolder(binding)
    }

    inner class ExamAttemptViewHolder constructor(private val scoreBinding: ScoreHeaderBinding) : BindingViewHolder<ScoreHeaderBinding, AttemptedExamListResponse>(scoreBinding) {

        init {
            // The listener is set once per holder and looks the item up at click time by
            // layoutPosition, so a recycled holder reports the row it currently shows.
            scoreBinding.root.setOnClickListener({ onItemClickListener(getItem(layoutPosition)) })
        }

        override fun bind(item: AttemptedExamListResponse) {
            bindItem(item)
        }

        fun bindItem(item: AttemptedExamListResponse) {
            scoreBinding.setItem(item)
            val dateBinding = scoreBinding.calendarLayout
            dateBinding.setDate(DateParser.parseDate(item.overallResult.examDate))
        }
    }
}
