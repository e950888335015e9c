/*
 * Dialog that shows the question paper as a horizontal list of sections above a vertical list of
 * the selected section's questions, both read from TestEngineUtils.getInstance(). initViews
 * selects the first section and loads its questions. Later section taps arrive through
 * onSectionSelected, which swaps the question list. When the view model's updateStatus emits, the
 * whole question list is redrawn. Create the dialog through newInstance to attach analytics;
 * without it analytics stays null and tracking is skipped.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.questionpaper

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.solralor.datamanager.models.section.Section
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseDialogFragment
import com.solralor.nlearn.binding.TestSummaryDialogBaseBinding
import com.solralor.nlearn.view.home.testfrag.testengine.analytics.TestEngineAnalytics
import com.solralor.nlearn.view.home.testfrag.testengine.questionpaper.adapter.PaperDownloadAdapter
import com.solralor.nlearn.view.home.testfrag.testengine.questionpaper.adapter.QuestionSectionAdapter
import com.solralor.nlearn.view.home.testfrag.testengine.questionpaper.viewmodel.DownloadQuestionPaperViewModel
import com.solralor.nlearn.view.home.testfrag.testengine.utils.TestEngineUtils

class DownloadQuestionPaperFragment : BaseDialogFragment<DownloadQuestionPaperViewModel,
        TestSummaryDialogBaseBinding>(), QuestionSectionAdapter.OnSectionSelectListener {

    private val logTag = "DownloadQuestionPaperFragment"
    /**
     * A single adapter per fragment, reused for every section switch and refresh rather than
     * replaced.
     */
    private val questionAdapter = PaperDownloadAdapter()
    private var analytics: TestEngineAnalytics? = null

    override val screenName: String
        get() = logTag

    override val layoutId: Int = R.layout.download_question_papaer_dialog_fragment

    override fun setupViews() {
        // The emitted value is ignored; any emission redraws the question list.
        viewModel.updateStatus.observe(this, Observer { onStatusChanged() })
    }

    override fun initViews(view: View) {
        dataBinding.setPresenter(this.viewModel)
        dataBinding.titleText.text = getString(R.string.question_paper)

        // The fragment itself receives section taps; analytics may be null here.
        val sectionAdapter = QuestionSectionAdapter(this, analytics)

        val sections = TestEngineUtils.getInstance().sections

        // With no sections there is nothing to show, and returning here also guards the
        // sections[0] access below.
        if (sections.isNullOrEmpty()) {
            dismissAllowingStateLoss()
            return
        }

        // The section objects come from the shared TestEngineUtils, so selection flags can carry
        // over from earlier use and must be cleared before selecting the first one.
        for (section in sections) {
            section.isSelected = false
        }

        sections[0].isSelected = true

        val questions = TestEngineUtils.getInstance().getSectionQuestions(sections[0].sectionId)

        val horizontalLayoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        dataBinding.sectionsRecyclerView.layoutManager = horizontalLayoutManager
        dataBinding.sectionsRecyclerView.adapter = sectionAdapter

        val verticalLayoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
        dataBinding.questionsRecyclerView.layoutManager = verticalLayoutManager
        // The cache is sized to the first section's question count and is not resized when another
        // section is chosen.
        dataBinding.questionsRecyclerView.setItemViewCacheSize(questions.size)
        dataBinding.questionsRecyclerView.adapter = questionAdapter

        sectionAdapter.setItems(sections)
        questionAdapter.setItems(questions)

        dataBinding.dialogButton.setOnClickListener {
            dismissAllowingStateLoss()
            // Tracks only when analytics was set through newInstance; the dialog is already
            // dismissed before this call runs.
            analytics?.trackCloseQuestionPaper()
        }
    }

    private fun onStatusChanged() {
        questionAdapter.notifyDataSetChanged()
    }

    /**
     * Scrolls to the top before swapping lists so the new section starts at its first question.
     */
    override fun onSectionSelected(section: Section) {
        val questions = TestEngineUtils.getInstance().getSectionQuestions(section.sectionId)
        dataBinding.questionsRecyclerView.scrollToPosition(0)
        questionAdapter.setItems(questions)
    }

    companion object FACTORY {
        fun newInstance(analytics: TestEngineAnalytics?): DownloadQuestionPaperFragment {
            val fragment = DownloadQuestionPaperFragment()
            fragment.analytics = analytics
            // Makes the fragment show as a dialog rather than be embedded in a layout.
            fragment.showsDialog = true
            return fragment
        }
    }
}
