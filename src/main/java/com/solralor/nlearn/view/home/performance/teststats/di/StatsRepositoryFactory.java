/*
 * Dagger factory for the GoodFeedbackAdapter with no dependencies. get() defers to the static
 * method, which calls TestStatsModule.provideGoodFeedbackAdapter and throws NullPointerException
 * on a null result.
 */
package com.solralor.nlearn.view.home.performance.teststats.di;

import com.solralor.nlearn.view.home.performance.teststats.feedback.GoodFeedbackAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatsRepositoryFactory implements Factory<GoodFeedbackAdapter> {
    @Override
    public GoodFeedbackAdapter get() {
        return provideStatsRepository();
    }

    public static GoodFeedbackAdapter provideStatsRepository() {
        return Preconditions.checkNotNull(TestStatsModule.provideGoodFeedbackAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
