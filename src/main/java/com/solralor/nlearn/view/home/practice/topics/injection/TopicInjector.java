/*
 * Assigns dependencies straight into fields of a TopicLearnFragment. injectRepository sets its
 * SubTopicAdapter and injectActivity sets its PracticeAnalyticsTracker. The two methods write
 * separate fields, so they can run in either order.
 */
package com.solralor.nlearn.view.home.practice.topics.injection;

import com.solralor.nlearn.view.home.practice.analytics.PracticeAnalyticsTracker;
import com.solralor.nlearn.view.home.practice.topics.injection.adapter.SubTopicAdapter;

public final class TopicInjector {

    public static void injectRepository(TopicLearnFragment fragment, SubTopicAdapter adapter) {
        fragment.adapter = adapter;
    }

    public static void injectActivity(TopicLearnFragment fragment, PracticeAnalyticsTracker tracker) {
        fragment.practiceAnalytics = tracker;
    }
}
