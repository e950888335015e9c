/*
 * Shows topic analysis as a chapter list with expandable topics, a donut chart of counts, a
 * subject spinner and a per-question list. initViews gives the view model to both bound sections
 * as their callback and starts the token and topic loads. setupListeners then observes the view
 * model's LiveData and rebuilds the matching view on each new value. topicAnalysisAnalytics must
 * be assigned before initViews runs, because initViews and every chapter list adapter use it.
 */
package com.solralor.nlearn.view.home.homefrag.topicanalysis

import android.view.View
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import com.solralor.datamanager.report.result.ChapterInfo
import com.solralor.datamanager.report.result.QuestionAnalysis
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseActivity
import com.solralor.nlearn.binding.TopicAnalysisBinding2
import com.solralor.nlearn.utils.view.DonutChart
import com.solralor.nlearn.view.home.homefrag.topicanalysis.adapter.TopicAnalysisAdapter
import com.solralor.nlearn.view.home.homefrag.topicanalysis.analytics.TopicAnalysisAnalytics
import com.solralor.nlearn.view.home.homefrag.topicanalysis.viewmodel.TopicAnalysisViewModel
import com.solralor.nlearn.view.home.performance.teststats.model.result.TestStatsResult
import com.solralor.nlearn.view.home.performance.teststats.analysis.OverallAnalysisAdapter

class TopicAnalysisActivity : BaseActivity<TopicAnalysisBinding2, TopicAnalysisViewModel>() {

    lateinit var topicAnalysisAnalytics: TopicAnalysisAnalytics

    override fun getScreenName(): String = "TopicAnalysisActivity"

    override fun getLayoutResource(): Int = R.layout.topic_analysis_activity

    override fun initViews() {
        dataBinding.bottomAnalysis.setCallback(viewModel)
        dataBinding.topAnalysisTop.setCallback(viewModel)
        viewModel.refreshTokens(topicAnalysisAnalytics)
        viewModel.refreshTopics()
        dataBinding.backButton.setOnClickListener {
            topicAnalysisAnalytics.trackBackNavigation()
            // Back only records the event and calls clearProfile; this method does not call finish
            // itself.
            viewModel.clearProfile()
        }
    }

    override fun setupListeners() {
        // These observers are bound to this activity's lifecycle, so values arrive only while it
        // is at least started and stop once it is destroyed.
        viewModel.topicSummaries.observe(this, Observer { setupChapterList(it) })
        viewModel.testMode.observe(this, Observer {
            dataBinding.topAnalysisTop.setSelected(it!!)
        })
        viewModel.subjectId.observe(this, Observer {
            dataBinding.topAnalysisTop.setTopicName(it)
        })
        viewModel.analysis.observe(this, Observer { renderTopicSummary(it) })
        viewModel.performanceItems.observe(this, Observer { setupQuestionAnalysis(it) })
        viewModel.subjectIds.observe(this, Observer { setupSubjectSpinner(it) })
    }

    private fun renderTopicSummary(topicAnalysis: QuestionAnalysis) {
        // The percentage text is set before the emptiness check, so it updates even when there is
        // nothing to chart; with no counts the chart is just hidden and keeps its previous data.
        val items = viewModel.getAnalysisCounts(topicAnalysis)
        dataBinding.bottomAnalysis.setTopicName(topicAnalysis.attemptedPercentage)
        if (items.isEmpty()) {
            dataBinding.bottomAnalysis.donutChart.visibility = View.GONE
            return
        }
        dataBinding.bottomAnalysis.donutChart.visibility = View.VISIBLE
        dataBinding.bottomAnalysis.donutChart.setData(items, DonutChart.buildPalette(true))
        // invalidate makes the chart redraw with the newly set data and palette.
        dataBinding.bottomAnalysis.donutChart.invalidate()
    }

    private fun setupSubjectSpinner(subject: List<String>) {
        // Each subject list replaces the spinner's adapter; closed items use layout_spinner_text
        // and the open list uses layout_spinner_dropdown.
        val subjectAdapter =
                ArrayAdapter(this, R.layout.layout_spinner_text, subject)
        subjectAdapter.setDropDownViewResource(R.layout.layout_spinner_dropdown)
        dataBinding.bottomAnalysis.subjectSpinner.adapter = subjectAdapter
    }

    private fun setupChapterList(chapters: List<ChapterInfo>) {
        // A new adapter is built for every emitted chapter list, and it shares the activity's
        // analytics object with the chapter rows.
        val adapter = TopicAnalysisAdapter(chapters, topicAnalysisAnalytics)
        dataBinding.topAnalysisTop.recyclerView.adapter =adapter
    }

    private fun setupQuestionAnalysis(questions: List<TestStatsResult>) {
        // The new adapter is attached first and then filled, replacing whatever question list was
        // shown before.
        val questionAnalysisAdapter = OverallAnalysisAdapter()
        dataBinding.bottomAnalysis.questionAnalysisList.adapter = questionAnalysisAdapter
        questionAnalysisAdapter.setItems(questions)
    }
}
