/*
 * Dagger module whose nested Providers object supplies the congrats view model and analytics.
 * createCongratsViewModel builds a new CongratsViewModel typed as the base ViewModel.
 * provideCongratsViewModel resolves through ViewModelProviders with the injected factory, scoped
 * to the fragment's activity. Analytics comes from CongratsAnalytics.getInstance, which can yield
 * a new object after trackContinue resets it.
 */
package com.solralor.nlearn.view.registration.congratscreen.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.analytics.AnalyticsTracker
import com.solralor.nlearn.view.registration.congratscreen.CongratsFragment
import com.solralor.nlearn.view.registration.congratscreen.CongratsViewModel
import com.solralor.nlearn.view.registration.congratscreen.analytics.CongratsAnalytics
import dagger.Module
import dagger.Provides

@Module
abstract class CongratsModule{

    @Module
    object Providers{
        @Provides
        @JvmStatic
        fun createCongratsViewModel(nLearnDataManager: DataManager,
                                          schedulerProvider: SchedulerProvider,
                                          networkUtils: NetworkUtils): ViewModel{
            // Builds a new instance per call; sharing happens only through the lookup below.
            return CongratsViewModel(nLearnDataManager, schedulerProvider, networkUtils)
        }

        /**
         * ViewModelProviders keeps one instance per owner from target.requireActivity(), so repeated injection
         * gets the same view model.
         */
        @Provides
        @JvmStatic
        fun provideCongratsViewModel(target: CongratsFragment,
                                           factory: ViewModelProvider.Factory): CongratsViewModel {
            // requireActivity throws IllegalStateException when the fragment is not attached.
            return ViewModelProviders.of(target.requireActivity(), factory).get(
                CongratsViewModel::class.java)
        }

        @Provides
        @JvmStatic
        fun provideCongratsAnalytics(analyticsTracker: AnalyticsTracker): CongratsAnalytics {
            // May differ between injections because CongratsAnalytics clears its instance after
            // each trackContinue.
            return CongratsAnalytics.getInstance(analyticsTracker)
        }
    }

}
