/*
 * Dagger module that supplies the profile screen's view model, item adapter and analytics helper.
 * provideProfileViewModel fetches a ProfileViewModel scoped to ProfileActivity through the
 * injected factory, so repeated requests for the same activity return the same instance.
 * createProfileViewModel instead builds a new one from the data layer, bound only as a plain
 * ViewModel.
 */
package com.solralor.nlearn.view.home.profile.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.analytics.AnalyticsTracker
import com.solralor.nlearn.view.home.profile.ProfileActivity
import com.solralor.nlearn.view.home.profile.ProfileItemAdapter
import com.solralor.nlearn.view.home.profile.analytics.ProfileAnalytics
import com.solralor.nlearn.view.home.profile.password.ProfileViewModel
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object ProfileModule {
    @Provides
    fun provideProfileViewModel(
        target: ProfileActivity,
        factory: ViewModelProvider.Factory
    ): ProfileViewModel {
        return ViewModelProviders.of(target, factory)
            .get(ProfileViewModel::class.java)
    }

    /**
     * Each call creates a new instance, and nothing here scopes it.
     */
    @Provides
    fun createProfileViewModel(
        dataManager: DataManager,
        provider: SchedulerProvider,
        networkUtils: NetworkUtils
    ): ViewModel {
        return ProfileViewModel(dataManager, provider, networkUtils)
    }

    /**
     * Returns a new ProfileItemAdapter on each injection.
     */
    @Provides
    fun provideProfileHomeFragment(): ProfileItemAdapter {
        return ProfileItemAdapter()
    }

    /**
     * Singleton scope keeps one ProfileAnalytics per component, obtained through getInstance with
     * the shared tracker.
     */
    @Singleton
    @Provides
    fun provideProfileAnalytics(analyticsTracker: AnalyticsTracker): ProfileAnalytics {
        return ProfileAnalytics.getInstance(analyticsTracker)
    }
}
