/*
 * Holds the chosen chapter and loads its video topics. updateProfile stores the chapter and starts
 * a fetch by subject id and chapter id, and the result is published to topics on the main thread.
 * The view model is also the topic adapter's click listener. It turns each tap into a (video
 * index, topic) pair on topicClicks for the activity to consume.
 */
package com.solralor.nlearn.view.home.video.chapters.topics

import androidx.core.util.Pair
import androidx.lifecycle.MutableLiveData
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.content2.ChapterProgress
import com.solralor.datamanager.content2.ContentSection
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.base.BaseResponseObserver
import com.solralor.nlearn.base.BaseViewModel
import com.solralor.nlearn.base.livedata.SingleLiveEvent
import com.solralor.nlearn.base.rx.RetryWithDelay
import com.solralor.nlearn.view.home.video.chapters.topics.adapters.VideoTopicAdapter

class VideoTopicsViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider,
                           networkUtils: NetworkUtils)
    : BaseViewModel(dataManager, schedulerProvider, networkUtils), VideoTopicAdapter.OnTopicClickListener {

    private var chapter: ChapterProgress? = null
    private val topics = MutableLiveData<List<ContentSection>>()
    private val topicClicks = SingleLiveEvent<Pair<Int, ContentSection>>()

    /**
     * A null argument throws at the !! despite the nullable parameter; the chapter is stored
     * before the fetch starts.
     */
    fun updateProfile(chapterProgress: ChapterProgress?) {
        chapter = chapterProgress
        with(chapterProgress!!) { fetchTopics(subjectId, chapterId) }
    }

    /**
     * The mutable LiveData itself is exposed, so callers can write to it as well as observe it.
     */
    fun getTopics(): MutableLiveData<List<ContentSection>> = topics

    fun getTopicClicks(): SingleLiveEvent<Pair<Int, ContentSection>> = topicClicks

    private fun fetchTopics(subjectId: Int, chapterId: Int) {
        showLoading()
        // The request runs on the computation scheduler and results arrive on the main thread.
        // That is why onDataReceived can assign value directly. Errors first go through
        // RetryWithDelay(3, 2000) via retryWhen before reaching the observer.
        disposables.add(
                dataManager.getTopicVideoList(subjectId, chapterId)
                        .retryWhen(RetryWithDelay(3, 2000))
                        .subscribeOn(schedulerProvider.computation())
                        .observeOn(schedulerProvider.mainThread())
                        .subscribeWith(object : BaseResponseObserver<List<ContentSection>>(this) {
                            override fun onDataReceived(result: List<ContentSection>) {
                                getTopics().value = result
                            }

                            override fun onErrorReceived(throwable: Throwable) {
                                // Only the throwable's message is shown, and that message may be
                                // null.
                                showMessage(throwable.message)
                            }

                            // When the base observer reports a refreshed token, the same fetch is
                            // repeated with the same ids as a new subscription in disposables.
                            override fun onTokenRefreshed() {
                                fetchTopics(subjectId, chapterId)
                            }
                        })
        )
    }

    override fun onTopicClick(videoTopic: ContentSection, position: Int) {
        // The order is index first, topic second, which is the order the activity reads from first
        // and second.
        topicClicks.value = Pair(position, videoTopic)
    }
}
