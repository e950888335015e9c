/*
 * Lays out an exam result as a list: a summary header at position 0, one row per subject result,
 * and a footer holding the finish and feedback actions. getItemCount recomputes the cached
 * itemCount, which getItemViewType uses to find the footer. onBindViewHolder maps a subject row
 * back to its result by subtracting the header. setScheduledTestResultData replaces the data and
 * redraws every row, while disableFeedback only changes a flag that is read when the footer is
 * next bound.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.examResult

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solralor.datamanager.exam.feedback.OverallResult
import com.solralor.datamanager.exam.feedback.ResultData
import com.solralor.datamanager.exam.feedback.TestResult
import com.solralor.nlearn.R
import com.solralor.nlearn.binding.ExamResultBinding3
import com.solralor.nlearn.binding.ScoreCardBinding
import com.solralor.nlearn.binding.ScoreSummaryBaseBinding
import com.solralor.nlearn.utils.date.DateBindings

class ExamResultAdapter(private val examResultAdapterClickListener: ExamResultClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * While this is null or holds no subject results, the list has no rows at all, not even a
     * header.
     */
    private var scheduledTestResultData: ResultData? = null

    private var shouldShowFeedback = true

    /**
     * Caches the last result of getItemCount. getItemViewType relies on this value being current.
     */
    private var itemCount = 0

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {

            ITEM_TYPE_HEADER-> {
                val headerBinding =
                    DataBindingUtil.inflate<ScoreSummaryBaseBinding>(
                        LayoutInflater.from(viewGroup.context),
                        R.layout.exam_result_header_item,
                        viewGroup,
                        false
                    )
                return HeaderViewHolder(headerBinding)
            }

            ITEM_TYPE_SUBJECT -> {
                val subjectDataBinding =
                    DataBindingUtil.inflate<ScoreCardBinding>(
                        LayoutInflater.from(viewGroup.context),
                        R.layout.item_exam_result_subject_data,
                        viewGroup,
                        false
                    )
                return SubjectViewHolder(subjectDataBinding)
            }

            ITEM_TYPE_FOOTER -> {
                val footerBinding =
                    DataBindingUtil.inflate<ExamResultBinding3>(
                        LayoutInflater.from(viewGroup.context),
                        R.layout.item_exam_result_footer,
                        viewGroup,
                        false
                    )
                return FooterViewHolder(footerBinding)
            }

            else -> throw IllegalStateException("")
        }


    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder.itemViewType) {

            ITEM_TYPE_HEADER -> {
                val headerViewHolder = viewHolder as HeaderViewHolder
                // Rows are bound only when they exist, and getItemCount allows rows only when data
                // is non-null; the !! here depends on that rule.
                val overallResult = scheduledTestResultData!!.overallResult
                headerViewHolder.bindOverallResult(overallResult)
            }

            ITEM_TYPE_SUBJECT -> {
                val subjectViewHolder = viewHolder as SubjectViewHolder
                // The header occupies position 0, so subject rows start at index 1
                val subjectResult = scheduledTestResultData!!.testResults[position - 1]
                subjectViewHolder.bindSubjectResult(subjectResult)
            }

            else -> {
                // Any view type other than header and subject is treated as the footer.
                val footerViewHolder = viewHolder as FooterViewHolder
                footerViewHolder.updateFeedbackViews()
            }

        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            position == HEADER_POSITION -> {
                ITEM_TYPE_HEADER
            }

            // With 3 subjects itemCount is 5, so positions 1 to 3 are subjects and position 4 is
            // the footer. The position > 0 check keeps position 0 from ever being taken as the
            // footer.
            position > 0 && position == itemCount - 1 -> {
                ITEM_TYPE_FOOTER
            }

            else -> {
                ITEM_TYPE_SUBJECT
            }

        }
    }

    override fun getItemCount(): Int {
        // One header row and one footer row around the subject rows
        itemCount = if (scheduledTestResultData != null && !scheduledTestResultData!!.testResults.isEmpty()) {
            scheduledTestResultData!!.testResults.size + 2
        } else {
            0
        }
        return itemCount
    }

    fun setScheduledTestResultData(scheduledTestResultData: ResultData) {
        this.scheduledTestResultData = scheduledTestResultData
        // Rebinds every row, including the footer, so a flag set earlier by disableFeedback also
        // takes effect here.
        notifyDataSetChanged()
    }

    /**
     * Does not notify the adapter. The footer shows the change only when it is bound again, for
     * example after setScheduledTestResultData.
     */
    fun disableFeedback() {
        shouldShowFeedback = false
    }

    inner class HeaderViewHolder(private val binding: ScoreSummaryBaseBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindOverallResult(overallResult: OverallResult) {
            binding.setSummary(overallResult)

            val formattedTimeTaken =  DateBindings.formatDuration(overallResult.timeTaken)
            binding.subjectTimeTakenTv.setText(formattedTimeTaken)
        }

    }

    inner class SubjectViewHolder(private val binding: ScoreCardBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindSubjectResult(subjectResult: TestResult) {
            binding.setScoreCard(subjectResult)
            // Shown as the user's score over the total, for example 7/10.
            val score = "${subjectResult.userScore}/${subjectResult.totalScore}"

            binding.marksReceivedTv.text = score

            val formattedTimeTaken=  DateBindings.formatDuration(subjectResult.timeTaken)

            binding.subjectTimeTakenTv.text = formattedTimeTaken
        }
    }

    inner class FooterViewHolder(private val binding: ExamResultBinding3) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The click listener is attached once, when the holder is created, and not on each bind.
         */
        init {
            binding.setExamResult(examResultAdapterClickListener)
        }

        fun updateFeedbackViews() {

            // The share button and its caption are shown or hidden together.
            binding.shareButton.visibility = if (shouldShowFeedback) View.VISIBLE else View.GONE
            binding.shareFeedbackText.visibility = if (shouldShowFeedback) View.VISIBLE else View.GONE
        }
    }

    companion object {

        private const val HEADER_POSITION = 0

        /**
         * View types for the three row kinds. Any other value passed to onCreateViewHolder throws
         * IllegalStateException.
         */
        private const val ITEM_TYPE_HEADER = 101
        private const val ITEM_TYPE_SUBJECT = 102
        private const val ITEM_TYPE_FOOTER = 103
    }
}
