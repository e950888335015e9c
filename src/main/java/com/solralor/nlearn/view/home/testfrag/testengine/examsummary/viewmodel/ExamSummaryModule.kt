/*
 * Declares the Dagger bindings for the exam summary screen. createExamSummaryViewModel builds the
 * view model from the shared data manager, scheduler and network utilities, and returns it as a
 * plain ViewModel. provideExamSummaryViewModel gets the instance through the injected factory,
 * scoped to the fragment's activity, so fragments in the same activity share one view model.
 * Because the adapter binding is unscoped, each injection gets a new adapter.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.examsummary.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.view.home.testfrag.testengine.examsummary.ExamSummaryAdapter
import com.solralor.nlearn.view.home.testfrag.testengine.examsummary.ExamSummaryFragment
import com.solralor.nlearn.view.home.testfrag.testengine.examsummary.ExamSummaryViewModel

import dagger.Module
import dagger.Provides

@Module
abstract class ExamSummaryModule {
    @Module
    object ExamSummaryProvider {
        @JvmStatic
        @Provides
        fun createExamSummaryViewModel(
            nLearnDataManager: DataManager,
            schedulerProvider: SchedulerProvider,
            networkUtils: NetworkUtils
        ): ViewModel {
            return ExamSummaryViewModel(
                nLearnDataManager,
                schedulerProvider,
                networkUtils
            )
        }

        @JvmStatic
        @Provides
        fun provideExamSummaryViewModel(
            target: ExamSummaryFragment,
            factory: ViewModelProvider.Factory
        ): ExamSummaryViewModel =
            ViewModelProviders.of(target.requireActivity(), factory)
                .get(ExamSummaryViewModel::class.java)

        @JvmStatic
        @Provides
        fun provideExamSummaryAdapter(): ExamSummaryAdapter = ExamSummaryAdapter()
    }
}
