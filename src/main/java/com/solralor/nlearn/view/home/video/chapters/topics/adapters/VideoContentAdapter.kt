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
    : BaseAdapter<ContentItem>() {

    /**
     * There is only one view type. The second argument is the view type, not a position, and every
     * row uses item_video_content.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): RecyclerView.ViewHolder = createViewHolder(viewGroup)

    /**
     * The casts assume every item is a ContentItem. Any other type throws ClassCastException.
     */
    override fun onBindViewHolder(recyclerViewHolder: RecyclerView.ViewHolder?, any: Any?, position: Int) {
        bindItem(recyclerViewHolder as ContentViewHolder, any as ContentItem)
    }

    private fun bindItem(viewHolder: ContentViewHolder, item: ContentItem) {
        viewHolder.bindContent(item)
    }

    private fun createViewHolder(viewGroup: ViewGroup) =
            ContentViewHolder(viewGroup.inflate(R.layout.item_video_content) as ThumbnailBinding)

    inner class ContentViewHolder(binding: ThumbnailBinding)
        : BindingViewHolder(binding) {

        override fun bind(any: Any) {
            bindContent(any as ContentItem)
        }

        fun bindContent(item: ContentItem) {
            (binding as ThumbnailBinding).thumbnailData = item
        }

        // The listener is set once per holder, not on every bind. adapterPosition is read at click
        // time, so it follows the current row, or -1 while the row is unbound.
        init {
            binding.root.setOnClickListener { onItemClickListener.onContentClick(adapterPosition) }
        }
    }


    interface OnContentClickListener {
        fun onContentClick(position: Int)
    }

}
