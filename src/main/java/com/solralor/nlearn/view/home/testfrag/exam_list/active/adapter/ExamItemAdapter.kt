/*
 * Shows active exams as a list whose rows use one of two layouts, picked from how many papers each
 * exam item holds. getItemViewType reads the paper count and inflateViewHolder turns that type
 * into a single-paper or a multiple-paper view holder. Both holders bind the exam and its parsed
 * start date; the multiple-paper holder also hands its papers to a nested MultiplePaperAdapter.
 * Row clicks resolve to one PaperListResponse and pass it to the constructor's callback, which is
 * shared with the nested adapter.
 */
package com.solralor.nlearn.view.home.testfrag.exam_list.active.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.solralor.datamanager.exam.ExamItemResponse
import com.solralor.datamanager.exam.PaperListResponse
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseListAdapter
import com.solralor.nlearn.base.BindingViewHolder
import com.solralor.nlearn.binding.QuestionListBindingBase as ItemActiveMultiplePaperBinding
import com.solralor.nlearn.binding.QuestionCardBaseBinding as ItemActiveSinglePaperBinding
import com.solralor.nlearn.utils.date.DateParser

class ExamItemAdapter(
    private val onMockPaperItemClickListener: (PaperListResponse) -> Unit
) : BaseListAdapter<BindingViewHolder<ViewDataBinding, ExamItemResponse>, ExamItemResponse>(
    ExamItemResponse.ExamItemDiffCallback()
) {

    /**
     * Reassigned from currentList on each getItemViewType call; no other shown code reads it.
     */
    private lateinit var examItemResponse: List<ExamItemResponse>


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding, ExamItemResponse> {
        return inflateViewHolder(parent, viewType)
    }

    override fun bindItem(
        holder: BindingViewHolder<ViewDataBinding, ExamItemResponse>,
        item: ExamItemResponse,
        position: Int
    ) {
        bindItem(holder, item)
    }

    private fun inflateViewHolder(
        viewGroup: ViewGroup, viewType: Int
    ): BindingViewHolder<ViewDataBinding, ExamItemResponse> {
        // Every type but VIEW_TYPE_MULTIPLE gets the single-paper layout, so the fallback type 100
        // for an exam with no papers shows as a single-paper row.
        if (viewType != VIEW_TYPE_MULTIPLE) {
            val binding = DataBindingUtil.inflate<ItemActiveSinglePaperBinding>(
                LayoutInflater.from(viewGroup.context),
                R.layout.item_active_single_paper, viewGroup, false
            )
            return SinglePaperViewHolder(binding)
        }
        val binding1 = DataBindingUtil.inflate<ItemActiveMultiplePaperBinding>(
            LayoutInflater.from(viewGroup.context),
            R.layout.item_active_multiple_paper, viewGroup, false
        )
        return MultiplePaperViewHolder(binding1)

    }

    private fun bindItem(
        holder: BindingViewHolder<ViewDataBinding, ExamItemResponse>,
        model: ExamItemResponse
    ) {
        holder.bind(model)
    }

    companion object {
        const val VIEW_TYPE_SINGLE = 300
        const val VIEW_TYPE_MULTIPLE = 200
    }

    // The view type follows the number of papers in the exam item.
    override fun getItemViewType(position: Int): Int {
        examItemResponse = currentList
        // A null paper list counts as zero papers, so it is treated the same as an empty one.
        val viewCount = examItemResponse[position].paperListResponseList?.let {
            it.size
        }?:0
        if (viewCount == 1) {
            return VIEW_TYPE_SINGLE
        } else if (viewCount > 1) {
            return VIEW_TYPE_MULTIPLE
        } else {
            // With 0 papers the count is neither 1 nor above 1, so the row gets type 100, for
            // example for an empty list.
            return 100
        }
    }

    inner class SinglePaperViewHolder(
        binding: ViewDataBinding
    ) : BindingViewHolder<ViewDataBinding, ExamItemResponse>(binding) {
        override fun bind(model: ExamItemResponse) {
            bindItem(model as ExamItemResponse)
        }

        init {
            binding.root.setOnClickListener {
                // The position is read when the click happens, so the item is looked up in the
                // list current at that moment rather than the one bound earlier.
                val item = getItem(adapterPosition).paperListResponseList
                item?.let {
                    // getOrNull keeps an empty paper list or a null first entry from calling the
                    // callback; such a click does nothing.
                    val validPaper = it.getOrNull(0)
                    if (validPaper != null) {
                        onMockPaperItemClickListener.invoke(validPaper)
                    }
                }


            }
        }

        private fun bindItem(model: ExamItemResponse) {
            val scheduleBinding = binding as ItemActiveSinglePaperBinding
            scheduleBinding.setQuestion(model)
            scheduleBinding.dateBinding.setDate(DateParser.parseDate(model.startTime))
        }
    }

    inner class MultiplePaperViewHolder(
        binding: ViewDataBinding
    ) : BindingViewHolder<ViewDataBinding, ExamItemResponse>(binding) {

        override fun bind(model: ExamItemResponse) {
            bindItem(model as ExamItemResponse)
        }

        /**
         * Built once per holder and reused on every rebind, sharing the outer callback so nested
         * paper clicks reach the same handler.
         */
        private val paperAdapter = MultiplePaperAdapter(onMockPaperItemClickListener)

        init {
            val item = binding as ItemActiveMultiplePaperBinding
            item.questionsRecyclerView.adapter = paperAdapter
            item.root.setOnClickListener {
                openFirstActiveExam()
            }
            item.questionsRecyclerView.setOnClickListener {
                openFirstActiveExam()
            }
        }

        /**
         * Papers are checked in list order; the first whose examState matches not_started, started
         * or in_progress, ignoring case, is opened.
         */
        private fun openFirstActiveExam() {
            val item = getItem(adapterPosition).paperListResponseList
            item?.run {
                forEach {
                    it?.run {
                        if (!this.examState.isNullOrEmpty() &&
                            !this.examState.isNullOrBlank() &&
                            (this.examState.equals("not_started", true) ||
                                    this.examState.equals("started", true) ||
                                    this.examState.equals("in_progress", true))
                        ) {
                            onMockPaperItemClickListener.invoke(this)
                            // Because forEach is inline, this return leaves openFirstActiveExam,
                            // so only the first matching paper is opened; with no match nothing
                            // happens.
                            return
                        }
                    }
                }
            }
        }

        private fun bindItem(model: ExamItemResponse) {
            val multiplePaperDataBinding = binding as ItemActiveMultiplePaperBinding
            multiplePaperDataBinding.setQuestions(model)
            multiplePaperDataBinding.dateBinding.setDate(DateParser.parseDate(model.startTime))
            // Replacing the nested list on each bind keeps a recycled holder from showing the
            // papers of the exam it showed before.
            paperAdapter.submitList(model.paperListResponseList)


        }
    }
}
