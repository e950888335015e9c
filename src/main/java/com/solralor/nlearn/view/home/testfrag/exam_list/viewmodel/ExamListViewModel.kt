/*
 * Holds the state of the attempted-exam list. readArguments sets the exam model id and test type,
 * then fetchAttempts requests the attempts from the network and saves them through the data
 * manager. It reports progress and text through dataLoaded and message. attemptedExams is filled
 * only from stored items, which loadAllAttempts re-reads whenever the data manager's exam count
 * changes. readArguments must run before either load, because both loads read the lateinit ids.
 * Every subscription goes into the disposables inherited from BaseViewModel.
 */
package com.solralor.nlearn.view.home.testfrag.exam_list.viewmodel

import android.os.Bundle
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.exam.AttemptedExamListResponse
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.datamanager.scheduler.doOnApiSuccess
import com.solralor.nlearn.base.BaseResponseObserver
import com.solralor.nlearn.base.BaseViewModel
import com.solralor.nlearn.base.rx.RetryWithDelay
import timber.log.Timber

class ExamListViewModel constructor(dataManager: DataManager, schedulerProvider: SchedulerProvider, networkUtils: NetworkUtils)
    : BaseViewModel(dataManager, schedulerProvider, networkUtils) {

    private val attemptCount: LiveData<Int> = dataManager.observeExamCount()

    lateinit var examModelId: String
    lateinit var testType: String

    val attemptedExams = MediatorLiveData<List<AttemptedExamListResponse>>()
    /**
     * This is true for a null or empty list, so setting an empty list gives true and a list with
     * one attempt gives false.
     */
    val emptyState: LiveData<Boolean> = Transformations.map(attemptedExams, Function<List<AttemptedExamListResponse>, Boolean> { list: List<AttemptedExamListResponse>? -> list.isNullOrEmpty() })

    /**
     * This starts false and is reset to false by each fetch. It turns true when the network call
     * ends, on success or error, or when a non-empty stored list arrives.
     */
    val dataLoaded: MutableLiveData<Boolean> = MutableLiveData(false)
    val message: MutableLiveData<String> = MutableLiveData()

    init {
        // Reload the stored attempts whenever the attempt count changes
        attemptedExams.addSource(attemptCount, object : Observer<Int> {
            // The count value is unused, so any emission triggers a reload.
            override fun onChanged(changes: Int?) {
                loadAllAttempts()
            }
        });
    }

    fun readArguments(bundle: Bundle) {
        // The !! throws a NullPointerException if either key is missing from the bundle.
        this.examModelId = bundle.getString("examModelId")!!
        this.testType = bundle.getString("testType")!!
        fetchAttempts()
    }

    fun fetchAttempts() {
        // showLoading is called only while attemptedExams has no value yet, so a refresh after a
        // list has arrived does not call it.
        if (attemptedExams.value == (null)) {
            showLoading()
        }
        dataLoaded.setValue(false)

        val fetch = dataManager.fetchAttemptedExamsForType(examModelId, testType)
                .retryWhen(RetryWithDelay(3, 2000))

        // SaveExamsAction stores the fetched list on the computation scheduler. This path never
        // sets attemptedExams itself; that list is refilled from storage.
        val subscription = fetch.doOnApiSuccess(SaveExamsAction())
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.mainThread())
                .subscribeWith(FetchObserver())

        this@ExamListViewModel.disposables.add(subscription)
    }

    inner class SaveExamsAction : (List<AttemptedExamListResponse>) -> Unit {
        override fun invoke(list: List<AttemptedExamListResponse>) {
            saveExams(list)
        }

        /**
         * It saves under the same examModelId and testType that loadAllAttempts later passes to
         * getExamItems.
         */
        private fun saveExams(attemptedExam: List<AttemptedExamListResponse>) {
            dataManager.insertExamItems(attemptedExam, examModelId, testType)
        }
    }

    /**
     * Errors are only logged by ErrorLogger, so attemptedExams keeps its previous value on
     * failure.
     */
    private fun loadAllAttempts() {
        val allAttemptDisposable = dataManager.getExamItems(this.examModelId, this.testType)
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(ConsumerAdapter<List<AttemptedExamListResponse>>(ExamsListDelegate()), ConsumerAdapter(ErrorLogger()))

        disposables.add(allAttemptDisposable)
    }

    inner class ExamsListDelegate : (List<AttemptedExamListResponse>) -> Unit {
        fun onExamsFetched(items: List<AttemptedExamListResponse>) {
            validateExamListData(items)
        }

        override fun invoke(results: List<AttemptedExamListResponse>) {
            onExamsFetched(results)
        }
    }

    /**
     * attemptedExams is set even for an empty list so that emptyState updates. dataLoaded is
     * raised only for a non-empty list, so an empty store leaves it unchanged.
     */
    private fun validateExamListData(examResults: List<AttemptedExamListResponse>) {
        attemptedExams.setValue(examResults)
        if (examResults.isNotEmpty()) {
            dataLoaded.setValue(true)
        }
    }

    class ErrorLogger : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            Timber.e(throwable)
        }

    }

    inner class FetchObserver : BaseResponseObserver<List<AttemptedExamListResponse>>(this@ExamListViewModel) {

        override fun onDataReceived(model: List<AttemptedExamListResponse>) {
            updateResult(model)
        }

        /**
         * The fetched list only drives dataLoaded and message. An empty list sets the no-attempts
         * text, and a non-empty one sets an empty string.
         */
        private fun updateResult(examList: List<AttemptedExamListResponse>) {
            dataLoaded.setValue(true)
            val displayMessage = if (examList.isEmpty()) "You haven't attempted any tests to display here" else ""
            message.setValue(displayMessage)
        }

        override fun onErrorReceived(e: Throwable) {
            // If checkNetwork(false) returns true, the generic failure text is used; otherwise the
            // prompt to check the connection and swipe to refresh is used.
            val error = if (checkNetwork(false))
                "Unable to load data"
            else
                "Check your internet\n Swipe down to refresh"
            message.setValue(error)
            dataLoaded.setValue(true)
            // e.message can be null and is passed on as it is.
            showMessage(e.message)
        }

    }
}
