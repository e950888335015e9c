/*
 * Shows the duration options as a RecyclerView list with one shared selection. Every row's binding
 * gets the same ObservableField, which holds the selected item's value. A layout bound to that
 * field can update all rows when it changes, without the list being rebound. A tap stores the
 * row's value and reports the item to OnFormatSelectedListener. setSelectedDuration sets the field
 * from outside and does not notify the listener.
 */
package com.solralor.nlearn.view.home.testfrag.multichaptertest.selectformat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import com.solralor.datamanager.exam.model.NameValuePair
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseAdapter
import com.solralor.nlearn.base.BindingViewHolder
import com.solralor.nlearn.binding.OptionItemBinding
import com.solralor.nlearn.view.home.testfrag.multichaptertest.selectformat.listener.OnFormatSelectedListener
import javax.inject.Inject

class DurationAdapter @Inject constructor(
    onSelectedDurationChangedListener: OnFormatSelectedListener
) : BaseAdapter<RecyclerView.ViewHolder, NameValuePair>() {
    private val listener: OnFormatSelectedListener = onSelectedDurationChangedListener
    /**
     * Holds only the value string of the picked NameValuePair, not the pair itself. Null means
     * nothing is picked.
     */
    private val selectedDuration =
        ObservableField<String>()

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createViewHolder(group)
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, item: NameValuePair, position: Int) {
        // onCreateViewHolder builds a DurationViewHolder for every viewType, so this cast matches
        // every holder the adapter creates.
        bindItem(holder as DurationViewHolder, item as NameValuePair)
    }
    private fun bindItem(viewHolder: DurationViewHolder, item: NameValuePair) {
        viewHolder.setDuration(item)
    }

    /**
     * Setting the field also updates rows already bound, since they observe this same
     * ObservableField.
     */
    fun setSelectedDuration(duration: NameValuePair?) {
        duration?.let {
            selectedDuration.set(it.value)
        } ?: run {
            selectedDuration.set(null)
        }
    }

    private fun createViewHolder(viewGroup: ViewGroup): DurationViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val optionItemBinding = DataBindingUtil
            .inflate<OptionItemBinding>(
                LayoutInflater.from(viewGroup.context),
                R.layout.item_select_duration,
                viewGroup,
                false
            )
        return DurationViewHolder(
            optionItemBinding
        )
    }

    inner class DurationViewHolder internal constructor(binding: OptionItemBinding) :
        BindingViewHolder<OptionItemBinding, NameValuePair>(binding) {

        init {
            // The click listener is set once per holder. The item is looked up by layoutPosition
            // when the click happens, so a recycled holder reports the row it shows at that
            // moment.
            itemView.setOnClickListener {
                val duration = items[layoutPosition]
                updateSelection(duration)
            }
        }

        override fun bind(item: NameValuePair) {
            setDuration(item as NameValuePair)
        }

        fun setDuration(item: NameValuePair) {
            (binding as OptionItemBinding).run {
                setOption(item as NameValuePair)
                setSelectedValue(selectedDuration)
            }
        }

        /**
         * Example: if the field holds "A", tapping the row with value "A" returns without a
         * callback. Tapping "B" sets the field to "B" and passes that pair to the listener.
         */
        private fun updateSelection(term: NameValuePair) {
            if (term.value == selectedDuration.get()) {
                return
            }
            selectedDuration.set(term.value)
            listener.onDurationSelected(term)
        }
    }
}
