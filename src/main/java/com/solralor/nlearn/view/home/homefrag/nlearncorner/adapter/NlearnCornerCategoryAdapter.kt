/*
 * Shows the category tabs and keeps a single selection, tracked by selectedPosition, selectedId
 * and each item's isSelected flag. After setItems, selectFirstCategory marks row 0. Tapping a
 * different row moves the selection and calls refreshTokens on the listener, but only when the
 * listener reports a network; otherwise a toast is shown and nothing changes.
 */
package com.solralor.nlearn.view.home.homefrag.nlearncorner.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solralor.datamanager.corner.CornerItem
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseAdapter
import com.solralor.nlearn.base.BindingViewHolder
import com.solralor.nlearn.binding.OptionBaseBinding
import com.solralor.nlearn.view.home.homefrag.nlearncorner.analytics.NlearnCornerAnalytics

class NlearnCornerCategoryAdapter constructor(
    private val listener: CategoryListener,
    private val analytics: NlearnCornerAnalytics
) : BaseAdapter<NlearnCornerCategoryAdapter.CategoryViewHolder, CornerItem>() {

    /**
     * This is the cornerName of the current tab and is passed to analytics as the tab being left.
     * The click handler dereferences it with !!, so selectFirstCategory must run before any
     * switch.
     */
    private var selectedId: String? = null
    /**
     * This starts at 0 to match the row that selectFirstCategory marks.
     */
    private var selectedPosition = 0

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CategoryViewHolder {
        return createViewHolder(viewGroup)
    }

    /**
     * The position captured here is the one the click handler later compares against
     * selectedPosition.
     */
    override fun bindItem(viewHolder: CategoryViewHolder, item: CornerItem, position: Int) {
        viewHolder.bindCategory(item)
        viewHolder.bindClickListener(position, item)
    }

    private fun createViewHolder(viewGroup: ViewGroup): CategoryViewHolder {
        val dataBinding = DataBindingUtil.inflate<OptionBaseBinding>(
            LayoutInflater.from(viewGroup.context),
            R.layout.item_nlearn_corner_category, viewGroup, false
        )
        return CategoryViewHolder(dataBinding)
    }

    /**
     * selectedPosition is not touched here and is assumed to still be 0; an empty item list would
     * throw.
     */
    fun selectFirstCategory() {
        items[0].isSelected = true
        selectedId = items[0].cornerName
        notifyItemChanged(0)
    }

    inner class CategoryViewHolder(binding: OptionBaseBinding) : BindingViewHolder<OptionBaseBinding, CornerItem>(binding) {

        override fun bind(item: CornerItem) {
            bindCategory(item)
        }

        fun bindCategory(item: CornerItem) {
            binding.setSelected(item.isSelected)
            binding.setOption(item)
        }

        fun bindClickListener(position: Int, nlearnCornerCategory: CornerItem) {
            binding.root.setOnClickListener {

                // Tapping the already selected tab does nothing, so refreshTokens is not called
                // twice for the same category.
                if (selectedPosition == position) {
                    return@setOnClickListener
                }

                if (listener.isNetworkAvailable()) {
                    analytics.trackSubNavigation(selectedId!!,nlearnCornerCategory.cornerName)
                    selectedId = nlearnCornerCategory.cornerName
                    // With row 0 selected and row 2 tapped, row 0 is cleared, row 2 is set, only
                    // those two rows are rebound, and then refreshTokens receives row 2's item.
                    items[selectedPosition].isSelected = false
                    notifyItemChanged(selectedPosition)
                    selectedPosition = position
                    items[position].isSelected = true
                    notifyItemChanged(position)
                    listener.refreshTokens(nlearnCornerCategory)
                } else {
                    Toast.makeText(
                        binding.root.context,
                        "No Internet!",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            }
        }
    }

    /**
     * Implemented by the view model that the activity passes in.
     */
    interface CategoryListener {
        fun refreshTokens(nlearnCornerCategory: CornerItem)
        fun isNetworkAvailable():Boolean
    }
}
