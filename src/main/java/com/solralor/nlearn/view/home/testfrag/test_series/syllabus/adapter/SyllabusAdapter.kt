/*
 * Lists ChapterData items as numbered chapter titles in a RecyclerView. BaseAdapter calls
 * onCreateViewHolder, which inflates item_recycler_syllabus through data binding, and then
 * bindItem, which passes each item to the holder's setItem. setItem builds the title text from the
 * chapter_placeholder_text format and sets it on the binding.
 */
package com.solralor.nlearn.view.home.testfrag.test_series.syllabus.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solralor.datamanager.model.subject.ChapterData
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseAdapter
import com.solralor.nlearn.base.BindingViewHolder
import com.solralor.nlearn.binding.TitleBinding

class SyllabusAdapter : BaseAdapter<SyllabusAdapter.SyllabusViewHolder, ChapterData>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SyllabusViewHolder {
        return createViewHolder(parent)
    }

    override fun bindItem(holder: SyllabusViewHolder, item: ChapterData, position: Int) {
        bindItem(holder as SyllabusViewHolder, item as ChapterData)
    }

    private fun bindItem(viewHolder: SyllabusViewHolder, item: ChapterData) {
        viewHolder.setItem(item)
    }

    private fun createViewHolder(parent: ViewGroup): SyllabusViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<TitleBinding>(inflater, R.layout.item_recycler_syllabus, parent, false)
        return SyllabusViewHolder(binding)
    }

    inner class SyllabusViewHolder(binding: TitleBinding) : BindingViewHolder<TitleBinding, ChapterData>(binding) {

        /**
         * bind and bindItem both end in setItem, so the title is built the same way whichever path
         * BaseAdapter takes.
         */
        override fun bind(item: ChapterData) {
            val itemSyllabus = item as ChapterData
            setItem(itemSyllabus)
        }

        fun setItem(item: ChapterData) {
            // The format is read from resources on each bind and receives the one-based chapter
            // number first and chapterName second, so its placeholders must match that order and
            // those types.
            val chapterPlaceholderFormat = binding.root.context.resources.getString(R.string.chapter_placeholder_text)

            (binding as TitleBinding).apply {
                // The number shown is layoutPosition plus one. If layoutPosition returns 0 and the chapter is "Algebra",
                // the format receives 1 and "Algebra".
                setTitle(java.lang.String.format(chapterPlaceholderFormat, layoutPosition + 1, item.chapterName))
            }
        }
    }

}
