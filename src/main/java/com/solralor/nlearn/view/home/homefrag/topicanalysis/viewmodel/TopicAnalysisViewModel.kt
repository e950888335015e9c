/*
 * Loads the subject list and each subject's topic analysis for the topic analysis screen, and
 * publishes the results through SingleLiveEvent fields. refreshTopics fetches subjects, and
 * processTopics builds the dropdown names and a position-to-id map, then loads the first subject's
 * "test" analysis. loadAnalysis fetches an AttemptReport, which processAnalysis turns into
 * question counts, chapter lists with header rows and colour-coded performance rows. The select
 * methods compare against the current subjectId and analysisType to avoid reloading what is
 * already shown. refreshTokens must be called before any select method.
 */
package com.solralor.nlearn.view.home.homefrag.topicanalysis.viewmodel

import android.text.TextUtils
import android.util.ArrayMap
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.report.result.AttemptReport
import com.solralor.datamanager.report.result.ChapterInfo
import com.solralor.datamanager.report.result.QuestionAnalysis
import com.solralor.datamanager.report.result.SubjectInfo
import com.solralor.datamanager.report.result.TopicInfo
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.datamanager.scheduler.doOnApiSuccess
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseResponseObserver
import com.solralor.nlearn.base.BaseViewModel
import com.solralor.nlearn.base.livedata.SingleLiveEvent
import com.solralor.nlearn.base.rx.RetryWithDelay
import com.solralor.nlearn.view.home.homefrag.topicanalysis.analytics.TopicAnalysisAnalytics
import com.solralor.nlearn.view.home.performance.teststats.model.result.TestStatsResult

class TopicAnalysisViewModel(dataManager: DataManager,
                             schedulerProvider: SchedulerProvider,
                             networkUtils: NetworkUtils
) : BaseViewModel(dataManager, schedulerProvider,networkUtils)
{

    internal val analysis = SingleLiveEvent<QuestionAnalysis>()
    internal val subjectIds = SingleLiveEvent<List<String >>()
    internal val topicSummaries = SingleLiveEvent<List<ChapterInfo>>()

    /**
     * lateinit: the select methods throw UninitializedPropertyAccessException if refreshTokens has
     * not set this yet.
     */
    private lateinit var topicAnalysisAnalytics: TopicAnalysisAnalytics

    /**
     * Holds the type of the last requested analysis. processAnalysis reads it to decide on the
     * partially-correct row, and the select methods read it to skip repeat loads.
     */
    private val analysisType = SingleLiveEvent<String>()
    internal val subjectId = SingleLiveEvent<String>()

    /**
     * Maps dropdown positions to subject ids, filled by processTopics and read by selectSubjectAt.
     */
    private val subjectIndex = SingleLiveEvent<Map<Int, String>>()
    internal val testMode = SingleLiveEvent<Boolean>()
    internal val performanceItems = SingleLiveEvent<List<TestStatsResult>>()

    internal fun refreshTokens(topicAnalysisAnalytics: TopicAnalysisAnalytics){
        this.topicAnalysisAnalytics = topicAnalysisAnalytics
    }

    internal fun refreshTopics() {
        showLoading()
        disposables.add(
            dataManager.analysisSubjects
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.mainThread())
                .retryWhen(RetryWithDelay(2, 2000))
                .subscribeWith(object : BaseResponseObserver<List<SubjectInfo>>(this) {
                    override fun onDataReceived(result: List<SubjectInfo>) {
                        processTopics(result)
                    }

                    override fun onErrorReceived(throwable: Throwable) {
                        showMessage(throwable.message)
                    }

                    // After a token refresh, the whole subject request is issued again from the
                    // start.
                    override fun onTokenRefreshed() {
                        refreshTopics()
                    }
                })
        )
    }

    /**
     * A new header row is built for each chapter. Its cells hold column titles instead of numbers,
     * so it renders as the table heading through the same TopicViewHolder.
     */
    private fun createHeaderTopic() : TopicInfo{
        val headerTopic = TopicInfo()
        headerTopic.setTopicName("Topics")
        headerTopic.setNoOfQuestions("#Questions")
        headerTopic.setCorrectlyAnswered("#Correctly Answered")
        headerTopic.setIncorrectlyAnswered("#Incorrectly Answered")
        headerTopic.setSkipped("#Skipped")
        headerTopic.setAccuracy("Accuracy %")
        headerTopic.markFirstItem()
        headerTopic.setAvgAccuracy("Avg Accuracy %")

        return headerTopic
    }

    internal fun loadAnalysis(subjectId: String, type: String){
        // The type is stored before the request so that processAnalysis and the select methods see
        // the newly requested type.
        analysisType.value = type
        // Test mode is on only for exactly "test"; any other type, such as "practice", turns it
        // off.
        if(type == "test"){
            testMode.value = true
        }else{
            testMode.value = false
        }

        showLoading()

        disposables.add(
            dataManager.getTopicAnalysis(subjectId, type)
            .doOnApiSuccess {
                processAnalysis(it)
            }
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.mainThread())
            .retryWhen(RetryWithDelay(2, 2000))
            .subscribeWith(object : BaseResponseObserver<AttemptReport>(this) {

                override fun onErrorReceived(throwable: Throwable) {
                    showMessage(throwable.message)
                }

                override fun onTokenRefreshed() {
                    loadAnalysis(subjectId, type)
                }
            }))
    }

    private fun processAnalysis(d: AttemptReport){
        val questionAnalysisX = d.questionAnalysis
        if(questionAnalysisX != null){
            val questions = ArrayList<Int>()
            questions.add(questionAnalysisX.correct)
            questions.add(questionAnalysisX.incorrect)
            questions.add(questionAnalysisX.partiallyCorrect)
            questions.add(questionAnalysisX.skipped)

            // The question breakdown is posted only when the report contains one.
            analysis.postValue(questionAnalysisX)
        }

        // With no chapter summary, nothing more is posted, although the breakdown may already have
        // been posted above.
        val tsrpList = d.summary
        if(tsrpList == null){
            return
        }
        // Each chapter's topic list is replaced by a header row followed by its topics, so a
        // chapter with 3 topics gets 4 rows.
        for(i in tsrpList){
            val topicList = ArrayList<TopicInfo>()

            // Each chapter's topic list starts with a header row
            topicList.add(createHeaderTopic())
            topicList.addAll(i.topics)

            i.setTopicList(topicList)
        }


        val performance = ArrayList<TestStatsResult>()

        // Without a question breakdown, the chapters are still posted but performanceItems is not
        // updated.
        if(questionAnalysisX == null){
            topicSummaries.postValue(tsrpList)
            return
        }
        val correctAnswers = questionAnalysisX.correct
        val incorrectAnswers = questionAnalysisX.incorrect
        val skippedAnswers = questionAnalysisX.skipped

        // TestStatsResult fields are reused here: correctAnswers holds a circle drawable resource,
        // totalQuestions holds the count, and score holds the label string resource.
        val answeredCount = TestStatsResult()
        answeredCount.correctAnswers = R.drawable.green_circle
        answeredCount.totalQuestions = correctAnswers
        answeredCount.score = R.string.answered_correctly
        performance.add(answeredCount)


        val incorrectAnswer = TestStatsResult()
        incorrectAnswer.correctAnswers = R.drawable.red_circle
        incorrectAnswer.totalQuestions = incorrectAnswers
        incorrectAnswer.score = R.string.incorrect_answers
        performance.add(incorrectAnswer)

        // The partially-correct row is added only for test analysis. A test report yields 4 rows
        // (correct, incorrect, partial, skipped), while practice yields 3.
        if("test" == analysisType.value){
            val partiallyCorrectAnswers = questionAnalysisX.partiallyCorrect
            val partiallyCorrectAnswer = TestStatsResult()
            partiallyCorrectAnswer.correctAnswers = R.drawable.sky_blue_circle
            partiallyCorrectAnswer.totalQuestions = partiallyCorrectAnswers
            partiallyCorrectAnswer.score = R.string.partially_correct
            performance.add(partiallyCorrectAnswer)
        }

        val skipped = TestStatsResult()
        skipped.correctAnswers = R.drawable.violet_circle
        skipped.totalQuestions = skippedAnswers
        skipped.score = R.string.skipped
        performance.add(skipped)

        // Performance rows are posted before the chapter list.
        performanceItems.postValue(performance)
        topicSummaries.postValue(tsrpList)
    }

    // Counts in order: correct, incorrect plus skipped, partially correct
    fun getAnalysisCounts(questionAnalysis: QuestionAnalysis): List<Int> {
        val counts = ArrayList<Int>()
        counts.add(questionAnalysis.correct)
        // Skipped questions count as incorrect here: 3 incorrect and 2 skipped give 5.
        counts.add(questionAnalysis.incorrect + questionAnalysis.skipped)
        counts.add(questionAnalysis.partiallyCorrect)
        return counts
    }

    private fun processTopics(topics: List<SubjectInfo>){
        // An empty subject list posts nothing and starts no analysis load.
        if(topics.isEmpty()){
            return
        }

        val values = ArrayList<String>()
        // Keys are positions in values; subjects with an empty id or name are
        // dropped from both. Example: [A, (no name), C] gives values [A, C] and keys {0, 1}.
        val indexes = ArrayMap<Int, String>()

        for(i in 0 until topics.size){

            val subjectInfo = topics[i]
            val id = subjectInfo.subjectId
            val name = subjectInfo.name

            // TextUtils.isEmpty is true for both null and "", so either missing value drops the
            // subject.
            if(!TextUtils.isEmpty(id) && !TextUtils.isEmpty(name)){
                values.add(name)
                indexes[values.size - 1] = id
            }

        }

        // setValue is used, which requires the main thread. This call comes from onDataReceived
        // after observeOn moves delivery to the main thread.
        subjectIndex.value = indexes
        subjectIds.value = values


        // The first subject is taken from the unfiltered list. If its id is empty, no analysis
        // loads. If it has an id but no name, its analysis loads even though it is absent from the
        // dropdown.
        val subjectId = topics[0].subjectId
        if (!TextUtils.isEmpty(subjectId)) {
            this.subjectId.value = subjectId
            loadAnalysis(subjectId, "test")
        }
    }

    /**
     * The argument is compared with subjectId and passed to loadAnalysis as the subject id. Unlike
     * selectSubjectAt, this method does not update subjectId.
     */
    fun selectPracticeSubject(subjectName: String?){

        if(subjectName == null){
            return
        }

        // Skips the request when the same subject is already shown in practice mode.
        if (!TextUtils.isEmpty(subjectId.value) && subjectId.value == subjectName && analysisType.value == "practice") {
            return
        }

        topicAnalysisAnalytics.trackChapterPracticeClick(subjectName)
        loadAnalysis(subjectName, "practice")
    }

    fun selectTestSubject(subjectId: String?) {
        if(subjectId == null){
            return
        }

        // Skips the request when the same subject is already shown in test mode.
        if (!TextUtils.isEmpty(this.subjectId.value) && this.subjectId.value == subjectId && analysisType.value == "test") {
            return
        }

        topicAnalysisAnalytics.trackChapterTestClick(subjectId)
        loadAnalysis(subjectId, "test")

    }

    fun selectSubjectAt(position: Int) {

        // The !! throws if processTopics has not yet published the map. A position with no entry
        // yields null, which the blank check below turns into an early return.
        val currentSubjectId = subjectIndex.value!![position]

        if(currentSubjectId.isNullOrBlank()){
            return
        }

        // Reselecting the current subject does nothing. Otherwise the new id is stored before any
        // load.
        if(currentSubjectId == subjectId.value){
            return
        }else{
            subjectId.value = currentSubjectId
        }

        val currentAnalysisType = analysisType.value

        // Before any analysis has been requested the type is null, so only subjectId changes and
        // nothing is fetched or tracked.
        if(!currentAnalysisType.isNullOrBlank()){
            loadAnalysis(currentSubjectId, currentAnalysisType)
            topicAnalysisAnalytics.trackSubjectSelection(currentSubjectId, currentAnalysisType)
        }
    }
}
