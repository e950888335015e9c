/*
 * Loads the student's report summaries and publishes them to the screen as one-shot events.
 * loadReportCards shows loading and requests the reports on the computation scheduler. It delivers
 * them on the main thread to a ReportListObserver and keeps the subscription in disposables. The
 * observer then updates reportList and emptyState, or shows the error message.
 */
package com.solralor.nlearn.view.home.homefrag.reportcardpractice.viewmodel

import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.response.report.ScoreSummary
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.base.BaseResponseObserver
import com.solralor.nlearn.base.BaseViewModel
import com.solralor.nlearn.base.livedata.SingleLiveEvent

class ReportCardPracticeViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    networkUtils: NetworkUtils
) : BaseViewModel(dataManager, schedulerProvider, networkUtils) {

    /**
     * Set only when the result is non-empty, so an empty result leaves whatever list was published
     * before unchanged.
     */
    val reportList: SingleLiveEvent<List<ScoreSummary>> = SingleLiveEvent()
    val emptyState: SingleLiveEvent<Boolean> = SingleLiveEvent()

    private inner class ReportListObserver internal constructor(viewModel: BaseViewModel) :
        BaseResponseObserver<List<ScoreSummary>>(viewModel) {
        override fun onDataReceived(data: List<ScoreSummary>) {
            handleResult(data)
        }

        private fun handleResult(result: List<ScoreSummary>) {
            // For example, a result of three summaries publishes the list and emptyState false,
            // while a result of zero publishes only emptyState true.
            if (!result.isEmpty()) {
                reportList.setValue(result)
                emptyState.setValue(false)
            } else {
                // Empty state
                emptyState.setValue(true)
            }
        }

        override fun onErrorReceived(throwable: Throwable) {
            showMessage(throwable.message)
        }

        // Repeats the whole request after a token refresh, including showLoading. Each retry adds
        // another subscription to disposables.
        override fun onTokenRefreshed() {
            loadReportCards()

        }
    }

    fun loadReportCards() {
        showLoading()
        val disposable = dataManager.getStudentReports()
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.mainThread())
            .subscribeWith(ReportListObserver(this))
        // Kept in disposables along with the view model's other subscriptions.
        disposables.add(disposable)
    }

}
