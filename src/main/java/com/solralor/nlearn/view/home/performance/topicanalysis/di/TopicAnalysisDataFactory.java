/*
 * Dagger factory for the TopicAnalysisAdapter, which needs no dependencies. get() defers to the
 * static method, which calls TopicAnalysisModule.provideAdapter and throws NullPointerException if
 * that returns null.
 */
package com.solralor.nlearn.view.home.performance.topicanalysis.di;

import com.solralor.nlearn.view.home.performance.topicanalysis.adapter.TopicAnalysisAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopicAnalysisDataFactory implements Factory<TopicAnalysisAdapter> {
    @Override
    public TopicAnalysisAdapter get() {
        return provideTopicAnalysisData();
    }

    public static TopicAnalysisAdapter provideTopicAnalysisData() {
        return Preconditions.checkNotNull(TopicAnalysisModule.provideAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
