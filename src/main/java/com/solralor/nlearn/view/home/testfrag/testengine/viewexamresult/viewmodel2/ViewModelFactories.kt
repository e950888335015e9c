/*
 * Supplies the user-answers screen with its ExamResultViewModel. createViewModel builds a new
 * instance from the three dependencies, and obtainViewModel gets an existing one, or creates one,
 * through ViewModelProviders with the given factory. The abstract outer class only holds the
 * helper object, and @JvmStatic makes both functions callable as static methods from Java.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.useranswers.ViewUserAnswersFragment
import com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.useranswers.viewmodel.ExamResultViewModel

abstract class ViewModelFactories {

    object ViewModelProvidersHelper {

        @JvmStatic
        fun obtainViewModel(target: ViewUserAnswersFragment, factory: ViewModelProvider.Factory): ExamResultViewModel {
            // The view model is scoped to the owner returned by target.requireActivity(). Fragments that pass
            // the same owner get the same ExamResultViewModel.
            return ViewModelProviders.of(target.requireActivity(), factory).get(ExamResultViewModel::class.java)
        }

        /**
         * Returns a new instance on every call with no caching; reuse across calls comes only from
         * the provider in obtainViewModel.
         */
        @JvmStatic
        fun createViewModel(
                nLearnDataManager: DataManager,
                schedulerProvider: SchedulerProvider,
                networkUtils: NetworkUtils): ViewModel {
            return ExamResultViewModel(nLearnDataManager,
                    schedulerProvider,
                    networkUtils)
        }
    }
}
