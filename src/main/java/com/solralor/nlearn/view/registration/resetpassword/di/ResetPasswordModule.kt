/*
 * Dagger module that wires up the reset-password screen. It builds a ResetPasswordViewModel from
 * the data manager, scheduler and network dependencies and binds it under the plain ViewModel
 * type. It then fetches the typed view model through the injected factory, scoped to the
 * fragment's activity, and provides the shared analytics object.
 */
package com.solralor.nlearn.view.registration.resetpassword.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.analytics.AnalyticsTracker
import com.solralor.nlearn.view.registration.resetpassword.ResetPasswordFragment
import com.solralor.nlearn.view.registration.resetpassword.ResetPasswordViewModel
import com.solralor.nlearn.view.registration.resetpassword.analytics.ResetPasswordAnalytics
import dagger.Module
import dagger.Provides

@Module
abstract class ResetPasswordModule {

    @Module
    object Providers {

        @Provides
        fun createViewModel(nLearnDataManager: DataManager,
                            schedulerProvider: SchedulerProvider,
                            networkUtils: NetworkUtils): ViewModel {
            return ResetPasswordViewModel(nLearnDataManager, schedulerProvider, networkUtils)
        }

        /**
         * The view model is scoped to the activity rather than the fragment, so every fragment in
         * that activity gets the same ResetPasswordViewModel for as long as the activity lives.
         * requireActivity throws if the fragment is not attached.
         */
        @Provides
        fun provideResetPasswordViewModel(target: ResetPasswordFragment, factory: ViewModelProvider.Factory):
                ResetPasswordViewModel = ViewModelProviders
            .of(target.requireActivity(), factory)
            .get(ResetPasswordViewModel::class.java)

        /**
         * This goes through getInstance, so each injection gets the same object until the screen's
         * back or login tracking clears it.
         */
        @Provides
        fun provideResetPasswordAnalytics(analyticsTracker: AnalyticsTracker): ResetPasswordAnalytics {
            return ResetPasswordAnalytics.getInstance(analyticsTracker)
        }

    }
}
