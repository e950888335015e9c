/*
 * Holds the exam result screen's state. It reads the result data and the feedback flag from the
 * launching intent, turns submitted error reports into requests to the data layer, and tracks
 * whether feedback may still be sent. The activity calls setExamResultData before anything reads
 * examResultData, observes the two events to open dialogs, and receives the error dialog's
 * callback through the ErrorReportDialogListener interface. feedbackMenuState and
 * feedbackOptionEnabled start from the same flag, but only feedbackOptionEnabled is turned off
 * after feedback is sent.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.examresult.intent.ExamResultIntentData
import com.solralor.datamanager.exam.feedback.ReportRequest
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseResponseObserver
import com.solralor.nlearn.base.BaseViewModel
import com.solralor.nlearn.base.livedata.SingleLiveEvent
import com.solralor.nlearn.base.rx.RetryWithDelay
import com.solralor.nlearn.view.home.testfrag.testengine.examResult.ErrorReportDialogFragment

class ExamResultViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    networkUtils: NetworkUtils
) : BaseViewModel(dataManager, schedulerProvider, networkUtils),
    ErrorReportDialogFragment.ErrorReportDialogListener {

    /**
     * Set only by setExamResultData; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var examResultData: ExamResultIntentData

    /**
     * Controls the feedback menu; the activity rebuilds its options menu whenever this value
     * changes.
     */
    val feedbackMenuState = MutableLiveData(false)

    /**
     * Turned off by feedbackSubmitted, so after one send the option is disabled while
     * feedbackMenuState stays true.
     */
    val feedbackOptionEnabled = MutableLiveData(false)

    val errorReportEvent = SingleLiveEvent<Unit>()

    val feedbackEvent = SingleLiveEvent<Unit>()

    fun setExamResultData(intent: Intent) {
        examResultData = intent.getParcelableExtra("testEngineData")
        // A missing extra reads as false, which hides and disables feedback.
        val showFeedbackOption: Boolean = intent.getBooleanExtra("SHOW_FEED_BACK_OPTION", false)

        feedbackMenuState.value = showFeedbackOption
        feedbackOptionEnabled.value = showFeedbackOption
    }

    override fun onReportSubmitted(errorText: String) {
        // Blank text such as "   " sends nothing and shows a generic error toast instead.
        if (errorText.isNotBlank()) {
            val reportRequest = ReportRequest().apply {
                setDeliveryId(examResultData.deliveryId)
                setTestId(examResultData.testId)
                setReportData(errorText)
            }
            submitErrorReport(reportRequest)
        } else {
            showToast(R.string.something_went_wrong)
        }
    }

    fun submitErrorReport(reportRequest: ReportRequest) {
        // Without a network nothing is sent and no loading state is shown.
        if (!hasNetwork()) return
        showLoading()

        disposables.add(
            dataManager.reportError(reportRequest)
                .retryWhen(RetryWithDelay(3, 2000))
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.mainThread())
                .subscribeWith(object : BaseResponseObserver<Any>(this) {

                    override fun onMessage(s: String?) {
                        showMessage(s)
                    }

                    override fun onErrorReceived(throwable: Throwable) {
                        showMessage(throwable.message)
                    }

                    override fun onTokenRefreshed() {
                        // After a token refresh the same request is sent again, passing the
                        // network check and loading state once more.
                        submitErrorReport(reportRequest)
                    }
                })
        )
    }

    fun clearErrorReportEvent() {
        errorReportEvent.clear()
    }

    fun feedbackSubmitted() {
        feedbackOptionEnabled.value = false
    }

    fun clearFeedbackEvent() {
        feedbackEvent.clear()
    }
}
