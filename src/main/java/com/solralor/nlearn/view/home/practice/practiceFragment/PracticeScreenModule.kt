/*
 * Dagger module for the full-screen exercise. createViewModel builds an ExerciseViewModel and
 * exposes it as a plain ViewModel. provideExerciseViewModel gets the typed instance through
 * ViewModelProviders, tied to ExerciseFullScreenActivity and using the injected factory. Analytics
 * comes from wrapping the AnalyticsTracker with PracticeAnalyticsTracker.getInstance.
 */
package com.solralor.nlearn.view.home.practice.practiceFragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.analytics.AnalyticsTracker
import com.solralor.nlearn.view.home.practice.analytics.PracticeAnalyticsTracker
import dagger.Module
import dagger.Provides

@Module
object PracticeScreenModule {

    @JvmStatic
    @Provides
    fun createViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider,
        networkUtils: NetworkUtils
    ): ViewModel {
        // Creating an ExerciseViewModel also sets up the MathJaxWebView pool in its init block.
        return ExerciseViewModel(dataManager, schedulerProvider, networkUtils)
    }

    @JvmStatic
    @Provides
    fun provideExerciseViewModel(
        target: ExerciseFullScreenActivity,
        factory: ViewModelProvider.Factory
    ): ExerciseViewModel {
        return ViewModelProviders.of(target, factory).get(ExerciseViewModel::class.java)
    }

    @JvmStatic
    @Provides
    fun provideAnalytics(analyticsTracker: AnalyticsTracker): PracticeAnalyticsTracker {
        return PracticeAnalyticsTracker.getInstance(analyticsTracker)
    }
}
