/*
 * Side-menu adapter that keeps one row marked as selected and reports taps to a callback with that
 * row's menu item name and position. A click flips the isSelected flags on the items and asks for
 * both affected rows to be rebound. Binding then records the selected row in selectedPosition.
 */
package com.solralor.nlearn.view.home.testfrag.exam_list.sidemenu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solralor.datamanager.attempted.dao.LeftSideMenuItem
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseAdapter
import com.solralor.nlearn.base.BindingViewHolder
import com.solralor.nlearn.binding.HeaderBinding

class ExamListAdapter(private val onSideMenuItemSelected: (String, Int) -> Unit)
    : BaseAdapter<ExamListAdapter.ItemViewHolder, LeftSideMenuItem>() {

    /**
     * Index of the selected row; only setItem writes it, when the item being bound is flagged as
     * selected.
     */
    var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return createViewHolder(parent)
    }

    override fun bindItem(holder: ItemViewHolder, item: LeftSideMenuItem, position: Int) {
        bindItem(holder as ItemViewHolder, item)
    }

    private fun bindItem(holder: ItemViewHolder, item: LeftSideMenuItem) {
        holder.setItem(item)
    }

    private fun createViewHolder(parent: ViewGroup): ItemViewHolder {
        return ItemViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_left_side_menu,
                parent, false
            )
        )
    }

    inner class ItemViewHolder(binding : HeaderBinding)
        : BindingViewHolder<HeaderBinding, LeftSideMenuItem>( binding ) {

        init {
            binding.root.setOnClickListener {
                // Tapping the row that is already selected does nothing. Example: with row 0
                // selected, a tap on row 2 clears row 0, flags row 2, rebinds both and calls back
                // with row 2's name and 2. selectedPosition becomes 2 only when row 2 is bound
                // again.
                if(selectedPosition == layoutPosition)
                    return@setOnClickListener
                items[selectedPosition].isSelected = false
                notifyItemChanged(selectedPosition)
                items[layoutPosition].isSelected = true
                notifyItemChanged(layoutPosition)
                onSideMenuItemSelected.invoke(getItem(layoutPosition)!!.menuItemName, layoutPosition)
            }
        }

        fun setItem(item: LeftSideMenuItem) {
            if(item.isSelected) selectedPosition = layoutPosition
            (binding as HeaderBinding).setHeaderItem(item)
        }

        override fun bind(item: LeftSideMenuItem) = setItem(item)

    }


}
