/*
 * Shows a test report card. initViews asks the view model to fetch the report and wires the
 * toolbar, and setupListeners observes the view model's results. A PerformanceReport is set on the
 * binding. Its exam-type percentage and rank lists each fill a RecyclerView through a new
 * ExamTypeAdapter, and its accuracy overview fills the injected AccuracyOverviewAdapter. The error
 * flag switches the binding's no-data state, and back navigation is tracked before being handed to
 * the view model.
 */
package com.solralor.nlearn.view.home.homefrag.reportcardtest

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.solralor.datamanager.response.report.NameValuePair
import com.solralor.datamanager.response.report.PerformanceReport
import com.solralor.datamanager.response.report.TitledCounts
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseActivity
import com.solralor.nlearn.binding.TestReportBinding
import com.solralor.nlearn.view.home.homefrag.reportcardtest.adapter.AccuracyOverviewAdapter
import com.solralor.nlearn.view.home.homefrag.reportcardtest.adapter.ExamTypeAdapter
import com.solralor.nlearn.view.home.homefrag.reportcardtest.analytics.ReportCardTestAnalytics
import com.solralor.nlearn.view.home.homefrag.reportcardtest.viewmodel.ReportCardTestViewModel
import javax.inject.Inject

class ReportCardTestActivity : BaseActivity<TestReportBinding, ReportCardTestViewModel>() {

    @Inject
    lateinit var reportCardTestAnalytics: ReportCardTestAnalytics
    @Inject
    lateinit var accuracyOverviewListAdapter: AccuracyOverviewAdapter
    /**
     * Returned by getScreenName as this screen's name.
     */
    private val tag = "ReportCardTestActivity"


    override fun initViews() {

        // The fetch starts here, and results reach the screen only through the observers
        // registered in setupListeners.
        viewModel.fetchReportCard()

        dataBinding.toolbarBackButtonIv.setOnClickListener { v: View? -> onBackPressed() }
        // The admission number label gets a listener whose onClick does nothing, so tapping it
        // triggers no action.
        dataBinding.toolbarAdmissionNoTv.setOnClickListener(NoOpClickListener())
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_report_card_test
    }

    override fun getScreenName(): String {
        return tag
    }

    /**
     * Records the back tap first and then calls viewModel.clearProfile. This override does not
     * call super.onBackPressed itself.
     */
    override fun onBackPressed() {
        reportCardTestAnalytics.trackBackNavigation()
        viewModel.clearProfile()

    }

    private class NoOpClickListener internal constructor() : View.OnClickListener {
        override fun onClick(view: View?) {}
    }

    private fun bindEstAvgPercentage(list: List<NameValuePair>) {

        // Each call installs a new layout manager and a new adapter, so a later report replaces
        // this list instead of adding to it.
        dataBinding.estAvgPercentageRv.layoutManager = LinearLayoutManager(this)
        val examTypeAdapter = ExamTypeAdapter()
        dataBinding.estAvgPercentageRv.adapter = examTypeAdapter
        examTypeAdapter.setItems(list)
    }

    private fun bindEstAvgRank(list: List<NameValuePair>) {
        dataBinding.estAvgRankRv.layoutManager = LinearLayoutManager(this)
        val examTypeAdapter = ExamTypeAdapter()
        dataBinding.estAvgRankRv.adapter = examTypeAdapter
        examTypeAdapter.setItems(list)
    }

    private fun bindAccuracy(list: List<TitledCounts>) {
        // The injected adapter is reused for every report. Unlike the two exam-type lists, no
        // layout manager is set here in code.
        dataBinding.accuracyRv.adapter = accuracyOverviewListAdapter
        accuracyOverviewListAdapter.setItems(list)
    }


    override fun setupListeners() {
        viewModel.reportCardResult.observe(this, Observer<PerformanceReport> { this.bindReportCard(it) })
        // A true flag shows the no-data state and false hides it.
        viewModel.errorFlag.observe(this, Observer<Boolean> { this.bindEmptyState(it) })
    }

    private fun bindEmptyState(isEmpty: Boolean) {
        dataBinding.setShowNoData(isEmpty)
    }

    /**
     * Reads estAvgPercentage, estAvgRank and accuracy directly from the report, and all three
     * lists are rebound on every new report.
     */
    private fun bindReportCard(reportCardData: PerformanceReport) {
        dataBinding.setPerformanceReport(reportCardData)
        bindEstAvgPercentage(reportCardData.estAvgPercentage.examTypeWise)
        bindEstAvgRank(reportCardData.estAvgRank.examTypeWise)
        bindAccuracy(reportCardData.accuracy.overview)
    }

}
