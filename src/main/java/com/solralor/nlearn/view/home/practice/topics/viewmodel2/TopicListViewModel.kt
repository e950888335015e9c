/*
 * Backs a practice topic screen. handleIntent reads a curated SubjectProgress from the intent and
 * requests the chapter's topics, which are sorted so that one topic can be preselected. Selecting
 * a topic requests its synopses, and opening one requests its practice formats. curatedItem is
 * written only by handleIntent and is read later by showTopics and reloadSubjects, so handleIntent
 * must run first. pageState acts as a mode flag: 0 after a topic is selected or opened, and 1
 * after a chapter-level reload, in which case topic clicks and refresh behave differently. Every
 * request retries with RetryWithDelay(3, 2000), runs on the computation scheduler, delivers on the
 * main thread and is added to disposables.
 */
package com.solralor.nlearn.view.home.practice.topics.viewmodel2

import android.content.Intent
import android.text.TextUtils
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.performance.SubjectProgress
import com.solralor.datamanager.model2.PracticeFormat
import com.solralor.datamanager.model2.SynopsisContent
import com.solralor.datamanager.model2.TopicItem
import com.solralor.datamanager.content.Synopsis
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.solralor.nlearn.base.BaseResponseObserver
import com.solralor.nlearn.base.BaseViewModel
import com.solralor.nlearn.base.livedata.SingleLiveEvent
import com.solralor.nlearn.base.rx.RetryWithDelay
import com.solralor.nlearn.optiontype.mathjax.MathJaxWebView
import com.solralor.nlearn.view.home.practice.analytics.PracticeAnalyticsTracker
import com.solralor.nlearn.view.home.practice.topics.adapter.TopicListAdapter.TopicItemClickListener

/**
 * Also serves as the adapter's TopicItemClickListener, so row clicks call selectTopic and
 * openTopic directly.
 */
class TopicListViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    networkUtils: NetworkUtils,
    private val practiceAnalytics: PracticeAnalyticsTracker
) : BaseViewModel(dataManager, schedulerProvider, networkUtils), TopicItemClickListener {

    val topicList: SingleLiveEvent<List<TopicItem>> = SingleLiveEvent()
    val chapterList: SingleLiveEvent<List<SynopsisContent>> = SingleLiveEvent()
    val message: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * showTopics calls clear() on it when the topic result is null or empty, instead of emitting a
     * list.
     */
    val emptyTopicsEvent: SingleLiveEvent<Void?> = SingleLiveEvent()

    val contentItems: SingleLiveEvent<List<PracticeFormat>> = SingleLiveEvent()
    /**
     * selectTopic and openTopic set it to 0, and reloadSubjects sets it to 1; refresh and
     * onTopicClicked branch on whether it equals 1.
     */
    val pageState: SingleLiveEvent<Int> = SingleLiveEvent()
    val selectedTopic: SingleLiveEvent<TopicItem> = SingleLiveEvent()
    /**
     * Stored by handleIntent; showTopics reads its topicId for preselection and reloadSubjects
     * reads its subject and chapter ids.
     */
    private val curatedItem: SingleLiveEvent<SubjectProgress?> = SingleLiveEvent()
    val loadedEvent: SingleLiveEvent<Void?> = SingleLiveEvent()
    val subjectItems: SingleLiveEvent<List<Synopsis>> = SingleLiveEvent()
    val emptySubjectsEvent: SingleLiveEvent<Void?> = SingleLiveEvent()
    /**
     * Set to true only by refresh, and back to false by selectTopic and openTopic.
     */
    val loadingState2: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * Is true exactly while pageState holds 1, for example right after reloadSubjects.
     */
    val chapterExerciseEnabled: LiveData<Boolean> = Transformations.map(pageState) { it == 1 }

    init {
        // Paired with clearPool in onCleared, so the pool lives as long as this ViewModel.
        MathJaxWebView.initPool()
    }

    fun handleIntent(intent: Intent) {

        // When the extra is missing, nothing is stored or loaded, and a later reloadSubjects does
        // nothing.
        val curatedItem: SubjectProgress = intent.getParcelableExtra<SubjectProgress>("curated_item") ?: return
        this.curatedItem.setValue(curatedItem)

        val subjectId = curatedItem.subjectId
        val chapterId = curatedItem.chapterId
        val chapterName = curatedItem.chapterName

        if (!TextUtils.isEmpty(chapterName)) message.setValue(chapterName)
        // Topics are requested only when both ids are non-empty; the chapter name is emitted on
        // its own, whatever the ids are.
        if (!TextUtils.isEmpty(subjectId) && !TextUtils.isEmpty(chapterId))
            loadTopics(subjectId, chapterId)
    }

    fun loadTopics(subjectId: String, chapterId: String) {

        showLoading()
        disposables.add(
            dataManager.getPracticeTopics(subjectId, chapterId)
                .retryWhen(RetryWithDelay(3, 2000))
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.mainThread())
                .subscribeWith(object : BaseResponseObserver<List<TopicItem>>(this) {
                    override fun onDataReceived(result: List<TopicItem>) {
                        showTopics(result)
                    }

                    override fun onErrorReceived(throwable: Throwable) {
                        showMessage(throwable.message)
                    }

                    // Repeats the same request with the captured ids.
                    override fun onTokenRefreshed() {
                        loadTopics(subjectId, chapterId)
                    }
                })
        )
    }

    private fun showTopics(data: List<TopicItem>?) {
        // Returning here leaves topicList unchanged and ensures get(0) below always has an
        // element.
        if (data == null || data.isEmpty()) {
            emptyTopicsEvent.clear()
            return
        }

        // sortedWith is stable, so topics with equal sortOrder keep the order the server sent.
        val topicList = data.sortedWith(ItemOrderComparator())

        // Preselect the curated topic when one is given, otherwise the first topic
        val curatedTopicId: String? = curatedItem.value?.topicId

        // A curated topicId that isn't found falls back to index 0; for example, an absent id
        // selects the first sorted topic.
        if (curatedTopicId != null && !curatedTopicId.isBlank()) {
            val selectedTopicIndex = findTopicIndex(curatedTopicId, topicList)

            // The flag is set and selectTopic starts its synopsis request before the list is
            // emitted, so observers get a list that already marks the selection.
            topicList.apply {
                get(selectedTopicIndex).isLearnSelected = true
                selectTopic(get(selectedTopicIndex))
            }
        } else {
            topicList.apply {
                get(0).isLearnSelected = true
                selectTopic(get(0))
            }
        }

        this.topicList.setValue(topicList)
    }

    /**
     * Resets the screen to topic mode, then requests synopses only when all three ids are
     * non-empty; otherwise only the selection events fire.
     */
    override fun selectTopic(topicListItem: TopicItem) {
        pageState.setValue(0)
        selectedTopic.setValue(topicListItem)
        loadingState2.setValue(false)

        val subjectId = topicListItem.subjectId
        val chapterId = topicListItem.chapterId
        val topicId = topicListItem.topicId

        if (!TextUtils.isEmpty(subjectId) && !TextUtils.isEmpty(chapterId) && !TextUtils.isEmpty(topicId)) {
            showLoading()
            disposables.add(
                dataManager.getSynopses(subjectId, chapterId, topicId)
                    .retryWhen(RetryWithDelay(3, 2000))
                    .subscribeOn(schedulerProvider.computation())
                    .observeOn(schedulerProvider.mainThread())
                    .subscribeWith(object : BaseResponseObserver<List<Synopsis>>(this) {
                        override fun onDataReceived(result: List<Synopsis>) {
                            showSubjects(result)
                        }

                        // An error is handled like an empty result, plus a message.
                        override fun onErrorReceived(throwable: Throwable) {
                            emptySubjectsEvent.clear()
                            showMessage(throwable.message)
                        }

                        override fun onTokenRefreshed() {
                            selectTopic(topicListItem)
                        }
                    })
            )
        }
    }

    private fun showSubjects(data: List<Synopsis>?) {
        // Mirrors the empty handling in showTopics, so subjectItems keeps its last value.
        if (data == null || data.isEmpty()) {
            emptySubjectsEvent.clear()
            return
        }
        subjectItems.setValue(data)
    }

    /**
     * Works like selectTopic but requests practice formats instead of synopses, and the ids are
     * not checked for emptiness here.
     */
    override fun openTopic(topicListItem: TopicItem) {
        pageState.setValue(0)
        loadingState2.setValue(false)

        selectedTopic.setValue(topicListItem)
        val subjectId = topicListItem.subjectId
        val chapterId = topicListItem.chapterId
        val topicId = topicListItem.topicId

        loadTopicContent(subjectId, chapterId, topicId)
    }

    fun loadTopicContent(subjectId: String, chapterId: String, topicId: String) {

        showLoading()
        val subscription = dataManager.getPracticeFormats(subjectId, chapterId, topicId)
            .subscribeOn(schedulerProvider.computation())
            .retryWhen(RetryWithDelay(3, 2000))
            .observeOn(schedulerProvider.mainThread())
            .subscribeWith(object : BaseResponseObserver<List<PracticeFormat>>(this) {
                override fun onDataReceived(result: List<PracticeFormat>) {
                    // Passes false for topic-level formats; loadSubjects passes true for
                    // chapter-level ones.
                    practiceAnalytics.trackSelectDifficultyLevel(false)
                    contentItems.setValue(result)
                }

                override fun onErrorReceived(throwable: Throwable) {
                    showMessage(throwable.message)
                }

                override fun onTokenRefreshed() {
                    loadTopicContent(subjectId, chapterId, topicId)
                }
            })

        disposables.add(subscription)
    }

    /**
     * Requests chapter-level practice formats without a topic id, and delivers them to the same
     * contentItems event that loadTopicContent uses.
     */
    fun loadSubjects(subjectId: String, chapterId: String) {

        showLoading()
        val subscription = dataManager.getPracticeFormats(subjectId, chapterId)
            .subscribeOn(schedulerProvider.computation())
            .retryWhen(RetryWithDelay(3, 2000))
            .observeOn(schedulerProvider.mainThread())
            .subscribeWith(object : BaseResponseObserver<List<PracticeFormat>>(this) {
                override fun onDataReceived(result: List<PracticeFormat>) {
                    practiceAnalytics.trackSelectDifficultyLevel(true)
                    // loadedEvent is signalled only on this chapter-level path.
                    loadedEvent.clear()
                    contentItems.setValue(result)
                }

                override fun onErrorReceived(throwable: Throwable) {
                    showMessage(throwable.message)
                }

                override fun onTokenRefreshed() {
                    loadSubjects(subjectId, chapterId)
                }
            })

        disposables.add(subscription)
    }


    /**
     * Skipped while already in chapter mode; a null pageState, as before any selection, does not
     * block it.
     */
    fun refresh() {
        if (pageState.value != null && pageState.value == 1) return
        loadingState2.setValue(true)
        reloadSubjects()
    }

    fun reloadSubjects() {
        // The mode switches to 1 even when no curated item exists, so chapterExerciseEnabled turns
        // true and later refresh calls return early.
        pageState.setValue(1)
        // Nothing is loaded if handleIntent never stored a curated item, for example when the intent
        // had no "curated_item" extra.
        curatedItem.value?.let {
            val subjectId = it.subjectId
            val chapterId = it.chapterId
            loadSubjects(subjectId, chapterId)
        }
    }


    /**
     * Linear scan that returns the first index whose topicId equals tabAlias, or 0 when there is
     * no match or the list is empty.
     */
    private fun findTopicIndex(tabAlias: String, list: List<TopicItem>): Int {

        var selectedTopicIndex = 0

        val size: Int = list.size
        for (i in 0 until size) {
            val tabId: String? = list.get(i).topicId
            if (tabId == tabAlias) {
                selectedTopicIndex = i
                break
            }
        }
        return selectedTopicIndex
    }

    /**
     * In chapter mode the clicked topic is ignored and the chapter-level formats are reloaded
     * instead.
     */
    fun onTopicClicked(selectedTopic: TopicItem) {
        val isAdvanceLevelRequired = pageState.value != null && pageState.value == 1

        if (isAdvanceLevelRequired) {
            reloadSubjects()
        } else {
            openTopic(selectedTopic)
        }
    }

    /**
     * Orders topics by ascending sortOrder using compareValues, which places null before any
     * value.
     */
    class ItemOrderComparator : Comparator<TopicItem> {
        override fun compare(first: TopicItem, second: TopicItem): Int {
            return compareValues(first.sortOrder, second.sortOrder)
        }
    }

    /**
     * Releases the pool created in init once the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        MathJaxWebView.clearPool()
    }
}
