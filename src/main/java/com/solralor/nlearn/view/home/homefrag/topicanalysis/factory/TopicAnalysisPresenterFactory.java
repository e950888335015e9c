/*
 * Supplies a TopicAnalysisAnalytics built by TopicAnalysisProviders.provideAnalytics. That method
 * receives the AnalyticsTracker as a Lazy rather than as a resolved instance. The constructor
 * stores the tracker provider, and each get() wraps it again.
 */
package com.solralor.nlearn.view.home.homefrag.topicanalysis.factory;

import com.solralor.nlearn.analytics.AnalyticsTracker;
import com.solralor.nlearn.view.home.homefrag.topicanalysis.analytics.TopicAnalysisAnalytics;

import javax.inject.Provider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopicAnalysisPresenterFactory implements Factory {
    private Provider<AnalyticsTracker> dataSourceProvider;

    public TopicAnalysisPresenterFactory(Provider<AnalyticsTracker> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public final Object get() {
        return createPresenterInstance();
    }

    private TopicAnalysisAnalytics createPresenterInstance() {
        return resolvePresenter(this.dataSourceProvider);
    }

    private static TopicAnalysisAnalytics resolvePresenter(Provider<AnalyticsTracker> tracker) {
        // DoubleCheck.lazy postpones calling the tracker provider until the Lazy's get() is first
        // called, and then caches that value. A new Lazy is made on every get() here, so the cache
        // belongs to that single call and is not shared between presenters.
        return providePresenter(DoubleCheck.lazy(tracker));
    }

    public static TopicAnalysisAnalytics providePresenter(Lazy<AnalyticsTracker> tracker) {
        return Preconditions.checkNotNull(TopicAnalysisProviders.provideAnalytics(tracker), "Cannot return null from a non-@Nullable @Provides method");
    }
}
