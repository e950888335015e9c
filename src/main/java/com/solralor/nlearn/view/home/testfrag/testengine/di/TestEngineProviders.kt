/*
 * Static factory functions for the test engine, marked @JvmStatic so Java code can call them as
 * static methods. provideViewModel builds a fresh TestEngineViewModel but returns it only as a
 * plain ViewModel. provideTestEngineViewModel instead fetches the activity-scoped instance, and
 * how that instance is built is up to the factory passed in. The utilities and analytics helpers
 * are not constructed here; they come from each class's own getInstance.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.analytics.AnalyticsTracker
import com.solralor.nlearn.view.home.testfrag.testengine.TestEngineActivity
import com.solralor.nlearn.view.home.testfrag.testengine.TestEngineViewModel
import com.solralor.nlearn.view.home.testfrag.testengine.TestSectionAdapter
import com.solralor.nlearn.view.home.testfrag.testengine.analytics.TestEngineAnalytics
import com.solralor.nlearn.view.home.testfrag.testengine.utils.TestEngineUtils

/**
 * Providers for the test engine
 */
object TestEngineProviders {

    @JvmStatic
    fun provideViewModel(nLearnDataManager: DataManager,schedulerProvider: SchedulerProvider,networkUtils: NetworkUtils) : ViewModel{
        return TestEngineViewModel(nLearnDataManager, schedulerProvider, networkUtils)
    }

    /**
     * Returns a new TestSectionAdapter on every call, bound to the given activity and analytics
     * helper.
     */
    @JvmStatic
    fun providePresenter(testEngineActivity: TestEngineActivity, testEngineAnalytics: TestEngineAnalytics) :TestSectionAdapter {
        return TestSectionAdapter(testEngineActivity, testEngineAnalytics)
    }

    @JvmStatic
    fun provideTestEngineUtils() : TestEngineUtils {
        return TestEngineUtils.getInstance()
    }

    @JvmStatic
    fun provideAnalytics(analyticsTracker: AnalyticsTracker) : TestEngineAnalytics {
        return TestEngineAnalytics.getInstance(analyticsTracker)
    }

    /**
     * ViewModelProviders returns the view model already held for this activity (for example after
     * a configuration change) and asks the factory only when none exists yet.
     */
    @JvmStatic
    fun provideTestEngineViewModel(target: TestEngineActivity, factory: ViewModelProvider.Factory) :TestEngineViewModel {
        return ViewModelProviders.of(target, factory).get(TestEngineViewModel::class.java)
    }
}
