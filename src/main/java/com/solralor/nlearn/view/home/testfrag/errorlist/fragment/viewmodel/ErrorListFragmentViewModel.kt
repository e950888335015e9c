/*
 * Holds the error-list state for one test delivery: it loads cached errors first, then fetches
 * from the network, stores the results and re-queries them with the current sort, filter and
 * subject. Four LiveData inputs (filter, sort column, sort direction, subject) are mediator
 * sources, so changing any one of them reruns the filtered query and posts the result to
 * mediatorData. setIntentData must run first, because the queries read testId and deliveryId. The
 * sort methods toggle direction when the same column is tapped again and publish the column flags
 * for the header binding.
 */
package com.solralor.nlearn.view.home.testfrag.errorlist.fragment.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.errorlist.ErrorListResponse
import com.solralor.datamanager.examresult.intent.ExamResultIntentData
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.datamanager.scheduler.doOnApiSuccess
import com.solralor.nlearn.base.BaseResponseObserver
import com.solralor.nlearn.base.BaseViewModel
import com.solralor.nlearn.base.livedata.SingleLiveEvent
import com.solralor.nlearn.base.rx.RetryWithDelay
import com.solralor.nlearn.view.home.testfrag.errorlist.ErrorItemListener
import com.solralor.nlearn.view.home.testfrag.errorlist.model.ErrorListFlags

class ErrorListFragmentViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    networkUtils: NetworkUtils
) :
    BaseViewModel(dataManager, schedulerProvider, networkUtils),
    ErrorItemListener {

    lateinit var testId: String
    lateinit var deliveryId: String
    private var subject: String? = null
    var testType: String? = null
        private set
    var chapterName: String = ""
        private set
    /**
     * Survives sortState resets, so the direction carries over from one column to the next.
     */
    private var sortAscending = true

    /**
     * Records which column was sorted last; its hidden field holds the ascending flag the toggle
     * reads back.
     */
    private var sortState: ErrorListFlags = ErrorListFlags()

    private val responseEvent = SingleLiveEvent<ErrorListResponse>()
    val errorListResponse: LiveData<ErrorListResponse>
        get() = responseEvent
    val questionStatusEvent = SingleLiveEvent<ErrorListFlags>()
    val multiChapterEvent = SingleLiveEvent<Boolean>()
    val subjectsEvent = MutableLiveData<List<String?>>()
    val mediatorData = MediatorLiveData<List<ErrorListResponse>>()
    private val filterTypeEvent = MutableLiveData<String>()
    private val sortTypeEvent = MutableLiveData<String>()
    private val sortTypeDirectionEvent = MutableLiveData<String>()
    /**
     * Starts at "All", which also matches the fallback in loadErrorList and the entry that
     * loadSubjects puts first.
     */
    val subjectSelectionEvent = MutableLiveData("All")
    val chapterOptionsEvent = MutableLiveData<List<String?>>()

    /**
     * MediatorLiveData only observes its sources while mediatorData has an active observer, and
     * the subject source already holds "All". So the first observation runs loadErrorList once
     * even before any input changes.
     */
    init {
        chapterOptionsEvent.value = dataManager.getChapterOptions()
        mediatorData.addSource(filterTypeEvent) {
            loadErrorList()
        }
        mediatorData.addSource(sortTypeEvent) {
            loadErrorList()
        }
        mediatorData.addSource(sortTypeDirectionEvent) {
            loadErrorList()
        }
        mediatorData.addSource(subjectSelectionEvent) {
            loadErrorList()
        }
    }

    private fun loadErrorList() {
        // With no input set yet, the query is ("question_number", "All Question", " ASC ", "All")
        // for the current testId and deliveryId.
        val sortType = sortTypeEvent.value ?: "question_number"
        val filterType = filterTypeEvent.value ?: "All Question"
        val direction = sortTypeDirectionEvent.value ?: " ASC "
        val subjectName = subjectSelectionEvent.value ?: "All"
        disposables.add(
            dataManager.getFilteredErrors(
                sortType,
                filterType,
                direction,
                subjectName,
                testId,
                deliveryId
            ).subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({
                    mediatorData.value = it
                }, { })
        )
    }

    private fun loadSubjects(testId: String?, deliveryId: String?) {
        // Blank ids skip the query entirely, so subjectsEvent keeps its old value.
        if (testId.isNullOrBlank() || deliveryId.isNullOrBlank())
            return
        disposables.add(dataManager.getSubjectsList(testId, deliveryId)
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.mainThread())
            .subscribe({
                if (it.isNullOrEmpty())
                    return@subscribe
                // "All" is put at index 0 so the first dropdown entry matches the default
                // selection; an empty or null result leaves the dropdown unchanged.
                val list = it.toMutableList()
                list.add(0, "All")
                subjectsEvent.value = list
            }, { showMessage(it?.message ?: "Unable to fetch subjects") }))
    }

    /**
     * When cached entries exist they are shown at once and the network refresh runs with
     * insertedBefore = true, so no second loading indicator is shown; with no cache, the fetch
     * shows the indicator itself.
     */
    private fun loadErrorListData(
        testId: String,
        deliveryId: String,
        testType: String
    ) {
        showLoading()
        disposables.add(dataManager.getErrorEntries(testId, deliveryId).subscribeOn(
            schedulerProvider.computation()
        ).observeOn(schedulerProvider.mainThread()).subscribe {
            hideLoading2()
            if (it.isNullOrEmpty().not()) {
                mediatorData.value = it
                loadSubjects(testId, deliveryId)
                refreshSortState()
                fetchErrorList(testId, deliveryId, testType, true, chapterName)
            } else {
                fetchErrorList(testId, deliveryId, testType, false, chapterName)
            }
        })
    }

    private fun fetchErrorList(
        testId: String,
        deliveryId: String,
        testType: String,
        insertedBefore: Boolean,
        chapterName: String
    ) {
        if (!insertedBefore) showLoading()
        val source = doOnApiSuccess(
            dataManager.getErrorList(
                testId,
                deliveryId,
                testType,
                chapterName
            )
        ) {
            // After a successful fetch the errors are inserted, then the filtered list and the
            // subjects are queried again, so the screen reflects the new data under the current
            // sort and filter.
            dataManager.insertErrors(it)
            loadErrorList()
            loadSubjects(testId, deliveryId)
        }
        disposables.add(source
            .retryWhen(RetryWithDelay(3, 2000))
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.mainThread())
            .subscribeWith(object : BaseResponseObserver<List<ErrorListResponse>>(this) {

                override fun onErrorReceived(throwable: Throwable) {
                    showMessage(throwable.message)
                }

                // Once the token is refreshed, the same request is repeated with identical
                // arguments.
                override fun onTokenRefreshed() {
                    fetchErrorList(testId, deliveryId, testType, insertedBefore, chapterName)
                }
            }))
    }

    /**
     * Swaps in fresh flags marked for the question-number column, keeping the current direction in
     * hidden, and republishes them for the binding.
     */
    private fun refreshSortState() {
        sortState = ErrorListFlags()
        sortState.markAnswered()
        sortState.hidden = sortAscending
        questionStatusEvent.value = sortState
    }

    /**
     * Same toggle as the other sort methods; only the flag checked, the column name sent and the
     * mark applied differ.
     */
    fun sortByQuestionNumber() {
        if (sortState.answered) {
            sortAscending = !sortState.hidden
            sortTypeDirectionEvent.value = if (sortAscending) " ASC " else " DESC "
        } else {
            sortTypeEvent.value = "question_number"
        }
        refreshSortState()
    }

    /**
     * A first tap selects the column without changing direction. Then sortAscending (say true) is
     * stored in hidden. If the flag check passes on the next tap, sortAscending becomes !true =
     * false and " DESC " is sent; a third tap reads hidden = false and sends " ASC ". Each send
     * reruns the query through the mediator.
     */
    fun sortByAnswerStatus() {
        if (sortState.submitted) {
            sortAscending = !sortState.hidden
            sortTypeDirectionEvent.value = if (sortAscending) " ASC " else " DESC "
        } else {
            sortTypeEvent.value = "answer_status"
        }
        sortState = ErrorListFlags()
        sortState.markSubmitted()
        sortState.hidden = sortAscending
        questionStatusEvent.value = sortState
    }

    fun sortBySubjectName() {
        if (sortState.correct) {
            sortAscending = !sortState.hidden
            sortTypeDirectionEvent.value = if (sortAscending) " ASC " else " DESC "
        } else {
            sortTypeEvent.value = "subject_name"
        }
        sortState = ErrorListFlags()
        sortState.markCorrect()
        sortState.hidden = sortAscending
        questionStatusEvent.value = sortState
    }

    fun sortByAttemptedStudent() {
        if (sortState.locked) {
            sortAscending = !sortState.hidden
            sortTypeDirectionEvent.value = if (sortAscending) " ASC " else " DESC "
        } else {
            sortTypeEvent.value = "attempted_student"
        }
        sortState = ErrorListFlags()
        sortState.markLocked()
        sortState.hidden = sortAscending
        questionStatusEvent.value = sortState
    }

    fun sortByPercentCorrect() {
        if (sortState.reviewed) {
            sortAscending = !sortState.hidden
            sortTypeDirectionEvent.value = if (sortAscending) " ASC " else " DESC "
        } else {
            sortTypeEvent.value = "perc_student_correct"
        }
        sortState = ErrorListFlags()
        sortState.markReviewed()
        sortState.hidden = sortAscending
        questionStatusEvent.value = sortState
    }

    fun sortByComplexity() {
        if (sortState.graded) {
            sortAscending = !sortState.hidden
            sortTypeDirectionEvent.value = if (sortAscending) " ASC " else " DESC "
        } else {
            sortTypeEvent.value = "complexity"
        }
        sortState = ErrorListFlags()
        sortState.markGraded()
        sortState.hidden = sortAscending
        questionStatusEvent.value = sortState
    }

    /**
     * Setting the value both reruns the filtered query through the mediator and updates the
     * fragment's subject text through its observer.
     */
    fun selectSubject(subjectSelected: String) {
        subjectSelectionEvent.value = subjectSelected
    }

    /**
     * The adapter receives this view model as its listener; a tapped item goes onto the
     * single-shot event that the fragment turns into the dialog.
     */
    override fun refreshTokens(errorListResponse: ErrorListResponse) {
        responseEvent.value = errorListResponse
    }

    fun setIntentData(errorListIntentData: ExamResultIntentData) {
        testId = errorListIntentData.testId
        deliveryId = errorListIntentData.deliveryId
        subject = errorListIntentData.testName
        val performanceResultType = errorListIntentData.performanceResultType
        // A null performanceResultType keeps the previous chapterName, which starts as an empty
        // string.
        if (performanceResultType != null) {
            chapterName = performanceResultType
        }
        subject = if (!TextUtils.isEmpty(errorListIntentData.testName)) {
            errorListIntentData.testName
        } else {
            subject
        }
        // An empty testType falls back to "schedule_test", so testType is never null when passed
        // on below; multiChapterEvent is true only for "multi_chapter".
        testType =
            if (TextUtils.isEmpty(errorListIntentData.testType)) "schedule_test" else errorListIntentData.testType
        multiChapterEvent.value = testType == "multi_chapter"
        loadErrorListData(testId, deliveryId, testType!!)
    }

    /**
     * Any new filter text reruns the query, because filterTypeEvent is a mediator source.
     */
    fun setFilterType(filter: String) {
        filterTypeEvent.value = filter
    }

}
