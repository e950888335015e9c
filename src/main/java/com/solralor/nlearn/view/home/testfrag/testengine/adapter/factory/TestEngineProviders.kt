/*
 * Supplies the test engine stats screen with its view model, its question stats adapter and a grid
 * layout manager through Dagger. provideViewModel builds a TestEngineStatsViewModel but returns it
 * as a plain ViewModel. obtainViewModel instead takes a ViewModelProvider.Factory from elsewhere
 * in the graph and looks the view model up through ViewModelProviders. Each provider takes the
 * TestEngineStatsFragment or data-layer objects as input and builds a new object from them.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.adapter.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.view.home.testfrag.testengine.adapter.QuestionStatsAdapter
import com.solralor.nlearn.view.home.testfrag.testengine.adapter.TestEngineStatsFragment
import com.solralor.nlearn.view.home.testfrag.testengine.adapter.TestEngineStatsViewModel
import com.solralor.nlearn.view.home.testfrag.testengine.analytics.TestEngineAnalytics
import dagger.Module
import dagger.Provides

@Module
abstract class TestEngineStatsModule {
    @Module
    object Providers{
        @Provides
        @JvmStatic
        fun provideViewModel(nLearnDataManager: DataManager, schedulerProvider: SchedulerProvider,
                             networkUtils: NetworkUtils)
                : ViewModel{
            // The return type is the base ViewModel, so Dagger binds this only where a plain
            // ViewModel is requested, not a TestEngineStatsViewModel.
            return TestEngineStatsViewModel(nLearnDataManager,schedulerProvider,networkUtils)
        }
        @Provides
        @JvmStatic
        fun providePresenter(
            testEngineStatsFragment: TestEngineStatsFragment,
            analytics: TestEngineAnalytics
        ) = QuestionStatsAdapter(testEngineStatsFragment, analytics)

        @Provides
        @JvmStatic
        fun provideGridLayoutManager(testEngineStatsFragment: TestEngineStatsFragment) : GridLayoutManager {
            // The grid has six columns per row.
            return GridLayoutManager(testEngineStatsFragment.context, 6)
        }

        @Provides
        @JvmStatic
        fun obtainViewModel(target: TestEngineStatsFragment,
                            factory: ViewModelProvider.Factory)
                : TestEngineStatsViewModel{
            // The lookup is scoped to the host activity, not the fragment, so fragments of one
            // activity share one instance; requireActivity throws if the fragment is detached.
            return ViewModelProviders.of(target.requireActivity(),factory).
            get(TestEngineStatsViewModel::class.java)
        }

    }
}
