package com.solralor.nlearn.view.home.testfrag.exam_list.injection;

import com.solralor.nlearn.view.home.testfrag.analytics.TestAnalytics;

public final class ExamListFragmentInjectors {
    /**
     * Same package as ActiveTestFragment, so analytics needs at least package visibility.
     */
    public static void injectComponent(ActiveTestFragment instance, TestAnalytics testAnalyticsNavComponent) {
        instance.analytics = testAnalyticsNavComponent;
    }
}
