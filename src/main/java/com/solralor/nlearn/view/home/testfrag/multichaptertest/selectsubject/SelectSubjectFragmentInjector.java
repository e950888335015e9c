/*
 * Fills two fields of a SelectSubjectFragment, the subject adapter and the analytics, through
 * separate static methods. Each writes one field and reads nothing, so they can run in either
 * order.
 */
package com.solralor.nlearn.view.home.testfrag.multichaptertest.selectsubject;

import com.solralor.nlearn.view.home.testfrag.multichaptertest.analytics.MultiChapterTestAnalytics;
import com.solralor.nlearn.view.home.testfrag.multichaptertest.selectsubject.adapter.SubjectAdapter;

public final class SelectSubjectFragmentInjector {

    /**
     * The fragment's adapter field must be reachable from this package, because it is assigned
     * directly rather than through a setter.
     */
    public static void injectMultiChapterModule(SelectSubjectFragment instance,
                                                SubjectAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectAnalytics(SelectSubjectFragment instance,
                                       MultiChapterTestAnalytics analytics){
        instance.analytics = analytics;
    }
}
