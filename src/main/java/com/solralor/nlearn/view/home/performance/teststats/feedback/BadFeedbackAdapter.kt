/*
 * Shows AnalysisDetail entries as cards from item_feedback_bad, passing each item to the layout's
 * cardItem binding variable so the layout decides what is shown. Rows differ only by item; the
 * position given to bindItem is not used, and the holder's bind and the adapter's bindItem both
 * reach setItem.
 */
package com.solralor.nlearn.view.home.performance.teststats.feedback

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solralor.datamanager.analysis.AnalysisDetail
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseAdapter
import com.solralor.nlearn.base.BindingViewHolder
import com.solralor.nlearn.binding.CardBinding

class BadFeedbackAdapter : BaseAdapter<BadFeedbackAdapter.BadFeedbackViewHolder, AnalysisDetail>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BadFeedbackViewHolder =
        createViewHolder(parent)

    override fun bindItem(
        holder: BadFeedbackViewHolder,
        item: AnalysisDetail,
        position: Int
    ) {
        bindViewHolder(
            holder,
            item
        )
    }

    private fun bindViewHolder(
        viewHolder: BadFeedbackViewHolder,
        item: AnalysisDetail
    ) {
        viewHolder.setItem(item)
    }

    private fun createViewHolder(viewGroup: ViewGroup): BadFeedbackViewHolder {
        // attachToRoot stays false because RecyclerView inserts the row itself; attaching it here
        // as well would make that insert fail, since the view would already have a parent.
        val binding = DataBindingUtil.inflate<CardBinding>(
            LayoutInflater.from(viewGroup.context),
            R.layout.item_feedback_bad,
            viewGroup,
            false
        )
        return BadFeedbackViewHolder(binding)
    }

    inner class BadFeedbackViewHolder(binding: CardBinding) :
        BindingViewHolder<CardBinding, AnalysisDetail>(binding) {

        override fun bind(item: AnalysisDetail) {
            setItem(item)
        }

        fun setItem(item: AnalysisDetail) {
            binding.setCardItem(item)
        }
    }
}
