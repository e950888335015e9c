/*
 * Static setters that assign the fragment's performanceAnalytics and adapter fields directly, so
 * those fields must stay visible to this package. Each setter touches only one field, so they can
 * run in either order.
 */
package com.solralor.nlearn.view.home.testfrag.errorlist.fragment;

import com.solralor.nlearn.view.home.performance.analytics.PerformanceAnalytics;
import com.solralor.nlearn.view.home.testfrag.errorlist.adapter.ErrorListAdapter;

public final class ErrorListFragmentInjectors {

    public static void injectPerformanceAnalytics(ErrorListFragment instance, PerformanceAnalytics performanceAnalytics) {
        instance.performanceAnalytics = performanceAnalytics;
    }

    public static void injectAdapter(ErrorListFragment instance, ErrorListAdapter errorListAdapter) {
        instance.adapter = errorListAdapter;
    }
}
