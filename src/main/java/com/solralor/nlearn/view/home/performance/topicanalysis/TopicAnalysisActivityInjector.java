/*
 * Static setters that hand already-built collaborators to a TopicAnalysisActivity: its topic list
 * adapter, its PerformanceAnalytics and an AnalyticsTracker. The adapter and analytics are
 * assigned straight to fields. The tracker goes through setAnalyticsTracker instead. None of the
 * setters check for null, and calling one again replaces the earlier value.
 */
package com.solralor.nlearn.view.home.performance.topicanalysis;

import com.solralor.nlearn.analytics.AnalyticsTracker;
import com.solralor.nlearn.view.home.performance.analytics.PerformanceAnalytics;
import com.solralor.nlearn.view.home.performance.topicanalysis.adapter.TopicAnalysisAdapter;

public final class TopicAnalysisActivityInjector {
    public static void injectTopicAnalysisRecyclerAdapter(TopicAnalysisActivity instance,
                                                          TopicAnalysisAdapter topicAnalysisRecyclerAdapter) {
        instance.topicAnalysisRecyclerAdapter = topicAnalysisRecyclerAdapter;
    }

    public static void injectPerformanceAnalytics(TopicAnalysisActivity instance,
                                                  PerformanceAnalytics performanceAnalytics) {
        // Direct field write, so the field must be reachable from this package.
        instance.performanceAnalytics = performanceAnalytics;
    }

    /**
     * The tracker is stored in BaseActivity's analyticsTracker.
     */
    public static void injectAnalyticsTracker(TopicAnalysisActivity instance,
                                              AnalyticsTracker analyticsTracker) {
        instance.setAnalyticsTracker(analyticsTracker);
    }

}
