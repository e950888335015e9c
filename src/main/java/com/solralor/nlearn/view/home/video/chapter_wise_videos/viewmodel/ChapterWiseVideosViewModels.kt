/*
 * Static helpers that build a ChapterWiseVideosViewModel from its three dependencies and fetch the
 * activity-scoped instance through a ViewModelProvider factory. @JvmStatic lets Java callers use
 * both as plain static methods.
 */
package com.solralor.nlearn.view.home.video.chapter_wise_videos.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.view.home.video.chapter_wise_videos.ChapterWiseVideosActivity
import com.solralor.nlearn.view.home.video.chapter_wise_videos.ChapterWiseVideosViewModel

object ChapterWiseVideosViewModels {
    @JvmStatic
    fun createViewModel(
        dataManager: DataManager,
        provider: SchedulerProvider,
        networkUtils: NetworkUtils
    ): ViewModel {
        return ChapterWiseVideosViewModel(dataManager, provider, networkUtils)
    }

    @JvmStatic
    fun provideViewModel(
        target: ChapterWiseVideosActivity, factory: ViewModelProvider.Factory
    ): ChapterWiseVideosViewModel {
        // ViewModelProviders.of scopes the instance to the activity, so later calls for the same
        // activity, including after a configuration change, return the stored view model instead
        // of asking the factory again.
        return ViewModelProviders.of(target, factory)
            .get(ChapterWiseVideosViewModel::class.java)
    }
}
