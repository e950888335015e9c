package com.solralor.nlearn.view.home.homefrag.continuelearning

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solralor.datamanager.model.learning.SubjectProgress
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseAdapter
import com.solralor.nlearn.base.BindingViewHolder
import com.solralor.nlearn.base.extensions.inflate
import com.solralor.nlearn.binding.PracticeItemBinding

/**
 * Clicks on a row's actionText are forwarded to onChapterItemClicked with that row's
 * SubjectProgress.
 */
class ContinueLearningAdapter(val onChapterItemClicked: OnChapterItemClickListener) : BaseAdapter() {

    interface OnChapterItemClickListener {

        fun onItemClick(item: SubjectProgress)

    }

    inner class ContinueLearningViewHolder(binding: PracticeItemBinding) : BindingViewHolder(binding) {

        init {
            // This is set once per holder in init. The item is looked up through getItem when the
            // click happens, not captured at bind time.
            binding.actionText.setOnClickListener { onChapterItemClicked.onItemClick(getItem(layoutPosition) as SubjectProgress) }
        }

        override fun bind(item: Any) {
            display(item as SubjectProgress)
        }

        fun display(item: SubjectProgress) {
            (binding as PracticeItemBinding).item = item
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        bindItem(holder as ContinueLearningViewHolder, item as SubjectProgress)
    }

    private fun bindItem(viewHolder: ContinueLearningViewHolder, item: SubjectProgress) {
        viewHolder.display(item)
    }

    private fun createViewHolder(viewGroup: ViewGroup) : ContinueLearningViewHolder {
        // The layout must inflate to a PracticeItemBinding, otherwise this cast throws
        // ClassCastException.
        return ContinueLearningViewHolder(viewGroup.inflate(R.layout.item_dashboard_continue_learning) as PracticeItemBinding)
    }


}
