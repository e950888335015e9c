/*
 * Dagger module for the splash view model. createViewModel builds a SplashViewModel and exposes it
 * as a plain ViewModel. getViewModel asks the injected factory, through a provider scoped to
 * SplashActivity, for the typed instance.
 */
package com.solralor.nlearn.view.splash.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.view.splash.SplashActivity
import com.solralor.nlearn.view.splash.viewmodel.SplashViewModel
import dagger.Module
import dagger.Provides

@Module
object SplashViewModelFactories {
    @JvmStatic
    @Provides
    internal fun createViewModel(
        dataManager: DataManager,
        provider: SchedulerProvider,
        networkUtils: NetworkUtils
    ): ViewModel {
        return SplashViewModel(dataManager, provider, networkUtils)
    }

    @JvmStatic
    @Provides
    internal fun getViewModel(
        factory: ViewModelProvider.Factory, target: SplashActivity
    ): SplashViewModel {
        // Scoped to the activity itself, so the same instance is returned for as long as that
        // activity's ViewModelStore lives.
        return ViewModelProviders.of(target, factory).get(SplashViewModel::class.java)
    }

}
