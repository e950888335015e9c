/*
 * Runs a filtered error-list query for a test and keeps the result in a MediatorLiveData. Four
 * filter LiveData values (question type, sort field, sort order and topic) are registered as its
 * sources. Any change to one of them calls loadErrorList, which reads all four current values
 * together. The query runs on the computation scheduler, and the result is delivered on the main
 * thread.
 */
package com.solralor.nlearn.view.home.testfrag.errorlist.viewmodel2

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.errorlist.ErrorListResponse
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.base.BaseViewModel
import com.solralor.nlearn.base.livedata.SingleLiveEvent
import com.solralor.nlearn.view.home.testfrag.errorlist.ErrorItemListener
import com.solralor.nlearn.view.home.testfrag.errorlist.model.ErrorListFlags

class ErrorListViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider, networkUtils: NetworkUtils) : BaseViewModel(dataManager, schedulerProvider, networkUtils), ErrorItemListener {

    private val errorListEvent = SingleLiveEvent<ErrorListResponse>()
    private val errorItemEvent = SingleLiveEvent<ErrorListFlags>()
    private var filter = ErrorListFlags()
    private var testId: String? = null
    private var subjectId: String? = null
    private val loadingEvent = SingleLiveEvent<Boolean>()
    private val subjectList = MutableLiveData<List<String>>()
    /**
     * Being a MediatorLiveData, it observes its sources only while it has an active observer, so
     * filter changes made without an observer attached trigger no reload.
     */
    private val errorList = MediatorLiveData<List<ErrorListResponse>>()
    private val questionType: MutableLiveData<String> = MutableLiveData()
    private val sortBy: MutableLiveData<String> = MutableLiveData()
    private val sortOrder: MutableLiveData<String> = MutableLiveData()
    private val topic: MutableLiveData<String> = MutableLiveData()
    private val topicList: MutableLiveData<List<String?>> = MutableLiveData()
    private var isFirstLoad = true

    // Reloads the error list whenever one of the filter values changes.
    init {
        // Chapter options are read once, at construction, and are not reloaded afterwards.
        topicList.value = dataManager.getChapterOptions()

        errorList.addSource(questionType) {
            loadErrorList()
        }
        errorList.addSource(sortBy) {
            loadErrorList()
        }
        errorList.addSource(sortOrder) {
            loadErrorList()
        }
        errorList.addSource(topic) {
            loadErrorList()
        }
    }

    override fun refreshTokens(errorListResponse: ErrorListResponse) {
        errorListEvent.value = errorListResponse
    }

    fun retry() {
        clearProfile()
    }

    private fun loadErrorList() {
        // Each unset filter falls back to a default, so with nothing chosen the query sorts by
        // question_number, shows All Question and uses topic All; the order string is passed with
        // its surrounding spaces as written, and testId and subjectId may be null.
        val sort = sortBy.value ?: "question_number"
        val display = questionType.value ?: "All Question"
        val order = sortOrder.value ?: " ASC "
        val topicValue = topic.value ?: "All"

        disposables.add(
                dataManager.getFilteredErrors(sort, display, order, topicValue, testId, subjectId)
                        .subscribeOn(schedulerProvider.computation())
                        .observeOn(schedulerProvider.mainThread())
                        .subscribe({
                            // A failed query goes to the empty error handler, so errorList keeps
                            // whatever it last held.
                            errorList.value = it
                        }, { }))
    }
}
