/*
 * Loads three groups of test statistics for one test delivery (subject results, good and bad
 * items, and an overall analysis report), serving each from the shared ResultCache when it holds
 * the data and otherwise fetching it through DataManager with Rx, wrapped in RetryWithDelay(3,
 * 2000). Each of the three load methods first calls buildKey, and every cache read and write then
 * uses currentKey. Results are posted to SingleLiveEvent fields on the main thread and stored in
 * the cache. Each load ends by calling clear() on completionData, attemptCountData or
 * partialCountData, whether the data came from the cache, the network or an error.
 */
package com.solralor.nlearn.view.home.performance.teststats.viewmodel

import com.solralor.datamanager.DataManager
import com.solralor.datamanager.analysis.AnalysisDetail
import com.solralor.datamanager.analysis.AnalysisRecord
import com.solralor.datamanager.analysis.AnalysisReport
import com.solralor.datamanager.analysis.AnalysisResult
import com.solralor.datamanager.analysis.OverallAnalysis
import com.solralor.datamanager.analysis.SubjectAnalysis
import com.solralor.datamanager.analysis.SubjectResult
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseResponseObserver
import com.solralor.nlearn.base.BaseViewModel
import com.solralor.nlearn.base.livedata.SingleLiveEvent
import com.solralor.nlearn.base.rx.RetryWithDelay
import com.solralor.nlearn.view.home.performance.teststats.cache.ResultCache
import com.solralor.nlearn.view.home.performance.teststats.model.result.TestStatsResult

class TestStatsViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    networkUtils: NetworkUtils
) :
    BaseViewModel(dataManager, schedulerProvider, networkUtils) {

    /**
     * Drawable ids that processAnalysis puts into TestStatsResult.correctAnswers, one for each of
     * the four answer categories.
     */
    companion object {
        private const val ANSWERED_CORRECTLY_DRAWABLE: Int = R.drawable.green_circle
        private const val INCORRECTLY_ANSWERED_DRAWABLE: Int = R.drawable.red_circle
        private const val PARTIALLY_CORRECT_DRAWABLE: Int = R.drawable.sky_blue_circle
        private const val SKIPPED_DRAWABLE: Int = R.drawable.violet_circle
    }

    val goodItemsData: SingleLiveEvent<List<AnalysisRecord>> = SingleLiveEvent()
    val badItemsData: SingleLiveEvent<List<AnalysisDetail>> = SingleLiveEvent()
    val subjectResultsData: SingleLiveEvent<List<SubjectResult>> = SingleLiveEvent()
    val subjectAnalysesData: SingleLiveEvent<List<SubjectAnalysis>> = SingleLiveEvent()
    val overallItemsData: SingleLiveEvent<List<TestStatsResult>> = SingleLiveEvent()
    val incorrectCountData: SingleLiveEvent<Int> = SingleLiveEvent()
    val completionData: SingleLiveEvent<Void> = SingleLiveEvent()
    val attemptCountData: SingleLiveEvent<Int> = SingleLiveEvent()
    val partialCountData: SingleLiveEvent<Int> = SingleLiveEvent()
    val overallAnalysisData: SingleLiveEvent<OverallAnalysis> = SingleLiveEvent()
    /**
     * Null until a load method calls buildKey; the cache helpers below unwrap it with !!, so they
     * must only run after a load has started. Network callbacks read it when they run, so results
     * go under the key built by the latest load call.
     */
    private var currentKey: String? = null
    /**
     * Taken once from InstanceHolder, which creates the shared instance on its first call, so all
     * view models read and write the same maps.
     */
    private val resultCache = ResultCache.companion.getInstance()

    /**
     * Plain concatenation with no separator; for example, testId "T1", deliveryId "D2" and user id
     * "U3" give the key "T1D2U3".
     */
    private fun buildKey(testId:String, deliveryId:String) {
        currentKey = testId + deliveryId + dataManager.getUserId()
    }


    /**
     * Loads subject results, not good items. A non-empty cached list is posted right away and
     * completionData is cleared without a request.
     */
    fun loadGoodItems(testId: String, deliveryId: String) {
        buildKey(testId, deliveryId)
        if (hasCachedSubjectResults()) {
            completionData.clear()
        } else {
            val subjectResultsDisposable =
                dataManager.getSubjectResults(testId, deliveryId)
                    .retryWhen(
                        RetryWithDelay(
                            3,
                            2000
                        )
                    )
                    .subscribeOn(schedulerProvider.computation())
                    .observeOn(schedulerProvider.mainThread())
                    .subscribeWith(object : BaseResponseObserver<List<SubjectResult>>(this@TestStatsViewModel) {
                        override fun onDataReceived(o: List<SubjectResult>) {
                            // Success. Update the UI
                            handleResult(o)
                        }

                        private fun handleResult(result: List<SubjectResult>) {
                            // Success. Update the UI
                            completionData.clear()
                            processSubjectResults(result)
                        }

                        override fun onErrorReceived(throwable: Throwable) {
                            // Notify that loading finished
                            completionData.clear()
                        }

                        // Runs the whole load again, which rebuilds the key and checks the cache
                        // before issuing a new request.
                        override fun onTokenRefreshed() {
                            // Retry the same request
                            loadGoodItems(testId, deliveryId)
                        }
                    })
            // Tracked in disposables together with the other subscriptions of this view model.
            disposables.add(subjectResultsDisposable)
        }
    }

    /**
     * Posting the cached list is a side effect of this check. A null or empty entry counts as a
     * miss and leads to a fetch.
     */
    private fun hasCachedSubjectResults(): Boolean {
        val cachedList = resultCache.getSubjectResults(currentKey!!)
        if (!cachedList.isNullOrEmpty()) {
            subjectResultsData.setValue(cachedList)
            return true
        }
        return false
    }

    /**
     * Fetches the AnalysisResult that carries both the good and the bad item lists.
     * attemptCountData is cleared to mark the end of the load.
     */
    fun loadBadItems(testId: String, deliveryId: String) {
        buildKey(testId, deliveryId)
        if (hasCachedItems()) {
            attemptCountData.clear()
        } else {
            val analysisDisposable =
                dataManager.getAnalysisResult(testId, deliveryId)
                    .retryWhen(
                        RetryWithDelay(
                            3,
                            2000
                        )
                    )
                    .subscribeOn(schedulerProvider.computation())
                    .observeOn(schedulerProvider.mainThread())
                    .subscribeWith(object : BaseResponseObserver<AnalysisResult>(this@TestStatsViewModel) {
                        override fun onDataReceived(o: AnalysisResult) {
                            // Success. Update the UI
                            handleResult(o)
                        }

                        private fun handleResult(result: AnalysisResult) {
                            // Success. Update the UI
                                attemptCountData.clear()
                                updateProfile(result)

                        }

                        override fun onErrorReceived(throwable: Throwable) {
                            // Notify that loading finished
                            attemptCountData.clear()
                        }

                        override fun onTokenRefreshed() {
                            // Retry the same request
                            loadBadItems(testId, deliveryId)
                        }
                    })
            disposables.add(analysisDisposable)
        }
    }

    /**
     * Counts as a hit only when both lists are cached and non-empty. If a response held only one
     * of them, updateProfile caches just that one, so every later load fetches again. Observers
     * get new ArrayList copies rather than the cached list objects.
     */
    private fun hasCachedItems(): Boolean {
        val goodCachedList = resultCache.getGoodItems(currentKey!!)
        val badCachedList = resultCache.getBadItems(currentKey!!)
        if (!goodCachedList.isNullOrEmpty() && !badCachedList.isNullOrEmpty()) {
            goodItemsData.setValue(ArrayList(goodCachedList))
            badItemsData.setValue(ArrayList(badCachedList))
            return true
        }
        return false
    }

    /**
     * Loads the analysis report that fills subjectAnalysesData, overallAnalysisData,
     * overallItemsData and incorrectCountData. partialCountData is cleared to mark the end of the
     * load.
     */
    fun loadAnalysis(testId: String, deliveryId: String) {
        buildKey(testId, deliveryId)
        if (hasCachedAnalysis()) {
            partialCountData.clear()
        } else {
            val subscri =
                dataManager.getAnalysisReport(testId, deliveryId)
                    .subscribeOn(schedulerProvider.computation())
                    .retryWhen(
                        RetryWithDelay(
                            3,
                            2000
                        )
                    )
                    .observeOn(schedulerProvider.mainThread())
                    .subscribeWith(object : BaseResponseObserver<AnalysisReport>(this@TestStatsViewModel) {
                        override fun onDataReceived(o: AnalysisReport) {
                            // Success. Update the UI
                            handleResult(o)
                        }

                        private fun handleResult(result: AnalysisReport) {
                            // Success. Update the UI
                                partialCountData.clear()
                                processAnalysis(result)

                        }

                        override fun onErrorReceived(throwable: Throwable) {
                            // Notify that loading finished
                            partialCountData.clear()
                        }

                        override fun onTokenRefreshed() {
                            // Retry the same request
                            loadAnalysis(testId, deliveryId)
                        }
                    })
            disposables.add(subscri)
        }
    }

    /**
     * All four entries must be present under the key; if any is missing, nothing is posted and the
     * caller fetches the full report again. On a hit, the incorrect count is posted first, then
     * the subject analyses, the overall analysis and the overall rows.
     */
    private fun hasCachedAnalysis(): Boolean {
        val cachedSubjectAnalyses = resultCache.getSubjectAnalyses(currentKey!!)
        if (!cachedSubjectAnalyses.isNullOrEmpty()) {
            val cachedOverallAnalysis = resultCache.getOverallAnalysis(currentKey!!)
            if (cachedOverallAnalysis == null) return false

            val cachedOverallItems = resultCache.getOverallItems(currentKey!!)
            if (cachedOverallItems.isNullOrEmpty()) return false

            val cachedCount = resultCache.getCount(currentKey!!)
            if (cachedCount == null) return false
            else {
                incorrectCountData.setValue(cachedCount)
                subjectAnalysesData.setValue(cachedSubjectAnalyses)
                overallAnalysisData.setValue(cachedOverallAnalysis)
                overallItemsData.setValue(cachedOverallItems)
                return true
            }
        }
        return false
    }

    /**
     * A null or empty subject-wise list stops processing before anything is cached or posted, so
     * the overall analysis is then neither stored nor shown.
     */
    private fun processAnalysis(report: AnalysisReport) {
        val subjectWiseAnalysisList: List<SubjectAnalysis>? =  report.subjectWiseAnalysis
        if ( subjectWiseAnalysisList == null) return
        if ( subjectWiseAnalysisList.isEmpty()) return
        resultCache.putSubjectAnalyses(currentKey!!,  subjectWiseAnalysisList)
        subjectAnalysesData.setValue( subjectWiseAnalysisList)

        val overallAnalysis: OverallAnalysis  = report.overallAnalysis
        resultCache.putOverallAnalysis(currentKey!!, overallAnalysis)
        overallAnalysisData.setValue(overallAnalysis)

        val overallAnalysisItemsList: MutableList<TestStatsResult>  = mutableListOf()
        // Only the incorrect count is cached separately, because hasCachedAnalysis needs it to
        // restore incorrectCountData.
        val correct: Int = overallAnalysis.correct!!
        val incorrect: Int = overallAnalysis.incorrect!!
        resultCache.putCount(currentKey!!, incorrect)
        incorrectCountData.setValue(incorrect)
        val partiallyCorrect: Int = overallAnalysis.partiallyCorrect!!
        val skipped: Int = overallAnalysis.skipped!!

        // Builds four rows in a fixed order: correct, incorrect, partially correct, skipped. In
        // each row, correctAnswers holds the drawable, totalQuestions the count and score the
        // string resource. For example, correct = 7 gives a green_circle row with 7 and
        // answered_correctly.
        val displayStat1 = TestStatsResult()
        displayStat1.correctAnswers = ANSWERED_CORRECTLY_DRAWABLE
        displayStat1.totalQuestions = correct
        displayStat1.score = R.string.answered_correctly
        overallAnalysisItemsList.add(displayStat1)

        val displayStat2 = TestStatsResult()
        displayStat2.correctAnswers = INCORRECTLY_ANSWERED_DRAWABLE
        displayStat2.totalQuestions = incorrect
        displayStat2.score = R.string.incorrect_answers
        overallAnalysisItemsList.add(displayStat2)

        val displayStat3 = TestStatsResult()
        displayStat3.correctAnswers = PARTIALLY_CORRECT_DRAWABLE
        displayStat3.totalQuestions = partiallyCorrect
        displayStat3.score = R.string.partially_correct
        overallAnalysisItemsList.add(displayStat3)

        val displayStat4 = TestStatsResult()
        displayStat4.correctAnswers = SKIPPED_DRAWABLE
        displayStat4.totalQuestions = skipped
        displayStat4.score = R.string.skipped
        overallAnalysisItemsList.add(displayStat4)

        // The rows are stored only after all four are built, so a cache hit always restores the
        // complete set.
        resultCache.putOverallItems(currentKey!!, overallAnalysisItemsList)
        overallItemsData.setValue(overallAnalysisItemsList)
    }

    /**
     * The bad and good lists are cached and posted independently, bad first. A null or empty list
     * is skipped, and its LiveData keeps any earlier value.
     */
    private fun updateProfile(result: AnalysisResult) {
        val badItems: List<AnalysisDetail>? = result.bad
        if (!badItems.isNullOrEmpty()) {
            resultCache.putBadItems(currentKey!!, badItems)
            badItemsData.setValue(badItems)
        }
        val goodItems: List<AnalysisRecord>? = result.good
        if (!goodItems.isNullOrEmpty()) {
            resultCache.putGoodItems(currentKey!!, goodItems)
            goodItemsData.setValue(goodItems)
        }
    }

    /**
     * Runs after handleResult has already cleared completionData. An empty list is neither cached
     * nor posted, so the next load requests it again.
     */
    private fun processSubjectResults(list: List<SubjectResult>) {
        if (list.isEmpty()) {
            return
        }
        resultCache.putSubjectResults(currentKey!!, list)
        subjectResultsData.setValue(list)
    }
}
