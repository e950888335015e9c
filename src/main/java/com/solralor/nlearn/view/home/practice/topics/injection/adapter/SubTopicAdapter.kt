/*
 * Lists SynopsisContent items as topic_learn_item rows through data binding, with a single view
 * type. Each bind hands the row binding its position, the item and the listener set through
 * setClickListener.
 */
package com.solralor.nlearn.view.home.practice.topics.injection.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solralor.datamanager.model2.SynopsisContent
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseAdapter
import com.solralor.nlearn.base.BindingViewHolder
import com.solralor.nlearn.binding.TopicItemBinding3
import javax.inject.Inject

class SubTopicAdapter @Inject constructor() : BaseAdapter<RecyclerView.ViewHolder, SynopsisContent>() {

    /**
     * Null until setClickListener runs; rows bound before that receive null and keep it until they
     * are bound again.
     */
    private var clickListener: SubTopicItemClickListener? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return createViewHolder(parent)
    }

    override fun bindItem(
        holder: RecyclerView.ViewHolder,
        item: SynopsisContent,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder only ever creates SubTopicViewHolder.
        bindSubTopicItem(holder as SubTopicViewHolder, item, position)
    }

    private fun bindSubTopicItem(
        viewHolder: SubTopicViewHolder,
        item: SynopsisContent,
        position: Int
    ) {
       (viewHolder.binding as TopicItemBinding3).setPosition(position)
        viewHolder.bindItem(item)
    }

    private fun createViewHolder(viewGroup: ViewGroup): SubTopicViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        // Inflated with attachToParent false because RecyclerView adds the row view to the parent
        // itself.
        val topicItemLayout: (TopicItemBinding3) = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.topic_learn_item, viewGroup, false
        )
        return SubTopicViewHolder(topicItemLayout)

    }

    inner class SubTopicViewHolder(binding: TopicItemBinding3) : BindingViewHolder<TopicItemBinding3, Any>(binding) {

        /**
         * Casts to SynopsisContent, so binding any other type throws ClassCastException.
         */
        override fun bind(item: Any) {
            bindItem(item as SynopsisContent)
        }

        fun bindItem(item: SynopsisContent) {
            (binding as TopicItemBinding3).setTopic(item)
            (binding as TopicItemBinding3).setTopicItem(clickListener)
        }
    }

    /**
     * Implemented by the view model in TopicLearnFragment; both methods receive the clicked row's
     * adapter position.
     */
    interface SubTopicItemClickListener {
        fun onSubTopicRead(adapterPosition: Int)

        fun onSubTopicWatch(adapterPosition: Int)
    }

    fun setClickListener(subTopicItemClickListener: SubTopicItemClickListener) {
        this.clickListener = subTopicItemClickListener
    }
}
