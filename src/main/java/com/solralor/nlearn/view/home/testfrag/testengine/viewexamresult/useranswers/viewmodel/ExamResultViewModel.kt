/*
 * Loads the user's answers for one exam delivery and exposes them, grouped by subject, through
 * LiveData. The first time readArguments finds an ExamResultIntentData, it requests the answers
 * from DataManager.getUserAnswers. The request runs on the computation scheduler and its result
 * arrives on the main thread, where it is posted to resultsLiveData for the screen to read through
 * getResults. Each request's disposable is added to the base class's disposables.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.useranswers.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.answers.SubjectResponse
import com.solralor.datamanager.examresult.intent.ExamResultIntentData
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.base.BaseResponseObserver
import com.solralor.nlearn.base.BaseViewModel
import com.solralor.nlearn.base.rx.RetryWithDelay
import io.reactivex.disposables.Disposable
import timber.log.Timber

class ExamResultViewModel(dataManager: DataManager,
                          schedulerProvider: SchedulerProvider,
                          networkUtils: NetworkUtils)
    : BaseViewModel(dataManager, schedulerProvider, networkUtils) {

    private val resultsLiveData = MutableLiveData<List<SubjectResponse>>()

    /**
     * Stays null until a bundle holding "examResultData" is read; once it is set, later
     * readArguments calls return early.
     */
    private var examResultData: ExamResultIntentData? = null

    fun readArguments(bundle: Bundle?) {
        // Answers are loaded only once
        if (examResultData != null) return
        // A null bundle or a missing key leaves this null, so a later call with a valid bundle can
        // still start the load.
        examResultData = bundle?.getParcelable("examResultData")
        examResultData?.let {
            loadUserAnswers(it.testId, it.deliveryId)
        }
    }

    fun getResults(): MutableLiveData<List<SubjectResponse>> {
        return resultsLiveData
    }

    private fun loadUserAnswers(testId: String, deliveryId: String) {
        showLoading()
        // Errors pass through RetryWithDelay(3, 2000) before they reach the observer.
        val disposable: Disposable = dataManager.getUserAnswers(testId, deliveryId)
                .retryWhen(RetryWithDelay(3, 2000))
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.mainThread())
                .subscribeWith(object : BaseResponseObserver<List<SubjectResponse>>(this) {

                    override fun onDataReceived(result: List<SubjectResponse>) {
                        handleResult(result)
                    }

                    override fun onErrorReceived(throwable: Throwable) {
                        // An error is only logged here and no value is posted.
                        Timber.d("Error in getting User Answers in View Result Screen %s", throwable.message)
                    }

                    override fun onTokenRefreshed() {
                        // After a token refresh, the same request is sent again with the same ids,
                        // and a new disposable is added.
                        loadUserAnswers(testId, deliveryId)
                    }
                })
        disposables.add(disposable)
    }

    private fun handleResult(result: List<SubjectResponse>) {
        // postValue queues the list for the main thread, so observers receive it on a later pass
        // of the main loop, even though this call already runs on that thread.
        getResults().postValue(result)
    }
}
