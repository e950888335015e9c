/*
 * Sets a MissedExamListFragment's analytics field to the given TestAnalytics, overwriting any
 * value already there.
 */
package com.solralor.nlearn.view.home.testfrag.exam_list.review;

import com.solralor.nlearn.view.home.testfrag.analytics.TestAnalytics;

public final class ResultFragmentInjector {
    public static void injectFragment(MissedExamListFragment fragment, TestAnalytics analytics) {
        fragment.analytics = analytics;
    }
}
