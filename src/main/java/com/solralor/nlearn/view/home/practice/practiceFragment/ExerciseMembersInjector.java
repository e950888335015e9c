/*
 * Fills two fields of a PracticeFragment. injectDelegate sets practiceFragmentAdapter, and
 * injectRouter sets the analytics tracker. The two static methods touch different fields and read
 * nothing, so they may run in either order.
 */
package com.solralor.nlearn.view.home.practice.practiceFragment;

import com.solralor.nlearn.view.home.practice.analytics.PracticeAnalyticsTracker;

public final class ExerciseMembersInjector
{
    public static void injectDelegate(PracticeFragment practiceFragment, PracticeFragmentAdapter practiceFragmentAdapter)
    {
        practiceFragment.practiceFragmentAdapter = practiceFragmentAdapter;
    }

    public static void injectRouter(PracticeFragment practiceFragment, PracticeAnalyticsTracker practiceAnalyticsTracker)
    {
        // The tracker goes into the field named analytics.
        practiceFragment.analytics = practiceAnalyticsTracker;
    }
}
