/*
 * Sets the practiceAnalytics field of a TopicOrChapterHistoryFragment to the given
 * PracticeAnalyticsTracker; nothing is checked, so a null tracker is stored as is.
 */
package com.solralor.nlearn.view.home.practice.historyAndExercise.history;

import com.solralor.nlearn.view.home.practice.analytics.PracticeAnalyticsTracker;

public final class ReviewMembersInjector
{
    public static void injectRouter(TopicOrChapterHistoryFragment topicOrChapterHistoryFragment, PracticeAnalyticsTracker practiceAnalyticsTracker)
    {
        topicOrChapterHistoryFragment.practiceAnalytics = practiceAnalyticsTracker;
    }
}
