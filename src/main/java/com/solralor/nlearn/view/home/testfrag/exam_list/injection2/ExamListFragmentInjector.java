/*
 * Sets an AttemptedExamListFragment's analytics field to the given TestAnalytics, overwriting any
 * value already there.
 */
package com.solralor.nlearn.view.home.testfrag.exam_list.injection2;

import com.solralor.nlearn.view.home.testfrag.analytics.TestAnalytics;

public final class ExamListFragmentInjector {
    public static void injectFragment(AttemptedExamListFragment fragment, TestAnalytics analytics) {
        fragment.analytics = analytics;
    }
}
