/*
 * Dagger module for RegistrationActivity's AppUpdateViewModel. createViewModel builds it as a
 * plain ViewModel from the data manager, scheduler and network utilities. getViewModel fetches it
 * through ViewModelProviders with the given factory.
 */
package com.solralor.nlearn.view.registration.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider

import dagger.Module
import dagger.Provides

@Module
object RegistrationProviders {

    @Provides
    @JvmStatic
    fun createViewModel (
        nLearnDataManager: DataManager,
        schedulerProvider: SchedulerProvider,
        networkUtils: NetworkUtils
    ): ViewModel = AppUpdateViewModel(nLearnDataManager, schedulerProvider, networkUtils)

    @Provides
    @JvmStatic
    fun getViewModel (
        target: RegistrationActivity,
        factory: ViewModelProvider.Factory
    ): AppUpdateViewModel {
        // Scoping to the activity returns the same instance for repeated requests while the
        // activity lives.
        return ViewModelProviders.of(target, factory).get(AppUpdateViewModel::class.java)
    }
}
