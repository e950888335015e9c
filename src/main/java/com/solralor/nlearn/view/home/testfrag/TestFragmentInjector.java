package com.solralor.nlearn.view.home.testfrag;

import com.solralor.nlearn.view.home.testfrag.analytics.TestAnalytics;

public final class TestFragmentInjector {

    /**
     * Writes analytics directly, so that field must stay visible to this package.
     */
    public static void injectTestFragment(TestTypesFragment fragment, TestAnalytics analytics) {
        fragment.analytics = analytics;
    }
}
