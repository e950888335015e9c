/*
 * Loads exam categories and sends each one to a LiveData stream chosen by its test type.
 * Construction starts a network request and also a fetchExamCategories read, whose results are
 * distributed immediately. A successful request saves the categories and runs that read again,
 * which emits to the four streams once more. The loaded flag is false while the network request is
 * in flight.
 */
package com.solralor.nlearn.view.home.testfrag.examcategory

import androidx.lifecycle.MutableLiveData
import timber.log.Timber
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.attempted.dao.ExamCategoryData
import com.solralor.datamanager.attempted.dao.TestTypeData
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.datamanager.scheduler.doOnApiSuccess
import com.solralor.nlearn.base.BaseResponseObserver
import com.solralor.nlearn.base.BaseViewModel
import com.solralor.nlearn.base.rx.RetryWithDelay
import io.reactivex.functions.Consumer

class ExamCategoriesViewModel(dataManager: DataManager,
                              schedulerProvider: SchedulerProvider,
                              networkUtils: NetworkUtils) : BaseViewModel(dataManager, schedulerProvider,
        networkUtils) {

    private val scheduleTests: MutableLiveData<TestTypeData> = MutableLiveData()
    private val mockTests: MutableLiveData<TestTypeData> = MutableLiveData()
    private val previousYearTests: MutableLiveData<TestTypeData> = MutableLiveData()
    private val multiChapterTests: MutableLiveData<TestTypeData> = MutableLiveData()
    /**
     * It starts as true. fetchTestData sets it to false, and the observer sets it back to true on
     * success or error.
     */
    private val loaded: MutableLiveData<Boolean> = MutableLiveData(true)

    init {
        fetchTestData()
        loadCategories()
    }

    fun getScheduleTests(): MutableLiveData<TestTypeData> {
        return scheduleTests
    }

    fun getMockTests(): MutableLiveData<TestTypeData> {
        return mockTests
    }

    fun getPreviousYearTests(): MutableLiveData<TestTypeData> {
        return previousYearTests
    }

    fun getMultiChapterTests(): MutableLiveData<TestTypeData> {
        return multiChapterTests
    }

    fun getLoaded(): MutableLiveData<Boolean> {
        return loaded
    }

    fun fetchTestData() {
        loaded.setValue(false)
        // The loader appears only when no mock-test category has arrived yet, so a refresh over
        // existing data shows no loader.
        if (mockTests.value == null) {
            showLoading()
        }

        // The observer runs on the main thread, which setValue requires. retryWhen resubscribes
        // the whole upstream chain, including the request and the save step, before an error
        // reaches onErrorReceived.
        disposables.add(dataManager.requestExamCategories()
                .doOnApiSuccess {
                    // This runs before onDataReceived, so the new data reaches the streams through
                    // loadCategories rather than through the observer.
                    dataManager.saveExamCategories(it)
                    loadCategories()
                }
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.mainThread())
                .retryWhen(RetryWithDelay(3, 20000))
                .subscribeWith(object : BaseResponseObserver<ExamCategoryData>(this) {
                    override fun onDataReceived(result: ExamCategoryData) {
                        // Data handled in do on api success
                        loaded.setValue(true)
                    }

                    override fun onErrorReceived(throwable: Throwable) {
                        loaded.setValue(true)
                        showMessage(throwable.message)
                    }

                    // This re-issues the whole request after a token refresh, which also resets
                    // loaded to false.
                    override fun onTokenRefreshed() {
                        fetchTestData()
                    }
                })
        )
    }

    private fun loadCategories() {
        // Results are observed on the main thread because distributeCategories calls setValue.
        // Errors are only logged, so the streams keep their values.
        disposables.add(dataManager.fetchExamCategories()
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(Consumer { distributeCategories(it) }, Consumer { Timber.e(it) }))
    }

    private fun distributeCategories(categories: List<TestTypeData>) {
        // An empty list leaves the loaded state and every stream's previous value untouched.
        if (categories.isNotEmpty()) {
            hideLoading2()
            sortCategories(categories)
        }
    }

    private fun sortCategories(categories: List<TestTypeData>) {
        for (type in categories) {
            // Types other than these four strings are ignored. If a type appears twice, the later
            // entry wins because setValue overwrites.
            when (type.testType) {
                "previous_year" -> previousYearTests.setValue(type)
                "multi_chapter" -> multiChapterTests.setValue(type)
                "mock_test" -> mockTests.setValue(type)
                "schedule_test" -> scheduleTests.setValue(type)
            }
        }
    }
}
