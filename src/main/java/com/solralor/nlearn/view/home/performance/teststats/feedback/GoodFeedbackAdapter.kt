/*
 * Renders each AnalysisRecord as a badge row inflated from item_feedback_good; setItem passes the
 * record to the layout's binding variable, and the layout's expressions choose what to display.
 * The adapter adds no state of its own: bindItem drops the position and forwards to the holder,
 * whose bind override calls the same setItem, so both paths produce the same row.
 */
package com.solralor.nlearn.view.home.performance.teststats.feedback

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solralor.datamanager.analysis.AnalysisRecord
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseAdapter
import com.solralor.nlearn.base.BindingViewHolder
import com.solralor.nlearn.binding.BadgeBinding

class GoodFeedbackAdapter : BaseAdapter<GoodFeedbackAdapter.GoodFeedbackViewHolder, AnalysisRecord>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodFeedbackViewHolder =
        createViewHolder(parent)

    override fun bindItem(
        holder: GoodFeedbackViewHolder,
        item: AnalysisRecord,
        position: Int
    ) {
        bindViewHolder(
            holder,
            item
        )
    }

    private fun bindViewHolder(
        viewHolder: GoodFeedbackViewHolder,
        item: AnalysisRecord
    ) {
        viewHolder.setItem(item)
    }

    private fun createViewHolder(viewGroup: ViewGroup): GoodFeedbackViewHolder {
        // Inflated with the parent for layout params but not attached, since RecyclerView attaches
        // and detaches rows as it recycles them.
        val binding = DataBindingUtil.inflate<BadgeBinding>(
            LayoutInflater.from(viewGroup.context),
            R.layout.item_feedback_good,
            viewGroup,
            false
        )
        return GoodFeedbackViewHolder(binding)
    }

    inner class GoodFeedbackViewHolder(binding: BadgeBinding) :
        BindingViewHolder<BadgeBinding, AnalysisRecord>(binding) {

        override fun bind(item: AnalysisRecord) {
            setItem(item)
        }

        fun setItem(item: AnalysisRecord) {
            binding.setBadgeItem(item)
        }
    }
}
