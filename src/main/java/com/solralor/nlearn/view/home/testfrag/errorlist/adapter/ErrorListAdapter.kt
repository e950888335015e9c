package com.solralor.nlearn.view.home.testfrag.errorlist.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solralor.datamanager.errorlist.ErrorListResponse
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseListAdapter
import com.solralor.nlearn.base.BindingViewHolder
import com.solralor.nlearn.base.extensions.inflate
import com.solralor.nlearn.binding.ErrorListBinding
import com.solralor.nlearn.view.home.testfrag.errorlist.ErrorItemListener

/**
 * Renders one row per ErrorListResponse. The diff callback passed to the base class decides which
 * rows are rebound when the list changes.
 */
class ErrorListAdapter(private val questionErrorListClickListener: ErrorItemListener) : BaseListAdapter<ErrorListResponse>(
    ErrorListResponse.ErrorListResponseDiffCallback()) {


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createViewHolder(viewGroup)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, currItem: ErrorListResponse, position: Int) {
        // This cast holds because onCreateViewHolder ignores viewType and only ever builds an
        // ItemViewHolder.
        bindItem(holder as ItemViewHolder, currItem)
    }

    private fun bindItem(viewHolder: ItemViewHolder, item: ErrorListResponse) {
        viewHolder.bindItem(item)
    }

    private fun createViewHolder(viewGroup: ViewGroup): ItemViewHolder {
      // Assumes item_error_list inflates to ErrorListBinding. A different layout root would fail
      // this cast at creation time.
      return  ItemViewHolder(inflate(viewGroup, R.layout.item_error_list) as ErrorListBinding)
    }

    inner class ItemViewHolder(binding: ErrorListBinding) : BindingViewHolder(binding) {
        /**
         * The base holder hands items over as Any, so anything other than an ErrorListResponse
         * throws here.
         */
        override fun onBind(item: Any) {
            bindItem(item as ErrorListResponse)
        }

        /**
         * Status strings are matched exactly and case-sensitively. Any other value leaves the
         * label background untouched.
         */
        fun bindItem(item: ErrorListResponse) {
            val itemBinding = binding as ErrorListBinding
            itemBinding.dataSource = item
            // Every row shares the adapter's single listener, reached through this inner class.
            itemBinding.errorItem = questionErrorListClickListener
            // The status label's background colour follows the answer status
            when (item.answerStatus) {

                "Correct" -> itemBinding.questionStatusTv.background = itemBinding.root.resources.getDrawable(R.drawable.question_status_error_green)
                "Wrong" -> itemBinding.questionStatusTv.background = itemBinding.root.resources.getDrawable(R.drawable.question_status_error_red)
                "Skipped" -> itemBinding.questionStatusTv.background = itemBinding.root.resources.getDrawable(R.drawable.question_status_error_purple)
                "Partially Correct" -> itemBinding.questionStatusTv.background = itemBinding.root.resources.getDrawable(R.drawable.question_status_error_sky_blue)
            }

        }
    }




}
