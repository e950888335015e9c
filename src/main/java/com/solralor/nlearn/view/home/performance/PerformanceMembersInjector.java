/*
 * Writes three ready objects into a PerformanceFragment: an ExamHistoryAdapter into
 * examTypeListAdapter, an ExamTypeAdapter into examTypesAdapter and a PerformanceAnalytics into
 * performanceAnalytics. The methods neither build nor null-check what they store. Calling a method
 * a second time overwrites the earlier value.
 */
package com.solralor.nlearn.view.home.performance;

import com.solralor.nlearn.view.home.performance.adapter.ExamHistoryAdapter;
import com.solralor.nlearn.view.home.performance.adapter.ExamTypeAdapter;
import com.solralor.nlearn.view.home.performance.analytics.PerformanceAnalytics;

public final class PerformanceMembersInjector {
    public static void injectChartPresenter(PerformanceFragment instance, ExamHistoryAdapter examHistoryAdapter) {
        instance.examTypeListAdapter = examHistoryAdapter;
    }

    public static void injectDetailAdapter(PerformanceFragment instance, ExamTypeAdapter examTypeAdapter) {
        instance.examTypesAdapter = examTypeAdapter;
    }

    public static void injectPerformanceAnalytics(PerformanceFragment instance, PerformanceAnalytics performanceAnalytics) {
        instance.performanceAnalytics = performanceAnalytics;
    }
}
