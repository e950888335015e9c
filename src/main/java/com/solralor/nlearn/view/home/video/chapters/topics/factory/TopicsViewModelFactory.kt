/*
 * Builds and fetches VideoTopicsViewModel for VideoTopicsActivity. createViewModel constructs it
 * from its three dependencies. obtainViewModel asks ViewModelProviders for the activity-scoped
 * instance through the given factory, so repeated calls on the same activity return the same
 * instance.
 */
package com.solralor.nlearn.view.home.video.chapters.topics.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.view.home.video.chapters.topics.VideoTopicsActivity
import com.solralor.nlearn.view.home.video.chapters.topics.VideoTopicsViewModel

object TopicsViewModelFactory {

    @JvmStatic
    fun createViewModel(dataManager: DataManager, provider: SchedulerProvider, networkUtils: NetworkUtils): ViewModel {
        return VideoTopicsViewModel(dataManager, provider, networkUtils)
    }

    @JvmStatic
    fun obtainViewModel(target: VideoTopicsActivity, factory: ViewModelProvider.Factory): VideoTopicsViewModel {
        return ViewModelProviders.of(target, factory).get(VideoTopicsViewModel::class.java)
    }
}
