/*
 * Provides the help screen's objects through Dagger. One provider builds a HelpViewModel from the
 * data manager, scheduler provider and network utilities, and exposes it as a plain ViewModel.
 * Another fetches the HelpViewModel for HelpActivity through the injected factory, so repeated
 * requests for the same activity get the instance ViewModelProviders keeps for it.
 */
package com.solralor.nlearn.view.home.profile.help.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.analytics.AnalyticsTracker
import com.solralor.nlearn.view.home.profile.ProfileItemAdapter
import com.solralor.nlearn.view.home.profile.help.HelpActivity
import com.solralor.nlearn.view.home.profile.help.HelpViewModel
import com.solralor.nlearn.view.home.profile.help.analytics.HelpAnalytics
import dagger.Provides

    @Provides
    fun provideProfileViewModel(): ProfileItemAdapter {
        return ProfileItemAdapter()
    }

    @Provides
    internal fun provideHelpViewModelWithDependencies(dataManager: DataManager, provider: SchedulerProvider,
                                                      networkUtils: NetworkUtils): ViewModel {
        return HelpViewModel(dataManager, provider, networkUtils)
    }

    @Provides
    fun provideHelpViewModel(factory: ViewModelProvider.Factory, target: HelpActivity): HelpViewModel {
        // Scoped to the activity, so fragments that ask through this provider share one view
        // model.
        return ViewModelProviders.of(target, factory).get(HelpViewModel::class.java)
    }

    @Provides
    fun provideHelpAnalytics(analyticsTracker: AnalyticsTracker): HelpAnalytics {
        return HelpAnalytics.getInstance(analyticsTracker)
    }
