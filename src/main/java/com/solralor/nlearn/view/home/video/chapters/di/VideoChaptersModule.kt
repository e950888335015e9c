/*
 * Dagger module for the video chapters screen. It builds a VideoChaptersViewModel from the data
 * manager, scheduler provider and network utils. It resolves the activity's instance through
 * ViewModelProviders with an injected factory, and hands that instance to a ChapterAdapter.
 */
package com.solralor.nlearn.view.home.video.chapters.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.view.home.video.chapters.VideoChaptersActivity
import com.solralor.nlearn.view.home.video.chapters.VideoChaptersViewModel
import com.solralor.nlearn.view.home.video.chapters.ChapterAdapter
import dagger.Module
import dagger.Provides

@Module
object VideoChaptersModule {

    /**
     * The adapter takes the resolved view model as its constructor argument, so Dagger resolves
     * getViewModel before building it.
     */
    @JvmStatic
    @Provides
    fun providePresenter(viewModel: VideoChaptersViewModel): ChapterAdapter =
        ChapterAdapter(viewModel)

    /**
     * ViewModelProviders ties the instance to the activity, so repeated lookups for the same
     * activity return the same view model.
     */
    @Provides
    @JvmStatic
    fun getViewModel(target: VideoChaptersActivity, factory: ViewModelProvider.Factory): VideoChaptersViewModel =
        ViewModelProviders.of(target, factory).get(VideoChaptersViewModel::class.java)


    /**
     * Each call constructs a new instance, exposed only as the plain ViewModel type.
     */
    @JvmStatic
    @Provides
    fun createViewModel(dataManager: DataManager, provider: SchedulerProvider,
                        networkUtils: NetworkUtils): ViewModel =
            VideoChaptersViewModel(dataManager, provider, networkUtils)
}
