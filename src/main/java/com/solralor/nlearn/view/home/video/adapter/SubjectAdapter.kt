/*
 * Shows a list of SubjectProgress rows, each inflated from item_subject into a
 * ProgressDetailBinding and filled with the subject's name, completion percentage and a chapter
 * and video count line. A tap on a row sends the SubjectProgress at that row to the
 * OnSubjectClickListener given at construction.
 */
package com.solralor.nlearn.view.home.video.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solralor.datamanager.content2.SubjectProgress
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseAdapter
import com.solralor.nlearn.base.BindingViewHolder
import com.solralor.nlearn.binding.ProgressDetailBinding

class SubjectAdapter(
    private val onSubjectClickListener: OnSubjectClickListener
) : BaseAdapter<RecyclerView.ViewHolder, SubjectProgress>() {

    /**
     * Callback for row taps; VideoModule passes the shared VideoViewModel here.
     */
    interface OnSubjectClickListener {
        fun onSubjectClick(subject: SubjectProgress)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createViewHolder(parent)
    }

    /**
     * The cast holds because onCreateViewHolder returns a SubjectViewHolder for every view type.
     */
    override fun bindItem(viewHolder: RecyclerView.ViewHolder, item: SubjectProgress, position: Int) {
        bind(viewHolder as SubjectViewHolder, item)
    }

    private fun bind(viewHolder: SubjectViewHolder, item: SubjectProgress) {
        viewHolder.setItem(item)
    }

    private fun createViewHolder(viewGroup: ViewGroup): SubjectViewHolder {
        LayoutInflater.from(viewGroup.context).let {
            val binding = DataBindingUtil.inflate<ProgressDetailBinding>(
                it, R.layout.item_subject, viewGroup, false
            )
            return SubjectViewHolder(binding)
        }
    }

    inner class SubjectViewHolder(
        binding: ProgressDetailBinding
    ) : BindingViewHolder<ProgressDetailBinding, SubjectProgress>(binding) {

        /**
         * The item is looked up from the adapter position at tap time, so one listener set at
         * creation serves every item the holder is later bound to.
         */
        init {
            binding.root.setOnClickListener {
                val item = getItem(adapterPosition)!!
                onSubjectClickListener.onSubjectClick(item)
            }
        }

        override fun bind(item: SubjectProgress) {
            setItem(item)
        }

        fun setItem(item: SubjectProgress) {
            binding.apply {
                setMessage(item.subjectName)
                setProgress(item.percentageCompleted)
                setCompleted(true)
                // For example, 5 chapters and 40 videos give "5 Chapters | 40 Videos".
                setSubtitle("${item.noOfChapters} Chapters | ${item.noOfVideos} Videos")
            }
        }
    }
}
