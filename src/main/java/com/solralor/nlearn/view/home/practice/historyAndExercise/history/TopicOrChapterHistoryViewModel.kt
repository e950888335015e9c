/*
 * Loads an exercise result for the history screen and exposes both the inputs and the outcome as
 * live data. loadArguments must run first. It unpacks the fragment arguments into the live data
 * fields and, by source type, starts either the topic request (submitExercise) or the chapter
 * request (loadExerciseSummary). Both requests retry through RetryWithDelay, show loading and
 * errors through BaseViewModel, and write the result to summaryResultLiveData. After a token
 * refresh, each one reissues itself with the same inputs. postNavigationEvent turns the same
 * source type into the "chapter" or "topic" event the fragment navigates on.
 */
package com.solralor.nlearn.view.home.practice.historyAndExercise.history

import android.os.Bundle
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.model2.PracticeFormat
import com.solralor.datamanager.model2.TopicItem
import com.solralor.datamanager.exercise.ExerciseResult
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.base.BaseResponseObserver
import com.solralor.nlearn.base.BaseViewModel
import com.solralor.nlearn.base.livedata.SingleLiveEvent
import com.solralor.nlearn.base.rx.RetryWithDelay
import io.reactivex.disposables.Disposable

class TopicOrChapterHistoryViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    networkUtils: NetworkUtils
) : BaseViewModel(dataManager, schedulerProvider, networkUtils) {

    val difficultyLevelLiveData: SingleLiveEvent<PracticeFormat?> = SingleLiveEvent()

    val topicListItemLiveData: SingleLiveEvent<TopicItem?> = SingleLiveEvent()

    val exerciseSourceTypeLiveData: SingleLiveEvent<Int?> = SingleLiveEvent()

    val summaryResultLiveData: SingleLiveEvent<ExerciseResult?> = SingleLiveEvent()

    val navigationEventLiveData: SingleLiveEvent<String?> = SingleLiveEvent()

    /**
     * This reads the topic set by loadArguments and returns null before that call.
     */
    fun getSelectedTopic(): TopicItem? {
        return topicListItemLiveData.value
    }

    fun loadArguments(arguments: Bundle) {
        topicListItemLiveData.value = arguments.getParcelable("topicListItem")
        difficultyLevelLiveData.value =
            arguments.getParcelable("topicOrChapterDifficultyLevelItem")
        // Bundle.getInt yields 0 for a missing key, so this value is never null, and an absent
        // argument selects the topic branch.
        exerciseSourceTypeLiveData.value = arguments.getInt("exerciseSourceType")
        val exerciseSourceType: Int? = exerciseSourceTypeLiveData.value
        // source type 0 is a topic exercise, anything else a chapter exercise
        if (exerciseSourceType == null || exerciseSourceType != 0) {
            loadExerciseSummary(
                topicListItemLiveData.value,
                difficultyLevelLiveData.value
            )
        } else {
            submitExercise(
                topicListItemLiveData.value,
                difficultyLevelLiveData.value
            )
        }
    }

    /**
     * Both topic and difficulty must be non-null. The request is keyed by the subject, chapter and
     * topic IDs plus the practice format ID.
     */
    fun submitExercise(topicListItem: TopicItem?, topicOrChapterDifficultyLevel: PracticeFormat?) {
        showLoading()
        val disposable: Disposable = dataManager.getTopicQuestions(
            topicListItem!!.subjectId,
            topicListItem.chapterId,
            topicListItem.topicId,
            topicOrChapterDifficultyLevel!!.practiceFormatId
        )
            .retryWhen(
                RetryWithDelay(
                    3,
                    2000
                )
            )
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.mainThread())
            .subscribeWith(object : BaseResponseObserver<ExerciseResult>(this) {
                override fun onDataReceived(result: ExerciseResult) {
                    summaryResultLiveData.value = result
                }

                override fun onErrorReceived(throwable: Throwable) {
                    showMessage(throwable.message)
                }

                // This re-runs the whole request with the same captured inputs, which shows
                // loading again and adds another disposable.
                override fun onTokenRefreshed() {
                    submitExercise(
                        topicListItem,
                        topicOrChapterDifficultyLevel
                    )
                }
            })
        // Kept in disposables so the request's lifetime is tied to this view model.
        disposables.add(disposable)
    }

    /**
     * This follows the same flow as submitExercise, but it requests chapter questions by subject,
     * chapter and practice format, with no topic ID.
     */
    fun loadExerciseSummary(topicListItem: TopicItem?, topicOrChapterDifficultyLevel: PracticeFormat?) {
        showLoading()
        val disposable: Disposable = dataManager.getChapterQuestions(
            topicListItem!!.subjectId,
            topicListItem.chapterId,
            topicOrChapterDifficultyLevel!!.practiceFormatId
        )
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.mainThread())
            .retryWhen(
                RetryWithDelay(
                    3,
                    2000
                )
            )
            .subscribeWith(object : BaseResponseObserver<ExerciseResult>(this) {
                override fun onDataReceived(result: ExerciseResult) {
                    summaryResultLiveData.value = result
                }

                override fun onErrorReceived(throwable: Throwable) {
                    showMessage(throwable.message)
                }

                override fun onTokenRefreshed() {
                    loadExerciseSummary(
                        topicListItem,
                        topicOrChapterDifficultyLevel
                    )
                }
            })
        disposables.add(disposable)
    }

    /**
     * The same source-type rule as in loadArguments applies: null or nonzero posts "chapter", and
     * 0 posts "topic". It reads the live data value, so loadArguments must have run first.
     */
    fun postNavigationEvent() {
        val exerciseSourceType: Int? = exerciseSourceTypeLiveData.value
        if (exerciseSourceType == null || exerciseSourceType != 0) {
            navigationEventLiveData.value = "chapter"
        } else {
            navigationEventLiveData.value = "topic"
        }
    }
}
