/*
 * Backs the chapter choice list with a select-all row placed in front of the chapters and a map of
 * chosen chapters keyed by chapterId. Rows are bound with their chapter and with the map itself.
 * Clicks change the map through toggleSelectAll or updateSelection, which add the select-all key
 * once every chapter is chosen and drop it when any chapter is unchosen. After each click, the
 * listener receives the count of chosen chapters without the select-all key.
 */
package com.solralor.nlearn.view.home.testfrag.multichaptertest.selectchapter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayMap
import androidx.recyclerview.widget.RecyclerView
import com.solralor.datamanager.exam.model.ChapterInfo
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseAdapter
import com.solralor.nlearn.base.BindingViewHolder
import com.solralor.nlearn.binding.ChoiceItemBinding
import com.solralor.nlearn.view.home.testfrag.multichaptertest.selectchapter.listener.OnChapterSelectedListener

class SelectChapterAdapter(private val onSelectedChapterSizeChangedListener: OnChapterSelectedListener) :
    BaseAdapter<RecyclerView.ViewHolder, ChapterInfo>() {
    /**
     * Keyed by chapterId, so a chapter is held at most once; the select-all row is stored here
     * too, under its own id, as a flag that the list is fully chosen.
     */
    private val selectedChapters = ObservableArrayMap<String, ChapterInfo>()

    // Pseudo item shown first in the list that toggles all chapters at once
    private val selectAllItem = ChapterInfo("selectAll",
            "Select All")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            RecyclerView.ViewHolder {
        return createViewHolder(parent)
    }

    override fun bindItem(holder: RecyclerView.ViewHolder,
                                  item: ChapterInfo, position: Int) {
        (holder as ChapterViewHolder).bind(item)
    }

    fun collectSelectedChapters(): List<ChapterInfo> {
        // The select-all key is removed from the map itself, not only from the returned copy, so
        // after this call the select-all row no longer counts as chosen until a click or setItems
        // adds it back.
        selectedChapters.remove(selectAllItem.chapterId)
        return ArrayList(selectedChapters.values)
    }

    private fun createViewHolder(parent: ViewGroup): ChapterViewHolder {
        val binding =
                DataBindingUtil
                    .inflate<ChoiceItemBinding>(LayoutInflater.from(parent.context),
                        R.layout
                                .item_select_chapter,
                        parent, false)
        return ChapterViewHolder(binding)
    }

    override fun setItems(items: List<ChapterInfo>?) {
        // A null or empty list leaves the current items in place.
        if (!items.isNullOrEmpty()) {
            // A list that already starts with the select-all row is passed through unchanged, so
            // setting the adapter's own list again does not add a second select-all row.
            if (items[0].chapterId == selectAllItem.chapterId) {
                super.setItems(items)
                return
            }

            val list = ArrayList<ChapterInfo>()
            list.add(selectAllItem)
            list.addAll(items)
            super.setItems(list)

            // Example: with 3 chapters and 3 restored selections the sizes match, so the
            // select-all key is added and the map then holds 4 entries.
            if (items.size == selectedChapters.size) selectedChapters[selectAllItem.chapterId] = selectAllItem
        }
    }

    fun setSelectedChapters(list: List<ChapterInfo>?) {
        selectedChapters.clear()
        list?.forEach { selectedChapters[it.chapterId] = it }
    }

    inner class ChapterViewHolder(itemBinding: ChoiceItemBinding) :
            BindingViewHolder<ChoiceItemBinding, ChapterInfo>(itemBinding) {

        init {
            itemView.setOnClickListener {
                // layoutPosition indexes the adapter's full list, so position 0 is the select-all
                // row.
                onChapterClicked(items[layoutPosition])
            }
        }

        override fun bind(item: ChapterInfo) {
            (binding as ChoiceItemBinding).setChoice(item)
            (binding as ChoiceItemBinding).setSelections(selectedChapters)
        }

        private fun onChapterClicked(chapter: ChapterInfo) {
            if (chapter === selectAllItem) {
                toggleSelectAll()
            } else {
                updateSelection(chapter)
            }
            // The select-all entry is not counted as a chapter
            val index = selectedChapters.size
            // Example: with 3 chapters all chosen, the map holds 4 entries including select-all,
            // so 3 is reported.
            val selectedIndex = if (selectedChapters.containsKey(selectAllItem.chapterId)) index - 1
            else index
            onSelectedChapterSizeChangedListener.onChapterSelected(selectedIndex)
        }

        private fun toggleSelectAll() {
            // items includes the select-all row, so choosing everything also stores the select-all
            // key.
            if (selectedChapters.containsKey(selectAllItem.chapterId)) setSelectedChapters(null)
            else setSelectedChapters(items)
        }

        private fun updateSelection(chapter: ChapterInfo) {
            val index = selectedChapters.indexOfKey(chapter.chapterId)
            if (index < 0) {
                selectedChapters[chapter.chapterId] = chapter
                // itemCount minus the select-all row is the chapter count. With 4 rows, choosing
                // the third chapter brings the size to 3 and adds select-all.
                if (selectedChapters.size == itemCount - 1)
                    selectedChapters[selectAllItem.chapterId] = selectAllItem
            } else {
                selectedChapters.removeAt(index)
                // The select-all index is looked up after the removal because removeAt shifts the
                // positions of later entries.
                val selectAllIndex = selectedChapters.indexOfKey(selectAllItem.chapterId)
                if (selectAllIndex >= 0) selectedChapters.removeAt(selectAllIndex)
            }
        }
    }
}
