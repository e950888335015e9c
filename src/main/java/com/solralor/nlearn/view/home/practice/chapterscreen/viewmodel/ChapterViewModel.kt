/*
 * Loads per-chapter progress for one subject and publishes it through a LiveData list.
 * loadChapters subscribes to DataManager.getChapterProgress on the computation scheduler, delivers
 * results on the main thread and keeps the subscription in the inherited disposables. A non-empty
 * result replaces the list, an error shows its message, and a token refresh repeats the same
 * request.
 */
package com.solralor.nlearn.view.home.practice.chapterscreen.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.performance.SubjectProgress as ChapterProgress
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.base.BaseResponseObserver
import com.solralor.nlearn.base.BaseViewModel

class ChapterViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    networkUtils: NetworkUtils
) :
    BaseViewModel(dataManager, schedulerProvider, networkUtils) {

    /**
     * The backing field is private, so only setChapterList writes it, and observers read it
     * through getChapters as a read-only LiveData.
     */
    private val chapters: MutableLiveData<List<ChapterProgress>> =
        MutableLiveData<List<ChapterProgress>>()

    fun getChapters(): LiveData<List<ChapterProgress>> {
        return chapters
    }

    fun loadChapters(subjectId: String) {
        showLoading()
        disposables.add(
            dataManager.getChapterProgress(subjectId)
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.mainThread())
                .subscribeWith(object : BaseResponseObserver<List<ChapterProgress>>(this) {
                    override fun onDataReceived(result: List<ChapterProgress>) {
                        handleResult(result as List<ChapterProgress>)
                    }

                    private fun handleResult(result: List<ChapterProgress>) {
                        setChapterList(result)
                    }

                    override fun onErrorReceived(throwable: Throwable) {
                        showMessage(throwable.message)
                    }

                    override fun onTokenRefreshed() {
                        // Calls loadChapters again with the same subjectId, which shows loading
                        // again and adds a fresh subscription to disposables.
                        loadChapters(subjectId)
                    }
                })
        )
    }


    // An empty result leaves the current list unchanged
    private fun setChapterList(topicList: List<ChapterProgress>) {
        if (topicList.isEmpty()) {
            return
        }
        chapters.value = topicList
    }

}
