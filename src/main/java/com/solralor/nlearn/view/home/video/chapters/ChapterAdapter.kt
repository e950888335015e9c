/*
 * Turns ChapterProgress items into item_video_chapter cards inside the paged chapter grid. As a
 * ChapterPagerAdapter it is also the PageItemFactory that each page's PageRecyclerAdapter calls
 * back into, so holder creation and binding for every page route through here. Taps are forwarded
 * to the OnChapterClickListener given at construction.
 */
package com.solralor.nlearn.view.home.video.chapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solralor.datamanager.content2.ChapterProgress
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BindingViewHolder
import com.solralor.nlearn.binding.ProgressCardBinding3

class ChapterAdapter(private val onItemClickListener: OnChapterClickListener) :
    ChapterPagerAdapter<RecyclerView.ViewHolder, ChapterProgress>() {
    override fun bindItem(viewHolder: RecyclerView.ViewHolder, item: ChapterProgress) {
        bindChapter(viewHolder, item)
    }

    override fun createViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
        return buildViewHolder(viewGroup)
    }

    private fun buildViewHolder(viewGroup: ViewGroup): ChapterViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val binding = DataBindingUtil.inflate<ProgressCardBinding3>(
            inflater, R.layout.item_video_chapter, viewGroup, false
        )
        return ChapterViewHolder(binding)
    }

    /**
     * Inner so the click lambda can reach the adapter's onItemClickListener.
     */
    inner class ChapterViewHolder(binding: ProgressCardBinding3) :
        BindingViewHolder<ProgressCardBinding3, ChapterProgress>(binding) {
        override fun bind(item: ChapterProgress) {
            setChapter(item)
        }

        fun setChapter(item: ChapterProgress) {
            binding.setProgressData(item)
            // The listener is replaced on every bind and captures this item, so a recycled holder
            // reports the chapter it currently shows.
            binding.root.setOnClickListener { onItemClickListener.onItemClick(item) }
        }

    }

    companion object {
        /**
         * The cast holds because createViewHolder in this adapter only ever returns
         * ChapterViewHolder instances.
         */
        private fun bindChapter(
            viewHolder: RecyclerView.ViewHolder,
            item: ChapterProgress
        ) {
            (viewHolder as ChapterViewHolder).setChapter(item)
        }
    }

    interface OnChapterClickListener {
        fun onItemClick(chapter: ChapterProgress)
    }

}
