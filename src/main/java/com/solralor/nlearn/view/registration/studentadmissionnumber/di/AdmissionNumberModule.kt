/*
 * Dagger module that supplies the admission-number screen with its analytics wrapper and its view
 * model. createViewModel builds a StudentAdmissionNumberViewModel from DataManager,
 * SchedulerProvider and NetworkUtils and offers it only as a plain ViewModel. getViewModel then
 * fetches the typed instance through the injected factory from a provider scoped to the fragment's
 * host activity.
 */
package com.solralor.nlearn.view.registration.studentadmissionnumber.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.analytics.AnalyticsTracker
import com.solralor.nlearn.view.registration.studentadmissionnumber.EnterAdmissionNumberFragment
import com.solralor.nlearn.view.registration.studentadmissionnumber.StudentAdmissionNumberViewModel
import com.solralor.nlearn.view.registration.studentadmissionnumber.analytics.EnterAdmissionNumberAnalytics
import dagger.Module
import dagger.Provides

@Module
abstract class AdmissionNumberModule {

    @Module
    object AdmissionNumberProviders {

        @JvmStatic
        @Provides
        fun provideAnalytics(analyticsTracker: AnalyticsTracker): EnterAdmissionNumberAnalytics {
           return  EnterAdmissionNumberAnalytics.create(analyticsTracker)
        }

        @JvmStatic
        @Provides
        fun createViewModel(
            nLearnDataManager: DataManager,
            schedulerProvider: SchedulerProvider,
            networkUtils: NetworkUtils
        ): ViewModel {
            return StudentAdmissionNumberViewModel(nLearnDataManager, schedulerProvider, networkUtils)
        }

        @JvmStatic
        @Provides
        fun getViewModel(
            target: EnterAdmissionNumberFragment, factory: ViewModelProvider.Factory
        ): StudentAdmissionNumberViewModel {
            // Scoping to requireActivity() lets every fragment in that activity get the same
            // stored instance. requireActivity() throws IllegalStateException if the fragment is
            // not attached when injection runs.
            return ViewModelProviders.of(target.requireActivity(), factory)
                .get(StudentAdmissionNumberViewModel::class.java)
        }

    }

}
