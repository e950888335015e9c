/*
 * Lists Synopsis items in synopis_item_layout rows, giving each binding the SynopsisViewModel as
 * presenter and the item as its progress. While binding, it records the position at which each
 * synopsisId was last bound. updateSynopsisRead uses that map to set one item's isReadCompleted to
 * true and redraw only that row. Rows that have never been bound have no entry, so they cannot be
 * updated this way.
 */
package com.solralor.nlearn.view.home.practice.topics.injection.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solralor.datamanager.content.Synopsis
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseAdapter
import com.solralor.nlearn.base.BindingViewHolder
import com.solralor.nlearn.binding.TopicStatusBaseBinding
import com.solralor.nlearn.view.home.practice.topics.synopsis.SynopsisViewModel

class SynopsisAdapter constructor(private val viewModel: SynopsisViewModel) :
    BaseAdapter<RecyclerView.ViewHolder, Synopsis>() {


    /**
     * Filled only in bindSynopsisItem, keyed by synopsisId; a duplicate id keeps the last position
     * bound, and nothing here clears entries when the items change.
     */
    private val synopsisPositions = LinkedHashMap<String, Int>()


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return createViewHolder(parent)
    }

    override fun bindItem(
        holder: RecyclerView.ViewHolder,
        item: Synopsis,
        position: Int
    ) {
        bindSynopsisItem(holder as SynopsisViewHolder, item, position)
    }

    private fun bindSynopsisItem(
        viewHolder: SynopsisViewHolder,
        item: Synopsis,
        position: Int
    ) {
        // Recorded on every bind, so a row scrolled back into view overwrites its own entry with
        // the same position.
        synopsisPositions[item.synopsisId] = position
        viewHolder.bindItem(item)
    }

    private fun createViewHolder(viewGroup: ViewGroup): SynopsisViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        val topicItemLayout: (TopicStatusBaseBinding) = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.synopis_item_layout, viewGroup, false
        )
        return SynopsisViewHolder(topicItemLayout)

    }

    inner class SynopsisViewHolder(binding: TopicStatusBaseBinding) :
        BindingViewHolder<TopicStatusBaseBinding, Any>(binding) {

        override fun bind(item: Any) {
            bindItem(item as Synopsis)
        }

        fun bindItem(item: Synopsis) {
            viewModel?.let {
                (binding as TopicStatusBaseBinding).setPresenter(it)
            }
            (binding as TopicStatusBaseBinding).setProgress(item)

        }
    }

    fun updateSynopsisRead(readCompleted: Boolean, synopsisId: String) {
        // Example: if "s2" was last bound at position 1, updateSynopsisRead(true, "s2") sets
        // items[1].isReadCompleted and redraws row 1; a false flag or an unrecorded id changes
        // nothing.
        if (readCompleted && !synopsisPositions.isEmpty()) {
            val position = synopsisPositions[synopsisId]
            if (position != null) {
                // Relies on the recorded position still indexing the same item; if items were
                // replaced after binding, this updates whatever item now sits there.
                val synopsis = items[position]
                synopsis.isReadCompleted = true
                notifyItemChanged(position)
            }
        }
    }
}
