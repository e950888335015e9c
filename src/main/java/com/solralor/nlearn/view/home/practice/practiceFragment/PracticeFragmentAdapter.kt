/*
 * Two-level list for the practice tab. Position 0 is a row holding a nested SubjectAdapter with
 * all subjects, and each later position is one curated category with its own nested
 * CuratedChapterAdapter. The setters replace the backing lists and redraw everything, and
 * onBindViewHolder picks the data by view type. The nested adapters receive the outer view model
 * as their click listener, so taps flow back into PracticeFragmentViewModel.
 */
package com.solralor.nlearn.view.home.practice.practiceFragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.solralor.datamanager.model2.CuratedCategory
import com.solralor.datamanager.performance.SubjectProgress
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BindingViewHolder
import com.solralor.nlearn.binding.CuratedTestsBinding
import com.solralor.nlearn.binding.RecyclerBinding

class PracticeFragmentAdapter(private val viewModel: PracticeFragmentViewModel) :
    androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    private var subjects: List<SubjectProgress>
    /**
     * Unlike subjects, this list is nullable, and getItemCount treats null as having no
     * categories.
     */
    private var curatedChapters: List<CuratedCategory>?

    init {
        subjects = ArrayList()
        curatedChapters = ArrayList()
    }

    fun setSubjects(subjectList: List<SubjectProgress>) {
        this.subjects = subjectList
        notifyDataSetChanged()
    }

    fun setCuratedChapters(curatedChapterDataList: List<CuratedCategory>) {
        this.curatedChapters = curatedChapterDataList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        return when (viewType) {
            PRACTICE_SUBJECT_ITEM_TYPE -> {
                val subjectLayoutBinding = DataBindingUtil.inflate<RecyclerBinding>(
                    LayoutInflater.from(viewGroup.context),
                    R.layout.item_subject_layout,
                    viewGroup,
                    false
                )
                SubjectViewHolder(subjectLayoutBinding)
            }

            PRACTICE_CATEGORY_ITEM_TYPE -> {
                val curatedChapterLayoutBinding = DataBindingUtil.inflate<CuratedTestsBinding>(
                    LayoutInflater.from(viewGroup.context),
                    R.layout.item_curated_chapter_layout,
                    viewGroup,
                    false
                )
                CuratedChapterItemViewHolder(curatedChapterLayoutBinding)
            }

            else ->
                throw RuntimeException("invalid viewType")
        }
    }

    override fun onBindViewHolder(
        viewHolder: androidx.recyclerview.widget.RecyclerView.ViewHolder,
        position: Int
    ) {
        // The category row at position n shows curatedChapters[n - 1], because position 0 is taken
        // by the subject row.
        if (viewHolder.getItemViewType() == PRACTICE_SUBJECT_ITEM_TYPE) {
            val vh = viewHolder as SubjectViewHolder
            vh.bindSubjects(subjects)
        } else if (viewHolder.getItemViewType() == PRACTICE_CATEGORY_ITEM_TYPE) {
            val vh = viewHolder as CuratedChapterItemViewHolder
            vh.bindItem(curatedChapters!![position - 1])
        }
    }

    override fun getItemCount(): Int {
        // Nothing is shown until subjects arrive: with no subjects the count is 0 even if
        // categories are loaded. For example, 3 subjects and 2 categories give 3 rows, with
        // position 0 for subjects and positions 1 and 2 for categories.
        if (subjects.isNotEmpty()) {
            if (curatedChapters != null) {
                return curatedChapters!!.size + 1
            }
            return 1
        } else
            return 0
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 is a subject row. These constants are matched in onCreateViewHolder,
        // where any other value throws.
        return if (position == 0) {
            PRACTICE_SUBJECT_ITEM_TYPE
        } else {
            PRACTICE_CATEGORY_ITEM_TYPE
        }
    }


    inner class SubjectViewHolder(subjectLayoutBinding: RecyclerBinding) :
        BindingViewHolder<RecyclerBinding, Any>(subjectLayoutBinding) {
        override fun bind(item: Any) {
            bindSubjects(item as List<SubjectProgress>)
        }

        fun bindSubjects(item: List<SubjectProgress>) {
            // A new SubjectAdapter is built on each bind, and the cast requires the view model to
            // implement SubjectAdapter.OnSubjectClickListener.
            val subjectAdapter = SubjectAdapter(viewModel as SubjectAdapter.OnSubjectClickListener)
            subjectAdapter.setItems(item)
            (binding as RecyclerBinding).recyclerView.adapter = subjectAdapter
        }
    }

    inner class CuratedChapterItemViewHolder(curatedChapterLayoutBinding: CuratedTestsBinding) :
        BindingViewHolder<CuratedTestsBinding, Any>(curatedChapterLayoutBinding) {
        override fun bind(item: Any) {
            bindItem(item as CuratedCategory)
        }

        fun bindItem(item: CuratedCategory) {
            (binding as CuratedTestsBinding).setItem(item)
            // Each bind likewise builds a new CuratedChapterAdapter carrying the category name, so
            // chapter clicks report which category they came from; the view model must implement
            // OnCuratedChapterClickListener.
            val adapator = CuratedChapterAdapter(item.categoryName, viewModel as CuratedChapterAdapter.OnCuratedChapterClickListener)
            (binding as CuratedTestsBinding).list.setAdapter(adapator)
            adapator.setItems(item.curatedChapterList)
        }
    }
    
    companion object {
        const val PRACTICE_SUBJECT_ITEM_TYPE = 101
        const val PRACTICE_CATEGORY_ITEM_TYPE = 102
    }
}
