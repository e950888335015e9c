/*
 * Lists one SubjectAnalysis per row, inflating item_question_wise_analysis and handing the whole
 * object to the layout's data-binding variable through setScore, so which fields appear and how
 * they are formatted is decided by the layout's expressions, not here. bindItem ignores the
 * position, and the holder's bind and the adapter's bindItem both reach the same setItem, so
 * either entry point gives an identical row.
 */
package com.solralor.nlearn.view.home.performance.teststats.analysis

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solralor.datamanager.analysis.SubjectAnalysis
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseAdapter
import com.solralor.nlearn.base.BindingViewHolder
import com.solralor.nlearn.binding.ScoreRowBinding

class QuestionWiseAnalysisAdapter : BaseAdapter<QuestionWiseAnalysisAdapter.QuestionWiseAnalysisViewHolder, SubjectAnalysis>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionWiseAnalysisViewHolder =
        createViewHolder(parent)

    override fun bindItem(
        holder: QuestionWiseAnalysisViewHolder,
        item: SubjectAnalysis,
        position: Int
    ) {
        bindViewHolder(
            holder,
            item
        )
    }

    private fun bindViewHolder(
        viewHolder: QuestionWiseAnalysisViewHolder,
        item: SubjectAnalysis
    ) {
        viewHolder.setItem(item)
    }

    private fun createViewHolder(viewGroup: ViewGroup): QuestionWiseAnalysisViewHolder {
        // Inflated unattached (false) since RecyclerView adds the row to the list itself; passing
        // the parent still lets the root's layout params resolve.
        val binding = DataBindingUtil.inflate<ScoreRowBinding>(
            LayoutInflater.from(viewGroup.context),
            R.layout.item_question_wise_analysis,
            viewGroup,
            false
        )
        return QuestionWiseAnalysisViewHolder(binding)
    }

    inner class QuestionWiseAnalysisViewHolder(binding: ScoreRowBinding) :
        BindingViewHolder<ScoreRowBinding, SubjectAnalysis>(binding) {

        override fun bind(item: SubjectAnalysis) {
            setItem(item)
        }

        fun setItem(item: SubjectAnalysis) {
            binding.setScore(item)
        }
    }
}
