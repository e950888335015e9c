/*
 * Binds a list of TestSummary items into rows inflated from item_view_attempted, and gives the
 * base adapter TestSummaryDiffCallback to compare items. Each row binding gets the click listener
 * once, when its holder is created, and then gets a summary whenever the base adapter binds that
 * row.
 */
package com.solralor.nlearn.view.home.testfrag.multichaptertest.viewattemped.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solralor.datamanager.summary.TestSummary
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseListAdapter
import com.solralor.nlearn.base.BindingViewHolder
import com.solralor.nlearn.base.extensions.inflate
import com.solralor.nlearn.binding.ViewAttemptedBinding
import com.solralor.nlearn.view.home.testfrag.multichaptertest.viewattemped.listener.ViewAttemptedItemClickListener

class ViewAttemptedAdapter(private val viewAttemptedTestItemClickListener: ViewAttemptedItemClickListener) :
    BaseListAdapter<ViewAttemptedAdapter.ViewAttemptedViewHolder, TestSummary>(TestSummary.TestSummaryDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewAttemptedViewHolder {
        return createViewHolder(parent)
    }

    override fun bindItem(viewHolder: ViewAttemptedViewHolder, item: TestSummary, position: Int) {
        viewHolder.setItem(item)
    }

    private fun createViewHolder(viewGroup: ViewGroup): ViewAttemptedViewHolder {
        val itemBinding = viewGroup.inflate<ViewAttemptedBinding>(R.layout.item_view_attempted)
        val viewHolder = ViewAttemptedViewHolder(itemBinding)
        // The listener is set here and not on each bind because the adapter holds a single
        // listener for all rows, so only the summary changes on rebind.
        itemBinding.setAttemptedListData(viewAttemptedTestItemClickListener)
        return viewHolder
    }

    inner class ViewAttemptedViewHolder(private val itemBinding: ViewAttemptedBinding) :
        BindingViewHolder<ViewAttemptedBinding, TestSummary>(itemBinding) {


        /**
         * Both bind and bindItem go through setItem, so either call path from the base classes
         * puts the summary into the binding.
         */
        override fun bind(item: TestSummary) {
            setItem(item)
        }

        fun setItem(item: TestSummary) {
            itemBinding.setAttemptedData(item)
        }

    }

}
