/*
 * Dagger bindings for the exam list screen. createViewModel builds an ExamListViewModel from the
 * data manager, scheduler provider and network utilities and returns it typed as ViewModel.
 * provideViewModel takes the fragment and a ViewModelProvider.Factory and gets the instance from
 * the provider. The providers sit in a companion object marked @Module, and @JvmStatic lets Dagger
 * call them as static methods.
 */
package com.solralor.nlearn.view.home.testfrag.exam_list.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.view.home.testfrag.exam_list.injection2.AttemptedExamListFragment
import com.solralor.nlearn.view.home.testfrag.exam_list.viewmodel.ExamListViewModel
import dagger.Module
import dagger.Provides

@Module
abstract class ExamListModule {

    @Module
    companion object ExamListProviders {

        @Provides
        @JvmStatic
        fun createViewModel(nLearnDataManager: DataManager, schedulerProvider: SchedulerProvider, networkUtils: NetworkUtils): ViewModel {
            return ExamListViewModel(nLearnDataManager, schedulerProvider, networkUtils);
        }

        @Provides
        @JvmStatic
        fun provideViewModel(target: AttemptedExamListFragment, factory: ViewModelProvider.Factory): ExamListViewModel {
            // The instance is kept per owner returned by target.requireActivity(); a different owner gets a
            // different view model.
            return ViewModelProviders.of(target.requireActivity(), factory).get(ExamListViewModel::class.java) as ExamListViewModel;
        }
    }
}
