/*
 * Runs a question-by-question reading session. loadItems sorts the items by sortOrder and shows
 * the first, and moveToNext, moveToPrevious, skipQuestion and submitAnswer each save progress for
 * the current item before changing what is shown. Answers and results are kept per synopsisItemId
 * in maps that saveProgress reads to build an AnswerRecord, which refreshTokens sends when a
 * network is present. updateState computes the navigation flags and showItem fills in the question
 * content, both publishing through SingleLiveEvent fields. practiceAnalytics must be assigned
 * before any save, and setAnswer or recordResult must run before saving for their values to reach
 * the record.
 */
package com.solralor.nlearn.view.home.practice.topics.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import debug.log.DebugLog
import com.google.gson.Gson
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.answer2.AnswerRecord
import com.solralor.datamanager.content.QuestionItem
import com.solralor.datamanager.matrix.QuestionOption
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseResponseObserver
import com.solralor.nlearn.base.BaseViewModel
import com.solralor.nlearn.base.livedata.SingleLiveEvent
import com.solralor.nlearn.base.rx.RetryWithDelay
import com.solralor.nlearn.view.home.practice.analytics.PracticeAnalyticsTracker
import com.solralor.nlearn.view.home.practice.topics.state.AnswerState

class QuestionViewModel(dataManager: DataManager,
                        schedulerProvider: SchedulerProvider,
                        networkUtils: NetworkUtils) : BaseViewModel(dataManager, schedulerProvider, networkUtils) {
    /**
     * Must be assigned before saveProgress or any navigation call runs, because reading a lateinit
     * property before assignment throws.
     */
    lateinit var practiceAnalytics: PracticeAnalyticsTracker

    /**
     * Position of currentItem in the sorted list; the move methods change the two together.
     */
    private var currentIndex: Int = 0
    private var synopsisReadItemList: java.util.ArrayList<QuestionItem>? = null
    private var currentItem: QuestionItem? = null
    /**
     * Becomes isContentCompleted in the next saved record; it is set for text items and for
     * already completed items, and reset after each move.
     */
    private var answerChanged: Boolean = false
    /**
     * Set only in loadItems, so every saved spent time is measured from the first load rather than
     * from when the current item appeared.
     */
    private var startTime: Long = 0
    private var readOnly: Boolean = false

    val questionText: SingleLiveEvent<String> = SingleLiveEvent()
    val previousLabel: SingleLiveEvent<String> = SingleLiveEvent()
    val nextLabel: SingleLiveEvent<String> = SingleLiveEvent()
    val submitLabel: SingleLiveEvent<String> = SingleLiveEvent()
    val previousVisible: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val nextVisible: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val questionNumber: SingleLiveEvent<Int> = SingleLiveEvent()
    val totalQuestions: SingleLiveEvent<Int> = SingleLiveEvent()

    /**
     * Ids of items whose progress was saved; because it is keyed by id, saving one item twice
     * still counts once toward isComplete.
     */
    private val readItemsMap = LinkedHashMap<String, Boolean>()
    val inputEnabled: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val loading: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val showSubmit: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val selectedAnswers: SingleLiveEvent<List<QuestionOption>> = SingleLiveEvent()
    val answerOptions: SingleLiveEvent<List<QuestionOption>> = SingleLiveEvent()
    val answerTypeLabel: SingleLiveEvent<Int> = SingleLiveEvent()
    val answerState: SingleLiveEvent<AnswerState> = SingleLiveEvent()
    /**
     * Answer text per synopsisItemId, read by currentAnswer, setupAnswerType and saveProgress.
     */
    private val answersByItem: HashMap<String, String> = HashMap()
    /**
     * Result word per synopsisItemId ("skipped", "correct" or "wrong"), copied into the saved
     * record.
     */
    private val feedbackByItem: HashMap<String, String> = HashMap()
    private val questionHeadingEvent = SingleLiveEvent<String>()

    val isComplete: Boolean
        get() = if (readOnly) {
            true
        } else synopsisReadItemList != null && !synopsisReadItemList!!.isEmpty() && !readItemsMap.isEmpty() && synopsisReadItemList != null && synopsisReadItemList!!.size == readItemsMap.size

    val questionHeading: LiveData<String>
        get() = questionHeadingEvent

    val currentAnswer: String?
        get() = answersByItem[currentItem!!.synopsisItemId]

    private fun markChanged() {
        answerChanged = true
    }

    fun loadItems(itemList: List<QuestionItem>?) {
        // A null or empty list is ignored and leaves any earlier session state unchanged.
        if (itemList == null || itemList.isEmpty()) {
            return
        }

        currentIndex = 0
        // Uses the unsorted size, which equals the sorted size because sorting keeps every item.
        totalQuestions.value = itemList.size
        synopsisReadItemList = ArrayList(itemList)

        if (synopsisReadItemList?.size!! > 1) {
            synopsisReadItemList?.sortWith(ItemOrderComparator())
        }

        // getItemAt also refreshes submitLabel with this item's heading.
        currentItem = getItemAt(currentIndex)
        startTime = System.currentTimeMillis()

        updateState(currentIndex, 1)
        showItem(currentItem)
    }

    // direction: 0 = moved back, 1 = moved forward or first load, 2 = submitted, 3 = skipped
    private fun updateState(index: Int, direction: Int) {
        // Builds a fresh AnswerState on each call; hasNext is false on the last index, e.g. with 5
        // questions, index 4 gives 4 == 5 - 1, so there is no Next.
        val questionType = currentItem!!.type

        previousLabel.value = "Previous"
        nextLabel.value = "Next"

        val answerState = AnswerState()
        if (direction == 1) {
            if ("text" == questionType) {

                answerState.hasNext = index != totalQuestions.value!! - 1

            } else {
                // A non-text item still marked not_answered with no stored answer is flagged
                // invalid and leaves hasNext false when it is reached by moving forward.
                if ("not_answered".equals(currentItem!!.answerState, ignoreCase = true)
                        && currentAnswer == null) {
                    answerState.setAnswerInvalid()
                } else {
                    answerState.hasNext = index != totalQuestions.value!! - 1
                }
            }
        } else if (direction == 0) {
            answerState.hasNext = true
            answerState.hasPrevious = index != 0
        } else if (direction == 2) {
            answerState.hasNext = index != totalQuestions.value!! - 1
        } else if (direction == 3) {
            answerState.hasNext = index != totalQuestions.value!! - 1
        }

        // Applied for every direction, so the first item never offers Previous, whichever branch
        // ran above.
        answerState.hasPrevious = index != 0
        this.answerState.value = answerState
        // Displayed numbers are 1-based, e.g. index 0 shows as 1.
        questionNumber.value = index + 1
    }

    fun refreshTokens(contentProgressRequest: AnswerRecord) {
        // Without a network the record is dropped and nothing is queued for later.
        if (!hasNetwork())
            return

        // Both subscribe and observe use the computation scheduler; the callbacks below only log
        // or resend.
        dataManager.updateContentProgress(contentProgressRequest)
                .retryWhen(RetryWithDelay(3, 2000))
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.computation())
                .subscribe(object : BaseResponseObserver<Any>(this) {
                    override fun onMessage(message: String?) {
                        DebugLog.d(message)
                    }

                    override fun onErrorReceived(throwable: Throwable) {
                        DebugLog.d(throwable.toString())
                    }

                    override fun onTokenRefreshed() {
                        // Resends the same record after a token refresh, and the network is
                        // checked again first.
                        refreshTokens(contentProgressRequest)
                    }
                })
    }

    private fun showItem(item: QuestionItem?) {
        if (item == null)
            return

        val type = item.type

        if ("text" == type) {
            inputEnabled.setValue(false)
            questionText.value = item.data
            // A text item has nothing to answer, so showing it is enough for the next save to
            // report it as completed.
            markChanged()
        } else {
            setupAnswerType(item, type)
        }
    }

    private fun setupAnswerType(questionItem: QuestionItem, type: String) {
        loading.value = true
        showSubmit.value = true
        inputEnabled.value = true

        // Multi select, grid, numeric and paragraph are matched case-insensitively; any other
        // type, Single select included, gets the single-correct label.
        if ("Multi select".equals(type, ignoreCase = true)) {
            answerTypeLabel.value = R.string.multi_correct_answer_type
        } else if ("2 column grid".equals(type, ignoreCase = true)) {
            answerTypeLabel.value = R.string.grid_answer_type
        } else if ("Numeric".equals(type, ignoreCase = true)) {
            answerTypeLabel.value = R.string.numeric_answer_type
        } else if ("Paragraph".equals(type, ignoreCase = true)) {
            answerTypeLabel.value = R.string.paragraph_answer_type
        } else {
            answerTypeLabel.value = R.string.single_correct_answer_type
        }

        questionHeadingEvent.value = questionItem.questionData

        // Only an exact, case-sensitive "Single select" builds an option list; other types get
        // only the heading and the label.
        if ("Single select" == type) {
            val array = questionItem.optionsList
            val list = mutableListOf<QuestionOption>()

            for (`object` in array) {
                if (`object` != null) {
                    // Round-trips each raw entry through JSON to turn it into a QuestionOption;
                    // null entries are skipped.
                    val option = Gson().fromJson(Gson().toJson(`object`), QuestionOption::class.java)
                    list.add(option)
                }
            }

            // An unanswered item with no stored answer publishes its options to selectedAnswers;
            // one with a stored answer, or not marked not_answered, publishes them to
            // answerOptions.
            if ("not_answered".equals(questionItem.answerState, ignoreCase = true)) {
                val answer = answersByItem[questionItem.synopsisItemId]
                if (answer == null)
                    this.selectedAnswers.value = list
                else
                    this.answerOptions.value = list
            } else {
                this.answerOptions.value = list
            }
        }
    }

    private fun getItemAt(index: Int): QuestionItem? {

        // Returns null for an empty list or for an index outside 0..size-1, which is how the move
        // methods stop at either end.
        if (synopsisReadItemList == null || synopsisReadItemList!!.isEmpty()) {
            return null
        }

        if (index < 0 || index > synopsisReadItemList!!.size - 1) {
            return null
        }
        val item = synopsisReadItemList!![index]
        // Side effect: every successful lookup refreshes submitLabel.
        submitLabel.value = item.heading
        return item
    }

    fun setReadOnly(readOnly: Boolean) {
        this.readOnly = readOnly
    }

    private fun getAnswer(synopsisItemId: String): String? {
        return answersByItem[synopsisItemId]
    }

    internal class ItemOrderComparator : Comparator<QuestionItem> {
        override fun compare(lhs: QuestionItem, rhs: QuestionItem): Int {
            // A missing sortOrder counts as 0; items with equal keys keep their input order
            // because sortWith is stable.
            return compareValues(lhs.sortOrder ?: 0, rhs.sortOrder ?: 0)
        }
    }

    fun setAnswer(questionAnswer: String) {
        // A blank answer, such as "" or spaces only, is stored and the method returns without
        // touching answerState; a non-blank one also publishes a new AnswerState with hasError set
        // and hasPrevious taken from currentIndex.
        if (TextUtils.isEmpty(questionAnswer.trim { it <= ' ' })) {
            answersByItem[currentItem!!.synopsisItemId] = questionAnswer
            return
        }
        val answerState = AnswerState()
        answerState.hasPrevious = currentIndex != 0
        answerState.setHasError()
        this.answerState.value = answerState
        answersByItem[currentItem!!.synopsisItemId] = questionAnswer
    }

    fun recordResult(mode: Int) {
        // Modes 0, 1 and 2 map to skipped, correct and wrong; any other mode records nothing and
        // leaves an earlier result in place.
        when (mode) {
            0 -> putFeedback("skipped", currentItem!!.synopsisItemId)
            1 -> putFeedback("correct", currentItem!!.synopsisItemId)
            2 -> putFeedback("wrong", currentItem!!.synopsisItemId)
        }
    }

    private fun putFeedback(value: String, synopsisItemId: String) {
        feedbackByItem[synopsisItemId] = value
    }

    private fun getFeedback(synopsisItemId: String): String? {
        return feedbackByItem[synopsisItemId]
    }

    fun saveProgress() {
        // Does nothing until loadItems has set an item.
        val item = currentItem ?: return

        var spentTime = System.currentTimeMillis() - startTime

        // An item that is already completed is always reported as completed again.
        if (item.completed != null && item.completed!!) {
            answerChanged = true
        }
        // Adds the item's stored timeTaken as is, e.g. 5,000 ms since load plus a timeTaken of 20
        // gives 5,020.
        spentTime += item.timeTaken.toLong()

        practiceAnalytics.trackTimeTaken(spentTime, true)

        val request = AnswerRecord()
        request.synopsisItemId = item.synopsisItemId
        // synopsisType is "text" here whatever the item's type.
        request.synopsisType = "text"
        request.spentTime = spentTime
        request.isContentCompleted = answerChanged
        if (!"text".equals(item.type, ignoreCase = true)) {
            request.responseId = item.responseIdentifier
            request.answerText = getAnswer(item.synopsisItemId)
            // A non-text item with no stored answer is neither sent nor marked read, so it stays
            // outside isComplete's count.
            if (request.answerText == null)
                return

            // An empty or whitespace answer, such as the one skipQuestion stores, is reported as
            // skipped.
            if (TextUtils.isEmpty(request.answerText!!.trim { it <= ' ' }))
                request.answerState = "skipped"
            else
                request.answerState = "answered"

            request.result = getFeedback(item.synopsisItemId)

        }
        // Marked read before the upload is attempted, so isComplete can become true even when the
        // record is dropped offline or the upload fails.
        readItemsMap[item.synopsisItemId] = true
        refreshTokens(request)
    }

    fun moveToPrevious() {
        // When offline, navigation does nothing, not even a save.
        if (!hasNetwork()) return

        saveProgress()
        // Cleared after saving so that the flag describes only the item shown next.
        answerChanged = false

        if (synopsisReadItemList == null || synopsisReadItemList!!.isEmpty()) return

        practiceAnalytics.trackLearnSynopsisItem("previous", true, currentItem!!.synopsisItemId)

        // At the first item this returns null and nothing moves, although the current item was
        // still saved.
        val newItem = getItemAt(currentIndex - 1)

        if (newItem != null) {
            currentItem = newItem
            currentIndex--
            updateState(currentIndex, 0)
            showItem(currentItem)
        } else {
            return
        }
    }

    fun moveToNext() {
        if (!hasNetwork()) return

        saveProgress()
        answerChanged = false

        if (synopsisReadItemList == null || synopsisReadItemList!!.isEmpty()) return

        practiceAnalytics.trackLearnSynopsisItem("next", true, currentItem?.synopsisItemId)

        // Past the last item the lookup returns null, so the index stays where it is after the
        // save.
        val newItem = getItemAt(currentIndex + 1)

        if (newItem != null) {
            currentItem = newItem
            currentIndex++
            updateState(currentIndex, 1)
            showItem(currentItem)
        } else {
            return
        }
    }

    fun skipQuestion() {
        loading.value = true
        showSubmit.value = true
        // This stores an empty answer for the current item, so saveProgress sends it with
        // answerState "skipped".
        setAnswer("")
        saveProgress()
        // Recomputes the navigation flags for the same index; only hasNext and hasPrevious are set
        // in this case.
        updateState(currentIndex, 3)
        answerOptions.value = selectedAnswers.value
    }

    fun submitAnswer() {
        loading.value = true
        showSubmit.value = true
        saveProgress()
        updateState(currentIndex, 2)
        // Republishes the current selection as answerOptions after saving; recordResult must run
        // before this call for the result to be included in the record.
        answerOptions.value = selectedAnswers.value
    }
}
