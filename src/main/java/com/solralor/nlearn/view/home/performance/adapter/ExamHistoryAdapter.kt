/*
 * Displays exam results as data-bound rows, using ExamResult.ExamResultDiffCallback to compute
 * list updates. Each row's binding receives its ExamResult and the adapter's single view-result
 * listener, so the row layout handles the tap. The listener must be set before rows bind; rows
 * bound earlier keep a null callback until they are rebound.
 */
package com.solralor.nlearn.view.home.performance.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solralor.datamanager.performance.ExamResult
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseListAdapter
import com.solralor.nlearn.base.BindingViewHolder
import com.solralor.nlearn.binding.PerformanceBaseBinding
import com.solralor.nlearn.view.home.performance.listeners.ExamHistorySelectionListener

class ExamHistoryAdapter : BaseListAdapter<ExamHistoryAdapter.ExamHistoryViewHolder, ExamResult>(ExamResult.ExamResultDiffCallback() ) {

    /**
     * One listener shared by every row; it is read at bind time, not when the row is tapped.
     */
    private var viewResultClickListener: ExamHistorySelectionListener? = null

    fun setViewResultClickListener(viewResultClickListener: ExamHistorySelectionListener) {
        this.viewResultClickListener = viewResultClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExamHistoryViewHolder {
        return inflateViewHolder(parent)
    }

    override fun bindItem(viewHolder: ExamHistoryViewHolder, item: ExamResult, position: Int) {
        viewHolder.bindItem(item)

    }

    private fun inflateViewHolder(parent: ViewGroup): ExamHistoryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            DataBindingUtil.inflate<PerformanceBaseBinding>(inflater, R.layout.exam_information_item, parent, false)
        return ExamHistoryViewHolder(binding)
    }


    /**
     * `bind` and `bindItem` run the same code, so rows bound by the base class and by the adapter
     * match.
     */
    inner class ExamHistoryViewHolder(binding: PerformanceBaseBinding) :
        BindingViewHolder<PerformanceBaseBinding, ExamResult>(binding) {


        override fun bind(item: ExamResult) {
            bindItem(item)
        }

        fun bindItem(item: ExamResult) {
            binding.setPerformanceViewModel(item)
            binding.setPerformanceCallback(viewResultClickListener)
        }
    }


}
