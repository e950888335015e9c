/*
 * Fetches one question's result detail for the error list dialog, turns it into a typed question
 * model, and publishes it through single-shot live events; it also submits question feedback.
 * loadErrorList builds a cache key from the response ids plus the student id. It then replays a
 * cached response through dispatchResponse, or else requests the detail from the DataManager.
 * dispatchResponse routes the JSON by question type and, unless it returns early, stores the
 * response in the cache. cacheKey is shared state, so buildCacheKey must run before loadFromCache
 * or dispatchResponse.
 */
package com.solralor.nlearn.view.home.testfrag.errorlist.dialog

import com.google.gson.Gson
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.errorlist.ErrorListResponse
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.performance.Feedback
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.base.BaseResponseObserver
import com.solralor.nlearn.base.BaseViewModel
import com.solralor.nlearn.base.livedata.SingleLiveEvent
import com.solralor.nlearn.base.rx.RetryWithDelay
import com.solralor.nlearn.optiontype.mathjax.MathJaxWebView
import com.solralor.nlearn.view.home.practice.topics.answers.DialogFlags
import com.solralor.nlearn.view.home.testfrag.errorlist.ErrorListCache
import com.solralor.nlearn.view.home.testfrag.errorlist.model.MatrixQuestion
import com.solralor.nlearn.view.home.testfrag.errorlist.model.MultipleChoiceQuestion
import com.solralor.nlearn.view.home.testfrag.errorlist.model.QuestionAnswerResult
import org.json.JSONException
import org.json.JSONObject

/**
 * ViewModel for the error list question dialog.
 * Loads the question detail (single/multi select, grid, numeric, paragraph),
 * caches it per question and student, and submits question feedback.
 */
class ErrorListViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    networkUtils: NetworkUtils
) : BaseViewModel(dataManager, schedulerProvider, networkUtils) {

    /**
     * One event per question kind, so the dialog reacts only to the kind it receives; paragraph
     * questions also post paragraphText.
     */
    val singleSelect = SingleLiveEvent<MultipleChoiceQuestion>()
    val multiSelect = SingleLiveEvent<MultipleChoiceQuestion>()
    val gridData = SingleLiveEvent<MatrixQuestion>()
    val numericData = SingleLiveEvent<QuestionAnswerResult>()
    val feedbackEvent = SingleLiveEvent<Void>()
    val paragraphText = SingleLiveEvent<String?>()
    val likeEvent = SingleLiveEvent<DialogFlags>()

    /**
     * All cache reads and writes go through this instance, keyed by cacheKey.
     */
    private val repository: ErrorListCache =
        ErrorListCache.ErrorListTextHelper.getInstance()
    /**
     * Null until buildCacheKey runs; loadFromCache and dispatchResponse dereference it with !!.
     */
    private var cacheKey: String? = null

    /**
     * Paired with MathJaxWebView.clearPool in onCleared, so the pool lives as long as this view
     * model.
     */
    init {
        MathJaxWebView.initPool()
    }

    /**
     * responseId and itemId must be non-null, and the DataManager must have a student id;
     * otherwise !! throws NullPointerException.
     */
    fun loadErrorList(errorListResponse: ErrorListResponse, testType: String) {
        val testId = errorListResponse.testId
        val deliveryId = errorListResponse.deliveryId
        val studentResponse = errorListResponse.studentResponse
        val answerKey = errorListResponse.answerKey
        val responseId = errorListResponse.responseId
        val itemId = errorListResponse.itemId

        buildCacheKey(
            testId + deliveryId + studentResponse + answerKey + responseId + itemId
        )

        // A cache hit dispatches synchronously and skips both the loading indicator and the
        // network call.
        if (loadFromCache()) return

        showLoading()
        // retryWhen lets RetryWithDelay decide whether to resubscribe on error; work runs on the
        // computation scheduler and results arrive on the main-thread scheduler, where the events
        // are set.
        val disposable = dataManager.getExamResultDetail(
            testId,
            deliveryId,
            studentResponse,
            answerKey,
            responseId!!,
            itemId!!,
            testType
        )
            .retryWhen(RetryWithDelay(3, 2000))
            .observeOn(schedulerProvider.mainThread())
            .subscribeOn(schedulerProvider.computation())
            .subscribeWith(object : BaseResponseObserver<Any>(this) {
                public override fun onDataReceived(result: Any) {
                    dispatchResponse(result)
                }

                override fun onErrorReceived(throwable: Throwable) {
                    showMessage(throwable.message)
                }

                // Reruns the whole load after a token refresh, which rebuilds the key and checks
                // the cache again.
                override fun onTokenRefreshed() {
                    loadErrorList(errorListResponse, testType)
                }
            })
        // Adding the disposable ties the request to this view model's disposables.
        disposables.add(disposable)
    }

    /**
     * Returns true when a cached response was found and dispatched, false when the caller must
     * fetch.
     */
    private fun loadFromCache(): Boolean {
        val cached = repository.getCachedResponse(cacheKey!!)
        return if (cached != null) {
            dispatchResponse(cached)
            true
        } else {
            false
        }
    }

    // Builds the cache key from the response ids and the current student id.
    private fun buildCacheKey(errorListResponse: String) {
        val studentId = dataManager.studentId
        // Plain concatenation with no separator: ids "T", "D", "A", "B", "R", "I" and student id
        // "S" give the key "TDABRIS".
        cacheKey = errorListResponse + studentId!!
    }

    /**
     * Round-trips the object through Gson to a JSON string so org.json can read the type fields,
     * then parses that same string into the matching model class.
     */
    private fun dispatchResponse(obj: Any) {
        val jsonStr = Gson().toJson(obj)
        try {
            val jsonObject = JSONObject(jsonStr)
            // Without question_type nothing is posted and the response is not cached.
            if (!jsonObject.has("question_type")) return
            val questionType = jsonObject.getString("question_type")

            // Type names are compared ignoring case, so "single select" matches "Single select".
            if (questionType.equals("Single select", true)) {
                val data = Gson().fromJson(jsonStr, MultipleChoiceQuestion::class.java)
                    ?: return
                singleSelect.value = data
            } else if (questionType.equals("Multi select", true)) {
                val data = Gson().fromJson(jsonStr, MultipleChoiceQuestion::class.java)
                    ?: return
                multiSelect.value = data
            } else if (questionType.equals("2 column grid", true)) {
                val data = Gson().fromJson(jsonStr, MatrixQuestion::class.java) ?: return
                gridData.value = data
            } else if (questionType.equals("Numeric", true)) {
                val data = Gson().fromJson(jsonStr, QuestionAnswerResult::class.java)
                    ?: return
                numericData.value = data
            } else if (questionType.equals("Paragraph", true)) {
                // For a paragraph question the real kind is in sub_question_type; for example
                // "Numeric" sets paragraphText to data.paragraph and numericData to data.
                if (!jsonObject.has("sub_question_type")) return
                val subQuestionType = jsonObject.getString("sub_question_type")

                if (subQuestionType.equals(
                        "Single select", true
                    )
                ) {
                    val data = Gson().fromJson(
                        jsonStr, MultipleChoiceQuestion::class.java
                    ) ?: return
                    // The paragraph text is posted before the question event in every paragraph
                    // branch.
                    paragraphText.value = data.paragraph
                    singleSelect.value = data
                }

                if (subQuestionType.equals(
                        "Multi select", true
                    )
                ) {
                    val data = Gson().fromJson(
                        jsonStr, MultipleChoiceQuestion::class.java
                    ) ?: return
                    paragraphText.value = data.paragraph
                    multiSelect.value = data
                } else if (subQuestionType.equals("2 column grid", true)) {
                    val data = Gson().fromJson(jsonStr, MatrixQuestion::class.java) ?: return
                    paragraphText.value = data.paragraph
                    gridData.value = data
                } else if (subQuestionType.equals("Numeric", true)) {
                    val data = Gson().fromJson(
                        jsonStr, QuestionAnswerResult::class.java
                    ) ?: return
                    paragraphText.value = data.paragraph
                    numericData.value = data
                }
            }
            // Reached only after the type checks finish without an early return; later loads with
            // the same key then use this object.
            repository.cacheResponse(cacheKey!!, obj)
        } catch (e: JSONException) {
            // A JSON parse failure is only printed, so the response is neither posted nor cached.
            e.printStackTrace()
        }
    }

    /**
     * Sends the message as "Question Feedback" for the test, delivery and item of the given
     * response.
     */
    fun sendFeedback(
        questionFeedbackMessage: String,
        errorListResponse: ErrorListResponse
    ) {
        val testId = errorListResponse.testId
        val deliveryId = errorListResponse.deliveryId
        val itemId = errorListResponse.itemId

        val feedback = Feedback()
        feedback.setDeliveryId(deliveryId)
        feedback.setTestId(testId)
        feedback.setItemId(itemId)
        feedback.setFeedbackMsg(questionFeedbackMessage)
        feedback.setFeedbackType("Question Feedback")
        // With no network it returns before showLoading, and nothing is sent.
        if (!hasNetwork()) return
        showLoading()

        val disposable = dataManager.submitFeedback(feedback)
            .retryWhen(RetryWithDelay(3, 2000))
            .observeOn(schedulerProvider.mainThread())
            .subscribeOn(schedulerProvider.computation())
            .subscribeWith(object : BaseResponseObserver<Any>(this) {
                // On a server message the feedback event is cleared, the message is shown and the
                // like state is recorded.
                override fun onMessage(msg: String?) {
                    feedbackEvent.clear()
                    showMessage(msg)
                    recordLikeState(questionFeedbackMessage)
                }

                override fun onErrorReceived(throwable: Throwable) {
                    showMessage(throwable.message)
                    feedbackEvent.clear()
                }

                // Resends the same message after a token refresh.
                override fun onTokenRefreshed() {
                    sendFeedback(questionFeedbackMessage, errorListResponse)
                }
            })
        disposables.add(disposable)
    }

    /**
     * Only the exact, case-sensitive string "like" sets showRead; any other message, including an
     * empty one, sets showWatch.
     */
    private fun recordLikeState(message: String) {
        val dialogFlags = DialogFlags()
        if (message == "like") {
            dialogFlags.showRead = true
        } else {
            dialogFlags.showWatch = true
        }
        likeEvent.value = dialogFlags
    }

    /**
     * super.onCleared runs first, then the MathJax pool is released.
     */
    override fun onCleared() {
        super.onCleared()
        MathJaxWebView.clearPool()
    }
}
