/*
 * Dagger module for the forgot-password flow. It builds ForgotPasswordViewModel as a plain
 * ViewModel from the data manager, scheduler and network utilities. It fetches the view model
 * through ViewModelProviders scoped to the fragment's host activity and hands out the shared
 * ForgotPasswordAnalytics through getOrCreate.
 */
package com.solralor.nlearn.view.registration.forgotpassword.providers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.analytics.AnalyticsTracker
import com.solralor.nlearn.view.registration.forgotpassword.ForgotPasswordFragment
import com.solralor.nlearn.view.registration.forgotpassword.ForgotPasswordViewModel
import com.solralor.nlearn.view.registration.forgotpassword.analytics.ForgotPasswordAnalytics

import dagger.Module
import dagger.Provides

abstract class ForgotPasswordProviders {
    @Module
    object Factories {
        @Provides
        @JvmStatic
        fun createViewModel(
                nLearnDataManager: DataManager,
                schedulerProvider: SchedulerProvider,
                networkUtils: NetworkUtils): ViewModel =
                ForgotPasswordViewModel(nLearnDataManager, schedulerProvider, networkUtils)

        @Provides
        @JvmStatic
        fun getForgotPasswordViewModel(
                target: ForgotPasswordFragment,
                factory: ViewModelProvider.Factory
        ): ForgotPasswordViewModel {
            // Keying on the activity rather than the fragment means every fragment of that
            // activity gets the same view model instance; requireActivity throws if the fragment
            // is not attached.
            return ViewModelProviders.of(target.requireActivity(), factory).get(ForgotPasswordViewModel::class.java)
        }

        @Provides
        @JvmStatic
        fun getAnalytics(analyticsTracker: AnalyticsTracker): ForgotPasswordAnalytics {
            // Every injection gets the same object until the back or login tracking method clears
            // it.
            return ForgotPasswordAnalytics.getOrCreate(analyticsTracker)
        }
    }
}
