/*
 * Supplies SummaryViewModel to Dagger for TopicOrChapterDifficultyFragment. Only the nested
 * ProviderFactory carries @Module. Its companion's static provider methods give Dagger both a
 * plain ViewModel built from the data layer and a fragment-scoped instance fetched through a
 * ViewModelProvider.Factory.
 */
package com.solralor.nlearn.view.home.practice.topic.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.view.home.practice.historyAndExercise.TopicOrChapterDifficultyFragment
import com.solralor.nlearn.view.home.practice.exercise.summary.SummaryViewModel
import dagger.Module
import dagger.Provides

/**
 * Dagger module that builds SummaryViewModel and hands it to
 * TopicOrChapterDifficultyFragment.
 */
abstract class PracticeProviders {

    @Module
    class ProviderFactory {

        companion object {
            @JvmStatic
            @Provides
            fun obtainViewModel(
                target: TopicOrChapterDifficultyFragment,
                factory: ViewModelProvider.Factory
            ): SummaryViewModel {
                // This returns the SummaryViewModel already stored for this fragment if one exists
                // and otherwise creates it through the factory, so repeated injections in one
                // fragment share one instance.
                return  ViewModelProviders.of(target, factory).get(SummaryViewModel::class.java)
            }

            @JvmStatic
            @Provides
            fun createViewModel(
                dataManager: DataManager,
                schedulerProvider: SchedulerProvider,
                networkUtils: NetworkUtils
            ): ViewModel {
                // This builds a new instance on every call and returns it typed as plain
                // ViewModel.
                return  SummaryViewModel(dataManager, schedulerProvider, networkUtils)
            }
        }
    }
}
