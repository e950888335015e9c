/*
 * Shows subject progress rows in a RecyclerView, using a single view type inflated from
 * item_subject through data binding. The base adapter stores items as Any, and they are cast to
 * SubjectProgress when bound. A tap on a row's message view passes that row's subject to the
 * OnSubjectClickListener given to the constructor.
 */
package com.solralor.nlearn.view.home.practice.practiceFragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solralor.datamanager.performance.SubjectProgress
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseAdapter
import com.solralor.nlearn.base.BindingViewHolder
import com.solralor.nlearn.binding.ProgressDetailBinding as ItemSubjectBinding

class SubjectAdapter(private val onSubjectClickListener: OnSubjectClickListener) : BaseAdapter<RecyclerView.ViewHolder, Any>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createSubjectViewHolder(viewGroup)
    }

    override fun bindItem(viewHolder: RecyclerView.ViewHolder, item: Any, position: Int) {
        bindSubjectViewHolder(viewHolder as SubjectViewHolder, item as SubjectProgress)
    }

    private fun createSubjectViewHolder(viewGroup: ViewGroup): SubjectViewHolder {
        return SubjectViewHolder(DataBindingUtil.inflate(
            LayoutInflater.from(viewGroup.context), R.layout.item_subject, viewGroup, false))
    }

    /**
     * Receives the subject of the row that was tapped.
     */
    interface OnSubjectClickListener {
        fun updateProfile(subject: SubjectProgress)
    }

    companion object {
        private fun bindSubjectViewHolder(viewHolder: SubjectViewHolder,
                                          item: SubjectProgress) {
            viewHolder.populate(item)
        }
    }

    /**
     * The holder is an inner class so its click handler can call the adapter's getItem and reach
     * the listener.
     */
    inner class SubjectViewHolder constructor(subjectBinding: ItemSubjectBinding) : BindingViewHolder<ItemSubjectBinding, Any>(subjectBinding) {

        /**
         * The listener is set once per holder and looks up the item at click time, so a recycled
         * holder reports whichever subject it currently shows.
         */
        init {
            (binding as ItemSubjectBinding).messageView.setOnClickListener {
                val subject = getItem(adapterPosition) as SubjectProgress
                onSubjectClickListener.updateProfile(subject)
            }
        }

        override fun bind(item: Any) {
            populate(item as SubjectProgress)
        }

        /**
         * The subtitle and completed state are the same for every subject, and a null percentage
         * shows as 0 progress.
         */
        fun populate(item: SubjectProgress) {
            val subjectBinding = binding as ItemSubjectBinding
            subjectBinding.setMessage(item.subjectName)
            subjectBinding.setSubtitle("Chapters practiced")
            subjectBinding.setCompleted(false)
            subjectBinding.setProgress(item.percentageCompleted ?: 0)
        }
    }
}
