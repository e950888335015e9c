/*
 * Holds a submitted test's data and decides where the thank-you screen goes next. loadFromIntent
 * must run first. It stores the ExamResultIntentData, then either posts the result-screen event at
 * once for multi_chapter tests or prefetches the paper, and in every case it fetches and saves the
 * test's full response. fetchExamResult later chooses instructions, syllabus or result screen from
 * the paper response, and the activity reacts to the SingleLiveEvent fields.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.thankyou.viewmodel

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import timber.log.Timber
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.model3.ExamTest
import com.solralor.datamanager.exam.ApiResponseBody
import com.solralor.datamanager.exam.PaperListResponse
import com.solralor.datamanager.examresult.intent.ExamResultIntentData
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.datamanager.scheduler.doOnApiSuccess
import com.solralor.nlearn.base.BaseResponseObserver
import com.solralor.nlearn.base.BaseViewModel
import com.solralor.nlearn.base.livedata.SingleLiveEvent

class ThankYouViewModel(dataManager: DataManager,
                        schedulerProvider: SchedulerProvider,
                        networkUtils: NetworkUtils) : BaseViewModel(dataManager, schedulerProvider, networkUtils) {

    /**
     * Set only by loadFromIntent; reading it earlier, including through examResultData, throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var examResultIntentData: ExamResultIntentData
    val paperResponseLiveData = SingleLiveEvent<PaperListResponse>()
    val instructionDataLiveData = SingleLiveEvent<ExamTest>()
    val examResultLiveData = SingleLiveEvent<ExamResultIntentData>()
    internal val loadingTrigger = SingleLiveEvent<Any>()
    /**
     * True while no paper response is known; false once a fetch returns a non-null response, and
     * set back to true on failure.
     */
    val loadingState3 = MutableLiveData<Boolean>(true)
    var testTitle = MutableLiveData<String>("")
    fun loadFromIntent(intent: Intent) {
        showLoading()
        examResultIntentData = intent.getParcelableExtra("testEngineData")
        val testName = examResultIntentData.testName
        // A null name keeps the empty default title.
        if (testName != null) {
            testTitle.value = testName
        }
        if (examResultIntentData.testType == "multi_chapter") {
            examResultLiveData.setValue(examResultIntentData)
        } else {
            fetchExamResult(false)
        }
        // Runs for every test type, even after a multi_chapter result event has been posted.
        loadExamResult(examResultIntentData)
    }

    private fun loadExamResult(examResultIntentData: ExamResultIntentData) {
        // doOnApiSuccess is given the block for the fetched response. When answers are available,
        // loadingTrigger is cleared, which the activity observes to open the answers sheet, and in
        // either case the body is saved under the same test, delivery and type. Work runs on the
        // computation scheduler and is delivered on the main thread.
        disposables.add(doOnApiSuccess(dataManager.fetchTestResponse(
                examResultIntentData.testId, examResultIntentData.deliveryId, examResultIntentData.testType)) { apiResponseBody ->
            if (apiResponseBody.isAnswersAvailable()) {
                loadingTrigger.clear()
            }
            dataManager.saveTestResponse(examResultIntentData.testId,
                    examResultIntentData.deliveryId,
                    examResultIntentData.testType, apiResponseBody)
        }
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.mainThread())
                .subscribeWith(object : BaseResponseObserver<ApiResponseBody>(this) {
                }))

    }

    fun fetchExamResult(navigateToPaper: Boolean) {
        showLoading()

        // Group ids fall back to the single test's ids: with groupDeliveryId null and deliveryId
        // "d7", both groupId and deliveryId below are "d7".
        var groupId = examResultIntentData.groupDeliveryId
        if (groupId == null) groupId = examResultIntentData.deliveryId

        var groupTestId = examResultIntentData.groupTestId
        if (groupTestId == null) groupTestId = examResultIntentData.testId

        val deliveryId = examResultIntentData.deliveryId
        val testId = examResultIntentData.testId
        disposables.add(dataManager.fetchPaperResponse(groupId, groupTestId, deliveryId, testId)
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(
                        { examResultResponse: PaperListResponse? ->

                            hideLoading2()
                            updateNavigation(navigateToPaper, examResultResponse, examResultIntentData)

                        }
                ) { throwable: Throwable? ->
                    hideLoading2()
                    Timber.e(throwable)
                    // On failure the screen is told no paper is known, and a user-requested fetch
                    // still moves on to the result screen, so the button always leads somewhere.
                    loadingState3.value = true
                    if (navigateToPaper) {
                        examResultLiveData.setValue(examResultIntentData)
                    }
                })
    }

    private fun updateNavigation(navigateToPaper: Boolean, examResultResponse: PaperListResponse?, intentData: ExamResultIntentData) {

        // A prefetch (false) only records whether a paper came back and never navigates.
        if (!navigateToPaper) {
            loadingState3.value = true
            if (examResultResponse != null) {
                loadingState3.value = false
            }
            return
        } else if (examResultResponse == null) {
            loadingState3.value = true
            examResultLiveData.setValue(intentData)
            return
        } else {
            loadingState3.value = false
        }
        // This check ignores case, unlike the multi_chapter checks; schedule_test goes to
        // instructions and any other type goes to the syllabus with the raw paper.
        if (intentData.testType.equals("schedule_test", ignoreCase = true)) {
            instructionDataLiveData.setValue(toInstructionData(examResultResponse))
        } else {
            paperResponseLiveData.setValue(examResultResponse)
        }
    }

    /**
     * Copies the paper into an ExamTest for InstructionActivity. Counts become strings, so a
     * totalQuestions of 25 gives "25". testType moves to secondaryId, and primaryId is always
     * "non_missed".
     */
    private fun toInstructionData(paperResponse: PaperListResponse): ExamTest {
        val examTest = ExamTest()
        examTest.groupTestId = paperResponse.groupTestId
        examTest.groupDeliveryId = paperResponse.groupDeliveryId
        examTest.testId = paperResponse.testId
        examTest.examState = paperResponse.examState
        examTest.deliveryId = paperResponse.deliveryId
        examTest.testName = paperResponse.examName
        examTest.totalQuestions = paperResponse.totalQuestions.toString()
        examTest.maxMarks = paperResponse.totalMarks.toString()
        examTest.instructions = paperResponse.instructions
        examTest.duration = paperResponse.duration
        examTest.testUriId = paperResponse.uri
        examTest.secondaryId = paperResponse.testType
        examTest.primaryId = "non_missed"
        return examTest
    }

    /**
     * Read-only access to the stored intent data, used by the activity's answers sheet and
     * analytics.
     */
    val examResultData: ExamResultIntentData
        get() = examResultIntentData
}
