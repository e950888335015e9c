/*
 * Two singleton objects around WatchVideoViewModel. TopicViewModelFactory constructs it from the
 * data manager, schedulers, network utils and video analytics. TopicViewModelLocator fetches it
 * through a ViewModelProvider.Factory scoped to a WatchVideoDialogFragment. The abstract class has
 * no members of its own and only groups the two objects.
 */
package com.solralor.nlearn.view.home.video.chapters.topics.ui.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.view.home.video.chapters.topics.dialog.WatchVideoDialogFragment
import com.solralor.nlearn.view.home.video.chapters.topics.dialog.WatchVideoViewModel
import com.solralor.nlearn.view.home.video.presentation.VideoAnalytics

/**
 * Holds the lookup and construction helpers for WatchVideoViewModel as two static-accessible
 * objects.
 */
abstract class WatchVideoModule {
    object TopicViewModelLocator {
        @JvmStatic
        fun obtain(factory: ViewModelProvider.Factory, target: WatchVideoDialogFragment): WatchVideoViewModel {
            // Scopes the model to the dialog fragment, so repeated calls for the same target
            // return the same instance.
            return ViewModelProviders.of(target, factory).get(WatchVideoViewModel::class.java)
        }
    }

    object TopicViewModelFactory{
        /**
         * Java may call createViewModel statically, or pass the object itself as
         * TopicViewModelFactory.INSTANCE.
         */
        @JvmStatic
        fun createViewModel(dataManager: DataManager,
                schedulerProvider: SchedulerProvider,
                networkUtils: NetworkUtils,
                videoAnalytics:VideoAnalytics):ViewModel{
            // Builds a new instance on every call. It is typed as ViewModel, so callers cast the
            // result.
            return WatchVideoViewModel(
                dataManager,
                schedulerProvider,
                networkUtils,
                videoAnalytics
            )
        }
    }
}
