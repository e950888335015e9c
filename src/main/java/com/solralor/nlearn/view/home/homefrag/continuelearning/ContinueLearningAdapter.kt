/*
 * Shows SubjectProgress items in a RecyclerView by inflating item_dashboard_continue_learning into
 * a PracticeItemBinding and handing each item to the binding. Taps on a row's action view go to
 * the OnChapterItemClickListener passed to the constructor.
 */
package com.solralor.nlearn.view.home.homefrag.continuelearning

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solralor.datamanager.performance.SubjectProgress
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseAdapter
import com.solralor.nlearn.base.BindingViewHolder
import com.solralor.nlearn.base.extensions.inflate
import com.solralor.nlearn.binding.PracticeItemBinding

class ContinueLearningAdapter(val onChapterItemClicked: OnChapterItemClickListener) : BaseAdapter<ContinueLearningAdapter.ContinueLearningViewHolder, SubjectProgress>() {

    interface OnChapterItemClickListener {

        fun onItemClick(item: SubjectProgress)

    }

    inner class ContinueLearningViewHolder(binding: PracticeItemBinding) : BindingViewHolder<PracticeItemBinding, SubjectProgress>(binding) {

        init {
            // The item is looked up by layoutPosition when the click happens rather than captured
            // at bind time, so the listener gets the item the row currently shows; the !! throws
            // if getItem returns null.
            binding.action.setOnClickListener { onChapterItemClicked.onItemClick(getItem(layoutPosition)!!) }
        }

        override fun bind(item: SubjectProgress) {
            display(item)
        }

        /**
         * Both bind and the adapter's bindItem route here, so the item is set on the binding in
         * one place.
         */
        fun display(item: SubjectProgress) {
            binding.setItem(item)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContinueLearningViewHolder {
        return createViewHolder(parent)
    }

    override fun bindItem(viewHolder: ContinueLearningViewHolder, item: SubjectProgress, position: Int) {
        viewHolder.display(item)
    }

    private fun createViewHolder(viewGroup: ViewGroup) : ContinueLearningViewHolder {
        return ContinueLearningViewHolder(viewGroup.inflate<PracticeItemBinding>(R.layout.item_dashboard_continue_learning))
    }


}
