/*
 * Turns ExamItemResponse rows into calendar-styled summary cards, with diffing supplied by
 * BaseListAdapter and ExamItemDiffCallback. Each view holder sets its click listener once, at
 * creation. On a tap it looks up the current item by layout position, tags every paper it visits
 * with the group's test and delivery ids, and passes the first attemptable paper to the callback.
 * bind sets the data-binding item and the calendar date.
 */
package com.solralor.nlearn.view.home.testfrag.exam_list.review.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solralor.datamanager.exam.ExamItemResponse
import com.solralor.datamanager.exam.PaperListResponse
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseListAdapter
import com.solralor.nlearn.base.BindingViewHolder
import com.solralor.nlearn.base.extensions.inflate
import com.solralor.nlearn.binding.ScheduleSummaryBaseBinding as ItemMissedExamlistBinding
import com.solralor.nlearn.utils.date.DateParser

class MissedExamListAdapter(private val onItemClickListener: (PaperListResponse) -> Unit) :
    BaseListAdapter<MissedExamListAdapter.ExamViewHolder, ExamItemResponse>(ExamItemResponse.ExamItemDiffCallback()) {

    override fun onCreateViewHolder(group: ViewGroup, i: Int): ExamViewHolder {
            return createViewHolder(group)
    }

    private fun createViewHolder(viewGroup: ViewGroup): ExamViewHolder {
        return ExamViewHolder(viewGroup.inflate<ItemMissedExamlistBinding>(R.layout.item_missed_examlist))
    }

    override fun bindItem(viewHolder: ExamViewHolder, item: ExamItemResponse, position: Int) {
        // Forwards to the private two-argument overload, dropping the position, which binding does
        // not need.
        bindItem((viewHolder as ExamViewHolder), item as ExamItemResponse)
    }

    private fun bindItem(viewHolder: ExamViewHolder, item: ExamItemResponse) {
        viewHolder.bind(item)
    }

    inner class ExamViewHolder(binding: ItemMissedExamlistBinding) :
        BindingViewHolder<ItemMissedExamlistBinding, ExamItemResponse>(binding) {
        init {
            binding.root.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    // layoutPosition is read at click time, so the item matches what the row shows
                    // even after the list has changed.
                    val item = getItem(layoutPosition) as ExamItemResponse
                    item.paperListResponseList?.let { papers ->
                        // Opens the first paper that can still be attempted
                        for (paper in papers) {
                            // Each paper checked is tagged with the group's ids, including those
                            // skipped before a match.
                            paper.groupTestId = item.testId
                            paper.groupDeliveryId = item.deliveryId

                            val examState = paper.examState
                            // Because of operator precedence, "in_progress" is tested outside the
                            // blank check. For states "completed" then "started", the second paper
                            // is opened. If no paper matches, the tap does nothing.
                            if (!examState.isNullOrBlank() && (examState.equals("not_started", true) || examState.equals("started", true))
                                || examState.equals("in_progress", true))
                            {
                                onItemClickListener(paper)
                                break
                            }
                        }
                    }
                }

            })
        }

        override fun bind(item: ExamItemResponse) {
            (binding as ItemMissedExamlistBinding).setItem(item)
            val calendarIconView = (binding as ItemMissedExamlistBinding).layoutCalendar
            // The start time may be null, and it is passed straight to DateParser.parseDate.
            calendarIconView.setDate(DateParser.parseDate(item.examDetails?.startTime))
        }

    }
}
