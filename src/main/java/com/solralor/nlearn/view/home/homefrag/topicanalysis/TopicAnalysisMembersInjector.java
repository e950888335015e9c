/*
 * Stores a ready TopicAnalysisAnalytics in the topicAnalysisAnalytics field of a
 * TopicAnalysisActivity, without creating or null-checking it.
 */
package com.solralor.nlearn.view.home.homefrag.topicanalysis;

import com.solralor.nlearn.view.home.homefrag.topicanalysis.analytics.TopicAnalysisAnalytics;

public final class TopicAnalysisMembersInjector {
    public static void injectPresenter(TopicAnalysisActivity instance, TopicAnalysisAnalytics chartPresenter) {
        instance.topicAnalysisAnalytics = chartPresenter;
    }
}
