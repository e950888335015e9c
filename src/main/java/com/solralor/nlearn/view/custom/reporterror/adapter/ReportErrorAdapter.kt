/*
 * Shows SelectableItem rows and keeps a list of the display names the user has selected.
 * BaseAdapter drives creation and binding: onCreateViewHolder inflates item_report_error into a
 * TagBinding, and bindItem hands each SelectableItem to its holder, which sets it on the binding.
 * A click listener, set once per holder, flips the item's isSelected flag, adds or removes its
 * displayName in selectedReports through the companion helpers, and rebinds that row. Callers read
 * the names collected so far through getSelectedReports.
 */
package com.solralor.nlearn.view.custom.reporterror.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseAdapter
import com.solralor.nlearn.base.BindingViewHolder
import com.solralor.nlearn.binding.TagBinding
import com.solralor.nlearn.view.custom.model.SelectableItem

class ReportErrorAdapter : BaseAdapter<ReportErrorAdapter.ReportErrorViewHolder, SelectableItem>() {

    /**
     * Holds display names, not items: add appends and remove deletes the first equal string, so
     * two items sharing a displayName cannot be told apart here.
     */
    private val selectedReports: ArrayList<String> = ArrayList()

    /**
     * viewType is ignored because every row uses the same layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ReportErrorViewHolder {
        return createViewHolder(viewGroup)
    }

    override fun bindItem(holder: ReportErrorViewHolder, `object`: SelectableItem, position: Int) {
        bindViewHolder(holder, `object`)
    }

    private fun createViewHolder(viewGroup: ViewGroup): ReportErrorViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val binding = DataBindingUtil.inflate<TagBinding>(
            LayoutInflater.from(viewGroup.context),
            R.layout.item_report_error,
            viewGroup,
            false
        )
        return ReportErrorViewHolder(binding)
    }

    private fun addSelected(item: SelectableItem) {
        selectedReports.add(item.displayName)
    }

    private fun removeSelected(item: SelectableItem) {
        selectedReports.remove(item.displayName)
    }

    /**
     * Returns the live list rather than a copy, so later taps change what a caller already holds.
     */
    fun getSelectedReports(): ArrayList<String> {
        return selectedReports
    }

    inner class ReportErrorViewHolder(binding: TagBinding) : BindingViewHolder<TagBinding, SelectableItem>(binding) {

        init {
            // Tapping a row toggles its selection and keeps the selected list in sync.
            binding.root.setOnClickListener {
                // The item is looked up by the holder's position at tap time, not at bind time, so
                // it matches the row as it is now.
                val item = getItem(adapterPosition) as SelectableItem
                // The item's own isSelected flag decides the toggle. For example, the first tap on
                // an unselected "Typo" row adds "Typo" and sets the flag, and a second tap removes
                // it.
                if (item.isSelected) {
                    deselectItem(this@ReportErrorAdapter, item)
                    item.isSelected = false
                } else {
                    selectItem(this@ReportErrorAdapter, item)
                    item.isSelected = true
                }
                // Rebinding the row lets the layout redraw with the new isSelected value.
                notifyItemChanged(adapterPosition)
            }
        }

        override fun bind(item: SelectableItem) {
            val tagBinding = binding as TagBinding
            tagBinding.setTagItem(item)
        }
    }

    /**
     * These helpers take the adapter explicitly and only forward to its private methods.
     */
    companion object {

        private fun bindViewHolder(viewHolder: ReportErrorViewHolder, item: SelectableItem) {
            viewHolder.bind(item)
        }

        private fun deselectItem(adapter: ReportErrorAdapter, item: SelectableItem) {
            adapter.removeSelected(item)
        }

        private fun selectItem(adapter: ReportErrorAdapter, item: SelectableItem) {
            adapter.addSelected(item)
        }
    }
}
