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

/**
 * Shows NameValuePair items in item_exam_type_view rows. There is only one view type, so the view
 * type argument is ignored.
 */
class ExamTypeAdapter : BaseAdapter() {
    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return createViewHolder(group)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        // Every item must be a NameValuePair; anything else throws ClassCastException at this
        // cast.
        bindItem(holder as ExamTypeViewHolder, item as NameValuePair)
    }

    private fun bindItem(viewHolder: ExamTypeViewHolder, item: NameValuePair) {
        viewHolder.setItem(item)
    }

    private fun createViewHolder(viewGroup: ViewGroup): ExamTypeViewHolder {
        val examTypeViewBinding = DataBindingUtil.inflate<SectionBinding>(
            LayoutInflater.from(viewGroup.context), R.layout.item_exam_type_view, viewGroup, false
        )
        return ExamTypeViewHolder(examTypeViewBinding)

    }

    /**
     * Both bind and onBindViewHolder end in setItem, so either path sets sectionItem.
     */
    inner class ExamTypeViewHolder(binding: SectionBinding) : BindingViewHolder(binding) {
        override fun bind(`object`: Any) {
            setItem(`object` as NameValuePair)
        }

        fun setItem(item: NameValuePair) {
            (binding as SectionBinding).sectionItem = item
        }
    }
}
