/*
 * Shows the result of one exam, read as a parcelled ExamResult from the launching intent, with a
 * clamped score gauge, a coloured rank-change badge and lists fed by a view model. initViews must
 * run first: it stores the exam record that every later step reads, marks three sections as
 * loading, attaches the adapters and asks the view model to load good items, bad items and
 * analysis for the test and delivery ids. setupListeners then passes each LiveData emission into
 * an adapter or binding, and the count streams clear the loading or analysis flags. Two click
 * paths open the error-list screen, one with all questions and one without, and each also logs an
 * analytics event.
 */
package com.solralor.nlearn.view.home.performance.teststats

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.solralor.datamanager.examresult.intent.ExamResultIntentData
import com.solralor.datamanager.performance.ExamResult
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseActivity
import com.solralor.nlearn.binding.AbstractResultScoreBinding
import com.solralor.nlearn.utils.view.DonutChart
import com.solralor.nlearn.view.home.performance.analytics.PerformanceAnalytics
import com.solralor.nlearn.view.home.performance.teststats.feedback.BadFeedbackAdapter
import com.solralor.nlearn.view.home.performance.teststats.feedback.GoodFeedbackAdapter
import com.solralor.nlearn.view.home.performance.teststats.analysis.OverallAnalysisAdapter
import com.solralor.nlearn.view.home.performance.teststats.analysis.QuestionWiseAnalysisAdapter
import com.solralor.nlearn.view.home.performance.teststats.subjectwise.SubjectWiseResultAdapter
import com.solralor.nlearn.view.home.performance.teststats.viewmodel.TestStatsViewModel
import com.solralor.nlearn.view.home.testfrag.errorlistandtopicanalysis.ErrorListAndTopicWiseAnalysisActivity

class TestStatsActivity : BaseActivity<AbstractResultScoreBinding, TestStatsViewModel>() {
    /**
     * Set once in initViews and read by every click handler, rank helper and load call, so none of
     * those may run before initViews.
     */
    private lateinit var examHistoryData: ExamResult

    lateinit var subjectWiseAdapter: SubjectWiseResultAdapter
    lateinit var feedbackGoodAdapter: GoodFeedbackAdapter
    lateinit var feedbackBadAdapter: BadFeedbackAdapter
    lateinit var questionAnalysisAdapter: QuestionWiseAnalysisAdapter
    lateinit var overAllQuestionAnalysisAdapter: OverallAnalysisAdapter
    lateinit var performanceAnalytics: PerformanceAnalytics
    /**
     * TAG also serves as the screen name reported by getScreenName.
     */
    private val TAG = "TestStatsActivity"

    override fun getScreenName(): String {
        return TAG
    }

    /**
     * Tracking info is set on each resume, not just once, so it is applied again whenever the
     * screen comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        setTrackingInfo(
            "performanceViewResultScreen",
            "test"
        )
    }

    override fun getLayoutResource(): Int {
        return R.layout.test_stats_layout
    }

    override fun initViews() {
        // The cast throws if the extra is absent or null, so callers must put an ExamResult under
        // this key.
        examHistoryData = intent.getParcelableExtra("examHistoryData") as ExamResult
        val gaugeConst = examHistoryData.percScore

        // clamp the score to the gauge's 0..99 range
        dataBinding.subjectWiseBinding.gaugeView.setTargetValue(if (gaugeConst >= 99f) 99f else if (gaugeConst <= 0f) 0f else gaugeConst)
        // bindExamHistory and setupRankLayout read examHistoryData, so they must come after the
        // assignment above.
        bindExamHistory()
        setupRankLayout()
        // The count observers in setupListeners reset these flags when the view model emits:
        // loading goes off for the overall score and question analysis, and show-analysis goes off
        // for the feedback summary.
        dataBinding.overallScoreBinding.setLoading(true)
        dataBinding.feedbackSummaryBinding.setShowAnalysis(true)
        dataBinding.questionAnalysisBinding.setLoading(true)

        dataBinding.questionAnalysisBinding.recyclerView.adapter = subjectWiseAdapter
        dataBinding.overallScoreBinding.greatJobRecyclerView.adapter = feedbackGoodAdapter
        dataBinding.overallScoreBinding.notSoWellRecyclerView.adapter = feedbackBadAdapter
        dataBinding.feedbackSummaryBinding.examTypeRv.adapter = questionAnalysisAdapter
        dataBinding.feedbackSummaryBinding.detailsRv.adapter = overAllQuestionAnalysisAdapter

        dataBinding.feedbackSummaryBinding.scoreTv.setOnClickListener {
            openErrorListScreen()
        }
        dataBinding.feedbackSummaryBinding.labelTv.setOnClickListener {
            openErrorListScreen()
        }
        dataBinding.subjectWiseBinding.viewTopicAnalysisTextTv.setOnClickListener {
            val intent =
                Intent(this, ErrorListAndTopicWiseAnalysisActivity::class.java)
            intent.putExtra("testIntentData", buildTestIntentData())
            startActivity(intent)
            performanceAnalytics.trackTopicAnalysisClick(
                examHistoryData.testId,
                examHistoryData.deliveryId,
                examHistoryData.testName,
                examHistoryData.category
            )
        }
        dataBinding.logoImage.setOnClickListener{
            performanceAnalytics.trackBackButtonClick("performanceViewResultScreen", "homePerformanceUnLockedScreen")
            viewModel.clearProfile()

        }
        // All three loads use the same test and delivery id pair, and their results arrive through
        // the LiveData fields observed in setupListeners.
        viewModel.loadGoodItems(examHistoryData.testId,examHistoryData.deliveryId)
        viewModel.loadBadItems(examHistoryData.testId,examHistoryData.deliveryId)
        viewModel.loadAnalysis(examHistoryData.testId,examHistoryData.deliveryId)
    }

    /**
     * Builds the payload for ErrorListAndTopicWiseAnalysisActivity from the stored exam. The
     * source and type strings are fixed. allQuestions is false by default, which the
     * topic-analysis link uses, and openErrorListScreen passes true.
     */
    private fun buildTestIntentData(allQuestions: Boolean = false): ExamResultIntentData {
        return ExamResultIntentData(
            examHistoryData.testId,
            examHistoryData.deliveryId,
            "schedule_test",
            examHistoryData.testName,
            "analytics_data",
            allQuestions
        )
    }

    /**
     * Both the score and label views of the feedback summary route here, so a tap on either opens
     * the same screen with allQuestions set and logs one error-list click.
     */
    private fun openErrorListScreen() {
        val intent =
            Intent(this, ErrorListAndTopicWiseAnalysisActivity::class.java)
        intent.putExtra("testIntentData", buildTestIntentData(allQuestions = true))
        startActivity(intent)
        performanceAnalytics.trackErrorListClick(
            examHistoryData.testId,
            examHistoryData.deliveryId,
            examHistoryData.testName,
            examHistoryData.category
        )
    }

    /**
     * The observers are tied to this activity's lifecycle, so updates are delivered only while it
     * is at least started and stop once it is destroyed.
     */
    override fun setupListeners() {
        viewModel.goodItemsData.observe(this, Observer { items -> feedbackGoodAdapter.setItems(items) })
        viewModel.badItemsData.observe(this, Observer { items -> feedbackBadAdapter.setItems(items) })
        viewModel.subjectResultsData.observe(this, Observer { items -> subjectWiseAdapter.setItems(items) })
        viewModel.subjectAnalysesData.observe(this, Observer { items -> questionAnalysisAdapter.setItems(items) })
        viewModel.overallAnalysisData.observe(this, Observer { items -> dataBinding.feedbackSummaryBinding.setPerformanceData(items) })
        viewModel.overallItemsData.observe(this, Observer { overallAnalysisItems ->
            val analysisData = ArrayList<Int>()
            overallAnalysisItems.forEach {
                analysisData.add(it.totalQuestions)
            }
            overAllQuestionAnalysisAdapter.setItems(overallAnalysisItems)
            dataBinding.feedbackSummaryBinding.donutChart.setData(analysisData, DonutChart.buildPalette(false))
            // invalidate forces a redraw so the new slices appear without waiting for another
            // layout pass.
            dataBinding.feedbackSummaryBinding.donutChart.invalidate()

        })
        // The incorrect count is shown as the section title text, so 7 becomes "7".
        viewModel.incorrectCountData.observe(this, Observer { count -> dataBinding.feedbackSummaryBinding.setSectionTitle(count.toString()) })
        // These three streams' emitted values are not read; an emission only signals that the
        // matching flag should be switched off.
        viewModel.attemptCountData.observe(this, Observer { count -> dataBinding.overallScoreBinding.setLoading(false) })
        viewModel.partialCountData.observe(this, Observer { count -> dataBinding.feedbackSummaryBinding.setShowAnalysis(false) })
        viewModel.completionData.observe(this, Observer { count -> dataBinding.questionAnalysisBinding.setLoading(false) })
    }

    private fun bindExamHistory() {
        dataBinding.setViewModel(examHistoryData)
    }

    private fun setupRankLayout() {
        // The whole exam record goes to the binding, and every branch below then overwrites the
        // text set on the next line.
        dataBinding.subjectWiseBinding.setSectionRank(examHistoryData)
        dataBinding.subjectWiseBinding.rankChangeTv.text = examHistoryData.rankChange.toString()

        when {
            // For a drop of 3 places, "-3".substring(1) gives "3", so the badge shows only the
            // size of the change and the red colour and icon mark the direction.
            examHistoryData.rankChange < 0 -> {
                dataBinding.subjectWiseBinding.rankChangeTv.text = examHistoryData.rankChange.toString().substring(1) // remove -ve symbol
                showRankDecrease()
            }
            examHistoryData.rankChange > 0 -> {
                dataBinding.subjectWiseBinding.rankChangeTv.text = examHistoryData.rankChange.toString()
                showRankIncrease()
            }
            else -> {
                dataBinding.subjectWiseBinding.rankChangeTv.text = examHistoryData.rankChange.toString()
                showRankNeutral()
            }
        }
    }

    private fun showRankIncrease() {
        dataBinding.subjectWiseBinding.rankChangeTv.setTextColor(resources.getColor(R.color.color_green))
        dataBinding.subjectWiseBinding.rankChangeIv.setImageResource(R.drawable.ic_improvement_green)
    }

    private fun showRankDecrease() {
        dataBinding.subjectWiseBinding.rankChangeTv.setTextColor(resources.getColor(R.color.color_red))
        dataBinding.subjectWiseBinding.rankChangeIv.setImageResource(R.drawable.ic_decrement_red)
    }

    /**
     * This is the only helper that changes the icon's visibility; the increase and decrease
     * helpers just swap its image.
     */
    private fun showRankNeutral() {
        dataBinding.subjectWiseBinding.rankChangeTv.setTextColor(resources.getColor(R.color.color_black))
        dataBinding.subjectWiseBinding.rankChangeIv.visibility = View.GONE
    }
}
