/*
 * Dagger module that builds TestStatsViewModel from the data manager, scheduler provider and
 * network utilities, and creates five list adapters. None of the provider methods carries a scope
 * annotation, so every injection request gets a fresh instance.
 */
package com.solralor.nlearn.view.home.performance.teststats.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.view.home.performance.teststats.TestStatsActivity
import com.solralor.nlearn.view.home.performance.teststats.analysis.OverallAnalysisAdapter
import com.solralor.nlearn.view.home.performance.teststats.analysis.QuestionWiseAnalysisAdapter
import com.solralor.nlearn.view.home.performance.teststats.feedback.BadFeedbackAdapter
import com.solralor.nlearn.view.home.performance.teststats.feedback.GoodFeedbackAdapter
import com.solralor.nlearn.view.home.performance.teststats.subjectwise.SubjectWiseResultAdapter
import com.solralor.nlearn.view.home.performance.teststats.viewmodel.TestStatsViewModel
import dagger.Module
import dagger.Provides

@Module
object TestStatsModule {

    /**
     * Returned as the base ViewModel type, so the binding Dagger exposes is ViewModel, not
     * TestStatsViewModel.
     */
    @Provides
    @JvmStatic
    fun createViewModel(
        dataManager: DataManager,
        provider: SchedulerProvider,
        networkUtils: NetworkUtils
    ): ViewModel =
        TestStatsViewModel(dataManager, provider, networkUtils)

    @Provides
    @JvmStatic
    fun provideSubjectWiseResultAdapter() = SubjectWiseResultAdapter()

    @Provides
    @JvmStatic
    fun provideGoodFeedbackAdapter() = GoodFeedbackAdapter()

    @Provides
    @JvmStatic
    fun provideBadFeedbackAdapter() = BadFeedbackAdapter()

    @Provides
    @JvmStatic
    fun provideQuestionWiseAnalysisAdapter() = QuestionWiseAnalysisAdapter()

    @Provides
    @JvmStatic
    fun provideOverallAnalysisAdapter(testStatsActivity: TestStatsActivity) =
        OverallAnalysisAdapter()

    @JvmStatic
    fun obtainViewModel(
        factory: ViewModelProvider.Factory,
        target: TestStatsActivity
    ): TestStatsViewModel = ViewModelProviders.of(target, factory).get(TestStatsViewModel::class.java)
}
