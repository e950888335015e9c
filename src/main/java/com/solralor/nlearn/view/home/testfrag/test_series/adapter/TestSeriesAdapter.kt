/*
 * Shows a list of ExamModelDetails as test cards in a RecyclerView and reports a tapped card's
 * item to the onItemClick callback given to the constructor. BaseAdapter calls onCreateViewHolder,
 * which inflates item_recycler_testseries through data binding. It then calls bindItem for each
 * position, which hands the item to the holder's setItem, and setItem sets the binding's item and
 * attaches the click listener.
 */
package com.solralor.nlearn.view.home.testfrag.test_series.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solralor.datamanager.exam.ExamModelDetails
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseAdapter
import com.solralor.nlearn.base.BindingViewHolder
import com.solralor.nlearn.binding.TestCardBinding

class TestSeriesAdapter(private val onItemClick: (ExamModelDetails) -> Unit) : BaseAdapter<TestSeriesAdapter.TestSeriesViewHolder, ExamModelDetails>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestSeriesViewHolder {
        return createViewHolder(parent)
    }

    override fun bindItem(holder: TestSeriesViewHolder, item: ExamModelDetails, position: Int) {
        bindItem(holder as TestSeriesViewHolder, item as ExamModelDetails)
    }

    private fun bindItem(viewHolder: TestSeriesViewHolder, item: ExamModelDetails) {
        viewHolder.setItem(item)
    }

    private fun createViewHolder(parent: ViewGroup): TestSeriesViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<TestCardBinding>(inflater, R.layout.item_recycler_testseries, parent, false)
        return TestSeriesViewHolder(binding)
    }

    inner class TestSeriesViewHolder(binding: TestCardBinding) : BindingViewHolder<TestCardBinding, ExamModelDetails>(binding) {

        override fun bind(item: ExamModelDetails) {
            val testSeriesItem = item as ExamModelDetails
            setItem(testSeriesItem)
        }

        fun setItem(item: ExamModelDetails) {
            (binding as TestCardBinding).setItem(item)

            (binding as TestCardBinding).card.setOnClickListener {
                // The item is looked up by layoutPosition when the tap happens, not captured at
                // bind time, so it reports whatever item sits at the holder's current position.
                // Being an inner class lets the holder reach getItem and onItemClick.
                this@TestSeriesAdapter.onItemClick(getItem(layoutPosition) as ExamModelDetails)
            }
        }
    }
}
