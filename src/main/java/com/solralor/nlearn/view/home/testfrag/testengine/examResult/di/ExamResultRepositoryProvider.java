/*
 * Produces TestEngineAnalytics for injection: get() resolves an AnalyticsTracker from the held
 * provider and passes it to ExamResultModule.provideTestAnalytics, and a null result is rejected
 * rather than returned.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.examResult.di;

import com.solralor.nlearn.analytics.AnalyticsTracker;
import com.solralor.nlearn.view.home.testfrag.testengine.analytics.TestEngineAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class  ExamResultRepositoryProvider implements Factory<TestEngineAnalytics> {

    private javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;

    @Override
    public final TestEngineAnalytics get() {
        return getTestAnalytics(analyticsTrackerProvider);
    }

    /**
     * The tracker is fetched from its provider on every get(), not cached here.
     */
    private static TestEngineAnalytics getTestAnalytics(javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
        return getTestAnalytics(analyticsTrackerProvider.get());
    }

    /**
     * Public so callers already holding a tracker can skip the provider.
     */
    public static TestEngineAnalytics getTestAnalytics(AnalyticsTracker analyticsTracker) {
        return Preconditions.checkNotNull(ExamResultModule.provideTestAnalytics(analyticsTracker), "Cannot return null from a non-@Nullable @Provides method");
    }
}
