/*
 * Steps through a list of video items one at a time, reports watch progress, and fetches video
 * credentials. It publishes the current item, its title, its description, the button labels,
 * button visibility and a 1-based position. setWatchItems must run first: it copies the list,
 * selects index 0 and sets the total count that updateButtons reads back. playNext and
 * playPrevious move currentIndex by one, after making previousItem the item being left. That way
 * saveProgress reports the item being left, and resetProgress later points previousItem at the new
 * item. The analytics tracker must be set before navigation or saveProgress, which force-unwrap
 * it.
 */
package com.solralor.nlearn.view.home.practice.topics.watch

import android.text.TextUtils
import androidx.lifecycle.LiveData
import timber.log.Timber
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.model2.SynopsisProgress
import com.solralor.datamanager.data.content.model.SynopsisContentItem as ContentItem2
import com.solralor.datamanager.video.VideoCredentials
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.base.BaseResponseObserver
import com.solralor.nlearn.base.BaseViewModel
import com.solralor.nlearn.base.livedata.SingleLiveEvent
import com.solralor.nlearn.base.rx.RetryWithDelay
import com.solralor.nlearn.view.home.practice.analytics.PracticeAnalyticsTracker

class WatchViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    networkUtils: NetworkUtils
) : BaseViewModel(dataManager, schedulerProvider, networkUtils) {

    /**
     * Null until setWatchItems runs. While it is null, playPrevious does nothing, and playNext
     * only emits its progress event.
     */
    private var watchItemList: ArrayList<ContentItem2>? = null

    val watchItemLiveEvent = SingleLiveEvent<ContentItem2>()
    val previousButtonLiveEvent = SingleLiveEvent<String>()
    val nextButtonLiveEvent = SingleLiveEvent<String>()
    val contentIdLiveEvent = SingleLiveEvent<String>()
    val contentUrlLiveEvent = SingleLiveEvent<String>()
    val previousHiddenLiveEvent = SingleLiveEvent<Boolean>()
    val nextHiddenLiveEvent = SingleLiveEvent<Boolean>()
    val errorLiveEvent = SingleLiveEvent<Boolean>()
    val isOnlineLiveData: LiveData<Boolean> = networkUtils.observeNetworkState()
    val progressLiveEvent = SingleLiveEvent<Boolean>()
    val currentPositionLiveEvent = SingleLiveEvent<Int>()
    val totalCountLiveEvent = SingleLiveEvent<Int>()
    val clearContainerLiveEvent = SingleLiveEvent<Boolean>()

    /**
     * This is a zero-based index into watchItemList. It changes only after the target item has
     * been found.
     */
    private var currentIndex: Int = 0
    private var currentItem: ContentItem2? = null
    // Item whose watch progress is reported by saveProgress
    private var previousItem: ContentItem2? = null

    /**
     * Filled by loadVideoCredentials and exposed read-only through videoProgressData.
     */
    private val videoProgressLiveEvent = SingleLiveEvent<VideoCredentials>()
    fun videoProgressData(): LiveData<VideoCredentials> = videoProgressLiveEvent

    private var practiceAnalytics: PracticeAnalyticsTracker? = null

    fun setPracticeAnalytics(practiceAnalytics: PracticeAnalyticsTracker) {
        this.practiceAnalytics = practiceAnalytics
    }

    fun setWatchItems(items: List<ContentItem2>?) {
        items?.let {
            if (items.isNotEmpty()) {
                currentIndex = 0
                // Must be set before updateButtons, which reads this value back with value.
                totalCountLiveEvent.setValue(items.size)
                watchItemList = ArrayList(items)
                currentItem = getWatchItemAt(currentIndex)
                previousItem = currentItem
                emitWatchItem(previousItem)
                updateButtons(currentIndex)
            }
        }
    }

    /**
     * Returns null for any position outside 0..size-1, so a move past either end stops. As a side
     * effect, it publishes the title of the item it finds.
     */
    private fun getWatchItemAt(position: Int): ContentItem2? {
        var watchItem: ContentItem2? = null
        watchItemList?.let {
            if (watchItemList!!.isNotEmpty()) {
                if (position >= 0 && position <= watchItemList!!.size - 1) {
                    watchItem = watchItemList!![position]
                    contentIdLiveEvent.setValue(watchItem!!.title)
                }
            }
        }
        return watchItem
    }

    /**
     * A null item, or one without a videoUrl, raises errorLiveEvent and publishes nothing else.
     * The description is published only when it is non-empty.
     */
    private fun emitWatchItem(item: ContentItem2?) {
        if (item == null) {
            errorLiveEvent.setValue(true)
            return
        }

        if (TextUtils.isEmpty(item.videoUrl)) {
            errorLiveEvent.setValue(true)
            return
        }

        val description = item.description
        if (!TextUtils.isEmpty(description)) {
            contentUrlLiveEvent.setValue(description)
        }

        // The player of the item left goes before the new one is added.
        clearContainerLiveEvent.setValue(true)
        watchItemLiveEvent.setValue(item)
    }

    private fun updateButtons(position: Int) {
        previousButtonLiveEvent.setValue("Previous")
        nextButtonLiveEvent.setValue("Next")
        // With 3 items at index 2, previous is shown, next is hidden and the position reads 3; a
        // single item hides both buttons.
        previousHiddenLiveEvent.setValue(position == 0)
        nextHiddenLiveEvent.setValue(position == totalCountLiveEvent.value!! - 1)
        currentPositionLiveEvent.setValue(position + 1)
    }

    /**
     * Throws if setWatchItems has not run or the analytics tracker is unset.
     */
    fun saveProgress(completed: Boolean, currentPosition: Long, totalDuration: Long) {
        if (completed) {
            previousItem!!.markCompleted()
        }
        // The flag sent is read back from previousItem rather than taken from the argument, so
        // passing false does not by itself send false.
        val completed = previousItem!!.isCompleted

        val id = previousItem!!.synopsisItemId
        // With an empty id, nothing is sent and no time is tracked.
        if (TextUtils.isEmpty(id)) return

        val videoProgressRequest =
            SynopsisProgress(id, "video", completed, currentPosition, totalDuration)
        practiceAnalytics!!.trackTimeTaken(totalDuration, false)
        sendVideoProgress(videoProgressRequest)
    }

    /** Progress reported after the old player is destroyed belongs to the item now showing. */
    fun resetProgress() {
        previousItem = currentItem
    }

    fun sendVideoProgress(videoProgressRequest: SynopsisProgress) {
        // Progress reported while offline is dropped, not queued.
        if (!hasNetwork()) {
            return
        }
        // Unlike the other requests here, the result stays on the computation scheduler, and the
        // observer only logs what it gets.
        val progressDisposable =
            dataManager.updateVideoProgress(videoProgressRequest)
                .retryWhen(RetryWithDelay(1, 2000))
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.computation())
                .subscribeWith(object : BaseResponseObserver<Any>(this) {
                    override fun onMessage(message: String?) {
                        Timber.e(message)
                    }

                    override fun onErrorReceived(error: Throwable) {
                        Timber.e(error.toString())
                    }

                    // The same request object is sent again after a token refresh.
                    override fun onTokenRefreshed() {
                        sendVideoProgress(videoProgressRequest)
                    }
                })

        disposables.add(progressDisposable)
    }

    fun playPrevious() {
        if (!hasNetwork()) {
            return
        }
        // Tracking happens before the bounds check: at index 0 the "previous" click is logged, but
        // getWatchItemAt(-1) returns null and nothing changes.
        watchItemList?.let {
            if (it.isNotEmpty()) {
                progressLiveEvent.setValue(false)
                previousItem = currentItem
                practiceAnalytics!!.trackLearnSynopsisItem(
                    "previous",
                    false,
                    currentItem!!.synopsisItemId
                )
                // This local shadows the field, so the field still holds the item being left.
                val previousItem = getWatchItemAt(currentIndex - 1) ?: return
                currentItem = previousItem
                emitWatchItem(currentItem)
                // The pre-decrement hands updateButtons the new index: from index 2 it passes 1
                // and shows position 2.
                updateButtons(--currentIndex)

            }
        }
    }

    fun playNext() {
        if (!hasNetwork()) {
            return
        }
        // Unlike playPrevious, this event fires before the list is checked.
        progressLiveEvent.setValue(true)
        watchItemList?.let {
            if (it.isNotEmpty()) {
                previousItem = currentItem
                practiceAnalytics!!.trackLearnSynopsisItem(
                    "next",
                    false,
                    currentItem!!.synopsisItemId
                )
                // At the last index, getWatchItemAt(size) returns null, so the click is logged but
                // the index stays put.
                val nextItem = getWatchItemAt(currentIndex + 1) ?: return
                currentItem = nextItem
                emitWatchItem(currentItem)
                updateButtons(++currentIndex)
            }
        }
    }

    /**
     * Not gated on hasNetwork. A successful result goes to videoProgressData on the main thread,
     * and any error raises errorLiveEvent.
     */
    fun loadVideoCredentials(contentId: String) {
        val collegeNameDisposable = dataManager.getVideoCredentials(contentId)
            .retryWhen(RetryWithDelay(3, 2000))
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.mainThread())
            .subscribeWith(object : BaseResponseObserver<VideoCredentials>(this) {
                override fun onDataReceived(result: VideoCredentials) {
                    handleCredentials(result)
                }

                private fun handleCredentials(result: VideoCredentials) {
                    videoProgressLiveEvent.setValue(result)
                }

                override fun onErrorReceived(error: Throwable) {
                    errorLiveEvent.setValue(true)
                }

                // The fetch is retried with the same content id after a token refresh.
                override fun onTokenRefreshed() {
                    loadVideoCredentials(contentId)
                }
            })

        disposables.add(collegeNameDisposable)
    }
}
