/*
 * Shows each SectionData of an exam summary as one row. The base adapter calls onCreateViewHolder,
 * which inflates item_exam_summary into a ScoreBinding and wraps it in an ExamSummaryViewHolder.
 * bindItem then hands the item to that holder, which sets it on the binding as its score. The
 * holder is an inner class, so each one keeps a reference to its adapter.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.examsummary

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solralor.datamanager.report.SectionData
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseAdapter
import com.solralor.nlearn.base.extensions.inflate
import com.solralor.nlearn.binding.ScoreBinding

class ExamSummaryAdapter : BaseAdapter<ExamSummaryAdapter.ExamSummaryViewHolder, SectionData>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExamSummaryViewHolder {
        return createViewHolder(parent)
    }

    override fun bindItem(holder: ExamSummaryViewHolder, item: SectionData, position: Int) {
        bindViewHolder(holder, item)
    }

    private fun bindViewHolder(viewHolder: ExamSummaryViewHolder, item: SectionData) {
        viewHolder.bind(item)
    }


    private fun createViewHolder(viewGroup: ViewGroup): ExamSummaryViewHolder {
        val binding: ScoreBinding = viewGroup.inflate(R.layout.item_exam_summary)
        return ExamSummaryViewHolder(binding)
    }

    inner class ExamSummaryViewHolder(
        private val binding: ScoreBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(examSummaryData: SectionData) {
            binding.setScore(examSummaryData)
        }


    }
}
