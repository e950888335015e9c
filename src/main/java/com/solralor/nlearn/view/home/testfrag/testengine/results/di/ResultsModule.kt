/*
 * Dagger bindings that give the results screen a TestEngineQuestionViewModel rather than a type of
 * its own. createResultsViewModel builds one from the shared services as a plain ViewModel.
 * getResultsViewModel fetches it through the factory, scoped to the question fragment's activity,
 * so every lookup of that class in the same activity returns the same instance.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.results.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.view.home.testfrag.testengine.question.TestEngineQuestionFragment
import com.solralor.nlearn.view.home.testfrag.testengine.question.TestEngineQuestionViewModel
import dagger.Module
import dagger.Provides

@Module
abstract class ResultsModule {

    @Module
    object ResultsProviders {

        @JvmStatic
        @Provides
        fun createResultsViewModel(nLearnDataManager: DataManager, schedulerProvider: SchedulerProvider, networkUtils: NetworkUtils ): ViewModel {
            return TestEngineQuestionViewModel(nLearnDataManager, schedulerProvider, networkUtils)
        }

        @JvmStatic
        @Provides
        fun getResultsViewModel(target: TestEngineQuestionFragment, factory: ViewModelProvider.Factory): TestEngineQuestionViewModel {
            // requireActivity throws if the fragment is not attached when this is injected.
            return ViewModelProviders.of(target.requireActivity(), factory).get(TestEngineQuestionViewModel::class.java)
        }
    }

}
