/*
 * Lists the topic-wise analysis for one exam result that is passed in through the intent.
 * initViews reads the ExamResult extra and asks the view model to load topics for its test and
 * delivery ids. It also sets up the recycler with an empty adapter. setupListeners observes the
 * loaded topics, writes the taken-on date into the toolbar, hands the topics to the adapter and
 * hides the loading indicator. The observer reads examHistoryData, so initViews must have assigned
 * it before topics arrive.
 */
package com.solralor.nlearn.view.home.performance.topicanalysis

import android.view.View
import androidx.lifecycle.Observer
import com.solralor.datamanager.performance.ExamResult
import com.solralor.datamanager.performance.topic.TopicReport
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseActivity
import com.solralor.nlearn.binding.TopicAnalysisBinding
import com.solralor.nlearn.view.home.performance.analytics.PerformanceAnalytics
import com.solralor.nlearn.view.home.performance.topicanalysis.adapter.TopicAnalysisAdapter
import com.solralor.nlearn.view.home.performance.topicanalysis.viewmodel.TopicAnalysisViewModel

class TopicAnalysisActivity : BaseActivity<TopicAnalysisBinding, TopicAnalysisViewModel>() {
    lateinit var topicAnalysisRecyclerAdapter: TopicAnalysisAdapter
    lateinit var performanceAnalytics: PerformanceAnalytics

    lateinit var examHistoryData: ExamResult
    private val TAG = "TopicAnalysisActivity"

    override fun getScreenName(): String = TAG

    override fun getLayoutResource(): Int {
        return R.layout.activity_topic_analysis
    }

    override fun initViews() {
        // Assigning to the non-null lateinit field throws if the intent carries no ExamResult
        // under this key.
        examHistoryData = getIntent().getParcelableExtra<ExamResult>("examHistoryData")
        viewModel.loadTopics(examHistoryData.testId, examHistoryData.deliveryId)

        setupRecyclerView()
        // Before finishing, the back button logs the move from the topic analysis screen to the
        // view-result screen.
        dataBinding.toolbar.backButton.setOnClickListener { v: View? ->
            performanceAnalytics.trackBackButtonClick(
                "performanceTopicAnalysisScreen",
                "performanceViewResultScreen"
            )
            finish()
        }
    }

    private fun setupRecyclerView() {
        dataBinding.recyclerView.addItemDecoration(androidx.recyclerview.widget.DividerItemDecoration(this, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL))
        topicAnalysisRecyclerAdapter = TopicAnalysisAdapter()
        dataBinding.recyclerView.setAdapter(topicAnalysisRecyclerAdapter)
        // The adapter starts with an empty list, so nothing is listed until the observer delivers
        // loaded topics.
        topicAnalysisRecyclerAdapter.setItems(ArrayList<TopicReport>())
    }

    override fun setupListeners() {
        viewModel.topicsLiveData2.observe(this,
            Observer { topicsList: List<TopicReport> ->
                dataBinding.toolbar.analysisDate.text =
                    getString(R.string.taken_on) + examHistoryData.date
                topicAnalysisRecyclerAdapter.addItems(topicsList)
                hideLoading()
            })
    }
}
