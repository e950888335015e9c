/*
 * Dagger bindings that build the active-exam ExamListViewModel and hand it to ActiveTestFragment.
 */
package com.solralor.nlearn.view.home.testfrag.exam_list.injection.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.view.home.testfrag.exam_list.injection.ActiveTestFragment
import com.solralor.nlearn.view.home.testfrag.exam_list.active.viewmodel.ExamListViewModel
import dagger.Module
import dagger.Provides

@Module
abstract class ExamListModule {

    @Module
    object Providers {

        /**
         * Builds the ViewModel from the fragment's arguments, so the fragment must already carry
         * the examModelId and testType keys when this runs.
         */
        @Provides
        @JvmStatic
        fun provideViewModel(
            nLearnDataManager: DataManager,
            schedulerProvider: SchedulerProvider,
            networkUtils: NetworkUtils,
            target: ActiveTestFragment
        ): ViewModel = ExamListViewModel(nLearnDataManager, schedulerProvider, networkUtils, target.arguments)

        /**
         * The instance is scoped to the hosting activity, not the fragment, so every fragment of
         * that activity that asks for ExamListViewModel gets the same object.
         */
        @Provides
        @JvmStatic
        fun obtainViewModel(target: ActiveTestFragment, factory: ViewModelProvider.Factory) =
            ViewModelProviders.of(target.requireActivity(), factory).get(ExamListViewModel::class.java)

    }
}
