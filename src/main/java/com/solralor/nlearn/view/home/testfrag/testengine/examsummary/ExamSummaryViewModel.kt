/*
 * Loads the section summaries for one test delivery and exposes them as read-only LiveData.
 * loadExamSummary fetches admissions for the current user on the computation scheduler and
 * delivers the result on the main thread. The subscription is added to the base class's
 * disposables.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.examsummary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.report.SectionData
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.base.BaseViewModel

class ExamSummaryViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    networkUtils: NetworkUtils
) :
    BaseViewModel(dataManager, schedulerProvider, networkUtils) {
    private val examSummaryLiveData = MutableLiveData<List<SectionData>>()

    fun getExamSummaries(): LiveData<List<SectionData>> = examSummaryLiveData
    fun loadExamSummary(testId: String, deliveryId: String) {
        // The user id is asserted non-null with !! when the request is built, after showLoading
        // has already run.
        val studentId = dataManager.getUserId()
        showLoading()
        disposables.add(
            dataManager.getTestAdmissions(testId, deliveryId, studentId!!)
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({
                    hideLoading2()
                    // A null or empty result only shows a message and leaves any earlier LiveData
                    // value unchanged; an error only hides loading.
                    if (it.isNullOrEmpty()) {
                        showMessage("No data found")
                    } else {
                        examSummaryLiveData.value = it
                    }
                }, {
                    hideLoading2()
                })
        )
    }
}
