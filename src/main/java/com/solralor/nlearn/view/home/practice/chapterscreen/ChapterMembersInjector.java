/*
 * Writes a PracticeAnalyticsTracker into the practiceAnalytics field of a ChapterActivity; the
 * static method keeps no state and checks nothing.
 */
package com.solralor.nlearn.view.home.practice.chapterscreen;

import com.solralor.nlearn.view.home.practice.analytics.PracticeAnalyticsTracker;

public final class ChapterMembersInjector
{
    public static void injectRouter(ChapterActivity chapterActivity, PracticeAnalyticsTracker practiceAnalyticsTracker)
    {
        chapterActivity.practiceAnalytics = practiceAnalyticsTracker;
    }
}
