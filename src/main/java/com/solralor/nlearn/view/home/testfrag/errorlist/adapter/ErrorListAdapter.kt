/*
 * Shows each error-list entry as one row: the adapter inflates an item_error_list binding per row,
 * and its inner view holder pushes the entry and the shared click listener into that binding, then
 * colours the status label by the entry's answer status. Row diffing goes to ErrorListResponse's
 * diff callback through BaseListAdapter.
 */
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
 * The adapter holds one listener and hands it to every row's binding, so all rows report clicks to
 * the same ErrorItemListener.
 */
class ErrorListAdapter(private val questionErrorListClickListener: ErrorItemListener) : BaseListAdapter<ErrorListAdapter.ItemViewHolder, ErrorListResponse>(
    ErrorListResponse.ErrorListResponseDiffCallback()) {


    /**
     * Every view type gets the same row layout; viewType is not consulted.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ItemViewHolder {
        return createViewHolder(viewGroup)
    }

    /**
     * The position argument is dropped; what a row shows depends only on the current item.
     */
    override fun bindItem(holder: ItemViewHolder, currItem: ErrorListResponse, position: Int) {
        bindItem(holder, currItem)
    }

    private fun bindItem(viewHolder: ItemViewHolder, item: ErrorListResponse) {
        viewHolder.bindItem(item)
    }

    private fun createViewHolder(viewGroup: ViewGroup): ItemViewHolder {
      return  ItemViewHolder(viewGroup.inflate<ErrorListBinding>(R.layout.item_error_list))
    }

    /**
     * Inner, so rows can read the adapter's questionErrorListClickListener.
     */
    inner class ItemViewHolder(binding: ErrorListBinding) : BindingViewHolder<ErrorListBinding, ErrorListResponse>(binding) {
        /**
         * The base class's bind and the adapter's bindItem both end in the bindItem below.
         */
        override fun bind(item: ErrorListResponse) {
            bindItem(item)
        }

        fun bindItem(item: ErrorListResponse) {
            val itemBinding = binding
            // The entry feeds the row's data expressions, and the listener is what the layout's
            // click handlers call.
            itemBinding.setDataSource(item)
            itemBinding.setErrorItem(questionErrorListClickListener)
            // The status label's background colour follows the answer status
            when (item.answerStatus) {

                "Correct" -> itemBinding.scoreText.background = itemBinding.root.resources.getDrawable(R.drawable.question_status_error_green)
                "Wrong" -> itemBinding.scoreText.background = itemBinding.root.resources.getDrawable(R.drawable.question_status_error_red)
                "Skipped" -> itemBinding.scoreText.background = itemBinding.root.resources.getDrawable(R.drawable.question_status_error_purple)
                "Partially Correct" -> itemBinding.scoreText.background = itemBinding.root.resources.getDrawable(R.drawable.question_status_error_sky_blue)
            }

        }
    }




}
