/*
 * Lists TitledCounts accuracy entries in a RecyclerView. Each row inflates item_accuracy_overview
 * through data binding, and its holder sets the entry as the binding's marks variable.
 * BaseAdapter's bindItem path and BindingViewHolder's bind path both end in setItem, so a row is
 * filled the same way whichever path runs.
 */
package com.solralor.nlearn.view.home.homefrag.reportcardtest.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solralor.datamanager.response.report.TitledCounts
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseAdapter
import com.solralor.nlearn.base.BindingViewHolder
import com.solralor.nlearn.binding.MarksBindingBase

class AccuracyOverviewAdapter : BaseAdapter<AccuracyOverviewAdapter.AccuracyOverviewViewHolder, TitledCounts>() {
    /**
     * The view type i is not used, so every row shares one layout.
     */
    override fun onCreateViewHolder(group: ViewGroup, i: Int): AccuracyOverviewViewHolder {
        return createViewHolder(group)
    }

    override fun bindItem(viewHolder: AccuracyOverviewViewHolder, item: TitledCounts, position: Int) {
        viewHolder.setItem(item)
    }

    private fun createViewHolder(viewGroup: ViewGroup): AccuracyOverviewViewHolder {
        // Passing false leaves the row unattached, because RecyclerView adds the holder's view to
        // the parent itself.
        val overviewBinding = DataBindingUtil.inflate<MarksBindingBase>(
            LayoutInflater.from(viewGroup.context), R.layout.item_accuracy_overview, viewGroup, false
        )
        return AccuracyOverviewViewHolder(overviewBinding)
    }


    inner class AccuracyOverviewViewHolder(binding: MarksBindingBase) : BindingViewHolder<MarksBindingBase, TitledCounts>(binding) {
        override fun bind(`object`: TitledCounts) {
            setItem(`object`)
        }

        fun setItem(item: TitledCounts) {
            binding.setMarks(item)
        }
    }
}
