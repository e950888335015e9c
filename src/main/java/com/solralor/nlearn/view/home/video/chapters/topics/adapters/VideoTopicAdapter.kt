/*
 * Outer RecyclerView adapter for topics. Each topic row shows the topic name and its video count,
 * and hosts its own VideoContentAdapter for the videos. A video tap goes from the inner adapter to
 * this row's holder. The holder looks up its topic by its own adapter position and forwards the
 * topic and the video index to the OnTopicClickListener.
 */
package com.solralor.nlearn.view.home.video.chapters.topics.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solralor.datamanager.content2.ContentSection
import com.solralor.nlearn.R
import com.solralor.nlearn.binding.SubjectItemBinding
import com.solralor.nlearn.base.BaseAdapter
import com.solralor.nlearn.base.BindingViewHolder
import com.solralor.nlearn.base.extensions.inflate

class VideoTopicAdapter(private val onItemClickListener: OnTopicClickListener)
    : BaseAdapter<RecyclerView.ViewHolder, ContentSection>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): RecyclerView.ViewHolder = createViewHolder(viewGroup)

    override fun bindItem(recyclerViewHolder: RecyclerView.ViewHolder, any: ContentSection, position: Int) {
        // The cast holds because createViewHolder only ever builds TopicViewHolder.
        bindTopic(recyclerViewHolder as TopicViewHolder, any)
    }

    private fun bindTopic(viewHolder: TopicViewHolder, item: ContentSection) {
        viewHolder.setTopic(item)
    }

    private fun createViewHolder(viewGroup: ViewGroup) =
            TopicViewHolder(viewGroup.inflate<SubjectItemBinding>(R.layout.item_video_topic))

    inner class TopicViewHolder(binding: SubjectItemBinding)
        : BindingViewHolder<SubjectItemBinding, ContentSection>(binding), VideoContentAdapter.OnContentClickListener {

        // Each holder owns one inner adapter that is reused across rebinds; setTopic swaps its
        // items instead of creating a new adapter.
        private val contentAdapter = VideoContentAdapter(this)

        init {
            binding.recyclerView.adapter = contentAdapter
        }

        override fun bind(any: ContentSection) {
            setTopic(any)
        }

        fun setTopic(item: ContentSection) {
            binding.setTitle(item.topicName)
            // The count shown is the number of videos in the topic, taken from contentList.
            binding.setCount(item.contentList.size)
            contentAdapter.setItems(item.contentList)
        }

        override fun onContentClick(position: Int) {
            // Two positions combine here: adapterPosition picks the topic row and position picks
            // the video within it. For example, tapping the third video of the second topic sends
            // the topic at index 1 and position 2. The result of getItem is asserted non-null.
            onItemClickListener.onTopicClick(getItem(adapterPosition)!!, position)
        }
    }

    interface OnTopicClickListener {
        fun onTopicClick(videoTopic: ContentSection, position: Int)
    }

}
