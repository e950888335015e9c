/*
 * View model that refreshes the question paper by fetching modified questions for the current test
 * and course, both taken from TestEngineUtils. The request runs on the io scheduler. Returned
 * answers are merged into TestEngineUtils inside doOnApiSuccess, before the switch to the main
 * thread. UpdateSubscriber then reports the outcome as a message on the main thread.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.questionpaper.viewmodel

import com.solralor.datamanager.DataManager
import com.solralor.datamanager.test.AssessmentTest
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.datamanager.scheduler.doOnApiSuccess
import com.solralor.nlearn.base.BaseResponseObserver
import com.solralor.nlearn.base.BaseViewModel
import com.solralor.nlearn.base.livedata.SingleLiveEvent
import com.solralor.nlearn.view.home.testfrag.testengine.utils.TestEngineUtils

class DownloadQuestionPaperViewModel(dataManager: DataManager,
                                     schedulerProvider: SchedulerProvider,
                                     networkUtils: NetworkUtils)
    : BaseViewModel(dataManager, schedulerProvider, networkUtils) {

    /**
     * The dialog fragment observes this event and redraws its question list whenever it emits.
     */
    val updateStatus : SingleLiveEvent<Boolean> = SingleLiveEvent()

    fun updateQuestionPaper() {
        val utils = TestEngineUtils.getInstance()
        showLoading()
        // syncAnswers runs only when the response carries a non-empty question list, so a null or
        // empty list leaves the stored answers untouched.
        disposables.add(dataManager.getModifiedQuestions(utils.testId, utils.courseId)
                .doOnApiSuccess {
                    if (!it.questionList.isNullOrEmpty()) {
                        utils.syncAnswers(it)
                    }
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribeWith(UpdateSubscriber(this)))
    }

    private inner class UpdateSubscriber(viewModel: BaseViewModel) : BaseResponseObserver<AssessmentTest>(viewModel) {
        /**
         * After a token refresh, the whole request is issued again from the start.
         */
        override fun onTokenRefreshed() {
            updateQuestionPaper()
        }

        override fun onDataReceived(result: AssessmentTest) {
            updateStatus.clear()
            showMessage("Question paper is updated")
        }

        /**
         * Passes the throwable's message straight through, which may be null.
         */
        override fun onError(throwable: Throwable) {
            showMessage(throwable.message)
        }
    }
}
