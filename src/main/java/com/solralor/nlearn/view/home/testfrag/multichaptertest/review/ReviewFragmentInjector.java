/*
 * Writes the supplied MultiChapterTestAnalytics into a ReviewFragment's analytics field with one
 * static call; a null value is stored as given.
 */
package com.solralor.nlearn.view.home.testfrag.multichaptertest.review;

import com.solralor.nlearn.view.home.testfrag.multichaptertest.analytics.MultiChapterTestAnalytics;

public final class ReviewFragmentInjector {

    public static void injectFragment(ReviewFragment instance, MultiChapterTestAnalytics analytics) {
        instance.analytics = analytics;
    }
}
