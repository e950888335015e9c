/*
 * Provides the practice screen's ViewModel, its analytics tracker and the fragment adapter through
 * Dagger. The provider methods live in a nested object and are marked @JvmStatic, so Dagger can
 * call them without an instance. The fragment's ViewModel comes from ViewModelProviders with the
 * injected factory, and the adapter is built from that same instance.
 */
package com.solralor.nlearn.view.home.practice.practiceFragment.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.analytics.AnalyticsTracker
import com.solralor.nlearn.view.home.practice.analytics.PracticeAnalyticsTracker
import com.solralor.nlearn.view.home.practice.practiceFragment.PracticeFragment
import com.solralor.nlearn.view.home.practice.practiceFragment.PracticeFragmentAdapter
import com.solralor.nlearn.view.home.practice.practiceFragment.PracticeFragmentViewModel
import dagger.Module
import dagger.Provides

@Module
abstract class PracticeModule {

    @Module
    object PracticeProviders {

        @Provides
        @JvmStatic
        fun newPracticeViewModel(dataManager: DataManager,
                                 provider: SchedulerProvider,
                                 networkUtils: NetworkUtils,
                                 practiceAnalytics: PracticeAnalyticsTracker): ViewModel {
            return PracticeFragmentViewModel(dataManager, provider, networkUtils, practiceAnalytics)
        }

        @Provides
        @JvmStatic
        fun providePracticeAnalytics(analyticsTracker: AnalyticsTracker): PracticeAnalyticsTracker {
            return PracticeAnalyticsTracker.getInstance(analyticsTracker)
        }

        @Provides
        @JvmStatic
        fun providePracticeFragmentViewModel(
            target: PracticeFragment,
            factory: ViewModelProvider.Factory
        ): PracticeFragmentViewModel {
            // The fragment's ViewModel store keeps the instance, so the factory runs only
            // when that store has none yet. Later requests get the same object.
            return ViewModelProviders.of(target, factory)[PracticeFragmentViewModel::class.java]
        }

        @Provides
        @JvmStatic
        fun providePracticeFragmentAdapter(practiceFragmentViewModel: PracticeFragmentViewModel): PracticeFragmentAdapter {
            return PracticeFragmentAdapter(practiceFragmentViewModel)
        }
    }
}
