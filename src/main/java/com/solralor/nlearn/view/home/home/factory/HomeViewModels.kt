/*
 * Creates and looks up the home screen's view model. createViewModel builds a HomeViewModel from
 * its four dependencies, for use inside a ViewModelProvider.Factory. obtainViewModel asks the
 * provider scoped to MainActivity for it, so the factory runs only when that activity holds no
 * HomeViewModel yet.
 */
package com.solralor.nlearn.view.home.home.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.firebase.analytics.FirebaseAnalytics
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.view.home.home.MainActivity
import com.solralor.nlearn.view.home.home.viewmodel.HomeViewModel

object HomeViewModels {
    /**
     * Repeated calls for the same activity return the same instance, which survives configuration
     * changes.
     */
    @JvmStatic
    fun obtainViewModel(factory: ViewModelProvider.Factory, target: MainActivity): HomeViewModel {
        return ViewModelProviders.of(target, factory).get(HomeViewModel::class.java)
    }

    @JvmStatic
    fun createViewModel(
        dataManager: DataManager,
        provider: SchedulerProvider,
        networkUtils: NetworkUtils,
        firebaseAnalytics: FirebaseAnalytics
    ): ViewModel {
        return HomeViewModel(dataManager, provider, networkUtils, firebaseAnalytics)
    }
}
