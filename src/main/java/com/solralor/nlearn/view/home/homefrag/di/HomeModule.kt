/*
 * Supplies the home screen's Dagger bindings: the HomeViewModel the fragment injects, a ViewModel
 * built from the data-layer services, and the shared HomeAnalytics. The provider functions sit in
 * the nested HomeProviders object and are marked @JvmStatic so they are exposed as static methods.
 */
package com.solralor.nlearn.view.home.homefrag.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.analytics.AnalyticsTracker
import com.solralor.nlearn.view.home.homefrag.HomeFragment
import com.solralor.nlearn.view.home.homefrag.analytics.HomeAnalytics
import com.solralor.nlearn.view.home.homefrag.viewmodel.HomeViewModel
import dagger.Module
import dagger.Provides

@Module
abstract class HomeModule {

    @Module
    object HomeProviders {

        @Provides
        @JvmStatic
        fun provideHomeViewModel(fragment: HomeFragment,
                                 factory: ViewModelProvider.Factory): HomeViewModel {
            // ViewModelProviders keeps one HomeViewModel per owner and class. This instance
            // therefore belongs to the owner from fragment.requireActivity() and is reused by every injection
            // with that owner.
            return ViewModelProviders.of(fragment.requireActivity(), factory)[HomeViewModel::class.java]
        }

        /**
         * There is no scope annotation, so each resolution of ViewModel builds a new HomeViewModel
         * from the given DataManager, SchedulerProvider and NetworkUtils.
         */
        @Provides
        @JvmStatic
        fun createHomeViewModel(dataManager: DataManager,
                                   schedulerProvider: SchedulerProvider,
                                   networkUtils: NetworkUtils): ViewModel {
            return HomeViewModel(dataManager, schedulerProvider, networkUtils)
        }

        @Provides
        @JvmStatic
        fun provideHomeAnalytics(analyticsTracker: dagger.Lazy<AnalyticsTracker>): HomeAnalytics {
            // Calling get on the Lazy obtains the tracker only at this point. FACTORY hands back
            // the existing HomeAnalytics after its first call, so a tracker supplied on a later
            // call is not used.
            return HomeAnalytics.FACTORY.get(analyticsTracker.get())
        }

    }



}
