/*
 * RecyclerView adapter for the videos inside one topic. Each row inflates item_video_content and
 * binds its ContentItem to the thumbnail binding. A tap reports only the row's adapter position to
 * the listener. The listener is the enclosing topic row, which adds the topic itself.
 */
package com.solralor.nlearn.view.home.video.chapters.topics.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solralor.datamanager.content2.ContentItem
import com.solralor.nlearn.R
import com.solralor.nlearn.binding.ThumbnailBinding
import com.solralor.nlearn.base.BaseAdapter
import com.solralor.nlearn.base.BindingViewHolder
import com.solralor.nlearn.base.extensions.inflate

class VideoContentAdapter(private val onItemClickListener: OnContentClickListener)
    : BaseAdapter<RecyclerView.ViewHolder, ContentItem>() {

    /**
     * The second parameter is RecyclerView's view type despite its name; it is ignored because
     * every row uses the same holder.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): RecyclerView.ViewHolder = createViewHolder(viewGroup)

    override fun bindItem(recyclerViewHolder: RecyclerView.ViewHolder, any: ContentItem, position: Int) {
        // The cast holds because createViewHolder only ever builds ContentViewHolder.
        bindItem(recyclerViewHolder as ContentViewHolder, any)
    }

    private fun bindItem(viewHolder: ContentViewHolder, item: ContentItem) {
        viewHolder.bindContent(item)
    }

    private fun createViewHolder(viewGroup: ViewGroup) =
            ContentViewHolder(viewGroup.inflate<ThumbnailBinding>(R.layout.item_video_content))

    inner class ContentViewHolder(binding: ThumbnailBinding)
        : BindingViewHolder<ThumbnailBinding, ContentItem>(binding) {

        override fun bind(any: ContentItem) {
            bindContent(any)
        }

        fun bindContent(item: ContentItem) {
            binding.setThumbnailData(item)
        }

        init {
            // The listener is attached once per holder, not on every bind, so adapterPosition is
            // read at tap time to get the row's current index.
            binding.root.setOnClickListener { onItemClickListener.onContentClick(adapterPosition) }
        }
    }


    interface OnContentClickListener {
        fun onContentClick(position: Int)
    }

}
