/*
 * Supplies the TestSectionAdapter for the test-engine screen: get() pulls a TestEngineActivity and
 * a TestEngineAnalytics from their providers and hands both to provideAdapter. That method
 * delegates to TestEngineProviders.providePresenter and throws NullPointerException if the result
 * is null.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.di;

import com.solralor.nlearn.view.home.testfrag.testengine.TestEngineActivity;
import com.solralor.nlearn.view.home.testfrag.testengine.TestSectionAdapter;
import com.solralor.nlearn.view.home.testfrag.testengine.analytics.TestEngineAnalytics;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each call to get() reads the activity and answer store again and passes them to
 * TestEngineProviders.providePresenter. The result is returned as a TestSectionAdapter.
 */
public final class TestSectionAdapterFactory implements dagger.internal.Factory {
    /**
     * Read on every get() to supply the first argument of providePresenter.
     */
    private Provider<TestEngineActivity> activityProvider;
    private Provider<TestEngineAnalytics> answerStoreProvider;

    /**
     * Keeps the providers only; neither is called until get().
     */
    public TestSectionAdapterFactory(Provider<TestEngineActivity> activityProvider, Provider<TestEngineAnalytics> answerStoreProvider) {
        this.activityProvider = activityProvider;
        this.answerStoreProvider = answerStoreProvider;
    }

    @Override
    public final Object get() {
        return createAdapter();
    }

    private TestSectionAdapter createAdapter() {
        return createAdapter(activityProvider, answerStoreProvider);
    }

    private static TestSectionAdapter createAdapter(Provider<TestEngineActivity> activityProvider,
                                                              Provider<TestEngineAnalytics> answerStoreProvider) {
        // The activity provider is read before the answer store provider.
        return provideAdapter(activityProvider.get(), answerStoreProvider.get());
    }

    /**
     * Static entry point for callers that already hold both values.
     */
    public static TestSectionAdapter provideAdapter(TestEngineActivity activity,
                                                              TestEngineAnalytics answerStore) {
        return Preconditions.checkNotNull(TestEngineProviders.providePresenter(activity, answerStore),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
