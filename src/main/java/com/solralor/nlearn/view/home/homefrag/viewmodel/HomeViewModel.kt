/*
 * Holds the home screen's state as LiveData and loads it from DataManager in four independent
 * streams: continue-learning chapters, practice stats, test stats and overall progress. Each load
 * method raises its loading flag only while its data field is still empty. It subscribes on the
 * computation scheduler, delivers on the main thread and keeps the subscription in disposables. A
 * matching inner observer clears the flag, then publishes the result or shows the error message,
 * and on token refresh calls the same load method again. The post methods turn clicks into
 * one-shot events for navigation.
 */
package com.solralor.nlearn.view.home.homefrag.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.model3.ExamTest
import com.solralor.datamanager.performance.SubjectProgress
import com.solralor.datamanager.performance.SubjectProgress as CuratedChapter
import com.solralor.datamanager.performance.ExamResult
import com.solralor.datamanager.response.CuratedChapterResponse
import com.solralor.datamanager.response.ExamHistoryResponse
import com.solralor.datamanager.response.ScheduledTestResponse
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseResponseObserver
import com.solralor.nlearn.base.BaseViewModel
import com.solralor.nlearn.base.livedata.SingleLiveEvent
import com.solralor.nlearn.base.rx.RetryWithDelay

class HomeViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider,
                    networkUtils: NetworkUtils) : BaseViewModel(dataManager, schedulerProvider, networkUtils) {

    /**
     * Holds the list chosen by splitContinueLearning, not the raw response from
     * getSubjectProgress.
     */
    val continueLearningChapters = MutableLiveData<List<SubjectProgress>>()
    val practiceStats = MutableLiveData<ExamHistoryResponse>()
    val testStats = MutableLiveData<CuratedChapterResponse>()
    val overallProgress = MutableLiveData<ScheduledTestResponse>()

    val examHistoryEvents = SingleLiveEvent<ExamResult>()
    val instructionEvents = SingleLiveEvent<ExamTest>()
    val curatedChapterEvents = SingleLiveEvent<CuratedChapter>()

    /**
     * The loading flags start as null and become true or false only once a load method or its
     * observer sets them.
     */
    val overallProgressLoading = MutableLiveData<Boolean>(null)
    val testStatsLoading = MutableLiveData<Boolean>(null)
    val practiceStatsLoading = MutableLiveData<Boolean>(null)
    val continueLearningLoading = MutableLiveData<Boolean>(null)

    val errorMessages = SingleLiveEvent<Int>()

    val hasContinueLearning = SingleLiveEvent<Boolean>()

    val navigationEvents = SingleLiveEvent<String>()

    /**
     * Returns the profile's studentName, or an empty string when there is no profile or the name
     * is null or empty; TextUtils.isEmpty covers null, so the !! below cannot throw.
     */
    fun getCurrentTestName(): String {
        val studentProfile = dataManager.getStudentProfile()
        if (studentProfile == null) {
            return ""
        }

        val name = studentProfile.studentName
        return if (TextUtils.isEmpty(name)) "" else name!!
    }

    fun loadContinueLearning() {
        // only show loading if no data is currently available (first load)
        val hasData = continueLearningChapters.value != null
        continueLearningLoading.setValue(!hasData)

        // use cached data if available
        continueLearningChapters.value?.let { cachedData ->
            continueLearningLoading.setValue(false)
            // Re-splitting the cached list yields the same chapters, since it already holds only
            // in-progress or only new ones. Observers therefore get the cached view and
            // hasContinueLearning again at once while the fresh fetch runs.
            splitContinueLearning(cachedData)
        }

        // Only this load routes its failures through retryWhen with RetryWithDelay before they
        // reach ChaptersObserver; the other three loads pass errors straight through.
        val disposable = dataManager.getSubjectProgress()
                .subscribeOn(schedulerProvider.computation())
                .retryWhen(RetryWithDelay(3, 2000))
                .observeOn(schedulerProvider.mainThread())
                .subscribeWith(ChaptersObserver(this))
        disposables.add(disposable)
    }

    /**
     * Splits chapters by percentageCompleted: above zero counts as in progress, zero or below as
     * new. If any chapter is in progress, only those are published and hasContinueLearning is
     * true; otherwise every chapter is published with false. Example: percentages 0, 40, 0 publish
     * the single 40% chapter with true, while 0, 0 publish both chapters with false.
     */
    private fun splitContinueLearning(list: List<SubjectProgress>) {
        val inProgressList = ArrayList<SubjectProgress>()
        val newLearningList = ArrayList<SubjectProgress>()
        for (progress: SubjectProgress in list) {
            val percProgress = progress.percentageCompleted

            if (percProgress > 0) {
                inProgressList.add(progress)
            } else {
                newLearningList.add(progress)
            }

        }
        if (inProgressList.isNotEmpty()) {
            continueLearningChapters.setValue(inProgressList)
            hasContinueLearning.setValue(true)
        } else {
            continueLearningChapters.setValue(newLearningList)
            hasContinueLearning.setValue(false)
        }
    }

    fun loadPracticeStats() {
        val hasData = practiceStats.value != null
        practiceStatsLoading.setValue(!hasData)
        // practiceStats is filled from getAppSettings, which delivers an ExamHistoryResponse.
        val disposable = dataManager.getAppSettings()
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.mainThread())
                .subscribeWith(PracticeStatsObserver(this))
        disposables.add(disposable)
    }

    fun loadOverallProgress() {
        val hasData = overallProgress.value != null
        overallProgressLoading.setValue(!hasData)
        // overallProgress comes from getUserInfo as a ScheduledTestResponse, and testStats below
        // comes from getUserSettings as a CuratedChapterResponse.
        val disposable = dataManager.getUserInfo()
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.mainThread())
                .subscribeWith(OverallProgressObserver(this))
        disposables.add(disposable)
    }

    fun loadTestStats() {
        val hasData = testStats.value != null
        testStatsLoading.setValue(!hasData)
        val disposable = dataManager.getUserSettings()
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.mainThread())
                .subscribeWith(TestStatsObserver(this))
        disposables.add(disposable)
    }

    /**
     * Each observer is an inner class, so it writes straight into this view model's LiveData, and
     * it also hands the view model to BaseResponseObserver.
     */
    private inner class ChaptersObserver internal constructor(viewModel: BaseViewModel) : BaseResponseObserver<List<SubjectProgress>>(viewModel) {
        public override fun onDataReceived(result: List<SubjectProgress>) {
            onChaptersLoaded(result)
        }

        private fun onChaptersLoaded(result: List<SubjectProgress>) {
            continueLearningLoading.setValue(false)
            // An empty response only raises the no-data message and leaves any earlier chapters
            // and hasContinueLearning untouched.
            if (result.isEmpty()) {
                errorMessages.setValue(R.string.no_continue_learning_data)
                return
            }
            splitContinueLearning(result)
        }

        override fun onErrorReceived(throwable: Throwable) {
            // The flag is cleared on failure as well, so a failed load never leaves it at true.
            continueLearningLoading.setValue(false)
            this@HomeViewModel.showMessage(throwable.message)
        }

        public override fun onTokenRefreshed()
        {
            // Reload the same data.
            loadContinueLearning()
        }
    }

    private inner class PracticeStatsObserver internal constructor(viewModel: BaseViewModel) : BaseResponseObserver<ExamHistoryResponse>(viewModel) {
        public override fun onDataReceived(result: ExamHistoryResponse) {
            onPracticeStatsLoaded(result)
        }

        private fun onPracticeStatsLoaded(result: ExamHistoryResponse) {
            practiceStatsLoading.setValue(false)
            practiceStats.setValue(result)
        }

        override fun onErrorReceived(throwable: Throwable) {
            practiceStatsLoading.setValue(false)
            this@HomeViewModel.showMessage(throwable.message)
        }

        public override fun onTokenRefreshed()
        {
            // Reload the same data.
            loadPracticeStats()
        }
    }

    private inner class OverallProgressObserver internal constructor(viewModel: BaseViewModel) : BaseResponseObserver<ScheduledTestResponse>(viewModel) {
        public override fun onDataReceived(result: ScheduledTestResponse) {
            onOverallProgressLoaded(result)
        }

        private fun onOverallProgressLoaded(result: ScheduledTestResponse) {
            overallProgressLoading.setValue(false)
            overallProgress.setValue(result)
        }

        override fun onErrorReceived(throwable: Throwable) {
            overallProgressLoading.setValue(false)
            this@HomeViewModel.showMessage(throwable.message)
        }

        public override fun onTokenRefreshed()
        {
            // Reload the same data.
            loadOverallProgress()
        }
    }

    private inner class TestStatsObserver internal constructor(viewModel: BaseViewModel) : BaseResponseObserver<CuratedChapterResponse>(viewModel) {
        public override fun onDataReceived(result: CuratedChapterResponse) {
            onTestStatsLoaded(result)
        }

        private fun onTestStatsLoaded(result: CuratedChapterResponse) {
            testStatsLoading.setValue(false)
            testStats.setValue(result)
        }

        override fun onErrorReceived(throwable: Throwable) {
            testStatsLoading.setValue(false)
            this@HomeViewModel.showMessage(throwable.message)
        }

        public override fun onTokenRefreshed()
        {
            // Reload the same data.
            loadTestStats()
        }
    }

    /**
     * These methods only set events; no HomeAnalytics call is made here. LiveData.setValue must
     * run on the main thread, so callers must be on it.
     */
    fun postTestInstructionNavigation(instructionData: ExamTest) {
        instructionEvents.setValue(instructionData)
    }

    fun postCuratedChapterNavigation(curatedChapter: CuratedChapter) {
        curatedChapterEvents.setValue(curatedChapter)
    }

    fun postExamHistoryNavigation(examHistoryData: ExamResult) {
        examHistoryEvents.setValue(examHistoryData)
    }

    /**
     * Clicks that carry no model share navigationEvents and are told apart by these route strings:
     * "reportCardTest", "reportCardPractice", "topicAnalysis" and "nlearnCorner".
     */
    fun postReportCardTestNavigation() {
        navigationEvents.setValue("reportCardTest")
    }

    fun postReportCardPracticeNavigation() {
        navigationEvents.setValue("reportCardPractice")
    }

    fun postTopicAnalysisNavigation() {
        navigationEvents.setValue("topicAnalysis")
    }

    fun postNlearnCornerNavigation() {
        navigationEvents.setValue("nlearnCorner")
    }

}
