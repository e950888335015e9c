/*
 * Loads the subjects for the video tab and drives that screen through three LiveData values: the
 * subject list, a loading flag and the last clicked subject. loadSubjects fetches
 * DataManager.videoSubjects on the computation scheduler and handles the result on the main
 * thread, publishing a non-empty list or leaving the loading flag true. As the SubjectAdapter
 * click listener, it puts each click into subjectCache, which VideoFragment observes to navigate.
 */
package com.solralor.nlearn.view.home.video

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.content2.SubjectProgress
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.base.BaseResponseObserver
import com.solralor.nlearn.base.BaseViewModel
import com.solralor.nlearn.base.livedata.SingleLiveEvent
import com.solralor.nlearn.base.rx.RetryWithDelay
import com.solralor.nlearn.view.home.video.adapter.SubjectAdapter
import io.reactivex.disposables.Disposable

class VideoViewModel(dataManager: DataManager,
                     schedulerProvider: SchedulerProvider,
                     networkUtils: NetworkUtils
) : BaseViewModel(dataManager, schedulerProvider, networkUtils), SubjectAdapter.OnSubjectClickListener {

    /**
     * Holds the clicked subject as a SingleLiveEvent, and getSubjects exposes it only as read-only
     * LiveData.
     */
    private val subjectCache = SingleLiveEvent<SubjectProgress>()
    private val subjectsLiveData = MutableLiveData<List<SubjectProgress>>()
    /**
     * Starts at true, so the screen reads as loading before any request finishes; it becomes false
     * only when a non-empty list arrives.
     */
    private val loadingLiveData = MutableLiveData<Boolean>(true)

    fun getLoadingState(): MutableLiveData<Boolean> {
        return loadingLiveData
    }

    fun getSubjects(): LiveData<SubjectProgress> {
        return subjectCache
    }

    fun getSubjectListLive(): LiveData<List<SubjectProgress>> {
        return subjectsLiveData
    }

    fun loadSubjects() {
        // The loader is shown only while no subjects have been loaded yet
        if (subjectsLiveData.value == null) {
            showLoading()
        }
        val disposable: Disposable = dataManager.videoSubjects
                .retryWhen(RetryWithDelay(3, 2000))
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.mainThread())
                .subscribeWith(object : BaseResponseObserver<List<SubjectProgress>>(this) {

                    override fun onDataReceived(result: List<SubjectProgress>) {
                        handleSubjects(result)
                    }

                    override fun onErrorReceived(throwable: Throwable) {
                        // On error the flag is set to true and the message goes to showMessage,
                        // while any list already in subjectsLiveData stays as it was.
                        getLoadingState().setValue(true)
                        showMessage(throwable.message)
                    }

                    override fun onTokenRefreshed() {
                        // After a token refresh the whole load restarts; if a list is already
                        // held, the loader is not shown again.
                        loadSubjects()
                    }
                })
        disposables.add(disposable)
    }

    private fun handleSubjects(result: List<SubjectProgress>) {
        // An empty response keeps any previous list and leaves the flag true. For example, a first
        // load that returns [] leaves the list null and the flag true.
        if (result.isEmpty()) {
            getLoadingState().setValue(true)
            return
        }
        // setValue is allowed here because observeOn(mainThread) delivers this call on the main
        // thread; LiveData's setValue throws when called from any other thread.
        subjectsLiveData.setValue(result)
        getLoadingState().setValue(false)
    }

    override fun onSubjectClick(subject: SubjectProgress) {
        subjectCache.setValue(subject)
    }
}
