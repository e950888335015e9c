/*
 * Lists the chapters of one curated category as cards and reports taps together with the category
 * name. BaseAdapter hands each item to bindItem as Any, which casts it to ChapterProgress and
 * pushes it into the card binding. The click listener is attached once per holder and looks up the
 * item by adapterPosition at tap time, so a recycled holder reports the item it currently shows.
 */
package com.solralor.nlearn.view.home.practice.practiceFragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solralor.datamanager.performance.SubjectProgress as ChapterProgress
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseAdapter
import com.solralor.nlearn.base.BindingViewHolder
import com.solralor.nlearn.binding.CardItemBinding

class CuratedChapterAdapter(
    private val categoryName: String,
    private val onCuratedChapterClickListener: OnCuratedChapterClickListener
) : BaseAdapter<RecyclerView.ViewHolder, Any>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(parent)
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        // Both casts assume that every holder comes from createHolder and every item is a
        // ChapterProgress; any other type throws ClassCastException.
        val viewHolder = holder as CuratedChapterViewHolder
        val chapter = item as ChapterProgress
        bindItem(viewHolder, chapter)
    }

    private fun bindItem(viewHolder: CuratedChapterViewHolder, item: ChapterProgress) {
        viewHolder.setItem(item)
    }

    private fun createHolder(viewGroup: ViewGroup): CuratedChapterViewHolder {
        val curatedChapterBinding = DataBindingUtil.inflate<CardItemBinding>(
            LayoutInflater.from(viewGroup.context),
            R.layout.item_curated_chapter,
            viewGroup,
            false
        )
        return CuratedChapterViewHolder(curatedChapterBinding)
    }

    inner class CuratedChapterViewHolder(curatedChapterBinding: CardItemBinding) : BindingViewHolder<CardItemBinding, Any>(curatedChapterBinding) {

        init {
            (binding as CardItemBinding).root.setOnClickListener {
                // categoryName is fixed for each adapter instance, so every card in this list
                // reports the same category.
                onCuratedChapterClickListener.onChapterClick(getItem(adapterPosition) as ChapterProgress, categoryName)
            }
        }

        override fun bind(item: Any) {
            setItem(item as ChapterProgress)
        }

        fun setItem(item: ChapterProgress) {
            (binding as CardItemBinding).setItem(item)
        }
    }

    interface OnCuratedChapterClickListener {
        fun onChapterClick(chapter: ChapterProgress, categoryName: String)
    }
}
