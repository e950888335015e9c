/*
 * Dagger factory for the QuestionWiseAnalysisAdapter that takes no dependencies. Both get() and
 * the static method end in TestStatsModule.provideQuestionWiseAnalysisAdapter, and a null from it
 * throws NullPointerException.
 */
package com.solralor.nlearn.view.home.performance.teststats.di;

import com.solralor.nlearn.view.home.performance.teststats.analysis.QuestionWiseAnalysisAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatsNavigatorFactory implements Factory<QuestionWiseAnalysisAdapter> {
    @Override
    public QuestionWiseAnalysisAdapter get() {
        return provideQuestionWiseAdapter();
    }

    public static QuestionWiseAnalysisAdapter provideQuestionWiseAdapter() {
        return Preconditions.checkNotNull(TestStatsModule.provideQuestionWiseAnalysisAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
