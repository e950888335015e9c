/*
 * Static setters that write the activity's dispatchingAndroidInjector and analytics fields
 * directly, so both fields must stay reachable from this package. Each setter touches a single
 * field, so their order does not matter.
 */
package com.solralor.nlearn.view.home.testfrag.errorlistandtopicanalysis;

import androidx.fragment.app.Fragment;

import com.solralor.nlearn.view.home.performance.analytics.PerformanceAnalytics;

import dagger.android.DispatchingAndroidInjector;

public final class ErrorListAndTopicWiseAnalysisActivityInjector {

    public static void injectFragmentInjector(ErrorListAndTopicWiseAnalysisActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }

    /**
     * The PerformanceAnalytics value is stored in the field named analytics.
     */
    public static void injectPerformanceComponent(ErrorListAndTopicWiseAnalysisActivity instance, PerformanceAnalytics performanceAnalytics) {
        instance.analytics = performanceAnalytics;
    }
}
