/*
 * Drives one practice exercise a question at a time for a view that observes the events below.
 * onArgumentsReceived reads the exercise from the arguments, loads the summary counts so far and
 * only then the first or resumed question. Each question arrives as JSON, which showQuestion keeps
 * in current and turns into the model for its question type. The view hands in its answer through
 * updateAnswer and checks it with onAnswerButtonClicked, which submits it. saveAnswerState counts
 * each question number once into exerciseResult, whose accuracy updateAccuracy derives; every move
 * reloads by number and overwrites all per-question fields.
 */
package com.solralor.nlearn.view.home.practice.topics.exercise.question

import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.content.response.ErrorReport
import com.solralor.datamanager.content.response.FeedbackResponse
import com.solralor.datamanager.content.response.QuestionResponse
import com.solralor.datamanager.exercise.ExerciseResult
import com.solralor.datamanager.model2.PracticeFormat
import com.solralor.datamanager.model2.TopicItem
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseResponseObserver
import com.solralor.nlearn.base.BaseViewModel
import com.solralor.nlearn.base.livedata.SingleLiveEvent
import com.solralor.nlearn.view.custom.listener.ReportErrorFragment
import com.solralor.nlearn.view.home.practice.analytics.PracticeAnalyticsTracker
import com.solralor.nlearn.view.home.practice.topics.answers.DialogFlags
import com.solralor.nlearn.view.home.practice.topics.exercise.ExerciseSummaryDialog
import com.solralor.nlearn.view.home.practice.topics.exercise.model.OptionQuestion
import com.solralor.nlearn.view.home.practice.topics.exercise.model.Question
import com.solralor.nlearn.view.home.practice.topics.exercise.model.QuestionAnswer
import com.solralor.nlearn.view.home.practice.topics.exercise.model.TopicFlags

/**
 * The practice exercise, one question at a time: question N of a topic or chapter exercise is
 * fetched, answered and checked (status 1 correct, 2 wrong, 0 skipped), submitted, and counted
 * into the summary. Exercise status type 2 shows the answered questions with their results.
 */
class PracticeQuestionViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    networkUtils: NetworkUtils
) : BaseViewModel(dataManager, schedulerProvider, networkUtils),
    ExerciseSummaryDialog.ExitListener, ReportErrorFragment.ReportErrorListener {

    var instance: PracticeAnalyticsTracker? = null

    val answerSubmittedEvent = SingleLiveEvent<Boolean>()
    val explanationTextEvent = SingleLiveEvent<String>()
    val totalCountEvent = SingleLiveEvent<Int>()
    val currentIndexEvent = SingleLiveEvent<Int>()
    val questionTextEvent = SingleLiveEvent<String>()
    val subtitleEvent = SingleLiveEvent<String>()
    val bottomStatusEvent = SingleLiveEvent<TopicFlags>()
    val explanationVisibleEvent = SingleLiveEvent<Boolean>()
    val questionIndexEvent = SingleLiveEvent<Int>()
    val explanationEvent = SingleLiveEvent<DialogFlags>()
    val isLastEvent = SingleLiveEvent<Boolean>()
    val closeEvent = SingleLiveEvent<String>()
    val expandedEvent = SingleLiveEvent<Boolean>()
    val statusTextEvent = SingleLiveEvent<Int>()

    /**
     * Question widgets come in three families per question type. The Exercise events show a fresh
     * question. A Restore event plus a Result event replay the given answer and its result after a
     * check. The ResultStatus events, with multiSelectResultEvent for multi select, show an
     * answered question in review.
     */
    val singleSelectExerciseEvent = SingleLiveEvent<OptionQuestion>()
    val multiSelectExerciseEvent = SingleLiveEvent<OptionQuestion>()
    val gridExerciseEvent = SingleLiveEvent<Question>()
    val numericExerciseEvent = SingleLiveEvent<QuestionAnswer>()
    val singleSelectResultEvent = SingleLiveEvent<OptionQuestion>()
    val singleChoiceResultEvent = SingleLiveEvent<OptionQuestion>()
    val gridResultEvent = SingleLiveEvent<Question>()
    val numericResultEvent = SingleLiveEvent<QuestionAnswer>()
    val singleSelectRestoreEvent = SingleLiveEvent<OptionQuestion>()
    val multiSelectRestoreEvent = SingleLiveEvent<OptionQuestion>()
    val gridRestoreEvent = SingleLiveEvent<Question>()
    val numericRestoreEvent = SingleLiveEvent<QuestionAnswer>()
    val numericResultStatusEvent = SingleLiveEvent<QuestionAnswer>()
    val singleSelectResultStatusEvent = SingleLiveEvent<OptionQuestion>()
    val multiSelectResultEvent = SingleLiveEvent<OptionQuestion>()
    val gridResultStatusEvent = SingleLiveEvent<Question>()

    /** True for a chapter exercise, false for a topic exercise. */
    var exerciseSummary: Boolean = false
        private set
    /**
     * The 1-based number of the question on screen; it is set only when that question's data
     * arrives, so it still names the old question while the next one loads.
     */
    var questionNumber: Int = 0
        private set
    /** Response id, item uri and question id of the question on screen. */
    var questionType: String? = null
        private set
    var subQuestionType: String? = null
        private set
    var questionId: String? = null
        private set
    /** The answer given to the question on screen. */
    var questionAnswerState: String? = null
        private set
    /** The practice format of the exercise. */
    var answerStatusMap: String? = null
        private set
    /** The question's type, before and after it is submitted. */
    var answerStatus: String? = null
        private set
    var answerSummary: String? = null
        private set
    /**
     * True once the question on screen has been checked here or is shown answered in review; it
     * blocks a second check and a skip, and it drives the bottom bar flags.
     */
    var isAnswerSubmitted: Boolean = false
        private set
    var statusText: String? = null
    /**
     * Running totals for the summary: seeded from the server by loadSummary, then raised by
     * saveAnswerState, with accuracy recomputed after each change.
     */
    val exerciseResult: ExerciseResult = ExerciseResult()

    /**
     * Question number to the status saveAnswerState stored (1, 2 or 0), or -1 for a question the
     * server already marked answered; any entry stops that number from being counted again.
     */
    private val statuses = HashMap<Int, Int>()
    private var topic: TopicItem? = null
    private var format: PracticeFormat? = null
    private var review = false
    private var total = 0
    /**
     * Raw JSON of the question on screen, reused to build the result events and to read the
     * explanation when the answer is checked.
     */
    private var current: JsonObject? = null
    /**
     * Set each time a question is shown; submit sends the milliseconds since then as the time
     * taken.
     */
    private var startTime = 0L

    /**
     * Null arguments leave the view model idle. exerciseSourceType 1 selects a chapter exercise
     * and exerciseStatusType 2 selects review; Bundle.getInt reads missing keys as 0, which gives
     * a topic exercise that is not in review.
     */
    fun onArgumentsReceived(arguments: Bundle?) {
        arguments ?: return
        exerciseSummary = arguments.getInt("exerciseSourceType") == 1
        review = arguments.getInt("exerciseStatusType") == 2
        format = arguments.getParcelable("topicOrChapterDifficultyLevelItem")
        topic = arguments.getParcelable("topicListItem")
        answerStatusMap = format?.practiceFormatId
        // With no format the total is 0, so onNextClicked treats every question as the last.
        total = format?.totalQuestions ?: 0
        totalCountEvent.setValue(total)
        subtitleEvent.setValue(format?.practiceFormat)
        // Resume example with exerciseStatusType 1: 4 of 10 completed gives question 5, while 10
        // of 10 gives 11, which is past the total, so question 1 loads. Question 1 also loads for
        // every other status type.
        val resumeAt = (format?.completedQuestions ?: 0) + 1
        // The question is asked for once the summary so far is in, so the counts start from it.
        loadSummary { loadQuestion(if (arguments.getInt("exerciseStatusType") == 1 && resumeAt <= total) resumeAt else 1) }
    }

    /**
     * Fetches the chapter or topic counts so far into exerciseResult, reading missing counts as 0.
     * then runs on success and on error alike, so a failed summary still lets the question load,
     * counting from what exerciseResult already holds. Without a topic or a format id it returns
     * before calling then, so no question loads. After a token refresh the whole request repeats
     * with the same continuation.
     */
    private fun loadSummary(then: () -> Unit) {
        val t = topic ?: return
        val formatId = format?.practiceFormatId ?: return
        val call = if (exerciseSummary) dataManager.getChapterQuestions(t.subjectId, t.chapterId, formatId)
        else dataManager.getTopicQuestions(t.subjectId, t.chapterId, t.topicId, formatId)
        disposables.add(call.subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.mainThread())
            .subscribeWith(object : BaseResponseObserver<ExerciseResult>(this) {
                override fun onDataReceived(data: ExerciseResult) {
                    exerciseResult.correctQuestions = data.correctQuestions ?: 0
                    exerciseResult.wrongQuestions = data.wrongQuestions ?: 0
                    exerciseResult.skippedQuestions = data.skippedQuestions ?: 0
                    exerciseResult.speed = data.speed
                    exerciseResult.totalTimeSpentOnExercise = data.totalTimeSpentOnExercise
                    updateAccuracy()
                    then()
                }

                override fun onErrorReceived(throwable: Throwable) = then()

                override fun onTokenRefreshed() = loadSummary(then)
            }))
    }

    /**
     * Asks for question number, sent as a string, of the chapter or topic. The response is re-read
     * as a Gson tree and must be a JSON object, since getAsJsonObject throws otherwise. On error
     * only a message shows and the previous question keeps its state. It returns silently without
     * a topic or a format id.
     */
    fun loadQuestion(number: Int) {
        val t = topic ?: return
        val formatId = format?.practiceFormatId ?: return
        showLoading()
        val call = if (exerciseSummary) dataManager.postChapterQuestion(t.subjectId, t.chapterId, formatId, number.toString())
        else dataManager.postTopicQuestion(t.subjectId, t.chapterId, t.topicId, formatId, number.toString())
        disposables.add(call.subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.mainThread())
            .subscribeWith(object : BaseResponseObserver<Any>(this) {
                override fun onDataReceived(data: Any) = showQuestion(number, Gson().toJsonTree(data).asJsonObject)

                override fun onErrorReceived(throwable: Throwable) {
                    showMessage(throwable.message)
                }

                override fun onTokenRefreshed() = loadQuestion(number)
            }))
    }

    /**
     * Replaces every per-question field from the keys response_id, item_uri, question_id and
     * question_type, so submit, feedback and reports all describe this question.
     */
    private fun showQuestion(number: Int, question: JsonObject) {
        current = question
        questionNumber = number
        questionType = question.get("response_id")?.asString
        subQuestionType = question.get("item_uri")?.asString
        questionId = question.get("question_id")?.asString
        answerStatus = question.get("question_type")?.asString
        answerSummary = answerStatus
        // Only a JSON true counts; an absent or false is_previous means a new question.
        val answered = question.get("is_previous")?.asBoolean == true
        // A question answered before is already in the summary, so it is not counted again.
        if (answered) statuses.getOrPut(number) { -1 }
        // Only in review is an earlier answer shown as checked, together with its user_answer.
        // Outside review the question appears fresh with no answer, yet it will not be counted
        // again.
        isAnswerSubmitted = review && answered
        questionAnswerState = if (isAnswerSubmitted) question.get("user_answer")?.asString else null
        startTime = System.currentTimeMillis()
        currentIndexEvent.setValue(number)
        questionIndexEvent.setValue(number)
        // The heading shows the chapter or topic name, not text from the question.
        questionTextEvent.setValue(if (exerciseSummary) topic?.chapterName else topic?.topicName)
        isLastEvent.setValue(false)
        expandedEvent.setValue(true)
        explanationVisibleEvent.setValue(isAnswerSubmitted)
        if (isAnswerSubmitted) emitResultWithStatus(question) else emitExercise(question)
        updateButtons()
    }

    /**
     * Deserializes the JSON into the model for its question_type. Any other or missing type is
     * taken as the numeric kind and becomes a QuestionAnswer.
     */
    private fun emitExercise(q: JsonObject) {
        when (q.get("question_type")?.asString) {
            "Single select" -> singleSelectExerciseEvent.setValue(Gson().fromJson(q, OptionQuestion::class.java))
            "Multi select" -> multiSelectExerciseEvent.setValue(Gson().fromJson(q, OptionQuestion::class.java))
            "2 column grid" -> gridExerciseEvent.setValue(Gson().fromJson(q, Question::class.java))
            else -> numericExerciseEvent.setValue(Gson().fromJson(q, QuestionAnswer::class.java))
        }
    }

    /**
     * The review form of the same mapping, with the same numeric default; multi select goes to
     * multiSelectResultEvent.
     */
    private fun emitResultWithStatus(q: JsonObject) {
        when (q.get("question_type")?.asString) {
            "Single select" -> singleSelectResultStatusEvent.setValue(Gson().fromJson(q, OptionQuestion::class.java))
            "Multi select" -> multiSelectResultEvent.setValue(Gson().fromJson(q, OptionQuestion::class.java))
            "2 column grid" -> gridResultStatusEvent.setValue(Gson().fromJson(q, Question::class.java))
            else -> numericResultStatusEvent.setValue(Gson().fromJson(q, QuestionAnswer::class.java))
        }
    }

    /** Checks the given answer on the view on screen, then shows the result with the explanation. */
    private fun emitRestoreAndResult(q: JsonObject) {
        // Each restore value is set before its result value from one deserialized object; the
        // multi select result goes to singleChoiceResultEvent.
        when (q.get("question_type")?.asString) {
            "Single select" -> Gson().fromJson(q, OptionQuestion::class.java).let {
                singleSelectRestoreEvent.setValue(it); singleSelectResultEvent.setValue(it)
            }
            "Multi select" -> Gson().fromJson(q, OptionQuestion::class.java).let {
                multiSelectRestoreEvent.setValue(it); singleChoiceResultEvent.setValue(it)
            }
            "2 column grid" -> Gson().fromJson(q, Question::class.java).let {
                gridRestoreEvent.setValue(it); gridResultEvent.setValue(it)
            }
            else -> Gson().fromJson(q, QuestionAnswer::class.java).let {
                numericRestoreEvent.setValue(it); numericResultEvent.setValue(it)
            }
        }
    }

    /**
     * An empty or null answer keeps the accuracy flag off in updateButtons and makes
     * onAnswerButtonClicked do nothing.
     */
    fun updateAnswer(answer: String?) {
        questionAnswerState = answer
    }

    /** Shows the check button once there is an answer to check. */
    fun sendFeedback() = updateButtons()

    /** The status of the question on screen as the checks gave it: correct, wrong or skipped. */
    fun getQuestionAnswerState(number: Int): String? = when (statuses[number]) {
        // Numbers never checked here, and numbers marked -1 as answered before, give null.
        1 -> "correct"
        2 -> "wrong"
        0 -> "skipped"
        else -> null
    }

    /** Counts the checked question into the summary; a question is counted once. */
    fun saveAnswerState(status: Int) {
        // This covers both a repeat check and a question marked -1 in showQuestion, so neither the
        // counts nor the status text change.
        if (statuses.containsKey(questionNumber)) return
        statuses[questionNumber] = status
        // Any status other than 1 or 2 counts as skipped. Example: with one correct answer
        // counted, status 2 adds one wrong answer and accuracy falls from 100 to 50.
        when (status) {
            1 -> exerciseResult.correctQuestions = (exerciseResult.correctQuestions ?: 0) + 1
            2 -> exerciseResult.wrongQuestions = (exerciseResult.wrongQuestions ?: 0) + 1
            else -> exerciseResult.skippedQuestions = (exerciseResult.skippedQuestions ?: 0) + 1
        }
        updateAccuracy()
        // Picks the label with the same three-way split as the counts.
        statusTextEvent.setValue(if (status == 1) R.string.label_correct_text else if (status == 2) R.string.label_incorrect_tv else R.string.skipped)
    }

    /**
     * The percentage of correct among correct plus wrong, leaving skipped out and using integer
     * division. For example, 2 correct and 1 wrong give 200 / 3 = 66, and with no attempts the
     * result is 0 rather than a division by zero.
     */
    private fun updateAccuracy() {
        val correct = exerciseResult.correctQuestions ?: 0
        val attempted = correct + (exerciseResult.wrongQuestions ?: 0)
        exerciseResult.accuracy = if (attempted == 0) 0 else correct * 100 / attempted
    }

    /**
     * Checks the answer once; it does nothing without a question, after a check, or with no
     * answer. isAnswerSubmitted is set first so the closing updateButtons call shows the submitted
     * layout. statuses and the counts are left alone here and change only through saveAnswerState.
     */
    fun onAnswerButtonClicked() {
        val q = current ?: return
        if (isAnswerSubmitted || questionAnswerState.isNullOrEmpty()) return
        isAnswerSubmitted = true
        emitRestoreAndResult(q)
        // Non-null here, since the guard returned on a null or empty answer.
        submit(questionAnswerState!!, "answered")
        answerSubmittedEvent.setValue(true)
        explanationVisibleEvent.setValue(true)
        // The explanation text is sent only when the JSON has one.
        q.get("explanation")?.asString?.let { explanationTextEvent.setValue(it) }
        explanationEvent.setValue(DialogFlags().apply { showRead = true })
        updateButtons()
    }

    /**
     * A skip is refused after a check. Otherwise it counts status 0, sends an empty answer marked
     * skipped, then moves on. submit reads the question fields before onNextClicked starts the
     * next load, and they change only when that load arrives.
     */
    fun onSkipButtonClicked() {
        if (current == null || isAnswerSubmitted) return
        questionAnswerState = ""
        saveAnswerState(0)
        submit("", "skipped")
        onNextClicked()
    }

    /**
     * Builds the answer record from the fields showQuestion set. A chapter exercise leaves out the
     * topic id and uses the practice type chapter. Only a token refresh is handled here, by
     * sending the same answer and state again.
     */
    private fun submit(answer: String, state: String) {
        val t = topic ?: return
        val request = QuestionResponse()
        request.setSubjectId(t.subjectId)
        request.setChapterId(t.chapterId)
        if (!exerciseSummary) request.setTopicId(t.topicId)
        request.setPracticeType(if (exerciseSummary) "chapter" else "topic")
        request.setPracticeFormatId(format?.practiceFormatId)
        request.setQuestionNumber(questionNumber)
        request.setQuestionId(questionId)
        request.setResponseId(questionType)
        request.setItemUri(subQuestionType)
        request.setQuestionType(answerStatus)
        request.setAnswerText(answer)
        request.setAnswerState(state)
        request.setTimetaken(System.currentTimeMillis() - startTime)
        disposables.add(dataManager.submitAnswer(request).subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribeWith(object : BaseResponseObserver<Any>(this) {
                override fun onTokenRefreshed() = submit(answer, state)
            }))
    }

    /**
     * At the last number, or with a total of 0, isLastEvent fires instead of a load.
     */
    fun onNextClicked() {
        if (questionNumber < total) loadQuestion(questionNumber + 1) else isLastEvent.setValue(true)
    }

    fun onPreviousClicked() {
        // Nothing happens on question 1.
        if (questionNumber > 1) loadQuestion(questionNumber - 1)
    }

    fun onPreviousButtonClicked() = onPreviousClicked()

    fun onBackButtonClicked() = onExit()

    /** The end-of-exercise link: closes the exercise, telling its host whether it was a chapter's or a topic's. */
    fun notifyTopicType() = onExit()

    /**
     * The back button, the end link and the summary dialog's exit all send this same close event.
     */
    override fun onExit() {
        closeEvent.setValue(if (exerciseSummary) "chapter" else "topic")
    }

    /**
     * Rebuilds the bottom bar flags from current state. Example: question 3, answered but not
     * checked, turns on isCorrectVisible, isAttemptedVisible and isAccuracyVisible. After the
     * check, isNameVisible, isTotalVisible and isCorrectVisible are on.
     */
    private fun updateButtons() {
        val flags = TopicFlags()
        flags.isNameVisible = true
        flags.isTotalVisible = isAnswerSubmitted
        flags.isCorrectVisible = questionNumber > 1
        flags.isAttemptedVisible = !isAnswerSubmitted
        flags.isAccuracyVisible = !isAnswerSubmitted && !questionAnswerState.isNullOrEmpty()
        bottomStatusEvent.setValue(flags)
    }

    /**
     * The feedback type is sent as both type and message for the question on screen; server
     * messages are shown, and a token refresh resends the feedback.
     */
    fun submitFeedback(feedbackType: String) {
        val request = FeedbackResponse()
        request.setQuestionId(questionId)
        request.setResponseId(questionType)
        request.setFeedbackType(feedbackType)
        request.setFeedbackMsg(feedbackType)
        disposables.add(dataManager.submitTopicFeedback(request).subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribeWith(object : BaseResponseObserver<Any>(this) {
                override fun onMessage(message: String?) = showMessage(message)
                override fun onTokenRefreshed() = submitFeedback(feedbackType)
            }))
    }

    /**
     * Reports on the question on screen, with the chosen reasons joined by commas and the text
     * trimmed of outer spaces; messages are shown and a token refresh resends the same report.
     */
    override fun onReport(reportText: String, selectedReports: List<String>, reportType: String) {
        val report = ErrorReport()
        report.setQuestionId(questionId)
        report.setResponseId(questionType)
        report.setErrorData(selectedReports.joinToString(","))
        report.setErrorMsg(reportText.trim())
        disposables.add(dataManager.postErrorReport(report).subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribeWith(object : BaseResponseObserver<Any>(this) {
                override fun onMessage(message: String?) = showMessage(message)
                override fun onTokenRefreshed() = onReport(reportText, selectedReports, reportType)
            }))
    }
}
