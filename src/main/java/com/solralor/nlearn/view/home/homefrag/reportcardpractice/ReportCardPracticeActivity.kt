/*
 * Shows the practice report cards in a list. initViews asks the ViewModel to load them and
 * attaches the injected adapter, while setupListeners feeds each new reportList value into the
 * adapter and passes emptyState to the no-data flag. Back navigation from either the toolbar
 * button or the system goes through onBackPressed, which logs the event and then calls
 * clearProfile on the ViewModel.
 */
package com.solralor.nlearn.view.home.homefrag.reportcardpractice

import androidx.lifecycle.Observer
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseActivity
import com.solralor.nlearn.binding.DataNotAvailableBinding
import com.solralor.nlearn.view.home.homefrag.reportcardpractice.adapter.ReportCardPracticeAdapter
import com.solralor.nlearn.view.home.homefrag.reportcardpractice.analytics.ReportCardPracticeAnalytics
import com.solralor.nlearn.view.home.homefrag.reportcardpractice.viewmodel.ReportCardPracticeViewModel
import javax.inject.Inject

class ReportCardPracticeActivity : BaseActivity<DataNotAvailableBinding, ReportCardPracticeViewModel>() {
    @Inject
    lateinit var reportCardPracticeAdapter: ReportCardPracticeAdapter

    @Inject
    lateinit var reportCardPracticeAnalytics: ReportCardPracticeAnalytics

    override fun getScreenName(): String = "ReportCardPracticeActivity"

    override fun getLayoutResource(): Int {
        return R.layout.activity_report_card_practice
    }

    override fun initViews() {
        viewModel.loadReportCards()
        val reportCardPracticeRV = dataBinding.recyclerView
        reportCardPracticeRV.adapter = reportCardPracticeAdapter
        dataBinding.toolbarBackButtonIv.setOnClickListener { onBackPressed() }
    }

    /**
     * Logging comes first, and trackBackPressed also drops the shared analytics instance, so a
     * later getOrCreate starts fresh.
     */
    override fun onBackPressed() {
        reportCardPracticeAnalytics.trackBackPressed()
        viewModel.clearProfile()
    }

    override fun setupListeners() {
        viewModel.reportList.observe(this, Observer(reportCardPracticeAdapter::setItems))
        // Each emptyState value is passed unchanged to the binding's no-data flag.
        viewModel.emptyState.observe(this) {
            setLoading(it)
        }
    }

    private fun setLoading(isLoading: Boolean) {
        dataBinding.setShowNoData(isLoading)
    }
}
