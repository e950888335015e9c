/*
 * Shows one SubjectResult per row with a divider under every row except the last. bindViewHolder
 * first hands the item to the layout's binding variable, then sets the divider by comparing the
 * row's position with the adapter's item count. The inner holder reads that count from the
 * adapter's items list.
 */
package com.solralor.nlearn.view.home.performance.teststats.subjectwise

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solralor.datamanager.analysis.SubjectResult
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseAdapter
import com.solralor.nlearn.base.BindingViewHolder
import com.solralor.nlearn.binding.ProgressStatsBinding

class SubjectWiseResultAdapter : BaseAdapter<SubjectWiseResultAdapter.SubjectWiseResultViewHolder, SubjectResult>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubjectWiseResultViewHolder =
        createViewHolder(parent)

    override fun bindItem(
        holder: SubjectWiseResultViewHolder,
        item: SubjectResult,
        position: Int
    ) {
        bindViewHolder(
            holder,
            item,
            position
        )
    }

    private fun bindViewHolder(
        viewHolder: SubjectWiseResultViewHolder,
        item: SubjectResult,
        position: Int
    ) {
        viewHolder.setItem(item)
        viewHolder.updateBottomBorder(position)
    }

    private fun createViewHolder(viewGroup: ViewGroup): SubjectWiseResultViewHolder {
        // Inflated unattached so RecyclerView can attach the row itself.
        val binding = DataBindingUtil.inflate<ProgressStatsBinding>(
            LayoutInflater.from(viewGroup.context),
            R.layout.item_subject_wise_result,
            viewGroup,
            false
        )
        return SubjectWiseResultViewHolder(binding)
    }

    inner class SubjectWiseResultViewHolder(binding: ProgressStatsBinding) :
        BindingViewHolder<ProgressStatsBinding, SubjectResult>(binding) {
        override fun bind(item: SubjectResult) {
            setItem(item)
        }

        // The last row has no bottom border.
        fun updateBottomBorder(position: Int) {
            // With three items, position 2 gives 3 == 3 and hides the border, while positions 0
            // and 1 show it. The else branch is needed because a recycled holder may still have
            // its border hidden from an earlier last-row bind.
            if (items.size == position + 1) {
                binding.bottomBorder.visibility = View.GONE
            } else {
                binding.bottomBorder.visibility = View.VISIBLE
            }
        }

        fun setItem(item: SubjectResult) {
            binding.setItem(item)
        }
    }
}
