/*
 * Builds a fixed feedback questionnaire from string resources and records one chosen option per
 * question as the adapter reports taps. onOptionSelected maintains selectedOptions and sets
 * submitted once every question has an answer. submitFeedback refuses to send before then;
 * otherwise it turns the answers into a FeedbackRequest for postFeedback, whose success fires
 * submitEvent with true. resetSubmitted fires the same event with false, so the screen closes
 * without running its callback.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.feedback

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.exam.feedback.FeedbackQuestionRequest
import com.solralor.datamanager.exam.feedback.FeedbackRequest
import com.solralor.datamanager.matrix.QuestionOption
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseResponseObserver
import com.solralor.nlearn.base.BaseViewModel
import com.solralor.nlearn.base.livedata.SingleLiveEvent
import com.solralor.nlearn.base.rx.RetryWithDelay
import com.solralor.nlearn.view.home.testfrag.testengine.analytics.TestEngineAnalytics
import com.solralor.nlearn.view.home.testfrag.testengine.examResult.FeedbackQuestionClickListener
import com.solralor.nlearn.view.home.testfrag.testengine.examResult.model.QuestionResultModel

class FeedbackViewModel (private val context: Context,
                         arguments: Bundle,
                         private val analytics: TestEngineAnalytics,
                         dataManager: DataManager,
                         schedulerProvider: SchedulerProvider,
                         networkUtils: NetworkUtils) : BaseViewModel(dataManager, schedulerProvider, networkUtils), FeedbackQuestionClickListener {

    /**
     * A missing key throws here, so the arguments need both ids that FeedbackFragment.newInstance
     * puts in.
     */
    private val testId : String = arguments.getString("TEST_ID")!!
    private val deliveryId : String = arguments.getString("DELIVERY_ID")!!
    val submitEvent = SingleLiveEvent<Boolean>()
    /**
     * Becomes true once every question has an answer, and nothing in this class sets it back to
     * false.
     */
    val submitted = MutableLiveData(false)
    val questions: List<QuestionResultModel>
    /**
     * Holds at most one option per question, in the order the answers were last given.
     */
    private val selectedOptions = ArrayList<QuestionOption>()

    init {
        questions = createQuestions()
    }

    private fun createQuestions(): List<QuestionResultModel> {
        val resources = context.resources
        // Example with three entries in R.array.feed_back_question: the ids are "1", "2" and "3".
        // Question "1" is "Rating", with five options, ids "1" to "5", labelled from
        // R.array.rating_option. Questions "2" and "3" are "Yes No", with "Yes" as option "1" and
        // "No" as option "2".
        val arrayQuestion = resources.getStringArray(R.array.feed_back_question).asList()
        val questions = arrayQuestion.mapIndexed {index, element ->
            val optionsSelectType: List<QuestionOption>
            val question = QuestionResultModel().apply {
                val i = index + 1
                questionId = i.toString()
                questionText = element
                type = if (index == 0) "Rating" else "Yes No"
            }
            if (question.type.equals("Yes No", ignoreCase = true)) {
                optionsSelectType = (0..1).map { j ->
                    QuestionOption().apply {
                        optionData = if (j == 0) "Yes" else "No"
                        optionId = "${j + 1}"
                        questionId = (index + 1).toString()
                    }
                }
            } else {
                // Indexes 0 to 4 are read, so R.array.rating_option needs at least five entries or
                // this throws.
                val arrayRating = resources.getStringArray(R.array.rating_option).asList()
                optionsSelectType = (0..4).map { j ->
                    QuestionOption().apply {
                        optionData = arrayRating[j]
                        optionId = "${j + 1}"
                        questionId = (index + 1).toString()
                    }
                }
            }
            question.optionsSelectTypeList = optionsSelectType
            return@mapIndexed question
        }
        return questions
    }

    override fun onOptionSelected(optionsSelectType: QuestionOption) {
        // Replace an earlier answer to the same question, otherwise add it
        var exist = false
        for (option in selectedOptions) {
            // The loop breaks right after changing the list, so iteration never continues over it.
            // A changed answer moves to the end: answering questions 1 and 2 and then 1 again
            // leaves the order 2, 1.
            if (option.questionId == optionsSelectType.questionId) {
                selectedOptions.remove(option)
                selectedOptions.add(optionsSelectType)
                exist = true
                break
            }
        }
        if (!exist) {
            selectedOptions.add(optionsSelectType)
        }
        // Only counts are compared; they match exactly when every question is answered, because
        // each question holds at most one entry.
        if (selectedOptions.size == questions.size) {
            submitted.value = true
        }
    }

    fun submitFeedback() {
        val listQuestionRequest = ArrayList<FeedbackQuestionRequest>()
        // Example: with three questions and two answered, a toast shows and an analytics event is
        // logged, but nothing is sent.
        if (selectedOptions.size != questions.size) {
            showToast(R.string.answer_all_question)
            analytics.trackSubmitFeedback("Answer all the questions.")
            return
        }
        analytics.trackSubmitFeedback("success")
        for (op in selectedOptions) {
            for (i in questions.indices) {
                if (op.questionId == questions[i].questionId) {
                    val feedbackQuestionRequest = FeedbackQuestionRequest()
                    feedbackQuestionRequest.setQuestionText(questions[i].questionText)
                    // A rating answer sends its option id, such as "4" for the fourth rating
                    // label, while a yes/no answer sends its text, "Yes" or "No".
                    if (questions[i].type.equals("Rating", ignoreCase = true)) {
                        feedbackQuestionRequest.setAnswer(op.optionId)
                    } else {
                        feedbackQuestionRequest.setAnswer(op.optionData)
                    }
                    listQuestionRequest.add(feedbackQuestionRequest)
                    break
                }
            }
        }
        val feedbackRequest = FeedbackRequest()
        feedbackRequest.setTestId(testId)
        feedbackRequest.setDeliveryId(deliveryId)
        feedbackRequest.setFeedbackType("schedule_test")
        feedbackRequest.setFeedBackQuestionRequestList(listQuestionRequest)
        postFeedback(feedbackRequest)
    }

    private fun postFeedback(request: FeedbackRequest) {
        // When hasNetwork() is false, the method returns without showing loading or posting, and
        // the dialog stays open.
        if(!hasNetwork()) {
            return
        }
        showLoading()
        // The request goes through RetryWithDelay(3, 2000) before errors reach the observer. It
        // runs on the computation scheduler and delivers results on the main thread.
        disposables.add(dataManager.sendFeedback(request)
                .retryWhen(RetryWithDelay(3, 2000))
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.mainThread())
                .subscribeWith(object : BaseResponseObserver<Any>(this) {
                    override fun onMessage(data: String?) {
                        submitEvent.value = true
                        showMessage(data)
                    }

                    override fun onErrorReceived(t: Throwable) {
                        showMessage(t.message)
                    }

                    // After a token refresh, the same request is posted again through the full
                    // network check and retry chain.
                    override fun onTokenRefreshed() {
                        postFeedback(request)
                    }
                })
        )
    }

    fun resetSubmitted() {
        analytics.trackCloseFeedback()
        submitEvent.value = false
    }
}
