/*
 * Keeps the attempted-test list in sync with the server. The fragment observes attemptedTests from
 * the data manager, and loadAttemptedTests fetches from the network and stores the result, which
 * then reaches observers through that same LiveData.
 */
package com.solralor.nlearn.view.home.testfrag.multichaptertest.viewattemped

import androidx.lifecycle.LiveData
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.summary.TestSummary
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.datamanager.scheduler.doOnApiSuccess
import com.solralor.nlearn.base.BaseResponseObserver
import com.solralor.nlearn.base.BaseViewModel
import com.solralor.nlearn.base.rx.RetryWithDelay

class MultiChapterViewAttemptedViewModel(dataManager: DataManager,
                                         schedulerProvider: SchedulerProvider,
                                         networkUtils: NetworkUtils) : BaseViewModel(dataManager,
    schedulerProvider, networkUtils) {

    val attemptedTests: LiveData<List<TestSummary>> = dataManager.getAttemptedTests()

    fun loadAttemptedTests() {
        showLoading()
        // Failures are resubscribed under RetryWithDelay(3, 20000) before onErrorReceived shows
        // the message; success stores the list through insertAttemptedTests instead of handing it
        // to the view.
        val disposable = dataManager.getAttemptedTestList()
            .retryWhen(RetryWithDelay(3, 20000))
            .doOnApiSuccess { tests -> dataManager.insertAttemptedTests(tests) }
            .observeOn(schedulerProvider.mainThread())
            .subscribeOn(schedulerProvider.computation())
            .subscribeWith(object : BaseResponseObserver<List<TestSummary>>(this) {
                override fun onErrorReceived(throwable: Throwable) {
                    showMessage(throwable.message)
                }

                override fun onTokenRefreshed() {
                    // A refreshed token restarts the whole request, which adds a new disposable.
                    loadAttemptedTests()
                }
            })
        disposables.add(disposable)
    }
}
