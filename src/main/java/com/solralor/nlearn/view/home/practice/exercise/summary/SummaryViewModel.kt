package com.solralor.nlearn.view.home.practice.exercise.summary

import android.os.Bundle
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.model2.PracticeFormat
import com.solralor.datamanager.model2.TopicItem
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.base.BaseViewModel
import com.solralor.nlearn.base.livedata.SingleLiveEvent

/**
 * Holds one topic's or chapter's difficulty levels, read from a bundle, and the completion state
 * of the level the user picks.
 */
class SummaryViewModel(
        dataManager: DataManager, schedulerProvider: SchedulerProvider,
        networkUtils: NetworkUtils
) : BaseViewModel(dataManager, schedulerProvider, networkUtils) {

    val selectedChapter = SingleLiveEvent<PracticeFormat>()
    val difficultyNames = SingleLiveEvent<List<String>>()
    val difficultyState = SingleLiveEvent<Int>()
    val exerciseSummaryType = SingleLiveEvent<Int>()
    val topicItem = SingleLiveEvent<TopicItem>()
    val emptyEvent = SingleLiveEvent<Void>()
    private val chapters = SingleLiveEvent<List<PracticeFormat>>()
    private var chapterItems: List<PracticeFormat> = ArrayList()

    /**
     * Reads the difficulty level list, the clicked exercise summary type and the topic item
     * from the given bundle.
     *
     * @param bundle The bundle holding these items.
     */
    fun restoreState(bundle: Bundle) {
        chapters.value = bundle
            .getParcelableArrayList("topicOrChapterDifficultyLevelList")
        exerciseSummaryType.value = bundle
            .getInt("exerciseSummaryTypeClicked")
        topicItem.value = bundle.getParcelable("topicListItem")
        // The list is null when the bundle lacks the key; names and the empty event are then both
        // left untouched.
        if (chapters.value != null) {
            chapterItems = chapters.value!!
            updateDifficultyNames()
        }
    }

    /**
     * Publishes the practice format names of the chapter items, or fires the empty event
     * when there are none.
     * */
    private fun updateDifficultyNames() {
        val mIdList = ArrayList<String>()
        if (chapterItems.isNotEmpty()) {
            for (chapter in chapterItems) {
                mIdList.add(chapter.practiceFormat)
            }
            difficultyNames.value = mIdList
        } else {
            emptyEvent.clear()
        }
    }

    /**
     * Finds the item whose practice format matches the name at the given position (ignoring case),
     * sets it as the selected one and updates its difficulty state.
     * */
    fun selectChapter(position: Int) {
        for (chapter in chapterItems) {
            // Positions index difficultyNames, which is built in chapterItems order, so the first
            // item with an equal name wins. This throws if no non-empty list was restored.
            if (chapter.practiceFormat.equals(difficultyNames.value!!.get(position), true)) {
                selectedChapter.value = chapter
                updateDifficultyState(chapter)
                break
            }
        }
    }

    /**
     * Sets the difficulty state: 0 when no question is completed, 1 when some but not all
     * questions are completed, 2 otherwise.
     * */
    private fun updateDifficultyState(chapter: PracticeFormat) {
        val completedQuestion: Int? = chapter.completedQuestions
        if (completedQuestion == 0) {
            difficultyState.value = 0
        } else if (completedQuestion!! > 0 && completedQuestion < chapter.totalQuestions!!) {
            difficultyState.value = 1
        } else {
            difficultyState.value = 2
        }
    }
}
