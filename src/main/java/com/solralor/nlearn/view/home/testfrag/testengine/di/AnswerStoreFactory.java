package com.solralor.nlearn.view.home.testfrag.testengine.di;

import com.solralor.nlearn.analytics.AnalyticsTracker;
import com.solralor.nlearn.view.home.testfrag.testengine.analytics.TestEngineAnalytics;

import dagger.a.g;
import javax.a.a_2;

/**
 * Every call to a() reads repositoryProvider again and builds the analytics through
 * TestEngineProviders.provideAnalytics.
 */
public final class AnswerStoreFactory implements dagger.a.c {
    private a_2<AnalyticsTracker> repositoryProvider;

    @Override
    public final Object a() {
        return createAnswerStore();
    }

    private TestEngineAnalytics createAnswerStore() {
        return createAnswerStore(repositoryProvider);
    }

    private static TestEngineAnalytics createAnswerStore(a_2<AnalyticsTracker> repositoryProvider) {
        return provideAnswerStore(repositoryProvider.a());
    }

    /**
     * Can be used directly when an AnalyticsTracker is already at hand.
     */
    public static TestEngineAnalytics provideAnswerStore(AnalyticsTracker repository) {
        return g.a(TestEngineProviders.provideAnalytics(repository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
