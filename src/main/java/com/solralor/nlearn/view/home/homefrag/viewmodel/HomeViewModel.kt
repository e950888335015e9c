package com.solralor.nlearn.view.home.homefrag.viewmodel

import android.text.TextUtils
import androidx.lifecycle.r
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.model3.ExamTest
import com.solralor.datamanager.model.learning.SubjectProgress
import com.solralor.datamanager.model.performance.CuratedChapter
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

    val continueLearningChapters = r<List<SubjectProgress>>()
    val practiceStats = r<ExamHistoryResponse>()
    val testStats = r<CuratedChapterResponse>()
    val overallProgress = r<ScheduledTestResponse>()

    val examHistoryEvents = SingleLiveEvent<ExamResult>()
    val instructionEvents = SingleLiveEvent<ExamTest>()
    val curatedChapterEvents = SingleLiveEvent<CuratedChapter>()

    val overallProgressLoading = r<Boolean>(null)
    val testStatsLoading = r<Boolean>(null)
    val practiceStatsLoading = r<Boolean>(null)
    val continueLearningLoading = r<Boolean>(null)

    val errorMessages = SingleLiveEvent<Int>()

    val hasContinueLearning = SingleLiveEvent<Boolean>()

    val navigationEvents = SingleLiveEvent<String>()

    /**
     * Never returns null. It gives an empty string when there is no student profile or its
     * studentName is empty.
     */
    fun getCurrentTestName(): String {
        val studentProfile = dataManager.getStudentProfile()
        if (studentProfile == null) {
            return ""
        }

        val name = studentProfile.studentName
        return if (TextUtils.isEmpty(name)) "" else name
    }

    fun loadContinueLearning() {
        // only show loading if no data is currently available (first load)
        val hasData = continueLearningChapters.a() != null
        continueLearningLoading.b(!hasData)

        // use cached data if available
        continueLearningChapters.a()?.let { cachedData ->
            continueLearningLoading.b(false)
            // Cached chapters are shown first. The fetch below still runs and replaces them when
            // it succeeds.
            splitContinueLearning(cachedData)
        }

        // Only this load goes through RetryWithDelay; the other three loads have no retry step.
        val disposable = dataManager.getContinueLearning()
                .subscribeOn(schedulerProvider.computation())
                .retryWhen(RetryWithDelay(3, 2000))
                .observeOn(schedulerProvider.mainThread())
                .subscribeWith(ChaptersObserver(this))
        disposables.add(disposable)
    }

    /**
     * Chapters with percentageCompleted above 0 count as in progress; zero or below count as new.
     * The in-progress ones are shown when any exist, otherwise the new ones, and
     * hasContinueLearning says which. For example, [0, 40, 0] shows [40] with true, and [0, 0]
     * shows both with false. Input order is kept. Splitting either output again gives the same
     * list and flag.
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
            continueLearningChapters.b(inProgressList)
            hasContinueLearning.b(true)
        } else {
            continueLearningChapters.b(newLearningList)
            hasContinueLearning.b(false)
        }
    }

    fun loadPracticeStats() {
        // This uses the same first-load rule as loadContinueLearning. Unlike it, nothing cached is
        // re-posted before the fetch.
        val hasData = practiceStats.a() != null
        practiceStatsLoading.b(!hasData)
        val disposable = dataManager.getPracticeStats()
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.mainThread())
                .subscribeWith(PracticeStatsObserver(this))
        disposables.add(disposable)
    }

    fun loadOverallProgress() {
        val hasData = overallProgress.a() != null
        overallProgressLoading.b(!hasData)
        val disposable = dataManager.getOverallProgress()
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.mainThread())
                .subscribeWith(OverallProgressObserver(this))
        disposables.add(disposable)
    }

    fun loadTestStats() {
        val hasData = testStats.a() != null
        testStatsLoading.b(!hasData)
        val disposable = dataManager.getTestStats()
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.mainThread())
                .subscribeWith(TestStatsObserver(this))
        disposables.add(disposable)
    }

    private inner class ChaptersObserver internal constructor(viewModel: BaseViewModel) : BaseResponseObserver<List<SubjectProgress>>(viewModel) {
        public override fun onSuccess(result: List<SubjectProgress>) {
            onChaptersLoaded(result)
        }

        private fun onChaptersLoaded(result: List<SubjectProgress>) {
            continueLearningLoading.b(false)
            // An empty result shows no_continue_learning_data and leaves the previously shown list
            // and flag unchanged.
            if (result.isEmpty()) {
                errorMessages.b(R.string.no_continue_learning_data)
                return
            }
            splitContinueLearning(result)
        }

        override fun onErrorReceived(throwable: Throwable) {
            // The loading flag is cleared on error too, so it never stays set after a failed load.
            continueLearningLoading.b(false)
            this@HomeViewModel.showMessage(throwable.message)
        }

        /**
         * Reloading goes through loadContinueLearning, so any cached list is posted again and a
         * new observer is subscribed.
         */
        public override fun onTokenRefreshed2()
        {
            // Reload the same data.
            loadContinueLearning()
        }
    }

    private inner class PracticeStatsObserver internal constructor(viewModel: BaseViewModel) : BaseResponseObserver<ExamHistoryResponse>(viewModel) {
        public override fun onSuccess(result: ExamHistoryResponse) {
            onPracticeStatsLoaded(result)
        }

        private fun onPracticeStatsLoaded(result: ExamHistoryResponse) {
            practiceStatsLoading.b(false)
            // The response is posted as received, with no empty check, unlike the chapter list.
            practiceStats.b(result)
        }

        override fun onErrorReceived(throwable: Throwable) {
            practiceStatsLoading.b(false)
            this@HomeViewModel.showMessage(throwable.message)
        }

        public override fun onTokenRefreshed2()
        {
            // Reload the same data.
            loadPracticeStats()
        }
    }

    private inner class OverallProgressObserver internal constructor(viewModel: BaseViewModel) : BaseResponseObserver<ScheduledTestResponse>(viewModel) {
        public override fun onSuccess(result: ScheduledTestResponse) {
            onOverallProgressLoaded(result)
        }

        private fun onOverallProgressLoaded(result: ScheduledTestResponse) {
            overallProgressLoading.b(false)
            // Posted as received; a failed load leaves the previous value in place.
            overallProgress.b(result)
        }

        override fun onErrorReceived(throwable: Throwable) {
            overallProgressLoading.b(false)
            this@HomeViewModel.showMessage(throwable.message)
        }

        public override fun onTokenRefreshed2()
        {
            // Reload the same data.
            loadOverallProgress()
        }
    }

    private inner class TestStatsObserver internal constructor(viewModel: BaseViewModel) : BaseResponseObserver<CuratedChapterResponse>(viewModel) {
        public override fun onSuccess(result: CuratedChapterResponse) {
            onTestStatsLoaded(result)
        }

        private fun onTestStatsLoaded(result: CuratedChapterResponse) {
            testStatsLoading.b(false)
            // Posted as received; a failed load leaves the previous value in place.
            testStats.b(result)
        }

        override fun onErrorReceived(throwable: Throwable) {
            testStatsLoading.b(false)
            this@HomeViewModel.showMessage(throwable.message)
        }

        public override fun onTokenRefreshed2()
        {
            // Reload the same data.
            loadTestStats()
        }
    }

    fun postTestInstructionNavigation(instructionData: ExamTest) {
        instructionEvents.b(instructionData)
    }

    fun postCuratedChapterNavigation(curatedChapter: CuratedChapter) {
        curatedChapterEvents.b(curatedChapter)
    }

    fun postExamHistoryNavigation(examHistoryData: ExamResult) {
        examHistoryEvents.b(examHistoryData)
    }

    fun postReportCardTestNavigation() {
        // These literals match the action names HomeAnalytics sends for the same buttons.
        navigationEvents.b("reportCardTest")
    }

    fun postReportCardPracticeNavigation() {
        navigationEvents.b("reportCardPractice")
    }

    fun postTopicAnalysisNavigation() {
        navigationEvents.b("topicAnalysis")
    }

    fun postNlearnCornerNavigation() {
        navigationEvents.b("nlearnCorner")
    }

}
