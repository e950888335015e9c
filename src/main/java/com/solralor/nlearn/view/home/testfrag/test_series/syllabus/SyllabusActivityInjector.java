package com.solralor.nlearn.view.home.testfrag.test_series.syllabus;

import androidx.lifecycle.z;

import com.solralor.nlearn.view.home.testfrag.testengine.analytics.TestEngineAnalytics;

public final class SyllabusActivityInjector {
    /**
     * The parameter named presenter is a `z.b_2` and ends up in viewModelFactory.
     */
    public static void injectViewModelFactory(SyllabusActivity instance, z.b_2 presenter) {
        instance.viewModelFactory = presenter;
    }

    /**
     * Stores TestEngineAnalytics in the activity's analytics field.
     */
    public static void injectTestEngine(SyllabusActivity instance, TestEngineAnalytics presenter) {
        instance.analytics = presenter;
    }
}
