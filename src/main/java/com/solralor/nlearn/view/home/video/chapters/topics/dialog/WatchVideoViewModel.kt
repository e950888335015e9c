/*
 * Holds the dialog's item list and selection, and serves as the player's completion and label
 * listener. setCurrentIndex is the only path that changes the selection. It logs watch time for
 * the item being left, remembers that item as previous, and publishes the new index. loadVideo
 * fetches credentials and emits them as one-shot events, or sets an error flag. onPlaybackUpdate
 * turns position reports into progress posts. The switching flag, set by markSwitching and cleared
 * on every selection, decides which item a report belongs to.
 */
package com.solralor.nlearn.view.home.video.chapters.topics.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import debug.log.DebugLog
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.content2.ContentItem
import com.solralor.datamanager.content2.ContentProgress
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.datamanager.video.VideoCredentials
import com.solralor.nlearn.base.BaseResponseObserver
import com.solralor.nlearn.base.BaseViewModel
import com.solralor.nlearn.base.livedata.SingleLiveEvent
import com.solralor.nlearn.base.rx.RetryWithDelay
import com.solralor.nlearn.view.home.video.presentation.VideoAnalytics
import com.solralor.nlearn.videoplayer.TrackLabelListener
import com.solralor.nlearn.videoplayer.VideoPlayer

class WatchVideoViewModel(dataManager: DataManager,
                          schedulerProvider: SchedulerProvider,
                          networkUtils: NetworkUtils,
                          private val videoAnalytics: VideoAnalytics) : BaseViewModel(dataManager, schedulerProvider, networkUtils),
        VideoPlayer.VideoCompletionApi,
        TrackLabelListener {

    /**
     * This list is replaced as a whole by setContents, and getContent throws for positions outside
     * it.
     */
    private var contents: List<ContentItem> = mutableListOf()
    private val selectedIndex = MutableLiveData<Int>()
    private val videoResult = SingleLiveEvent<VideoCredentials>()
    private val errorEvent = SingleLiveEvent<Boolean>()
    /**
     * -1 means nothing has been selected yet, and recordWatchTime skips that value.
     */
    private var currentIndex = -1
    /**
     * This is null before the first selection and holds -1 right after it, so progress for the
     * first item is dropped unless switching is set.
     */
    private var previousIndex: Int? = null
    private var switching = false

    /**
     * No segment is recorded for index -1, so the first item's time is counted from when the view
     * model was created.
     */
    private var segmentStartMillis: Long = System.currentTimeMillis()

    val networkState = networkUtils.observeNetworkState()

    fun setContents(contents: List<ContentItem>) {
        this.contents = contents
    }

    fun markSwitching() {
        switching = true
    }

    fun getSelectedIndex(): LiveData<Int> = selectedIndex

    fun getErrorEvent(): LiveData<Boolean> = errorEvent

    fun getVideoResult(): LiveData<VideoCredentials> = videoResult


    fun getContent(position: Int) = contents[position]

    /**
     * Reselecting the same index still records a segment and republishes it. For example, moving
     * from 0 to 3 logs item 0's time, sets previous to 0 and current to 3.
     */
    fun setCurrentIndex(index: Int) {
        if (index in contents.indices) {
            recordWatchTime(currentIndex)

            previousIndex = currentIndex
            currentIndex = index
            switching = false
            selectedIndex.value = index
        }
    }

    private fun recordWatchTime(index: Int) {
        if (index != -1) {
            // For example, a segment started at 10,000 ms and recorded at 25,000 ms reports 15,000
            // ms, then restarts from 25,000.
            val watchedDuration = System.currentTimeMillis() - segmentStartMillis
            val content = this@WatchVideoViewModel.getContent(index)
            videoAnalytics.trackWatchVideo(content, watchedDuration)
            segmentStartMillis = System.currentTimeMillis()
        }
    }

    fun selectIndex(index: Int) {
        if (index in contents.indices) {
            setCurrentIndex(index)
        }
    }

    override fun loadVideo(contentId: String) {
        // Failures are retried through RetryWithDelay before they reach onErrorReceived and raise
        // errorEvent.
        disposables.add(dataManager
                .getVideoCredentials(contentId)
                .retryWhen(RetryWithDelay(3, 2000))
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.mainThread())
                .subscribeWith(object : BaseResponseObserver<VideoCredentials>(this) {
                    override fun onDataReceived(value: VideoCredentials) {
                        publishResult(value)
                    }

                    private fun publishResult(value: VideoCredentials) {
                        videoResult.value = value
                    }

                    override fun onErrorReceived(throwable: Throwable) {
                        errorEvent.value = true
                    }

                    // After a token refresh the whole request is issued again with the same
                    // content id.
                    override fun onTokenRefreshed() {
                        loadVideo(contentId)
                    }
                }))
    }

    fun reportProgress(videoProgress: ContentProgress) {
        // When offline, the progress is silently not sent; nothing queues it for later.
        if (hasNetwork().not()) {
            return
        }
        dataManager
                .postVideoProgress(videoProgress)
                .retryWhen(RetryWithDelay(1, 2000))
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.mainThread())
                .subscribeWith(object : BaseResponseObserver<Any>(this) {
                    override fun onMessage(message: String?) {
                        DebugLog.d(message)
                    }

                    override fun onErrorReceived(throwable: Throwable) {
                        DebugLog.d(throwable.toString())
                    }

                    // Retries the same progress object after the token refresh.
                    override fun onTokenRefreshed() {
                        reportProgress(videoProgress)
                    }
                })
    }

    override fun onPlaybackUpdate(isPlaying: Boolean,
                                  totalDuration: Long,
                                  position: Long) {
            // Once the dialog is closed the progress belongs to the current item, after a switch to the previous one
            val videoContent = if (switching) {
                contents.getOrNull(currentIndex) ?: return
            } else {
                // If previousIndex is -1, getOrNull returns null and the update is discarded.
                val index = previousIndex ?: return
                contents.getOrNull(index) ?: return
            }

            val videoProgress = videoContent.let {
                ContentProgress(it.subtitle, it.description, it.topicId, it.contentId, position, it.duration)
            }
            // The position is stored on the item before posting, so the item keeps it even if
            // reportProgress skips the network call.
            videoContent.setVideoPosition(position)
            reportProgress(videoProgress)
    }

    override fun onCleared() {
        // Logs the last open segment before the view model is cleared.
        recordWatchTime(currentIndex)
        super.onCleared()
    }
}
