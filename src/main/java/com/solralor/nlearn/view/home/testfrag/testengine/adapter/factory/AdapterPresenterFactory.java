/*
 * Supplies a QuestionStatsAdapter on demand. Each get() reads the stats fragment and a
 * TestEngineAnalytics from the stored providers, then passes them through providePresenter to
 * TestEngineStatsModule.Providers.providePresenter. The public static providePresenter can also be
 * called directly when both objects are already in hand.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.adapter.factory;

import com.solralor.nlearn.view.home.testfrag.testengine.adapter.QuestionStatsAdapter;
import com.solralor.nlearn.view.home.testfrag.testengine.adapter.TestEngineStatsFragment;
import com.solralor.nlearn.view.home.testfrag.testengine.analytics.TestEngineAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterPresenterFactory implements Factory {
    private Provider<TestEngineStatsFragment> fragmentProvider;

    private Provider<TestEngineAnalytics> analyticsProvider;

    public AdapterPresenterFactory(Provider<TestEngineStatsFragment> fragmentProvider, Provider<TestEngineAnalytics> analyticsProvider) {
        this.fragmentProvider = fragmentProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final Object get() {
        return createPresenter();
    }

    private QuestionStatsAdapter createPresenter() {
        return createPresenter(fragmentProvider, analyticsProvider);
    }

    private static QuestionStatsAdapter createPresenter(
            Provider<TestEngineStatsFragment> fragmentProvider,
            Provider<TestEngineAnalytics> analyticsProvider) {
        // The fragment provider is read before the analytics provider, because Java evaluates
        // arguments left to right; any side effects of those get() calls follow that order.
        return providePresenter(fragmentProvider.get(), analyticsProvider.get());
    }

    public static QuestionStatsAdapter providePresenter(TestEngineStatsFragment fragment,
            TestEngineAnalytics analytics) {
        // checkNotNull turns a null adapter into a NullPointerException with this message, so
        // get() never returns null.
        return Preconditions.checkNotNull(TestEngineStatsModule.Providers.providePresenter(fragment, analytics), "Cannot return null from a non-@Nullable @Provides method");
    }
}
