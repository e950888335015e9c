/*
 * Supplies the OTP verification analytics and view model to OTPVerificationFragment through
 * companion functions. The abstract class itself holds no state; only its companion is used.
 */
package com.solralor.nlearn.view.registration.otpverification.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.analytics.AnalyticsTracker
import com.solralor.nlearn.view.registration.otpverification.OTPVerificationFragment
import com.solralor.nlearn.view.registration.otpverification.OtpVerificationViewModel
import com.solralor.nlearn.view.registration.otpverification.analytics.OtpVerificationAnalytics

abstract class OtpVerificationProviders  {

    companion object {

        fun provideAnalytics(analyticsTracker: AnalyticsTracker) : OtpVerificationAnalytics
        {
            // Returns the shared OtpVerificationAnalytics, so repeated calls give the same object
            // until it is reset.
            return OtpVerificationAnalytics.create(analyticsTracker)
        }


        fun provideViewModel(target: OTPVerificationFragment,
                             factory: ViewModelProvider.Factory): OtpVerificationViewModel {
            // Scoped to the fragment's activity, so every fragment in that activity asking for
            // this class gets the same view model; the factory is only used when none exists yet.
            return ViewModelProviders.of(target.requireActivity(), factory).get(OtpVerificationViewModel::class.java)
        }

        @JvmStatic
        fun createViewModel(nLearnDataManager: DataManager,
                            schedulerProvider: SchedulerProvider,
                            networkUtils: NetworkUtils): ViewModel {
            // @JvmStatic lets Java callers invoke this as a static method on
            // OtpVerificationProviders.
            return OtpVerificationViewModel(nLearnDataManager, schedulerProvider, networkUtils)
        }
    }
}
