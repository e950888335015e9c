/*
 * Fills two fields of a SelectChapterFragment, the adapter and the analytics, through separate
 * static methods; each writes only its own field, so they can be called in either order.
 */
package com.solralor.nlearn.view.home.testfrag.multichaptertest.selectchapter;

import com.solralor.nlearn.view.home.testfrag.multichaptertest.analytics.MultiChapterTestAnalytics;
import com.solralor.nlearn.view.home.testfrag.multichaptertest.selectchapter.adapter.SelectChapterAdapter;

public final class SelectChapterFragmentInjector {

    public static void injectChapterModule(SelectChapterFragment instance,
                                           SelectChapterAdapter adapter) {
        instance.adapter = adapter;
    }
    public static void injectAnalytics(SelectChapterFragment instance, MultiChapterTestAnalytics analytics) {
        instance.analytics = analytics;
    }
}
