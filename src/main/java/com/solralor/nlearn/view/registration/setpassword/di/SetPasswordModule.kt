/*
 * Declares Dagger providers for the set-password screen. createViewModel builds the view model
 * from the data manager, schedulers and network helper. obtainViewModel fetches that view model
 * through a ViewModelProvider.Factory supplied elsewhere in the graph. The analytics provider goes
 * through the companion cache instead of constructing directly.
 */
package com.solralor.nlearn.view.registration.setpassword.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.analytics.AnalyticsTracker
import com.solralor.nlearn.view.registration.setpassword.SetPasswordFragment
import com.solralor.nlearn.view.registration.setpassword.SetPasswordViewModel
import com.solralor.nlearn.view.registration.setpassword.analytics.SetPasswordAnalytics

import dagger.Module
import dagger.Provides

@Module
abstract class SetPasswordModule {

    @Module
    object Providers {
        @JvmStatic
        @Provides
        fun createViewModel(
            nLearnDataManager: DataManager,
            schedulerProvider: SchedulerProvider,
            networkUtils: NetworkUtils
        ): ViewModel {
            return SetPasswordViewModel(nLearnDataManager, schedulerProvider, networkUtils)
        }

        @JvmStatic
        @Provides
        fun obtainViewModel(
            target: SetPasswordFragment,
            factory: ViewModelProvider.Factory
        ): SetPasswordViewModel {
            // requireActivity throws if the fragment is not attached, so injection must happen
            // after attachment. Using the activity as owner lets fragments of that activity share
            // one view model that outlives the fragment.
            return ViewModelProviders.of(target.requireActivity(), factory)
                .get(SetPasswordViewModel::class.java)
        }

        @JvmStatic
        @Provides
        fun provideAnalytics(analyticsTracker: AnalyticsTracker): SetPasswordAnalytics {
            // Returns the cached instance if one exists, so earlier tracker arguments win until
            // reset is called.
            return SetPasswordAnalytics.create(analyticsTracker)
        }

    }
}
