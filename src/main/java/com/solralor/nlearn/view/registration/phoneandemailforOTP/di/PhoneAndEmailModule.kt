/*
 * Dagger providers for the phone-and-email screen: a plain ViewModel built from the data manager,
 * scheduler and network helpers, the PhoneAndEmailViewModel looked up through ViewModelProviders,
 * and the shared forgot-password analytics object.
 */
package com.solralor.nlearn.view.registration.phoneandemailforOTP.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.analytics.AnalyticsTracker
import com.solralor.nlearn.view.registration.phoneandemailforOTP.PhoneAndEmailListFragment
import com.solralor.nlearn.view.registration.phoneandemailforOTP.PhoneAndEmailViewModel
import com.solralor.nlearn.view.registration.phoneandemailforOTP.analytics.ForgotPasswordAnalytics
import dagger.Module
import dagger.Provides

abstract class PhoneAndEmailModule {
    @Module
    object Providers {
        @Provides
        @JvmStatic
        fun createViewModel(nLearnDataManager: DataManager,
                            schedulerProvider: SchedulerProvider,
                            networkUtils: NetworkUtils): ViewModel {
            return PhoneAndEmailViewModel(nLearnDataManager, schedulerProvider, networkUtils)
        }

        @Provides
        @JvmStatic
        fun provideViewModel(target: PhoneAndEmailListFragment, factory: ViewModelProvider.Factory): PhoneAndEmailViewModel {
            // Scoping to the host activity rather than the fragment gives every fragment in that
            // activity the same PhoneAndEmailViewModel, which outlives fragment recreation. The
            // factory builds one only when the activity has none yet.
            return ViewModelProviders.of(target.requireActivity(), factory).get(PhoneAndEmailViewModel::class.java)
        }

        @Provides
        @JvmStatic
        fun provideAnalytics(analyticsTracker: AnalyticsTracker): ForgotPasswordAnalytics {
            // Goes through getOrCreate, so every injection reuses the same analytics instance
            // until one of its navigation events clears it.
            return ForgotPasswordAnalytics.getOrCreate(analyticsTracker)
        }
    }
}
