/*
 * Renders subjects in a RecyclerView and tracks one selected subject by its id. A single
 * ObservableField is handed to every row binding, so a change to it reaches each bound row without
 * rebinding. A row tap updates that field and forwards the subject to OnSubjectSelectedListener.
 */
package com.solralor.nlearn.view.home.testfrag.multichaptertest.selectsubject.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.solralor.datamanager.exam.model.Subject
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseAdapter
import com.solralor.nlearn.base.BindingViewHolder
import com.solralor.nlearn.binding.AnswerItemBinding
import com.solralor.nlearn.view.home.testfrag.multichaptertest.selectsubject.listener.OnSubjectSelectedListener

class SubjectAdapter(private val listener: OnSubjectSelectedListener):
    BaseAdapter<SubjectAdapter.SubjectViewHolder, Subject>() {

    /**
     * Holds the subjectId of the selected subject, or null when none is selected, so at most one
     * subject counts as selected.
     */
    private val selectedSubjectField: ObservableField<String> = ObservableField()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubjectViewHolder {
        return createViewHolder(parent)
    }

    private fun createViewHolder(parent: ViewGroup): SubjectViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemBinding: AnswerItemBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.item_select_subject, parent, false)
        return SubjectViewHolder(itemBinding)
    }

    private fun bindViewHolderItem(viewHolder: SubjectViewHolder, result: Subject) {
        viewHolder.bindItem(result)
    }

    override fun bindItem(holder: SubjectViewHolder, item: Subject, position: Int) {
        bindViewHolderItem(holder, item)
    }

    /**
     * Sets the selection from outside without calling the listener; a null subject clears it.
     */
    fun setSelectedSubject(subject: Subject?) {
        if (subject == null) {
            selectedSubjectField.set(null)
            return
        }
        selectedSubjectField.set(subject.subjectId)
    }

    inner class SubjectViewHolder(private val itemBinding: AnswerItemBinding) : BindingViewHolder<AnswerItemBinding, Subject>(
        itemBinding
    ) {

        init {
            itemView.setOnClickListener {
                // layoutPosition is read at click time because the holder is reused for different
                // positions.
                val item = items[layoutPosition]
                selectItem(item)
            }
        }

        fun bindItem(item: Subject) {
            itemBinding.setAnswer(item)
            itemBinding.setSelectedValue(selectedSubjectField)
        }

        override fun bind(item: Subject) {
            bindItem(item as Subject)
        }

        private fun selectItem(subject: Subject) {
            // Tapping the already selected subject does nothing, so the listener fires only on a
            // real change; tapping the same subject twice calls onSubjectSelected once.
            if (subject.subjectId == selectedSubjectField.get()) {
                return
            }
            selectedSubjectField.set(subject.subjectId)
            listener.onSubjectSelected(subject)
        }
    }
}
