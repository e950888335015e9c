/*
 * Shows filter options as selectable tabs with exactly one highlighted row. The highlight is
 * tracked twice: the index in `selectedPosition` and each FilterOption's `isSelected` flag. A tap
 * on another row clears the old flag, sets the new one, redraws both rows and reports the option
 * to the listener. Row colours come from the Context captured at inflation.
 */
package com.solralor.nlearn.view.home.performance.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solralor.datamanager.performance.FilterOption
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseAdapter
import com.solralor.nlearn.base.BindingViewHolder
import com.solralor.nlearn.binding.ItemBaseBinding
import com.solralor.nlearn.view.home.performance.listeners.ExamTypeSelectionListener

class ExamTypeAdapter : BaseAdapter<ExamTypeAdapter.ExamTypeViewHolder, FilterOption>() {

    /**
     * Set whenever a holder is inflated, which is always before that holder binds, so the colour
     * lookups have a context.
     */
    private var context: Context? = null
    /**
     * Index of the highlighted row; it must point at the item whose `isSelected` is true, or a tap
     * clears the wrong flag.
     */
    private var selectedPosition = 0
    private var examTypeClickListener: ExamTypeSelectionListener? = null

    /**
     * Resetting to 0 pairs with `selectFirstItem`, which flags row 0 without touching this index.
     */
    fun setExamTypeClickListener(examTypeClickListener: ExamTypeSelectionListener) {
        this.examTypeClickListener = examTypeClickListener
        selectedPosition = 0
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ExamTypeViewHolder {
        return inflateViewHolder(viewGroup)
    }


    /**
     * Re-attaches the click handler on every bind so it captures the row's current position.
     */
    override fun bindItem(viewHolder: ExamTypeViewHolder, item: FilterOption, position: Int) {
        viewHolder.bindExamType(item)
        viewHolder.bindClickListener(item, position, examTypeClickListener)

    }

    private fun inflateViewHolder(parent: ViewGroup): ExamTypeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            DataBindingUtil.inflate<ItemBaseBinding>(inflater, R.layout.exam_type_item, parent, false)
        context = parent.context
        return ExamTypeViewHolder(binding)
    }

    /**
     * Requires a non-empty items; relies on selectedPosition already being 0 so later taps
     * clear the right row.
     */
    fun selectFirstItem(){
        items[0].isSelected = true
        notifyItemChanged(0)
    }


    inner class ExamTypeViewHolder(binding: ItemBaseBinding) :
        BindingViewHolder<ItemBaseBinding, FilterOption>(binding) {

        override fun bind(item: FilterOption) {
            bindExamType(item)
        }

        /**
         * Colours are chosen from the item's own `isSelected` flag, so a redrawn row reflects the
         * latest selection.
         */
        fun bindExamType(item: FilterOption) {
            if(item.isSelected)updateSelectionColors(true) else updateSelectionColors(false)
            binding.setItem(item)

        }

        fun bindClickListener(
            examType: FilterOption,
            position: Int,
            examTypeSelectionListener: ExamTypeSelectionListener?
        ) {
            // Tapping the selected row does nothing. Otherwise, for example with row 0 selected
            // and a tap on row 2: item 0 is unflagged and redrawn, `selectedPosition` becomes 2,
            // item 2 is flagged and redrawn, and the listener receives that option.
            binding.titleText.setOnClickListener {
                if (selectedPosition == position) return@setOnClickListener
                items[selectedPosition].isSelected = false
                notifyItemChanged(selectedPosition)
                selectedPosition = position
                items[selectedPosition].isSelected = true
                notifyItemChanged(selectedPosition)
                examTypeSelectionListener?.onExamTypeSelected(examType)
            }
        }

        /**
         * A selected row shows its bottom border, a light sky blue background and sky blue text.
         * An unselected row hides the border and uses a white background with dark gray text.
         */
        private fun updateSelectionColors(isSelected:Boolean){

            binding.bottomBorder.visibility = if(isSelected)View.VISIBLE else View.GONE
            binding.titleText
                .setBackgroundColor(
                    if(isSelected)context!!.resources.getColor(R.color.light_sky_blue) else
                        context!!.resources.getColor(R.color.color_white))
            val textColor = if(isSelected)context!!.resources
                .getColor(R.color.color_sky_blue) else context!!.resources.getColor(R.color.color_gray_dark)
            binding.titleText.setTextColor(textColor)
        }

    }
}
