/*
 * Loads the exams for one exam model and test type from the network, stores them through the data
 * manager, then publishes the stored copy to the screen. fetchActiveExams sends the request and
 * lets doOnApiSuccess pass the items to insertExams. On success it reads the cache back through
 * fetchAllActiveExams, which also runs each time the data manager's exam-count source emits. The
 * view observes examList, isEmpty, loaded and errorMessage, and toPaperItem separately turns a
 * paper response into an ExamTest.
 */
package com.solralor.nlearn.view.home.testfrag.exam_list.active.viewmodel

import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.database.ExamDao
import com.solralor.datamanager.model3.ExamTest
import com.solralor.datamanager.exam.ExamItemResponse
import com.solralor.datamanager.exam.PaperListResponse
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.datamanager.scheduler.doOnApiSuccess
import com.solralor.nlearn.base.BaseResponseObserver
import com.solralor.nlearn.base.BaseViewModel
import com.solralor.nlearn.base.rx.RetryWithDelay

class ExamListViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    networkUtils: NetworkUtils,
    args: Bundle?
) : BaseViewModel(dataManager, schedulerProvider, networkUtils) {

    val loaded = MutableLiveData<Boolean>(true)
    /**
     * Both keys must be present in the arguments; a null bundle or a missing key throws during
     * construction because of the !! assertion.
     */
    val examModelId = args?.getString("examModelId")!!
    val testType = args?.getString("testType")!!
    val examList = MediatorLiveData<List<ExamItemResponse>>()
    /**
     * Derived from examList, so it becomes true whenever the last published list has no items, for
     * example after an empty cache read.
     */
    val isEmpty = examList.map(){ it.isNullOrEmpty() }
    val errorMessage = MutableLiveData<String>()
    private val activeExams = dataManager.getExamCount()

    init {
        // Reload the cached exams whenever the stored exam count changes
        examList.addSource(activeExams){fetchAllActiveExams()}
        // The network fetch starts during construction, so loaded is already false before any
        // observer can attach.
        fetchActiveExams()
    }

    fun fetchActiveExams() {
        // Here loaded is true when no request is pending and false while a fetch is in flight.
        loaded.value = false
        disposables.add(
            doOnApiSuccess(
                dataManager
                    .fetchActiveExams(examModelId, testType)
                    .retryWhen(RetryWithDelay(3, 2000)),
                { items -> dataManager.insertExams(items, testType, examModelId)})
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.mainThread())
                .subscribeWith(object : BaseResponseObserver<List<ExamItemResponse>>(this){
                    override fun onDataReceived(response: List<ExamItemResponse>) {
                        loaded.value = true
                        // The exams are stored now: read them back, as the table's "any row" value may not change.
                        fetchAllActiveExams()
                    }

                    override fun onErrorReceived(throwable: Throwable) {
                        // With a network available the failure is reported as a load error;
                        // without one the user is told to check the connection and swipe to
                        // refresh.
                        errorMessage.value =
                            if (checkNetwork(false))
                                "Unable to load data"
                            else
                                "Check your internet\n Swipe down to refresh"
                        loaded.value = true
                        showMessage(throwable.message)
                    }

                })
        )
    }

    private fun fetchAllActiveExams() {
        disposables.add(
            dataManager.getExams(examModelId, testType)
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.mainThread())
            .subscribe(
                {
                    // An empty string clears an earlier message when exams exist; a null or empty
                    // list sets the no-exams text instead.
                    errorMessage.value = if(it.isNullOrEmpty()) "No active exams to show" else ""
                    updateExamList(it)
                },
                { timber.log.Timber.e(it) }
            )
        )
    }

    private fun updateExamList(list: List<ExamItemResponse>) {
        examList.value = list
        // An empty cache leaves loaded unchanged, so the spinner state is decided by the network
        // callbacks instead.
        if(!list.isNullOrEmpty())
            loaded.value = true
    }


    companion object {
        @JvmStatic
        fun toPaperItem(paperListResponse: PaperListResponse) = ExamTest().apply {
            groupTestId             = paperListResponse.groupTestId
            groupDeliveryId         = paperListResponse.groupDeliveryId
            testId                  = paperListResponse.testId
            deliveryId              = paperListResponse.deliveryId
            testName                = paperListResponse.examName
            examState               = paperListResponse.examState
            totalQuestions          = paperListResponse.totalQuestions.toString()
            maxMarks                = paperListResponse.totalMarks.toString()
            instructions            = paperListResponse.instructions
            duration                = paperListResponse.duration
            testUriId               = paperListResponse.uri
            secondaryId             = paperListResponse.testType
            primaryId               = "non_missed"
        }
    }
}
