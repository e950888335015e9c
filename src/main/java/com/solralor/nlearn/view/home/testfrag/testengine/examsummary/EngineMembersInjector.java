/*
 * Static setters that write an ExamSummaryAdapter, a TestEngineAnalytics and a TestEngineUtils
 * into the matching fields of an ExamSummaryFragment. Each one assigns directly, replacing any
 * earlier value, and none checks for null.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.examsummary;

import com.solralor.nlearn.view.home.testfrag.testengine.analytics.TestEngineAnalytics;
import com.solralor.nlearn.view.home.testfrag.testengine.utils.TestEngineUtils;

public final class EngineMembersInjector {
    public static void injectAdapterFactory(ExamSummaryFragment instance,
            ExamSummaryAdapter examSummaryAdapter) {
        instance.examSummaryAdapter = examSummaryAdapter;
    }

    public static void injectTestEngineAnalytics(ExamSummaryFragment instance,
            TestEngineAnalytics testEngineAnalytics) {
        instance.testEngineAnalytics = testEngineAnalytics;
    }

    /**
     * Stores the utilities in the field named testEngineHelper.
     */
    public static void injectTestEngineUtils(ExamSummaryFragment instance,
            TestEngineUtils testEngineHelper) {
        instance.testEngineHelper = testEngineHelper;
    }
}
