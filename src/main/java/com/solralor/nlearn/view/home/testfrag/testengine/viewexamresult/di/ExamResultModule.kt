/*
 * Supplies the exam result screen's dependencies to Dagger: a new ExamResultViewModel under the
 * plain ViewModel type, the test engine analytics helper, and the activity's ExamResultViewModel.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.analytics.AnalyticsTracker
import com.solralor.nlearn.view.home.testfrag.testengine.analytics.TestEngineAnalytics
import com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.ExamResultViewModel
import com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.ViewExamResultActivity
import dagger.Module
import dagger.Provides

@Module
object ExamResultModule {

    @Provides
    @JvmStatic
    fun provideViewModel(
        dataManager: DataManager,
        provider: SchedulerProvider,
        networkUtils: NetworkUtils
    ): ViewModel {
        // Unscoped, so each request builds a new instance.
        return ExamResultViewModel(dataManager, provider, networkUtils)
    }

    @JvmStatic
    @Provides
    fun provideAnalytics(analyticsTracker: AnalyticsTracker): TestEngineAnalytics {
        // Obtained through getInstance rather than constructed here.
        return TestEngineAnalytics.getInstance(analyticsTracker)
    }

    @JvmStatic
    @Provides
    fun provideExamResultViewModel(
        factory: ViewModelProvider.Factory,
        target: ViewExamResultActivity
    ): ExamResultViewModel {
        // Goes through the activity's ViewModel store, so repeated requests for the same activity
        // get the same instance, which outlives configuration changes.
        return ViewModelProviders.of(target, factory)[ExamResultViewModel::class.java]
    }
}
