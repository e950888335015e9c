/*
 * Renders the user's answers as a two-level list. Each SubjectResponse becomes a titled row, and
 * that row's own RecyclerView lists the subject's question responses through a nested
 * AnswerAdapter. Binding a subject sets the title and hands the subject's answers to the nested
 * adapter.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.useranswers.adapter

import android.view.ViewGroup
import com.solralor.datamanager.answers.SubjectResponse
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseAdapter
import com.solralor.nlearn.base.BindingViewHolder
import com.solralor.nlearn.base.extensions.inflate
import com.solralor.nlearn.binding.RecyclerTitleBinding

class SubjectAnswerAdapter : BaseAdapter<SubjectAnswerAdapter.SubjectAnswerViewHolder, SubjectResponse>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubjectAnswerViewHolder {
        return SubjectAnswerViewHolder(parent.inflate(R.layout.item_user_subject_answers))
    }

    override fun bindItem(viewHolder: SubjectAnswerViewHolder, item: SubjectResponse, position: Int) {
        with(viewHolder) { bind(item) }
    }

    class SubjectAnswerViewHolder(itemUserAnswerBinding: RecyclerTitleBinding) : BindingViewHolder<RecyclerTitleBinding, SubjectResponse>(itemUserAnswerBinding) {

        /**
         * Each holder owns one AnswerAdapter and attaches it once at creation. Rebinding a
         * recycled holder then passes it new items instead of building a new adapter.
         */
        private val answerAdapter = AnswerAdapter()
        init {
            binding.recyclerView.adapter = answerAdapter
        }

        override fun bind(item: SubjectResponse) {
            item.let {
                binding.setTitle(item.getSubjectName().orEmpty())
                // A null answer list is passed on as an empty list.
                answerAdapter.setItems(item.getUserAnswerList() ?: ArrayList())
            }
        }
    }
}
