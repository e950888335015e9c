/*
 * Creates and looks up the exam-result view model for ViewResultFragment. createViewModel builds
 * it from the data sources and the fragment's arguments. provideViewModel gets it through the host
 * activity's provider and the given factory, so fragments in that activity share one instance.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.fragment.ViewResultFragment
import com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.view.viewmodel.ExamResultViewModel

abstract class ExamResultViewModelProviders{
  object ViewModelFactories {
      @JvmStatic
      fun createViewModel(nLearnDataManager: DataManager,schedulerProvider: SchedulerProvider,networkUtils: NetworkUtils,target: ViewResultFragment): ViewModel {
          // The fragment must have arguments set before this runs, because the !! throws a
          // NullPointerException when arguments is null.
          return ExamResultViewModel(nLearnDataManager,schedulerProvider,networkUtils,target.arguments!!)
      }

      @JvmStatic
      fun provideViewModel(target: ViewResultFragment, factory: ViewModelProvider.Factory): ExamResultViewModel {
          // The provider is scoped to the activity, not the fragment, so the same instance comes
          // back until the activity finishes. The factory is consulted only when no instance is
          // stored yet.
          return ViewModelProviders.of(target.requireActivity(), factory).get(ExamResultViewModel::class.java)
      }
  }

}
