/*
 * Shows the exam formats as a RecyclerView list with one shared selection, keyed by examFormatId.
 * Each row's binding gets the same ObservableField, so a change of selection can reach every bound
 * row. A tap on a row stores its id and reports the ExamFormat to the listener. setSelectedFormat
 * seeds or clears the id from outside without a callback.
 */
package com.solralor.nlearn.view.home.testfrag.multichaptertest.selectformat.adapter

import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import com.solralor.datamanager.exam.model.ExamFormat
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseAdapter
import com.solralor.nlearn.base.BindingViewHolder
import com.solralor.nlearn.base.extensions.inflate
import com.solralor.nlearn.binding.RadioItemBinding
import com.solralor.nlearn.view.home.testfrag.multichaptertest.selectformat.listener.OnFormatPickedListener
import javax.inject.Inject

/**
 * Adapter for the exam format list. Has a reference to the [OnFormatPickedListener] to tell it whenever
 * an exam format is selected.
 */
class ExamFormatAdapter @Inject constructor(
    onSelectedExamFormatChangedListener: OnFormatPickedListener
) : BaseAdapter<RecyclerView.ViewHolder, ExamFormat>() {

    private val listener: OnFormatPickedListener = onSelectedExamFormatChangedListener
    /**
     * Holds the examFormatId of the picked format, or null when none is picked. It is compared by
     * id, not by object.
     */
    private val selectedFormat =
        ObservableField<String>()

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createViewHolder(group)
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, item: ExamFormat, position: Int) {
        // onCreateViewHolder only ever creates ExamFormatViewHolder, so this cast matches the
        // holders this adapter makes.
        bindItem(holder as ExamFormatViewHolder, item as ExamFormat)
    }

    private fun bindItem(viewHolder: ExamFormatViewHolder, item: ExamFormat) {
        viewHolder.setFormat(item)
    }

    /**
     * A null argument clears the selection. Rows bound to the field see the change without a
     * rebind.
     */
    fun setSelectedFormat(examFormat: ExamFormat?) {

        examFormat?.let {
            selectedFormat.set(it.examFormatId)
        } ?: run {
            selectedFormat.set(null)
        }
    }

    private fun createViewHolder(viewGroup: ViewGroup): ExamFormatViewHolder {
        // The inflate extension's result is cast at runtime, so item_select_exam_format must
        // inflate to a RadioItemBinding.
        return ExamFormatViewHolder(
            viewGroup.inflate(R.layout.item_select_exam_format) as RadioItemBinding
        )
    }

    inner class ExamFormatViewHolder internal constructor(binding: RadioItemBinding) :
        BindingViewHolder<RadioItemBinding, ExamFormat>(binding) {

        init {
            // The item is read by layoutPosition at click time rather than captured at bind, so
            // recycled holders report their current row.
            itemView.setOnClickListener {
                val examFormat = items[layoutPosition]
                updateSelection(examFormat)
            }
        }

        override fun bind(item: ExamFormat) {
            setFormat(item as ExamFormat)
        }

        fun setFormat(item: ExamFormat) {
            (binding as RadioItemBinding).run {
                setChoice(item as ExamFormat)
                setSelectedValue(selectedFormat)
            }
        }

        /**
         * Example: with "X" selected, tapping the row whose id is "X" does nothing. Tapping "Y"
         * stores "Y" and then calls onExamFormatSelected once.
         */
        private fun updateSelection(term: ExamFormat) {
            if (term.examFormatId == selectedFormat.get()) {
                return
            }
            selectedFormat.set(term.examFormatId)
            listener.onExamFormatSelected(term)
        }
    }
}
