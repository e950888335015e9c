/*
 * Builds a PerformanceAnalytics directly with its constructor rather than through a module. create
 * wraps an AnalyticsTracker provider, and each get() resolves one tracker and passes it to new
 * PerformanceAnalytics. Every get() therefore returns a new object.
 */
package com.solralor.nlearn.view.home.performance.analytics;

import com.solralor.nlearn.analytics.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PerformancePresenterFactory implements Factory {
    private final Provider<AnalyticsTracker> dataSourceProvider;

    @Override
    public final Object get() {
        return createPresenter();
    }

    private PerformancePresenterFactory(Provider<AnalyticsTracker> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    private PerformanceAnalytics createPresenter() {
        return providePresenter(this.dataSourceProvider);
    }

    private static PerformanceAnalytics providePresenter(Provider<AnalyticsTracker> dataSourceProvider) {
        return new PerformanceAnalytics(dataSourceProvider.get());
    }

    /**
     * This is the only way to obtain an instance, because the constructor is private.
     */
    public static PerformancePresenterFactory create(Provider<AnalyticsTracker> dataSourceProvider) {
        return new PerformancePresenterFactory(dataSourceProvider);
    }
}
