/*
 * Static builders that wire the topics screen: the view model from data, scheduling, network and
 * practice analytics dependencies, the list adapter from the analytics tracker, the tracker itself
 * from a general AnalyticsTracker, and the activity-scoped view model lookup.
 */
package com.solralor.nlearn.view.home.practice.topics.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.analytics.AnalyticsTracker
import com.solralor.nlearn.view.home.practice.analytics.PracticeAnalyticsTracker
import com.solralor.nlearn.view.home.practice.topics.TopicsActivity
import com.solralor.nlearn.view.home.practice.topics.adapter.TopicListAdapter
import com.solralor.nlearn.view.home.practice.topics.viewmodel2.TopicListViewModel

object TopicsInjector {

    /**
     * JvmStatic lets Java callers use these as plain static methods on TopicsInjector.
     */
    @JvmStatic
    fun createTopicsViewModel(
        dataManager: DataManager, schedulerProvider: SchedulerProvider,
        networkUtils: NetworkUtils, practiceAnalytics: PracticeAnalyticsTracker,
    ): ViewModel {
        return TopicListViewModel(
            dataManager, schedulerProvider, networkUtils,
            practiceAnalytics,
        )
    }

    @JvmStatic
    fun createTopicListAdapter(
        practiceAnalytics: PracticeAnalyticsTracker,
    ): TopicListAdapter {
        return TopicListAdapter(practiceAnalytics)
    }

    @JvmStatic
    fun providePracticeAnalytics(analyticsTracker: AnalyticsTracker): PracticeAnalyticsTracker {
        return PracticeAnalyticsTracker.getInstance(analyticsTracker)
    }

    @JvmStatic
    fun provideTopicsViewModel(
        target: TopicsActivity,
        factory: ViewModelProvider.Factory
    ): TopicListViewModel {
        // Returns the TopicListViewModel already held for this activity, creating it through the
        // factory only when none exists, so it survives configuration changes.
        return ViewModelProviders.of(
            target,
            factory
        ).get(TopicListViewModel::class.java)
    }
}
