/*
 * Loads the exam models for one test type and exposes them as LiveData for the series screen,
 * together with an empty-state flag and a column count. The request is retried through
 * RetryWithDelay(3, 2000), runs on the computation scheduler and is delivered on the main thread,
 * where the results update the LiveData. The subscription is added to disposables.
 */
package com.solralor.nlearn.view.home.testfrag.test_series

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.exam.ExamModelDetails
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.base.BaseResponseObserver
import com.solralor.nlearn.base.BaseViewModel
import com.solralor.nlearn.base.rx.RetryWithDelay

class TestSeriesViewModel(
    dataManager: DataManager, schedulerProvider: SchedulerProvider, networkUtils: NetworkUtils
) : BaseViewModel(dataManager, schedulerProvider, networkUtils) {

    private val testSeriesList = MutableLiveData<List<ExamModelDetails>>()
    val emptyState = MutableLiveData<Boolean>(false)
    val spanCount = MutableLiveData<Int>(1)
    /**
     * This is a read-only view of testSeriesList, so only this class can set new lists.
     */
    val testSeriesData: LiveData<List<ExamModelDetails>> get() = testSeriesList


    fun loadTestSeries(testType: String) {
        showLoading()
        val subscribe = dataManager.getExamListForTypeV2(testType)
            .retryWhen(RetryWithDelay(3, 2000))
            .subscribeOn(schedulerProvider.computation()).observeOn(schedulerProvider.mainThread())
            .subscribeWith(object : BaseResponseObserver<List<ExamModelDetails>>(this) {
                override fun onDataReceived(response: List<ExamModelDetails>) {
                    // emptyState is set before testSeriesList, so the flag is already current when
                    // observers receive the list.
                    emptyState.value = response.isEmpty()
                    hideLoading2()
                    // Longer lists are shown in two columns
                    if (!response.isEmpty() && response.size > 4) {
                        spanCount.value = 2
                    }

                    testSeriesList.value = response
                }

                override fun onErrorReceived(throwable: Throwable) {
                    hideLoading2()
                    showMessage(throwable.message)
                    // On failure the list is left unchanged, and the empty state is shown
                    // alongside the error message.
                    emptyState.value = true
                }

                override fun onTokenRefreshed() {

                }
            })

        disposables.add(subscribe)

    }

}
