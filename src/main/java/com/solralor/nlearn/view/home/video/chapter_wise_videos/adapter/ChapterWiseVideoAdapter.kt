/*
 * Shows one row per chapter, each with a nested list of that chapter's content. Binding passes a
 * ChapterContent to the row's holder, which swaps the nested adapter's items and sets the title
 * and count. A click in the nested list reaches the holder as a content index. The holder adds the
 * chapter at its current adapter position and passes both to OnTopicClickListener.
 */
package com.solralor.nlearn.view.home.video.chapter_wise_videos.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solralor.datamanager.content2.ChapterContent
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseAdapter
import com.solralor.nlearn.base.BindingViewHolder
import com.solralor.nlearn.binding.SubjectItemBinding
import com.solralor.nlearn.view.home.video.chapters.topics.adapters.VideoContentAdapter

/**
 * Lists chapters; each row hosts its own VideoContentAdapter, and a content click is reported as
 * the row's chapter plus the index within that chapter's content list.
 */
class ChapterWiseVideoAdapter(private val onItemClickListener: OnTopicClickListener) : BaseAdapter<RecyclerView.ViewHolder, ChapterContent>() {

    /**
     * position is unused, because the holder reads everything it needs from the chapter.
     */
    override fun bindItem(viewHolder: RecyclerView.ViewHolder, item: ChapterContent, position: Int) {
        bindTopic(viewHolder, item)
    }

    /**
     * Every row uses the same layout, so viewType is ignored and only TopicViewHolder is built.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createViewHolder(viewGroup)
    }

    private fun createViewHolder(viewGroup: ViewGroup): TopicViewHolder {
        // Inflated without attaching to the parent, since RecyclerView attaches row views itself.
        val binding = DataBindingUtil.inflate<SubjectItemBinding>(
            LayoutInflater.from(viewGroup.context),
            R.layout.item_video_topic, viewGroup, false
        )
        return TopicViewHolder(binding)
    }

    /**
     * It is an inner class so it can reach getItem and onItemClickListener, and it acts as the
     * click listener for its nested adapter.
     */
    inner class TopicViewHolder(binding: SubjectItemBinding) : BindingViewHolder<SubjectItemBinding, ChapterContent>(binding),
        VideoContentAdapter.OnContentClickListener {
        /**
         * One nested adapter per holder, with the holder as its click listener, so nested clicks
         * come back through this row.
         */
        private val contentAdapter: VideoContentAdapter =
            VideoContentAdapter(this)

        /**
         * The nested adapter is attached once, when the holder is created. Recycled holders keep
         * it, and setTopic only swaps its items.
         */
        init {
            val recyclerView = binding.recyclerView
            recyclerView.adapter = contentAdapter
        }

        override fun bind(item: ChapterContent) {
            setTopic(item)
        }

        fun setTopic(item: ChapterContent) {
            contentAdapter.setItems(item.getContentList())
            binding.setTitle(item.getChapterName())
            // The count is the content list's size. For example, a chapter with 4 items shows 4,
            // and an empty list shows 0 with an empty nested list.
            binding.setCount(item.getContentList().size)
        }

        /**
         * adapterPosition picks the chapter this holder shows at click time. position is the
         * content index inside that chapter.
         */
        override fun onContentClick(position: Int) {
            // getItem returns a nullable chapter, and !! throws if none is found at that position.
            onItemClickListener.onTopicClick(getItem(adapterPosition)!!, position)
        }

    }

    companion object {

        /**
         * This cast holds because onCreateViewHolder only ever builds TopicViewHolder.
         */
        private fun bindTopic(viewHolder: RecyclerView.ViewHolder, item: ChapterContent) {
            (viewHolder as TopicViewHolder).setTopic(item)
        }
    }


    /**
     * Example: tapping the third item in the second chapter's row reports that chapter with
     * position 2.
     */
    interface OnTopicClickListener {
        fun onTopicClick(topic: ChapterContent, position: Int)
    }

}
