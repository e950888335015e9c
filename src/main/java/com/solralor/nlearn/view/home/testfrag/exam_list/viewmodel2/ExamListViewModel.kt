/*
 * Loads missed exams for one exam model and test type, and exposes them to the UI sorted.
 * loadArguments stores both ids and calls fetchMissedExams, which fetches from the network, saves
 * through the data manager and sets the loaded flag and a status message. The list itself comes
 * from another path: each emission of the exam count LiveData makes loadExams read the stored
 * exams for the same ids, sort them and post them to exams. Both paths do nothing until both ids
 * are set.
 */
package com.solralor.nlearn.view.home.testfrag.exam_list.viewmodel2

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import debug.log.DebugLog
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.exam.ExamItemResponse
import com.solralor.datamanager.exam.PaperListResponse
import com.solralor.datamanager.model3.ExamTest
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.datamanager.scheduler.doOnApiSuccess
import com.solralor.nlearn.base.BaseResponseObserver
import com.solralor.nlearn.base.BaseViewModel
import com.solralor.nlearn.base.rx.RetryWithDelay

class ExamListViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider,
        networkUtils: NetworkUtils
) : BaseViewModel(dataManager, schedulerProvider, networkUtils) {

    private var testType: String? = null
    private var examModelId: String? = null

    /**
     * Starts true. fetchMissedExams sets it false for the request and back to true on either data
     * or error.
     */
    val loaded = MutableLiveData<Boolean>().apply { value = true }

    private val count: LiveData<Int> = dataManager.getExamCount()
    private val examsData = MediatorLiveData<List<ExamItemResponse>>()
    val exams: LiveData<List<ExamItemResponse>> get() = examsData
    val empty: LiveData<Boolean> = Transformations.map(examsData) { it == null || it.isEmpty() }

    val message = MutableLiveData<String>()

    /**
     * MediatorLiveData listens to its sources only while it has an active observer, so this reload
     * runs only while exams or empty is observed.
     */
    init {
        // Reload the exams whenever the stored count changes
        examsData.addSource(count) {
            loadExams(testType, examModelId)
        }
    }

    fun loadArguments(bundle: Bundle) {
        examModelId = bundle.getString("examModelId")
        testType = bundle.getString("testType")
        fetchMissedExams()
    }

    fun fetchMissedExams() {
        val examType = testType ?: return // fail safe
        val examModelId = examModelId ?: return // fail safe

        loaded.value = false

        // The call is retried through RetryWithDelay before a failure reaches onErrorReceived. On
        // success the block hands the response to saveExams with the captured ids; this path never
        // posts to examsData.
        val disposable = doOnApiSuccess(
                dataManager.fetchMissedExams()
                        .retryWhen(RetryWithDelay(3, 2000))
        ) {
            dataManager.saveExams(it, examType, examModelId, false)
        }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribeWith(object : BaseResponseObserver<List<ExamItemResponse>>(this) {

                    // An empty result sets the no-missed-tests text; any other result clears the
                    // message to an empty string.
                    override fun onDataReceived(result: List<ExamItemResponse>) {
                        if (result.isEmpty()) {
                            message.value = "You haven't missed any tests to display"
                        } else {
                            message.value = ""
                        }
                        loaded.value = true
                    }

                    override fun onErrorReceived(throwable: Throwable) {
                        // When checkNetwork(false) returns true the failure is reported as a load
                        // error; otherwise the user is told to check the connection and swipe to
                        // refresh.
                        message.value = if (checkNetwork(false)) {
                            "Unable to load data"
                        } else {
                            "Check your internet\n Swipe down to refresh"
                        }

                        loaded.value = true
                        showMessage(throwable.message)
                    }
                })

        disposables.add(disposable)
    }

    /**
     * Reads the ids from its parameters rather than the fields, and skips the query when either id
     * is null.
     */
    private fun loadExams(examType: String?, examModelId: String?) {
        examType ?: return
        examModelId ?: return

        val disposable = dataManager
                .getExams(
                        examModelId,
                        examType,
                        false
                )
                .subscribeOn(schedulerProvider.io())
                .map(::sortExamsThroughOrder)
                .observeOn(schedulerProvider.mainThread())
                .subscribe({ list, error ->
                    if (!list.isNullOrEmpty()) {
                        // Loading is hidden only for a non-empty list; an empty or missing list is
                        // still posted below.
                        hideLoading2()
                    }

                    // On the main thread here, where hideLoading2's setValue must run
                    examsData.postValue(list)
                    DebugLog.logError(error)
                })

        disposables.add(disposable)
    }

    // Latest start time first
    private fun sortExamsThroughOrder(
            exams: List<ExamItemResponse>
    ): List<ExamItemResponse> {
        // Compares the startTime strings in reverse, so the order is lexicographic. For example,
        // "B" sorts before "A". An exam with no details or no start time becomes "" and sorts
        // after every non-empty start time.
        return exams.sortedWith(Comparator { a, b ->
            val startTimeA = a.examDetails?.startTime ?: ""
            val startTimeB = b.examDetails?.startTime ?: ""
            startTimeB.compareTo(startTimeA)
        })
    }

    companion object {

        /**
         * Maps a paper-list response onto a new ExamTest without touching view-model state.
         * totalQuestions and totalMarks become strings through templates, and testType is stored
         * as secondaryId.
         */
        fun toPaperModel(paperListResponse: PaperListResponse): ExamTest {
            val examTest = ExamTest()

            examTest.groupTestId = paperListResponse.groupTestId
            examTest.groupDeliveryId = paperListResponse.groupDeliveryId

            examTest.testId = paperListResponse.testId
            examTest.deliveryId = paperListResponse.deliveryId

            examTest.testName = paperListResponse.examName
            examTest.examState = paperListResponse.examState
            examTest.totalQuestions = "${paperListResponse.totalQuestions}"
            examTest.maxMarks = "${paperListResponse.totalMarks}"

            examTest.instructions = paperListResponse.instructions
            examTest.duration = paperListResponse.duration
            examTest.testUriId = paperListResponse.uri
            examTest.secondaryId = paperListResponse.testType

            return examTest
        }
    }
}
