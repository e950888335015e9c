/*
 * Lists NameValuePair entries for each exam type, and the report card screen uses it for both the
 * percentage and the rank lists. Each row inflates item_exam_type_view through data binding and
 * sets the pair as the binding's section item. Both bindItem and the holder's bind reach the same
 * setItem.
 */
package com.solralor.nlearn.view.home.homefrag.reportcardtest.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solralor.datamanager.response.report.NameValuePair
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseAdapter
import com.solralor.nlearn.base.BindingViewHolder
import com.solralor.nlearn.binding.SectionBinding

class ExamTypeAdapter : BaseAdapter<ExamTypeAdapter.ExamTypeViewHolder, NameValuePair>() {
    /**
     * Only one row layout exists, so the view type i is ignored.
     */
    override fun onCreateViewHolder(group: ViewGroup, i: Int): ExamTypeViewHolder {
        return createViewHolder(group)
    }

    override fun bindItem(viewHolder: ExamTypeViewHolder, item: NameValuePair, position: Int) {
        viewHolder.setItem(item)
    }

    private fun createViewHolder(viewGroup: ViewGroup): ExamTypeViewHolder {
        // Inflated with attachToRoot false, because RecyclerView adds the holder's view to the
        // parent itself.
        val examTypeViewBinding = DataBindingUtil.inflate<SectionBinding>(
            LayoutInflater.from(viewGroup.context), R.layout.item_exam_type_view, viewGroup, false
        )
        return ExamTypeViewHolder(examTypeViewBinding)

    }

    inner class ExamTypeViewHolder(binding: SectionBinding) : BindingViewHolder<SectionBinding, NameValuePair>(binding) {
        override fun bind(`object`: NameValuePair) {
            setItem(`object`)
        }

        fun setItem(item: NameValuePair) {
            binding.setSectionItem(item)
        }
    }
}
