/*
 * Lists SubjectWiseResult rows through data binding. Each row receives its item and the
 * adapter-wide isErrorList flag. A tap reports the row's item, and whether it sits at position 0,
 * to the listener given in the constructor.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.viewresult.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solralor.datamanager.exam.SubjectWiseResult
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseAdapter
import com.solralor.nlearn.base.BindingViewHolder
import com.solralor.nlearn.binding.ScoreItemBindingBase

class ViewResultAdapter(val onResultItemClicked: OnResultItemClickListener)
    : BaseAdapter<ViewResultAdapter.ResultViewHolder, SubjectWiseResult>() {

    interface OnResultItemClickListener {
        fun onResultItemClick(subjectWiseResult: SubjectWiseResult, isFirstItem: Boolean)
    }

    /**
     * Read inside populate, so a change affects only rows bound afterwards.
     */
    var isErrorList = false

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ResultViewHolder {
        return createViewHolder(viewGroup)
    }

    /**
     * Both bindItem and the holder's bind end in populate, so either path produces the same row
     * state.
     */
    override fun bindItem(viewHolder: ResultViewHolder, item: SubjectWiseResult, position: Int) {
        bindResultItem(viewHolder, item)
    }

    private fun bindResultItem(viewHolder: ResultViewHolder, item: SubjectWiseResult) {
        viewHolder.populate(item)
    }

    private fun createViewHolder(viewGroup: ViewGroup): ResultViewHolder {
        // The parent is passed for layout params but not attached, since RecyclerView adds the
        // view itself.
        val binding: ScoreItemBindingBase = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.context), R.layout.item_viewresult_recycler, viewGroup, false)
        return ResultViewHolder(binding)
    }

    inner class ResultViewHolder(binding: ScoreItemBindingBase) : BindingViewHolder<ScoreItemBindingBase, SubjectWiseResult>(binding) {
        override fun bind(item: SubjectWiseResult) {
            populate(item)
        }

        fun populate(item: SubjectWiseResult) {
            binding.setScoreItem(item)
            binding.setVisibleFlag(isErrorList)
            // adapterPosition is read at tap time, not at bind time, so the reported item follows
            // moves. The !! throws if getItem returns null for that position.
            binding.root.setOnClickListener {
                onResultItemClicked.onResultItemClick(getItem(adapterPosition)!!, adapterPosition == 0) }
        }
    }
}
