/*
 * Dagger module whose nested Providers object supplies the confirm-detail view model and
 * analytics. createConfirmDetailViewModel builds a new ConfirmDetailsViewModel and exposes it as
 * the base ViewModel type. provideConfirmDetailViewModel takes an injected
 * ViewModelProvider.Factory and the fragment, and asks ViewModelProviders for the instance tied to
 * the fragment's activity. Analytics comes from the shared ConfirmDetailAnalytics instance.
 */
package com.solralor.nlearn.view.registration.confirmdetail.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.analytics.AnalyticsTracker
import com.solralor.nlearn.view.registration.confirmdetail.ConfirmDetailsFragment
import com.solralor.nlearn.view.registration.confirmdetail.ConfirmDetailsViewModel
import com.solralor.nlearn.view.registration.confirmdetail.analytics.ConfirmDetailAnalytics
import dagger.Module
import dagger.Provides

@Module
abstract class ConfirmDetailModule {

    @Module
    object Providers {

        @Provides
        @JvmStatic
        fun createConfirmDetailViewModel(
            nLearnDataManager: DataManager,
            schedulerProvider: SchedulerProvider,
            networkUtils: NetworkUtils
        ): ViewModel {
            // Every call returns a fresh object; reuse only comes from going through
            // ViewModelProviders below.
            return ConfirmDetailsViewModel(
                nLearnDataManager,
                schedulerProvider,
                networkUtils
            )
        }

        /**
         * Going through ViewModelProviders reuses the instance held for the owner given by
         * target.requireActivity(), instead of building a new one per injection.
         */
        @Provides
        @JvmStatic
        fun provideConfirmDetailViewModel(
            target: ConfirmDetailsFragment,
            factory: ViewModelProvider.Factory
        ): ConfirmDetailsViewModel {
            // requireActivity throws IllegalStateException if the fragment is not attached to an
            // activity when injection runs.
            return ViewModelProviders.of(
                target.requireActivity(),
                factory
            ).get(ConfirmDetailsViewModel::class.java)
        }

        @Provides
        @JvmStatic
        fun provideConfirmDetailAnalytics(analyticsTracker: AnalyticsTracker): ConfirmDetailAnalytics {
            // Returns the same object on every call after the first, built with whichever tracker
            // arrived first.
            return ConfirmDetailAnalytics.getInstance(
                analyticsTracker
            )
        }
    }
}
