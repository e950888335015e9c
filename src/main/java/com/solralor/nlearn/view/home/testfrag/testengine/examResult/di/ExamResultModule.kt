/*
 * Dagger module that supplies the exam-result screen's dependencies through static provider
 * methods: an ExamResultViewModel built from the data manager, schedulers and network helper, a
 * new FeedbackQuestionAdapter, and the TestEngineAnalytics obtained from the analytics tracker.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.examResult.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.analytics.AnalyticsTracker
import com.solralor.nlearn.view.home.testfrag.testengine.analytics.TestEngineAnalytics
import com.solralor.nlearn.view.home.testfrag.testengine.examResult.ExamResultActivity
import com.solralor.nlearn.view.home.testfrag.testengine.examResult.ExamResultViewModel
import com.solralor.nlearn.view.home.testfrag.testengine.examResult.FeedbackQuestionAdapter
import dagger.Module
import dagger.Provides

@Module
object ExamResultModule {

    @Provides
    @JvmStatic
    fun provideViewModel(nLearnDataManager: DataManager,
                         schedulerProvider: SchedulerProvider,
                         networkUtils: NetworkUtils): ViewModel {
        return ExamResultViewModel(nLearnDataManager, schedulerProvider, networkUtils)
    }

    @Provides
    @JvmStatic
    fun providePostQuestionAdapter(): FeedbackQuestionAdapter {
        return FeedbackQuestionAdapter()
    }

    @Provides
    @JvmStatic
    fun provideTestAnalytics(analyticsTracker: AnalyticsTracker): TestEngineAnalytics {
        return TestEngineAnalytics.getInstance(analyticsTracker)
    }

    @JvmStatic
    fun getViewModel(factory: ViewModelProvider.Factory, activity: ExamResultActivity): ExamResultViewModel {
        return ViewModelProviders.of(activity, factory).get(ExamResultViewModel::class.java)
    }
}
