/*
 * Sets an InstructionActivity's analytics field to the given TestEngineAnalytics, replacing
 * whatever value the field held before.
 */
package com.solralor.nlearn.view.home.testfrag.instruction;

import com.solralor.nlearn.view.home.testfrag.testengine.analytics.TestEngineAnalytics;

public final class InstructionActivityInjector {
    public static void injectEngine(InstructionActivity activity, TestEngineAnalytics analytics) {
        activity.analytics = analytics;
    }
}
