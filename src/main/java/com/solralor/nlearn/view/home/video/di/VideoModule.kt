/*
 * Supplies the video home screen's view model and subject adapter to Dagger through static
 * provider methods.
 */
package com.solralor.nlearn.view.home.video.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.view.home.video.VideoFragment
import com.solralor.nlearn.view.home.video.VideoViewModel
import com.solralor.nlearn.view.home.video.adapter.SubjectAdapter
import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
abstract class VideoModule {

    @Module
    object VideoProviders {

        /**
         * Builds a new VideoViewModel and exposes it under the general ViewModel type.
         */
        @Provides
        @Reusable
        @JvmStatic
        fun createVideoViewModel(
            dataManager: DataManager, provider: SchedulerProvider,
            networkUtils: NetworkUtils
        ): ViewModel =
                VideoViewModel(dataManager, provider,networkUtils)

        /**
         * The instance is scoped to the fragment's host activity, so fragments in that activity
         * get the same VideoViewModel. requireActivity throws if the fragment is not attached.
         */
        @Provides
        @Reusable
        @JvmStatic
        fun provideVideoViewModel(
            fragment: VideoFragment,
            factory: ViewModelProvider.Factory
        ): VideoViewModel {
            return ViewModelProviders.of(fragment.requireActivity(), factory)
                .get(VideoViewModel::class.java)
        }

        /**
         * The shared VideoViewModel becomes the adapter's subject click listener.
         */
        @Provides
        @Reusable
        @JvmStatic
        fun provideSubjectAdapter(
            viewModel: VideoViewModel
        ): SubjectAdapter = SubjectAdapter(viewModel)
    }
}
