/*
 * Loads two lists for the practice screen, subject progress and curated categories, and turns taps
 * on their items into one-shot selection events plus analytics calls. Each load subscribes to a
 * DataManager stream on the computation scheduler, gets results on the main thread and stores them
 * in a MutableLiveData that the screen observes. The showingSubjects flag records which list a tap
 * came from. After a selection, reload refreshes only that list; before any tap it refreshes both.
 */
package com.solralor.nlearn.view.home.practice.practiceFragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.performance.SubjectProgress as CuratedChapter
import com.solralor.datamanager.model2.CuratedCategory
import com.solralor.datamanager.performance.SubjectProgress
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.base.BaseResponseObserver
import com.solralor.nlearn.base.BaseViewModel
import com.solralor.nlearn.base.livedata.SingleLiveEvent
import com.solralor.nlearn.base.rx.RetryWithDelay
import com.solralor.nlearn.view.home.practice.analytics.PracticeAnalyticsTracker

class PracticeFragmentViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider,
                                networkUtils: NetworkUtils, private val practiceAnalytics: PracticeAnalyticsTracker) : BaseViewModel(dataManager, schedulerProvider,
    networkUtils), CuratedChapterAdapter.OnCuratedChapterClickListener, SubjectAdapter.OnSubjectClickListener {

    /**
     * These hold the latest lists from the last successful load; loadSubjects and loadChapters
     * read them to decide whether to show the loading indicator.
     */
    val subjectsLiveData = MutableLiveData<List<SubjectProgress>>()
    val chaptersLiveData = MutableLiveData<List<CuratedCategory>>()

    /**
     * The selection events stay private and are exposed below only as LiveData, so outside code
     * can observe them but cannot emit them.
     */
    private val subjectSelectedSource = SingleLiveEvent<SubjectProgress>()
    private val chapterSelectedSource = SingleLiveEvent<CuratedChapter>()

    /**
     * Null until the first tap; updateProfile sets it to true and onChapterClick sets it to false.
     */
    private var showingSubjects: Boolean? = null

    val subjectSelectedEvent: LiveData<SubjectProgress>
        get() = subjectSelectedSource

    val chapterSelectedEvent: LiveData<CuratedChapter>
        get() = chapterSelectedSource

    // Reloads the list that was last opened, or both lists if nothing was opened yet.
    fun reload() {
        when (showingSubjects) {
            null -> {
                loadSubjects()
                loadChapters()
            }
            true -> loadSubjects()
            false -> loadChapters()
        }
    }

    fun loadSubjects() {
        // The loading indicator shows only when nothing is displayed yet, so a reload over an
        // existing list refreshes it in place.
        if (subjectsLiveData.value.isNullOrEmpty())
            showLoading()

        // This is a local observer class so its callbacks can write to this ViewModel's LiveData.
        // When the base observer reports a refreshed token, the whole load starts again.
        class SubjectsObserver(viewModel: BaseViewModel) : BaseResponseObserver<List<SubjectProgress>>(viewModel) {
            override fun onDataReceived(o: List<SubjectProgress>) {
                updateSubjects(o as List<SubjectProgress>)
            }

            private fun updateSubjects(result: List<SubjectProgress>) {
                subjectsLiveData.value = result
            }

            override fun onErrorReceived(throwable: Throwable) {
                showMessage(throwable.message)
            }

            override fun onTokenRefreshed() {
                loadSubjects()
            }
        }

        // Errors from the stream go through RetryWithDelay before any resubscribe. Results arrive
        // on the main thread, so the LiveData value can be set directly. The subscription joins
        // disposables, and every call adds another one.
        disposables.add(dataManager.getSubjectProgress()
            .retryWhen(RetryWithDelay(3, 2000))
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.mainThread())
            .subscribeWith(SubjectsObserver(this)))
    }

    fun loadChapters() {
        if (chaptersLiveData.value.isNullOrEmpty())
            showLoading()

        class ChaptersObserver(viewModel: BaseViewModel) : BaseResponseObserver<List<CuratedCategory>>(viewModel) {
            override fun onDataReceived(o: List<CuratedCategory>) {
                updateChapters(o as List<CuratedCategory>)
            }

            private fun updateChapters(result: List<CuratedCategory>) {
                chaptersLiveData.value = result
            }

            override fun onErrorReceived(throwable: Throwable) {
                showMessage(throwable.message)
            }

            override fun onTokenRefreshed() {
                loadChapters()
            }
        }

        // This uses the same pipeline as loadSubjects, applied to the curated category stream.
        disposables.add(dataManager.getCuratedCategories()
            .retryWhen(RetryWithDelay(3, 2000))
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.mainThread())
            .subscribeWith(ChaptersObserver(this)))
    }

    /**
     * The flag is set before the event is emitted, so a reload after this selection refreshes
     * subjects. The analytics flag is true for any percentage other than 0: for example, 40 gives
     * true and 0 gives false.
     */
    override fun updateProfile(subject: SubjectProgress) {
        showingSubjects = true
        this.subjectSelectedSource.value = subject
        practiceAnalytics.trackPracticeStart(subject.percentageCompleted != 0, subject)
    }

    /**
     * Marks chapters as the last opened list, then emits the chapter and reports it to analytics
     * together with its category.
     */
    override fun onChapterClick(curatedChapter: CuratedChapter, category: String) {
        showingSubjects = false
        this.chapterSelectedSource.value = curatedChapter
        practiceAnalytics.trackChapterItemClick(curatedChapter, category)
    }

}
