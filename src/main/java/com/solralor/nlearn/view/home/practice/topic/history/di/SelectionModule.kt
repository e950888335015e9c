/*
 * Dagger module that gives TopicOrChapterHistoryFragment its TopicOrChapterHistoryViewModel. The
 * provider lives in a companion object so it can be called without a module instance.
 */
package com.solralor.nlearn.view.home.practice.topic.history.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.view.home.practice.historyAndExercise.history.TopicOrChapterHistoryFragment
import com.solralor.nlearn.view.home.practice.historyAndExercise.history.TopicOrChapterHistoryViewModel
import dagger.Module
import dagger.Provides

@Module
abstract class SelectionModule {

    @Module
    companion object {

        fun createViewModel(
            dataManager: DataManager,
            schedulerProvider: SchedulerProvider,
            networkUtils: NetworkUtils
        ): ViewModel =
            TopicOrChapterHistoryViewModel(dataManager, schedulerProvider, networkUtils)

        @Provides
        fun provideViewModel(target: TopicOrChapterHistoryFragment, factory: ViewModelProvider.Factory): TopicOrChapterHistoryViewModel {
            // Scoped to the host activity, so fragments in the same activity share one instance,
            // which the factory creates on first request.
            return ViewModelProviders.of(target.requireActivity(), factory).get(TopicOrChapterHistoryViewModel::class.java)
        }
    }

}
