/*
 * Loads the exam type filters, and the exam history for a chosen type, from DataManager, then
 * re-sorts that history on request. Network results arrive on the main thread and are stored in
 * MutableLiveData fields. Sorted lists, sort key names, selections and the unlocked flag go out
 * through SingleLiveEvent fields. The loader and the five sortBy methods share sortState, whose
 * flags decide the next sort direction.
 */
package com.solralor.nlearn.view.home.performance.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.performance.ExamResult
import com.solralor.datamanager.performance.FilterOption
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.base.BaseResponseObserver
import com.solralor.nlearn.base.BaseViewModel
import com.solralor.nlearn.base.livedata.SingleLiveEvent
import com.solralor.nlearn.base.rx.RetryWithDelay
import com.solralor.nlearn.view.home.performance.listeners.ExamHistorySelectionListener
import com.solralor.nlearn.view.home.performance.listeners.ExamTypeSelectionListener
import com.solralor.nlearn.view.home.performance.state.PerformanceSortState
import java.text.SimpleDateFormat
import java.util.Locale

class PerformanceViewModel(dataManager: DataManager,
                           schedulerProvider: SchedulerProvider,
                           networkUtils: NetworkUtils)
    : BaseViewModel(dataManager, schedulerProvider, networkUtils),
        ExamTypeSelectionListener, ExamHistorySelectionListener {




    val examHistoryEvent = SingleLiveEvent<ExamResult>()
    val examHistoryListEvent = SingleLiveEvent<List<ExamResult>>()
    val examTypeNameEvent = SingleLiveEvent<String>()

    /**
     * Holds the history as last received from getCategories. Sorting never writes back here, so
     * every sort starts from the list in its loaded order.
     */
    val examHistoryListLiveData = MutableLiveData<List<ExamResult>>()
    val examTypesLiveData = MutableLiveData<List<FilterOption>>()

    val sortStateLiveData = MutableLiveData<PerformanceSortState>()
    /**
     * Each sortBy method replaces this object rather than changing it, then sets sortStateLiveData
     * to the new instance.
     */
    private var sortState = PerformanceSortState()


    val selectedExamTypeEvent = SingleLiveEvent<FilterOption>()
    val unlockedEvent = SingleLiveEvent<Boolean>()

    override fun updateProfile(examHistoryData: ExamResult) {
        examHistoryEvent.postValue(examHistoryData)
    }

    /**
     * Posts only when a student profile exists; with no profile, unlockedEvent is left unchanged.
     */
    override fun fetchProfile() {
        val studentProfile = dataManager.getStudentProfile()
        studentProfile?.let {
            unlockedEvent.value = studentProfile.isPerformanceVisible
        }
    }

    fun loadExamHistory(examType: String) {
        // showLoading runs only while no history is held, so reloading after a list has arrived
        // does not call it.
        if (examHistoryListLiveData.value.isNullOrEmpty()) {
            showLoading()
        }
        // retryWhen comes before the threading operators, so a failed getCategories call can be
        // resubscribed before onErrorReceived runs. Results are handled on the main thread, where
        // LiveData values are set.
        val disposable = dataManager
                .getCategories(examType)
                .retryWhen(RetryWithDelay(3, 2000))
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.mainThread())
                .subscribeWith(object : BaseResponseObserver<List<ExamResult>>(this) {
                    override fun onDataReceived(response: List<ExamResult>) {
                        publishExamHistory(response)
                    }

                    private fun publishExamHistory(result: List<ExamResult>) {
                        // After a load, the state is marked date-sorted with reverseOrder false,
                        // so the first sortByDate tap computes !false = true and sorts ascending.
                        // The existing object is changed in place, so a flag set by an earlier
                        // sortBy call stays set beside the date flag.
                        examHistoryListLiveData.value = result
                        sortState.markDateSorted()
                        sortState.setReverseOrder(false)
                        sortStateLiveData.value = sortState
                    }

                    override fun onErrorReceived(throwable: Throwable) {
                        showMessage(throwable.message)
                    }

                    // Reissues the request with the same examType, and the new subscription is
                    // added to disposables like the first one.
                    override fun onTokenRefreshed() {
                        loadExamHistory(examType)
                    }
                })
        disposables.add(disposable)
    }

    /**
     * Handles the exam type list the same way loadExamHistory handles history, including
     * re-requesting after a token refresh.
     */
    internal inner class ExamTypeSubscriber(viewModel: BaseViewModel)
        : BaseResponseObserver<List<FilterOption>>(viewModel) {

        override fun onDataReceived(response: List<FilterOption>) {
            publishExamTypes(response)
        }

        private fun publishExamTypes(result: List<FilterOption>) {
            examTypesLiveData.value = result
        }

        override fun onErrorReceived(throwable: Throwable) {
            showMessage(throwable.message)
        }

        override fun onTokenRefreshed() {
            loadExamTypes()
        }

    }

    fun loadExamTypes() {
        // Same rule as loadExamHistory: showLoading runs only while no exam types are held.
        if (examTypesLiveData.value.isNullOrEmpty()) {
            showLoading()
        }
        val disposable = dataManager
                .filterOptions
                .subscribeOn(schedulerProvider.computation())
                .retryWhen(RetryWithDelay(3, 2000))
                .observeOn(schedulerProvider.mainThread())
                .subscribeWith<ExamTypeSubscriber>(ExamTypeSubscriber(this))
        disposables.add(disposable)
    }

    override fun onExamTypeSelected(examType: FilterOption) {
        // The selection is published before its history load starts, and examType.value is the key
        // passed to getCategories.
        selectedExamTypeEvent.value = examType
        loadExamHistory(examType.value)
    }

    fun sortByAirRank() {
        // All five sortBy methods share this direction rule: tapping the same column again flips
        // reverseOrder, and any other column starts at true. Example: the first score tap gives
        // true (ascending), the second false (descending), and the third true again.
        val sortingOrder = if (sortState.isAirRankSorted()) {
            !sortState.isReverseOrder()
        } else {
            true
        }
        // A fresh state clears every other column's flag, so returning to an earlier column starts
        // again at ascending.
        sortState = PerformanceSortState()
        sortState.markAirRankSorted()
        sortState.setReverseOrder(sortingOrder)
        // The state is published before the empty check, so the column and direction change even
        // when there is no list to sort.
        sortStateLiveData.value = sortState
        val list = examHistoryListLiveData.value
        if (list.isNullOrEmpty()) {
            return
        }
        // sortedWith returns a new, stable-sorted list and leaves examHistoryListLiveData in
        // loaded order. The key name is sent before the list.
        val sortedList = list.sortedWith(AirRankComparator(sortingOrder))
        examTypeNameEvent.value = "airRank"
        examHistoryListEvent.value = sortedList
    }

    fun sortByScore() {
        val sortingOrder = if (sortState.isScoreSorted()) {
            !sortState.isReverseOrder()
        } else {
            true
        }
        sortState = PerformanceSortState()
        sortState.markScoreSorted()
        sortState.setReverseOrder(sortingOrder)
        sortStateLiveData.value = sortState
        val list = examHistoryListLiveData.value
        if (list.isNullOrEmpty()) {
            return
        }
        // Uses the same toggle and publish steps as sortByAirRank; only the comparator and the key
        // name differ.
        val sortedList = list.sortedWith(ScoreComparator(sortingOrder))
        examTypeNameEvent.value = "score"
        examHistoryListEvent.value = sortedList
    }

    fun sortByExamModel() {
        val sortingOrder = if (sortState.isExamModelSorted()) {
            !sortState.isReverseOrder()
        } else {
            true
        }
        sortState = PerformanceSortState()
        sortState.markExamModelSorted()
        sortState.setReverseOrder(sortingOrder)
        sortStateLiveData.value = sortState
        val list = examHistoryListLiveData.value
        if (list.isNullOrEmpty()) {
            return
        }
        // A null examModel in any listed result makes this sort throw, through
        // ExamModelComparator.
        val sortedList = list.sortedWith(ExamModelComparator(sortingOrder))
        examTypeNameEvent.value = "examModel"
        examHistoryListEvent.value = sortedList
    }

    fun sortByTestName() {
        val sortingOrder = if (sortState.isTestNameSorted()) {
            !sortState.isReverseOrder()
        } else {
            true
        }
        sortState = PerformanceSortState()
        sortState.markTestNameSorted()
        sortState.setReverseOrder(sortingOrder)
        sortStateLiveData.value = sortState
        val list = examHistoryListLiveData.value
        if (list.isNullOrEmpty()) {
            return
        }
        val sortedList = list.sortedWith(TestNameComparator(sortingOrder))
        examTypeNameEvent.value = "testName"
        examHistoryListEvent.value = sortedList
    }

    fun sortByDate() {
        val sortingOrder = if (sortState.isDateSorted()) {
            !sortState.isReverseOrder()
        } else {
            true
        }
        sortState = PerformanceSortState()
        sortState.markDateSorted()
        sortState.setReverseOrder(sortingOrder)
        sortStateLiveData.value = sortState
        val list = examHistoryListLiveData.value
        if (list.isNullOrEmpty()) {
            return
        }
        // The pattern is day, abbreviated month, a comma, then a four-digit year. Month names are
        // read in English whatever the device language, and any date that fails to parse makes
        // the sort throw.
        val format = SimpleDateFormat("dd MMM',' yyyy", Locale.ENGLISH)
        // The format is created once per sort and used for every comparison in this call.
        val sortedList = list.sortedWith(DateComparator(sortingOrder, format))
        examTypeNameEvent.value = "date"
        examHistoryListEvent.value = sortedList
    }


}
