/*
 * Static setters that write a ViewModelProvider.Factory and a TestEngineAnalytics straight into
 * the viewModelFactory and analytics fields of SyllabusActivity.
 */
package com.solralor.nlearn.view.home.testfrag.test_series.syllabus;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.home.testfrag.testengine.analytics.TestEngineAnalytics;

public final class SyllabusActivityInjector {
    /**
     * The parameter named presenter is a `ViewModelProvider.Factory` and ends up in viewModelFactory.
     */
    public static void injectViewModelFactory(SyllabusActivity instance, ViewModelProvider.Factory presenter) {
        instance.viewModelFactory = presenter;
    }

    /**
     * Stores the TestEngineAnalytics argument, named presenter, in the analytics field.
     */
    public static void injectTestEngine(SyllabusActivity instance, TestEngineAnalytics presenter) {
        instance.analytics = presenter;
    }
}
