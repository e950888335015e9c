/*
 * Loads the chapters of one subject and relays chapter taps to the screen. setSubject must be
 * called first: it stores the subject and starts a request whose result lands in chaptersLiveData.
 * As the adapter's OnTopicClickListener, onTopicClick publishes the tapped chapter and its
 * position on chapterSelectionLiveData, and the activity turns that into a video dialog.
 */
package com.solralor.nlearn.view.home.video.chapter_wise_videos

import androidx.core.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.content2.ChapterContent
import com.solralor.datamanager.content2.SubjectProgress
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.base.BaseResponseObserver
import com.solralor.nlearn.base.BaseViewModel
import com.solralor.nlearn.base.livedata.SingleLiveEvent
import com.solralor.nlearn.base.rx.RetryWithDelay
import com.solralor.nlearn.view.home.video.chapter_wise_videos.adapter.ChapterWiseVideoAdapter

class ChapterWiseVideosViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    networkUtils: NetworkUtils
) : BaseViewModel(
    dataManager,
    schedulerProvider, networkUtils
), ChapterWiseVideoAdapter.OnTopicClickListener {

    private var subject: SubjectProgress? = null
    private val chapters = MutableLiveData<List<ChapterContent>>()
    private val chapterSelection = SingleLiveEvent<Pair<Int, ChapterContent>>()

    val chaptersLiveData: LiveData<List<ChapterContent>>
        get() = chapters

    val chapterSelectionLiveData: LiveData<Pair<Int, ChapterContent>>
        get() = chapterSelection

    /**
     * The subject is asserted non-null here, so a null argument throws before any request is made.
     */
    fun setSubject(subject: SubjectProgress?) {
        this.subject = subject
        requestChapters(subject!!.subjectId)
    }

    private fun requestChapters(subjectId: Int) {
        showLoading()
        // Work runs on the io scheduler and results come back on the main thread, where setting
        // LiveData values is allowed. Failures pass through RetryWithDelay before they reach the
        // observer.
        val disposable = dataManager
            .getChapterWiseVideoList(subjectId)
            .retryWhen(RetryWithDelay(3, 2000))
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribeWith(object : BaseResponseObserver<List<ChapterContent>>(this) {
                override fun onDataReceived(result: List<ChapterContent>) {
                    chapters.value = result
                }

                override fun onErrorReceived(throwable: Throwable) {
                   showMessage(throwable.message)
                }

                // After a token refresh, the request for the same subject is issued again.
                override fun onTokenRefreshed() {
                    requestChapters(subjectId)
                }
            })
        // Kept in the base class's disposables so that the subscription can be disposed together
        // with the view model.
        disposables.add(disposable)
    }

    override fun onTopicClick(chapterWiseVideo: ChapterContent, position: Int) {
        chapterSelection.value = Pair(position, chapterWiseVideo)
    }
}
