/*
 * Loads and prepares an exam's results for the result screen. On construction it reads the result
 * data from the arguments. It prefers the group ids over the plain ids, observes the stored result
 * for those keys and starts a network fetch. A successful fetch is saved under the same keys. From
 * the observed result it derives the side menu items and the rows for the selected position.
 * Callers change the selection with setSelectedPosition and retry with reload.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.view.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.attempted.dao.LeftSideMenuItem
import com.solralor.datamanager.exam.ApiResponseBody
import com.solralor.datamanager.exam.PaperWiseResultResponse
import com.solralor.datamanager.exam.SubjectWiseResult
import com.solralor.datamanager.examresult.intent.ExamResultIntentData
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.datamanager.scheduler.doOnApiSuccess
import com.solralor.nlearn.base.BaseResponseObserver
import com.solralor.nlearn.base.BaseViewModel
import com.solralor.nlearn.base.rx.RetryWithDelay
import com.solralor.nlearn.base.utils.mapSources

class ExamResultViewModel(dataManager: DataManager,
                          schedulerProvider: SchedulerProvider,
                          networkUtils: NetworkUtils,
                          arguments: Bundle
) : BaseViewModel(dataManager, schedulerProvider, networkUtils) {

    val resultsVisible = MutableLiveData<Boolean>(true)
    val overallVisible = MutableLiveData<Boolean>(false)
    private val selectedPosition = MutableLiveData<Int>(0)
    /**
     * The !! throws if the arguments lack this key. It must be declared before resultLiveData and
     * the init block, because Kotlin runs initializers in declaration order.
     */
    val examResultData = arguments.getParcelable<ExamResultIntentData>("BUNDLE_EXAM_RESULT_DATA")!!

    /**
     * The check ignores case, so "Schedule_Test" also counts.
     */
    val isScheduledTest: Boolean
        get() = examResultData.testType.equals("schedule_test", ignoreCase = true)
    /**
     * A null group id falls back to the plain id. These keys must match the ones used by
     * fetchResult so that the saved response is stored under the observed entry.
     */
    private val resultLiveData: LiveData<ApiResponseBody?> = dataManager.observeViewExamResult(
        examResultData.groupTestId ?: examResultData.testId,
        examResultData.groupDeliveryId ?: examResultData.deliveryId,
        examResultData.testType
    )

    val resultStatus: Boolean? get() = resultLiveData.value?.resultStatus

    /**
     * A null result maps to null and leaves hideLoading2 uncalled. Each non-null result rebuilds
     * the whole menu.
     */
    val questionSummaries = Transformations.map(resultLiveData) { value: ApiResponseBody? ->
        value ?: return@map null
        hideLoading2()
        buildSummaries(value.paperWiseResults)
    }

    // Position 0 shows the overall result, any other position the matching paper
    val questionAnswers: LiveData<List<SubjectWiseResult>?> =
        MediatorLiveData<List<SubjectWiseResult>?>().mapSources(
            resultLiveData,
            Transformations.distinctUntilChanged(selectedPosition)
        ) { results: ApiResponseBody?, selected: Int? ->
            if (results == null) return@mapSources null
            if (selected == null) return@mapSources null
            // An empty overall subject list hides the results and yields null for every position,
            // including the paper positions.
            if (results.overallResult?.subjectWiseResultList.isNullOrEmpty())
                return@mapSources null.apply { resultsVisible.postValue(false) }
            // For example, a cumulative result plus three subjects gives four rows, with the
            // cumulative row first.
            if (selected == 0) {
                resultsVisible.postValue(true)
                val arrayList = ArrayList<SubjectWiseResult>()
                results.overallResult?.cumulativeResult?.let { it1 -> arrayList.add(it1) }
                results.overallResult?.subjectWiseResultList?.let { it1 -> arrayList.addAll(it1) }
                arrayList
            } else {
                // Positions are one-based into the paper list. With two papers, positions 1 and 2
                // read indexes 0 and 1, while position 3 yields null and hides the results.
                if (selected > (results.paperWiseResults?.size ?: 0))
                    return@mapSources null.apply { resultsVisible.postValue(false) }

                resultsVisible.postValue(true)
                val arrayList = ArrayList<SubjectWiseResult>()
                results.paperWiseResults?.get(selected - 1)?.cumulativeResult?.let { it1 -> arrayList.add(it1) }
                results.paperWiseResults?.get(selected - 1)?.subjectWiseResultList?.let { it1 -> arrayList.addAll(it1) }
                arrayList
            }
        }

    init {
        fetchResult(
            examResultData.groupTestId ?: examResultData.testId,
            examResultData.groupDeliveryId ?: examResultData.deliveryId,
            examResultData.testType
        )
    }

    /**
     * setValue must be called on the main thread.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition.value = position
    }

    fun reload() {
        fetchResult(
            examResultData.groupTestId ?: examResultData.testId,
            examResultData.groupDeliveryId ?: examResultData.deliveryId,
            examResultData.testType
        )
    }

    /**
     * Three papers give "Overall" plus three names, and overallVisible becomes true. One paper or
     * an empty list gives only "Overall". A null list gives null.
     */
    private fun buildSummaries(paperWiseResults: List<PaperWiseResultResponse>?): List<LeftSideMenuItem>? {
        if (paperWiseResults == null) return null
        return ArrayList<LeftSideMenuItem>().apply {
            add(0, LeftSideMenuItem("Overall", true))
            if (paperWiseResults.size > 1) {
                paperWiseResults.forEach { add(LeftSideMenuItem(it.examName, false)) }
                overallVisible.value = true
            }
        }
    }

    private fun fetchResult(testId: String, deliveryId: String, testType: String) {
        // Without network nothing is fetched and no loading indicator is shown.
        if (!hasNetwork()) return
        showLoading()
        disposables.add(
            dataManager
                .fetchViewExamResult(testId, deliveryId, testType)
                .retryWhen(RetryWithDelay(3, 2000))
                .doOnApiSuccess { dataManager.saveViewExamResult(testId, deliveryId, testType, it) }
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.mainThread())
                .subscribeWith(ResultErrorObserver(this))
        )
    }

    /**
     * It is an inner class so it can call the enclosing view model's showMessage. The message is
     * throwable.toString(), which is the class name followed by any message.
     */
    private inner class ResultErrorObserver(viewModel: BaseViewModel) : BaseResponseObserver<ApiResponseBody>(viewModel) {
        override fun onErrorReceived(throwable: Throwable) {
            showMessage(throwable.toString())
        }

    }
}
