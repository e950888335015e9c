/*
 * Factory functions for the login feature's graph. They build the analytics wrapper and a
 * LoginViewModel, and fetch the shared LoginViewModel through a ViewModelProvider.Factory.
 */
package com.solralor.nlearn.view.registration.login.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.analytics.AnalyticsTracker
import com.solralor.nlearn.view.registration.login.LoginFragment
import com.solralor.nlearn.view.registration.login.analytics.LoginAnalytics
import com.solralor.nlearn.view.registration.login.viewmodel.LoginViewModel

class LoginProviders {
    companion object {
        /**
         * Each call wraps the given tracker in a new LoginAnalytics.
         */
        fun provideLoginAnalytics(analyticsTracker: AnalyticsTracker): LoginAnalytics = LoginAnalytics(analyticsTracker)

        /**
         * Builds a new, unscoped LoginViewModel; the Factory overload below is the one that reuses
         * an existing instance.
         */
        fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider,
                             networkUtils: NetworkUtils): ViewModel =
            LoginViewModel(dataManager, schedulerProvider, networkUtils)

        /** Scoped to the host activity, which observes the same instance for the update gate. */
        fun provideViewModel(fragment: LoginFragment, factory: ViewModelProvider.Factory): LoginViewModel =
            ViewModelProviders.of(fragment.requireActivity(), factory).get(LoginViewModel::class.java)
    }
}
