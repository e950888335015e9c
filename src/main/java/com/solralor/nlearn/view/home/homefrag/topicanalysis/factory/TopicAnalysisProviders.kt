/*
 * Wires the topic analysis screen's dependencies. It creates the view model from the data manager,
 * schedulers and network utilities, and it fetches that view model for an activity through a
 * factory. It also hands out the shared analytics object.
 */
package com.solralor.nlearn.view.home.homefrag.topicanalysis.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.analytics.AnalyticsTracker
import com.solralor.nlearn.view.home.homefrag.topicanalysis.TopicAnalysisActivity
import com.solralor.nlearn.view.home.homefrag.topicanalysis.analytics.TopicAnalysisAnalytics
import com.solralor.nlearn.view.home.homefrag.topicanalysis.viewmodel.TopicAnalysisViewModel

object TopicAnalysisProviders{

    @JvmStatic
    fun provideViewModel(target: TopicAnalysisActivity, factory: ViewModelProvider.Factory) : TopicAnalysisViewModel{
        // ViewModelProviders returns the view model already stored for this activity when one
        // exists. Only when none exists does it ask the factory to build one, so the same instance
        // survives configuration changes.
        return ViewModelProviders.of(target, factory).get(TopicAnalysisViewModel::class.java)
    }

    @JvmStatic
    fun createViewModel(nLearnDataManager: DataManager, schedulerProvider: SchedulerProvider, networkUtils: NetworkUtils) : ViewModel {
        return TopicAnalysisViewModel(nLearnDataManager, schedulerProvider,networkUtils)
    }

    @JvmStatic
    fun provideAnalytics(analyticsTracker: dagger.Lazy<AnalyticsTracker>) : TopicAnalysisAnalytics {
        // Calling get on the dagger.Lazy creates the tracker only when analytics is first
        // requested. Every caller receives the same TopicAnalysisAnalytics singleton.
        return TopicAnalysisAnalytics.getInstance(analyticsTracker.get())
    }

}
