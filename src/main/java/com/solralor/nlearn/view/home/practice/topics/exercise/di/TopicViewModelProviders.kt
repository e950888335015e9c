/*
 * Builds a PracticeQuestionViewModel from a data manager, scheduler provider and network
 * utilities, and fetches one for a TopicOrChapterExerciseFragment through a factory.
 */
package com.solralor.nlearn.view.home.practice.topics.exercise.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.view.home.practice.topics.exercise.TopicOrChapterExerciseFragment
import com.solralor.nlearn.view.home.practice.topics.exercise.question.PracticeQuestionViewModel

abstract class TopicViewModelProviders {

    object ViewModelHelper {

        fun createTopicViewModel(
            dataManager: DataManager,
            schedulerProvider: SchedulerProvider,
            networkUtils: NetworkUtils
        ): ViewModel {
            // Returned as the general ViewModel type, so a factory using this must cast it to the
            // requested class.
            return PracticeQuestionViewModel(dataManager, schedulerProvider, networkUtils)
        }

        fun getTopicViewModel(
            target: TopicOrChapterExerciseFragment,
            factory: ViewModelProvider.Factory
        ): PracticeQuestionViewModel {
            // Scoped to the host activity, not the fragment, so every caller in that activity gets
            // the same instance; the factory is used only when none exists yet, and
            // requireActivity throws if the fragment is not attached.
            return ViewModelProviders.of(target.requireActivity(), factory).get(PracticeQuestionViewModel::class.java)
        }
    }
}
