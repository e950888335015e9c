/*
 * Dagger bindings for the topic analysis screen. It builds a TopicAnalysisViewModel typed as plain
 * ViewModel, a new adapter on each request, and the activity's own TopicAnalysisViewModel, which
 * it fetches from the activity's ViewModel store through the injected factory.
 */
package com.solralor.nlearn.view.home.performance.topicanalysis.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.view.home.performance.topicanalysis.TopicAnalysisActivity
import com.solralor.nlearn.view.home.performance.topicanalysis.adapter.TopicAnalysisAdapter
import com.solralor.nlearn.view.home.performance.topicanalysis.viewmodel.TopicAnalysisViewModel
import dagger.Module
import dagger.Provides

@Module
object TopicAnalysisModule {

    @Provides
    @JvmStatic
    fun provideViewModel(dataManager: DataManager, provider: SchedulerProvider,
                         networkUtils: NetworkUtils): ViewModel {
        // Made directly from its three dependencies and exposed only as the base ViewModel type.
        return TopicAnalysisViewModel(dataManager, provider, networkUtils)
    }

    @Provides
    @JvmStatic
    fun provideAdapter(): TopicAnalysisAdapter {
        return TopicAnalysisAdapter()
    }

    @Provides
    @JvmStatic
    fun provideViewModelForActivity(target: TopicAnalysisActivity,
                                    factory: ViewModelProvider.Factory): TopicAnalysisViewModel {
        // Tied to the activity's ViewModel store, so the same instance comes back across
        // configuration changes. The factory is used only when no instance exists yet.
        return ViewModelProviders.of(target, factory).get(TopicAnalysisViewModel::class.java)
    }
}
