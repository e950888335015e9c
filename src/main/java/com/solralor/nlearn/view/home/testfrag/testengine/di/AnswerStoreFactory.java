/*
 * Builds TestEngineAnalytics for injection: get() pulls an AnalyticsTracker from its provider and
 * hands it to provideAnswerStore, which delegates to TestEngineProviders.provideAnalytics and
 * rejects a null result.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.di;

import com.solralor.nlearn.analytics.AnalyticsTracker;
import com.solralor.nlearn.view.home.testfrag.testengine.analytics.TestEngineAnalytics;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Every call to get() reads repositoryProvider again and builds the analytics through
 * TestEngineProviders.provideAnalytics.
 */
public final class AnswerStoreFactory implements dagger.internal.Factory {
    private Provider<AnalyticsTracker> repositoryProvider;

    public AnswerStoreFactory(Provider<AnalyticsTracker> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        return createAnswerStore();
    }

    private TestEngineAnalytics createAnswerStore() {
        return createAnswerStore(repositoryProvider);
    }

    private static TestEngineAnalytics createAnswerStore(Provider<AnalyticsTracker> repositoryProvider) {
        return provideAnswerStore(repositoryProvider.get());
    }

    /**
     * Static, so callers that already hold a tracker can skip the provider; a null from
     * provideAnalytics makes checkNotNull throw NullPointerException with the given message.
     */
    public static TestEngineAnalytics provideAnswerStore(AnalyticsTracker repository) {
        return Preconditions.checkNotNull(TestEngineProviders.provideAnalytics(repository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
