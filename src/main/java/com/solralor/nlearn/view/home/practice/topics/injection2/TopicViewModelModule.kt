/*
 * Dagger module whose nested object supplies the topic screen's dependencies. It provides a
 * SynopsisViewModel scoped to TopicLearnFragment, a plain ViewModel built from the data manager,
 * scheduler and network utilities, and a SubTopicAdapter. @JvmStatic makes each provider a static
 * method that Dagger can call without an instance of the object.
 */
package com.solralor.nlearn.view.home.practice.topics.injection2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.view.home.practice.topics.injection.TopicLearnFragment
import com.solralor.nlearn.view.home.practice.topics.injection.adapter.SubTopicAdapter
import com.solralor.nlearn.view.home.practice.topics.synopsis.SynopsisViewModel
import dagger.Module
import dagger.Provides

@Module
abstract class TopicViewModelModule {

    @Module
    object TopicViewModelProviders {
        /**
         * ViewModelProviders.of(target, factory).get returns the SynopsisViewModel held for this
         * fragment. The factory creates it on the first request, and later requests get the same
         * one.
         */
        @JvmStatic
        @Provides
        fun provideViewModel(
            target: TopicLearnFragment,
            factory: ViewModelProvider.Factory
        ): SynopsisViewModel =

            ViewModelProviders.of(target, factory).get(SynopsisViewModel::class.java)

        /**
         * Declared as a plain ViewModel and built directly, not through ViewModelProvider, so each
         * call returns a new SynopsisViewModel.
         */
        @JvmStatic
        @Provides
        fun createViewModel(
            dataManager: DataManager,
            schedulerProvider: SchedulerProvider,
            networkUtils: NetworkUtils
        ): ViewModel {
            return SynopsisViewModel(dataManager, schedulerProvider, networkUtils)
        }

        /**
         * Carries no scope annotation, so each injection gets a new adapter.
         */
        @JvmStatic
        @Provides
        fun createRepository(): SubTopicAdapter = SubTopicAdapter()

    }
}
