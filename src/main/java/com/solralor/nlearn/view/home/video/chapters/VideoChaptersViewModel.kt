/*
 * Loads the chapter list for the current subject and exposes it, along with chapter taps, as
 * LiveData for VideoChaptersActivity. Assigning subject triggers loadChapters, whose result lands
 * in chapters on the main thread. onItemClick, reached through
 * ChapterAdapter.OnChapterClickListener, publishes the tapped chapter on chapterClickEvent.
 */
package com.solralor.nlearn.view.home.video.chapters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.content2.ChapterProgress
import com.solralor.datamanager.content2.SubjectProgress
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.base.BaseResponseObserver
import com.solralor.nlearn.base.BaseViewModel
import com.solralor.nlearn.base.livedata.SingleLiveEvent
import com.solralor.nlearn.base.rx.RetryWithDelay
import com.solralor.nlearn.view.home.video.chapters.ChapterAdapter

class VideoChaptersViewModel(
    dataManager: DataManager, schedulerProvider: SchedulerProvider,
    networkUtils: NetworkUtils
) : BaseViewModel(dataManager, schedulerProvider, networkUtils), ChapterAdapter.OnChapterClickListener {
    private val chaptersLiveData = MutableLiveData<List<ChapterProgress>>()
    private val chapterClickEventSource = SingleLiveEvent<ChapterProgress>()
    var subject: SubjectProgress? = null
        set(value) {
            field = value
            // Each assignment starts a new request, and assigning null throws here before any load
            // starts.
            loadChapters(value!!.subjectId)

        }

    val chapters: LiveData<List<ChapterProgress>>
        get() = chaptersLiveData


    val chapterClickEvent: LiveData<ChapterProgress>
        get() = chapterClickEventSource

    private fun loadChapters(subjectId: Int) {
        showLoading()
        // retryWhen hands failures to RetryWithDelay, which decides whether to resubscribe. The
        // request runs on the computation scheduler, and results come back on the main thread,
        // where LiveData.setValue must be called.
        val observer = dataManager.getChapterVideoList(subjectId)
            .retryWhen(RetryWithDelay(3,2000))
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.mainThread()).subscribeWith(object :
                BaseResponseObserver<List<ChapterProgress>>(this) {
                override fun onDataReceived(result: List<ChapterProgress>) {
                    handleChapters(result)
                }

                override fun onErrorReceived(e: Throwable) {
                    showMessage(e.message)
                }

                override fun onTokenRefreshed() {
                    // Repeats the same request once the token is refreshed, using the subjectId
                    // captured by this call.
                    loadChapters(subjectId)
                }

            })
        // Added to the BaseViewModel's disposables collection alongside its other subscriptions.
        disposables.add(observer)
    }

    private fun handleChapters(result: List<ChapterProgress>) {
        chaptersLiveData.value = result
    }

    override fun onItemClick(videoChapter: ChapterProgress) {
        chapterClickEventSource.value = videoChapter
    }
}
