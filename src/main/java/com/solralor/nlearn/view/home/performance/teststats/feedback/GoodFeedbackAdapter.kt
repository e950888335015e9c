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

/**
 * Shows AnalysisRecord items as item_feedback_good badges.
 */
class GoodFeedbackAdapter : BaseAdapter() {

    /**
     * The adapter has one view type, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createViewHolder(parent)

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        item: Any,
        position: Int
    ) {
        // Both casts throw ClassCastException if the list holds anything but AnalysisRecord.
        bindViewHolder(
            holder as GoodFeedbackViewHolder,
            item as AnalysisRecord
        )
    }

    private fun bindViewHolder(
        viewHolder: GoodFeedbackViewHolder,
        item: AnalysisRecord
    ) {
        viewHolder.setItem(item)
    }

    private fun createViewHolder(viewGroup: ViewGroup): GoodFeedbackViewHolder {
        val binding = DataBindingUtil.inflate<BadgeBinding>(
            LayoutInflater.from(viewGroup.context),
            R.layout.item_feedback_good,
            viewGroup,
            false
        )
        return GoodFeedbackViewHolder(binding)
    }

    inner class GoodFeedbackViewHolder(binding: BadgeBinding) :
        BindingViewHolder(binding) {

        override fun bind(item: Any) {
            setItem(item as AnalysisRecord)
        }

        /**
         * The cast holds because createViewHolder always inflates a BadgeBinding.
         */
        fun setItem(item: AnalysisRecord) {
            (binding as BadgeBinding).badgeItem = item
        }
    }
}
