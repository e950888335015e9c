/*
 * Creates WatchViewModel in one of two ways. ViewModelCreator builds a new one directly from the
 * data, scheduler and network dependencies. ViewModelLookup asks an activity-scoped
 * ViewModelProvider for one, using a factory the caller supplies.
 */
package com.solralor.nlearn.view.home.practice.topics.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.view.home.practice.topics.injection.screens.review.SubTopicWatchDialogFragment
import com.solralor.nlearn.view.home.practice.topics.watch.WatchViewModel

abstract class ViewModelFactories {

    object ViewModelCreator {

        @JvmStatic
        fun createViewModel(
            dataManager: DataManager,
            schedulerProvider: SchedulerProvider,
            networkUtils: NetworkUtils
        ): ViewModel {
            // A new instance is returned on every call. It is typed only as ViewModel, so callers
            // must cast it to reach WatchViewModel members.
            return WatchViewModel(dataManager, schedulerProvider, networkUtils)
        }
    }

    object ViewModelLookup {

        @JvmStatic
        fun createViewModel(
            target: SubTopicWatchDialogFragment,
            factory: ViewModelProvider.Factory
        ): WatchViewModel {
            // The instance is kept per owner returned by target.requireActivity(), so callers with the same
            // owner share one WatchViewModel.
            return ViewModelProviders.of(target.requireActivity(), factory)
                .get(WatchViewModel::class.java)
        }
    }
}
