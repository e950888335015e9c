/*
 * Sets the practiceAnalytics field of a TopicOrChapterDifficultyFragment to the given
 * PracticeAnalyticsTracker; nothing is checked, so a null tracker is stored as is.
 */
package com.solralor.nlearn.view.home.practice.historyAndExercise;

import com.solralor.nlearn.view.home.practice.analytics.PracticeAnalyticsTracker;

public final class QuizMembersInjector
{
    public static void injectRouter(TopicOrChapterDifficultyFragment topicOrChapterDifficultyFragment, PracticeAnalyticsTracker practiceAnalyticsTracker)
    {
        topicOrChapterDifficultyFragment.practiceAnalytics = practiceAnalyticsTracker;
    }
}
