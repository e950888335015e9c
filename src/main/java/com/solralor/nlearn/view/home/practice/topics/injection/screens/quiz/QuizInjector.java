/*
 * Writes the given PracticeAnalyticsTracker directly into the practiceAnalytics field of a
 * SubTopicReadDialogFragment, replacing any earlier value.
 */
package com.solralor.nlearn.view.home.practice.topics.injection.screens.quiz;

import com.solralor.nlearn.view.home.practice.analytics.PracticeAnalyticsTracker;

public final class QuizInjector {

    public static void injectActivity(SubTopicReadDialogFragment subTopicReadDialogFragment, PracticeAnalyticsTracker tracker) {
        subTopicReadDialogFragment.practiceAnalytics = tracker;
    }
}
