/*
 * Loads the performance report and publishes the outcome as two events: reportCardResult carries
 * the report and errorFlag says whether the latest attempt failed. fetchReportCard shows loading,
 * then subscribes an observer that sends success through getReportCard and failure to errorFlag
 * plus a message.
 */
package com.solralor.nlearn.view.home.homefrag.reportcardtest.viewmodel

import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.response.report.PerformanceReport
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.base.BaseResponseObserver
import com.solralor.nlearn.base.BaseViewModel
import com.solralor.nlearn.base.livedata.SingleLiveEvent

class ReportCardTestViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    networkUtils: NetworkUtils
) : BaseViewModel(dataManager, schedulerProvider, networkUtils) {

    val reportCardResult = SingleLiveEvent<PerformanceReport>()
    val errorFlag = SingleLiveEvent<Boolean>()

    fun fetchReportCard() {
        showLoading()

        val observer = object : BaseResponseObserver<PerformanceReport>(this) {
            override fun onDataReceived(response: PerformanceReport) {
                getReportCard(response)
            }

            override fun onErrorReceived(throwable: Throwable) {
                errorFlag.postValue(true)
                showMessage(throwable.message)
            }

            override fun onTokenRefreshed() {
                // A token refresh restarts the whole fetch, which shows loading again and adds
                // another disposable for the new request.
                fetchReportCard()
            }
        }

        // The request runs on the computation scheduler and results arrive on the main thread. The
        // disposable is kept in disposables.
        disposables.add(
                dataManager.getReportCard()
                        .subscribeOn(schedulerProvider.computation())
                        .observeOn(schedulerProvider.mainThread())
                        .subscribeWith(observer)
        )
    }

    /**
     * Success clears errorFlag, so a screen that showed an error after a failed attempt sees false
     * once a later fetch succeeds.
     */
    private fun getReportCard(result: PerformanceReport){
        reportCardResult.postValue(result)
        errorFlag.postValue(false)
    }
}
