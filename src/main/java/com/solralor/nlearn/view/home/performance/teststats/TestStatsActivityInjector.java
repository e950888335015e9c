/*
 * Static setters that place already-built collaborators into a TestStatsActivity: the adapters for
 * its result views and its PerformanceAnalytics. Each method only writes one field of the given
 * instance, so the fields must be reachable from this package. A caller must run every setter on
 * the same activity before that activity reads those fields. Nothing here rejects null, and a
 * second call simply replaces the earlier value.
 */
package com.solralor.nlearn.view.home.performance.teststats;

import com.solralor.nlearn.view.home.performance.teststats.feedback.BadFeedbackAdapter;
import com.solralor.nlearn.view.home.performance.teststats.feedback.GoodFeedbackAdapter;
import com.solralor.nlearn.view.home.performance.teststats.analysis.OverallAnalysisAdapter;
import com.solralor.nlearn.view.home.performance.teststats.analysis.QuestionWiseAnalysisAdapter;
import com.solralor.nlearn.view.home.performance.teststats.subjectwise.SubjectWiseResultAdapter;
import com.solralor.nlearn.view.home.performance.analytics.PerformanceAnalytics;

public final class TestStatsActivityInjector {

    public static void injectSubjectWiseAdapter(TestStatsActivity instance, SubjectWiseResultAdapter subjectWiseAdapter) {
        instance.subjectWiseAdapter = subjectWiseAdapter;
    }

    public static void injectGoodFeedbackAdapter(TestStatsActivity instance, GoodFeedbackAdapter goodFeedbackAdapter) {
        // The good-feedback adapter lands in the field named feedbackGoodAdapter, whose word order
        // differs from the parameter's.
        instance.feedbackGoodAdapter = goodFeedbackAdapter;
    }

    public static void injectBadFeedbackAdapter(TestStatsActivity instance, BadFeedbackAdapter badFeedbackAdapter) {
        instance.feedbackBadAdapter = badFeedbackAdapter;
    }

    public static void injectQuestionWiseAdapter(TestStatsActivity instance,
                                                 QuestionWiseAnalysisAdapter questionWiseAdapter) {
        // The question-wise adapter is stored under the field name questionAnalysisAdapter.
        instance.questionAnalysisAdapter = questionWiseAdapter;
    }

    public static void injectOverallAdapter(TestStatsActivity instance, OverallAnalysisAdapter overallAdapter) {
        // The overall adapter is stored in overAllQuestionAnalysisAdapter.
        instance.overAllQuestionAnalysisAdapter = overallAdapter;
    }

    public static void injectPerformanceAnalytics(TestStatsActivity instance, PerformanceAnalytics performanceAnalytics) {
        instance.performanceAnalytics = performanceAnalytics;
    }
}
