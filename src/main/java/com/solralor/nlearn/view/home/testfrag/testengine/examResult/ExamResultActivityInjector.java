/*
 * Writes dependencies straight into an ExamResultActivity's fields, one static method per field,
 * storing each argument unchecked, so null is stored as given.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.examResult;

import com.solralor.nlearn.view.home.testfrag.testengine.analytics.TestEngineAnalytics;

public final class ExamResultActivityInjector {

    /**
     * Sets the activity's adapter field directly, so that field cannot be private.
     */
    static public void injectResultViewModelFactory(ExamResultActivity instance, FeedbackQuestionAdapter feedbackQuestionAdapter) {
        instance.adapter = feedbackQuestionAdapter;
    }

    /**
     * Assigns to the analytics field, overwriting whatever the activity held before.
     */
    static public void injectResultRepository(ExamResultActivity instance, TestEngineAnalytics testEngineAnalytics) {
        instance.analytics = testEngineAnalytics;
    }

}
