/*
 * Writes the given PracticeAnalyticsTracker directly into the practiceAnalytics field of a
 * SubTopicWatchDialogFragment, replacing any earlier value.
 */
package com.solralor.nlearn.view.home.practice.topics.injection.screens.review;

import com.solralor.nlearn.view.home.practice.analytics.PracticeAnalyticsTracker;

public final class ReviewInjector {

    public static void injectActivity(SubTopicWatchDialogFragment subTopicWatchDialogFragment, PracticeAnalyticsTracker tracker) {
        subTopicWatchDialogFragment.practiceAnalytics = tracker;
    }
}
