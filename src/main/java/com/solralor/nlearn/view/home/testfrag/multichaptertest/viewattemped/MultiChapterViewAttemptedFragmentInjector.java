/*
 * Static setters that place an adapter and an analytics object into fields of a
 * MultiChapterViewAttemptedFragment. They write the fields directly, so the fragment must make
 * those fields visible to this package.
 */
package com.solralor.nlearn.view.home.testfrag.multichaptertest.viewattemped;

import com.solralor.nlearn.view.home.testfrag.multichaptertest.analytics.MultiChapterTestAnalytics;
import com.solralor.nlearn.view.home.testfrag.multichaptertest.viewattemped.adapter.ViewAttemptedAdapter;

public final class MultiChapterViewAttemptedFragmentInjector {
    public static void injectPresenter(MultiChapterViewAttemptedFragment instance, ViewAttemptedAdapter presenter) {
        instance.adapterMultiChapter = presenter;
    }

    public static void injectAnalytics(MultiChapterViewAttemptedFragment instance, MultiChapterTestAnalytics analytics) {
        instance.analytics = analytics;
    }
}
