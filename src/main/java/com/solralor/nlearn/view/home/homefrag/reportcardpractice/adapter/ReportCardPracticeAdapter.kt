/*
 * Binds ScoreSummary items to rows of the practice report card list. onCreateViewHolder inflates
 * the item layout into a StatBinding and wraps it in a ViewHolder. Both the adapter's bindItem
 * hook and the holder's own bind route to setItem, which hands the summary to the binding so the
 * layout's expressions render it.
 */
package com.solralor.nlearn.view.home.homefrag.reportcardpractice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solralor.datamanager.response.report.ScoreSummary
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseAdapter
import com.solralor.nlearn.base.BindingViewHolder
import com.solralor.nlearn.binding.StatBinding

/**
 * One ScoreSummary a row.
 */
class ReportCardPracticeAdapter : BaseAdapter<ReportCardPracticeAdapter.ViewHolder, ScoreSummary>() {
    override fun bindItem(viewHolder: ViewHolder, item: ScoreSummary, position: Int) {
        viewHolder.setItem(item)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return createViewHolder(viewGroup)
    }

    private fun createViewHolder(viewGroup: ViewGroup): ViewHolder {
        // attachToParent is false because the RecyclerView adds the row view itself once the
        // holder is returned.
        val reportCardPracticeBinding: StatBinding = DataBindingUtil.inflate(
            LayoutInflater.from(viewGroup.context),
            R.layout.item_report_card_practice,
            viewGroup,
            false)
        return ViewHolder(reportCardPracticeBinding)
    }

    inner class ViewHolder(binding: StatBinding) : BindingViewHolder<StatBinding, ScoreSummary>(binding) {
        override fun bind(item: ScoreSummary) {
            setItem(item)
        }

        fun setItem(item: ScoreSummary) {
            binding.setItem(item)
        }
    }
}
