package com.solralor.nlearn.view.home.homefrag.topicanalysis

import android.view.View
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import com.solralor.datamanager.report.result.ChapterInfo
import com.solralor.datamanager.report.result.QuestionAnalysis
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseActivity
import com.solralor.nlearn.binding.TopicAnalysisBinding
import com.solralor.nlearn.utils.view.DonutChart
import com.solralor.nlearn.view.home.homefrag.topicanalysis.adapter.TopicAnalysisAdapter
import com.solralor.nlearn.view.home.homefrag.topicanalysis.analytics.TopicAnalysisAnalytics
import com.solralor.nlearn.view.home.homefrag.topicanalysis.viewmodel.TopicAnalysisViewModel
import com.solralor.nlearn.view.home.performance.teststats.model.result.TestStatsResult
import com.solralor.nlearn.view.home.performance.teststats.analysis.OverallAnalysisAdapter

class TopicAnalysisActivity : BaseActivity<TopicAnalysisBinding, TopicAnalysisViewModel>() {

    /**
     * Must be assigned before initViews runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var topicAnalysisAnalytics: TopicAnalysisAnalytics

    override val screenName: String = "TopicAnalysisActivity"

    override fun getLayoutResource(): Int = R.layout.topic_analysis_activity

    /**
     * Both layout callbacks and the analytics are set on the view model before refreshTopics
     * starts the first load.
     */
    override fun initViews() {
        dataBinding.topicAnalysisTopLayout.callback = viewModel
        dataBinding.topicAnalysisBottomLayout.callback = viewModel
        viewModel.setAnalytics(topicAnalysisAnalytics)
        viewModel.refreshTopics()
        // Tracks the back tap and asks the view model to clear the profile; the activity does not
        // finish itself here.
        dataBinding.backButton.setOnClickListener {
            topicAnalysisAnalytics.trackBackNavigation()
            viewModel.clearProfile()
        }
    }

    override fun setupListeners() {
        viewModel.topicSummaries.observe(this, Observer { setupChapterList(it) })
        viewModel.testMode.observe(this, Observer {
            // testMode must never carry null; the !! throws a NullPointerException otherwise.
            dataBinding.topicAnalysisBottomLayout.testMode = it!!
        })
        viewModel.subjectId.observe(this, Observer {
            dataBinding.topicAnalysisBottomLayout.subjectId = it
        })
        viewModel.analysis.observe(this, Observer { renderTopicSummary(it) })
        viewModel.performanceItems.observe(this, Observer { setupQuestionAnalysis(it) })
        viewModel.subjectIds.observe(this, Observer { setupSubjectSpinner(it) })
    }

    /**
     * With no chart values the donut is hidden and the method returns. Otherwise it is made
     * visible again, since an earlier empty result may have hidden it, then refilled and redrawn.
     */
    private fun renderTopicSummary(topicAnalysis: QuestionAnalysis) {
        val items = TopicAnalysisViewModel.toChartValues(topicAnalysis)
        dataBinding.topicAnalysisTopLayout.setTopicName(topicAnalysis.attemptedPercentage)
        if (items.isEmpty()) {
            dataBinding.topicAnalysisTopLayout.donutChartLayout.visibility = View.GONE
            return
        }
        dataBinding.topicAnalysisTopLayout.donutChartLayout.visibility = View.VISIBLE
        dataBinding.topicAnalysisTopLayout.donutChartLayout.setData(items, DonutChart.buildPalette(true))
        dataBinding.topicAnalysisTopLayout.donutChartLayout.invalidate()
    }

    /**
     * Each emission replaces the adapter, so the previous spinner selection is not carried over.
     */
    private fun setupSubjectSpinner(subject: List<String>) {
        val subjectAdapter =
                ArrayAdapter(this, R.layout.layout_spinner_text, subject)
        subjectAdapter.setDropDownViewResource(R.layout.layout_spinner_dropdown)
        dataBinding.topicAnalysisTopLayout.subjectSpinner.adapter = subjectAdapter
    }

    /**
     * A new adapter is built for each emission and replaces the previous list wholesale.
     */
    private fun setupChapterList(chapters: List<ChapterInfo>) {
        val adapter = TopicAnalysisAdapter(chapters, topicAnalysisAnalytics)
        dataBinding.topicAnalysisBottomLayout.recyclerview.adapter =adapter
    }

    /**
     * A fresh adapter is made for each emission; it is attached first and then filled by setItems.
     */
    private fun setupQuestionAnalysis(questions: List<TestStatsResult>) {
        val questionAnalysisAdapter = OverallAnalysisAdapter()
        dataBinding.topicAnalysisTopLayout.questionAnalysisRecyclerView.adapter = questionAnalysisAdapter
        questionAnalysisAdapter.setItems(questions)
    }
}
