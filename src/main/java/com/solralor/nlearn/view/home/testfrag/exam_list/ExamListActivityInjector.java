package com.solralor.nlearn.view.home.testfrag.exam_list;

import androidx.fragment.app.Fragment;

import com.solralor.nlearn.view.home.testfrag.analytics.TestAnalytics;

import dagger.android.DispatchingAndroidInjector;

/**
 * Field setters for ExamListActivity. dispatchingAndroidInjector and analytics must keep these names and
 * stay visible to this package.
 */
public final class ExamListActivityInjector {
    public static void injectFragmentInjector(ExamListActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }

    public static void injectTestComponent(ExamListActivity instance, TestAnalytics testAnalyticsNavComponent) {
        instance.analytics = testAnalyticsNavComponent;
    }
}
