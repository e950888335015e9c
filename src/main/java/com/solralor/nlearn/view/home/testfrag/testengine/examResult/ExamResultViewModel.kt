/*
 * Backs the exam result screen. It keeps the test and delivery ids from the launch intent, fetches
 * the result data, and publishes it and related flags through LiveData. It also handles callbacks
 * from the error-report dialog, the result list footer and the feedback question list, keeping one
 * selected option per question. Reports and feedback answers are sent through the data manager.
 * populateFromIntent must run first, because loading, reporting and feedback all read the ids it
 * stores. Each network call is added to disposables and is issued again after a token refresh.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.examResult

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.exam.feedback.FeedbackQuestionRequest
import com.solralor.datamanager.exam.feedback.FeedbackRequest
import com.solralor.datamanager.exam.feedback.ReportRequest
import com.solralor.datamanager.exam.feedback.ResultData
import com.solralor.datamanager.examresult.intent.ExamResultIntentData
import com.solralor.datamanager.exam.PaperListResponse
import com.solralor.datamanager.matrix.QuestionOption
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseResponseObserver
import com.solralor.nlearn.base.BaseViewModel
import com.solralor.nlearn.base.livedata.SingleLiveEvent
import com.solralor.nlearn.base.rx.RetryWithDelay
import com.solralor.nlearn.view.home.testfrag.scheduler.ScheduledTestUtils
import com.solralor.nlearn.view.home.testfrag.testengine.analytics.TestEngineAnalytics
import com.solralor.nlearn.view.home.testfrag.testengine.examResult.model.QuestionResultModel

class ExamResultViewModel(
    nLearnDataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    networkUtils: NetworkUtils
) : BaseViewModel(nLearnDataManager, schedulerProvider, networkUtils), ErrorReportDialogFragment.ErrorReportDialogListener,
    ExamResultClickListener, FeedbackQuestionClickListener {

    private var analytics : TestEngineAnalytics? = null
    private var testId: String? = null
    private var deliveryId: String? = null
    private var testName: String? = null
    private var testType : String? = null
    private var performanceResultType: String? = null

    private val examResultLiveData = MutableLiveData<ResultData>()
    val examResult: LiveData<ResultData>
        get() = examResultLiveData
    private val errorMessageEvent = SingleLiveEvent<Any>()
    val errorMessage: LiveData<Any>
        get() = errorMessageEvent
    private val isSuccessLiveData = MutableLiveData<Boolean>()
    val isSuccess: LiveData<Boolean>
        get() = isSuccessLiveData
    private val answersCompleteLiveData = MutableLiveData<Boolean>()
    val answersComplete: LiveData<Boolean>
        get() = answersCompleteLiveData

    private val immediateResultsLiveData = MutableLiveData<Boolean>()
    val immediateResults: LiveData<Boolean>
        get() = immediateResultsLiveData

    /**
     * Fires true when the loaded result contains subject results, and false otherwise.
     */
    val showFeedbackEvent = SingleLiveEvent<Boolean>()

    /**
     * Holds at most one option per question id, a rule kept by onOptionSelected. Its size is
     * compared with the number of questions to decide completeness.
     */
    val selectedOptions = arrayListOf<QuestionOption>()
    private var feedBackQuestionList: List<QuestionResultModel> = arrayListOf()

    val subjectNameEvent = SingleLiveEvent<String>()

    private val subjectResultsLiveData = SingleLiveEvent<List<PaperListResponse>>()
    val subjectResults: LiveData<List<PaperListResponse>>
        get() = subjectResultsLiveData
    private val subjectNamesLiveData = SingleLiveEvent<List<String>>()
    val subjectNames: LiveData<List<String>>
        get() = subjectNamesLiveData

    /**
     * A null argument is ignored, so a previously set instance stays in place.
     */
    fun setAnalytics(analytics: TestEngineAnalytics?) {
        if (analytics == null) return
        this.analytics = analytics
    }

    fun populateFromIntent(examResultIntentData: ExamResultIntentData) {
        testId = examResultIntentData.testId
        deliveryId = examResultIntentData.deliveryId
        testName = examResultIntentData.testName
        testType = examResultIntentData.testType
        performanceResultType = examResultIntentData.performanceResultType

        if (!TextUtils.isEmpty(testName)) {
            subjectNameEvent.value = testName
        }

        // Only ever switches immediate results on; any other result type leaves the value
        // untouched.
        if(performanceResultType == "immediate_results") {
            immediateResultsLiveData.value = true
        }

    }

    /**
     * Leaves the stored testId and deliveryId unchanged. It only shows loading and emits the two
     * ids, in that order, as a list.
     */
    fun onTestSelected(testId: String, deliveryId: String) {
        showLoading()
        subjectNamesLiveData.value = listOf(testId, deliveryId)
    }

    fun reloadExamResult() {
        showLoading()
    }

    /**
     * Returns silently if either id is missing. testType is dereferenced with !!, so
     * populateFromIntent must also have set it.
     */
    fun loadExamResult() {

        if (TextUtils.isEmpty(testId)) {
            return
        }

        if (TextUtils.isEmpty(deliveryId)) {
            return
        }

        showLoading()

        // The work is subscribed on the computation scheduler and observed on the main thread, so
        // the callbacks below can set LiveData values directly.
        disposables.add(
            dataManager.getResultData(testId!!, deliveryId!!, testType!!)
                .retryWhen(RetryWithDelay(3, 2000))
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.mainThread())
                .subscribeWith(object : BaseResponseObserver<ResultData>(this) {
                    override fun onDataReceived(response: ResultData) {
                        handleExamResult(response)
                    }

                    override fun onErrorReceived(throwable: Throwable) {
                        showMessage(throwable.message)
                    }

                    // After a token refresh the whole load runs again, id checks included.
                    override fun onTokenRefreshed() {
                        loadExamResult()
                    }

                    private fun handleExamResult(result: ResultData) {
                        // postValue delivers the result later on the main thread. Observers of
                        // showFeedbackEvent, which is set synchronously below, therefore see their
                        // value before the new result arrives.
                        examResultLiveData.postValue(result)

                        if (result.testResults != null && !result.testResults.isEmpty()) {
                            showFeedbackEvent.value = true
                        } else {
                            showFeedbackEvent.value = false
                        }
                    }
                })
        )
    }

    override fun onExamFinished() {
        analytics?.trackExit()
        ScheduledTestUtils.getInstance().notifyScheduled()
        clearProfile()
    }

    override fun onFeedbackRequested() {
        isSuccessLiveData.value = true
    }

    /**
     * Called by the error-report dialog with text that is already trimmed. A missing text or id
     * ends in a toast instead of a request.
     */
    override fun onReportSubmitted(errorText: String) {
        if (TextUtils.isEmpty(errorText) || TextUtils.isEmpty(testId) || TextUtils.isEmpty(deliveryId)) {
            showToast(R.string.something_went_wrong)
            return
        }

        val reportRequest = ReportRequest()
        reportRequest.setDeliveryId(deliveryId)
        reportRequest.setTestId(testId)
        reportRequest.setReportData(errorText)
        submitErrorReport(reportRequest)
    }

    fun submitErrorReport(reportRequest: ReportRequest) {
        // Without a network connection nothing is sent and no loading indicator is shown.
        if (!hasNetwork()) {
            return
        }

        showLoading()

        disposables.add(
            dataManager.reportError(reportRequest)
                .retryWhen(RetryWithDelay(3, 2000))
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.mainThread())
                .subscribeWith(object : BaseResponseObserver<Any>(this) {
                    override fun onMessage(message: String?) {
                        showMessage(message)
                    }

                    override fun onErrorReceived(throwable: Throwable) {
                        showMessage(throwable.message)
                    }

                    override fun onTokenRefreshed() {
                        submitErrorReport(reportRequest)
                    }
                })
        )
    }

    /**
     * The analytics parameter shadows the stored field, so tracking here uses only what the caller
     * passes. For example, with three questions and two answered, the sizes differ and the call
     * stops with a toast.
     */
    fun submitAnswers(analytics: TestEngineAnalytics?) {
        val feedbackQuestionRequestList = arrayListOf<FeedbackQuestionRequest>()

        if (selectedOptions.size != feedBackQuestionList.size) {
            showToast(R.string.answer_all_question)
            analytics?.trackSubmitFeedback("Answer all the questions.")
            return
        }

        analytics?.trackSubmitFeedback("success")
        // Each selection is matched to its question by id. Rating questions send the option id,
        // and all others send the option data. Selections with no matching question are skipped,
        // so the request can hold fewer entries than there are selections; entries keep the
        // selection order.
        for (option in selectedOptions) {
            for (index in 0 until feedBackQuestionList.size) {
                if (option.questionId == feedBackQuestionList[index].questionId) {
                    val feedbackQuestionRequest = FeedbackQuestionRequest()
                    feedbackQuestionRequest.setQuestionText(feedBackQuestionList[index].questionText)
                    if (feedBackQuestionList[index].type.equals("Rating", ignoreCase = true)) {
                        feedbackQuestionRequest.setAnswer(option.optionId)
                    } else {
                        feedbackQuestionRequest.setAnswer(option.optionData)
                    }
                    feedbackQuestionRequestList.add(feedbackQuestionRequest)
                    break
                }
            }
        }

        val feedbackRequest = FeedbackRequest()
        feedbackRequest.setTestId(testId)
        feedbackRequest.setDeliveryId(deliveryId)
        feedbackRequest.setFeedbackType("schedule_test")

        feedbackRequest.setFeedBackQuestionRequestList(feedbackQuestionRequestList)
        submitFeedback(feedbackRequest)
    }

    private fun submitFeedback(feedbackRequest: FeedbackRequest) {
        if (!hasNetwork()) {
            return
        }

        showLoading()

        disposables.add(
            dataManager.sendFeedback(feedbackRequest)
                .retryWhen(RetryWithDelay(3, 2000))
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.mainThread())
                .subscribeWith(object : BaseResponseObserver<Any>(this) {
                    override fun onMessage(message: String?) {
                        // Any pending error event is cleared before the server's message is shown.
                        errorMessageEvent.clear()
                        showMessage(message)
                    }

                    override fun onErrorReceived(throwable: Throwable) {
                        showMessage(throwable.message)
                    }

                    override fun onTokenRefreshed() {
                        submitFeedback(feedbackRequest)
                    }
                })
        )
    }

    /**
     * Must be set before options are chosen, because the completion checks in onOptionSelected and
     * submitAnswers both compare against its size.
     */
    fun setFeedBackQuestionList(feedBackQuestionList: List<QuestionResultModel>) {
        this.feedBackQuestionList = feedBackQuestionList
    }

    override fun onOptionSelected(optionsSelectType: QuestionOption) {
        var isOptionAlreadySelected = false
        // A new choice for a question that already has an answer replaces the old one and moves it
        // to the end of the list. Breaking right after the change keeps the loop's iterator from
        // being used on the modified list.
        for (option in selectedOptions) {
            if (option.questionId == optionsSelectType.questionId) {
                isOptionAlreadySelected = true
                selectedOptions.remove(option)
                selectedOptions.add(optionsSelectType)
                break
            }
        }

        if (!isOptionAlreadySelected) {
            selectedOptions.add(optionsSelectType)
        }

        // Nothing here posts false, so answersComplete stays true once reached. For example, with
        // two questions, choosing A and then B for the first keeps the size at 1; a choice for the
        // second makes it 2 and posts true.
        if (selectedOptions.size == feedBackQuestionList.size) {
            answersCompleteLiveData.postValue(true)
        }

    }

}
