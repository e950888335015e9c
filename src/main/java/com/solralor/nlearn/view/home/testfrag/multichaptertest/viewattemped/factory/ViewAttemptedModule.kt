/*
 * Dagger module that supplies the attempted-tests fragment with its view model and list adapter.
 * createViewModel builds a MultiChapterViewAttemptedViewModel from the data manager, schedulers
 * and network utilities and returns it under the plain ViewModel type. provideViewModel fetches
 * the instance through ViewModelProviders with the injected factory. The fragment itself serves as
 * the adapter's click listener.
 */
package com.solralor.nlearn.view.home.testfrag.multichaptertest.viewattemped.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.view.home.testfrag.multichaptertest.viewattemped.MultiChapterViewAttemptedFragment
import com.solralor.nlearn.view.home.testfrag.multichaptertest.viewattemped.MultiChapterViewAttemptedViewModel
import com.solralor.nlearn.view.home.testfrag.multichaptertest.viewattemped.adapter.ViewAttemptedAdapter
import dagger.Module
import dagger.Provides

@Module
abstract class ViewAttemptedModule {

    @Module
    companion object Providers {

        @Provides
        fun createViewModel(
            dataManager: DataManager,
            provider: SchedulerProvider, networkUtils: NetworkUtils
        ): ViewModel {
            return MultiChapterViewAttemptedViewModel(
                dataManager = dataManager,
                schedulerProvider = provider,
                networkUtils = networkUtils
            )
        }

        @Provides
        fun provideViewModel(
            target: MultiChapterViewAttemptedFragment, factory: ViewModelProvider.Factory
        ): MultiChapterViewAttemptedViewModel {
            // The model is scoped to the fragment's activity, so it lasts as long as the activity;
            // requireActivity throws if the fragment is not attached when this is resolved.
            return ViewModelProviders.of(target.requireActivity(), factory).get(MultiChapterViewAttemptedViewModel::class.java)
        }

        @Provides
        fun provideAdapter(fragment: MultiChapterViewAttemptedFragment): ViewAttemptedAdapter {
            // The fragment is passed as the ViewAttemptedItemClickListener, so it must implement
            // that interface.
            return ViewAttemptedAdapter(fragment)
        }

    }

}
