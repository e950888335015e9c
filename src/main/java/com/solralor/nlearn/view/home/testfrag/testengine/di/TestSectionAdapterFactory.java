package com.solralor.nlearn.view.home.testfrag.testengine.di;

import com.solralor.nlearn.view.home.testfrag.testengine.TestEngineActivity;
import com.solralor.nlearn.view.home.testfrag.testengine.TestSectionAdapter;
import com.solralor.nlearn.view.home.testfrag.testengine.analytics.TestEngineAnalytics;

import dagger.a.g;
import javax.a.a_2;

/**
 * Each call to a() reads the activity and answer store again and passes them to
 * TestEngineProviders.providePresenter. The result is returned as a TestSectionAdapter.
 */
public final class TestSectionAdapterFactory implements dagger.a.c {
    private a_2<TestEngineActivity> activityProvider;
    private a_2<TestEngineAnalytics> answerStoreProvider;

    @Override
    public final Object a() {
        return createAdapter();
    }

    private TestSectionAdapter createAdapter() {
        return createAdapter(activityProvider, answerStoreProvider);
    }

    private static TestSectionAdapter createAdapter(a_2<TestEngineActivity> activityProvider,
                                                              a_2<TestEngineAnalytics> answerStoreProvider) {
        return provideAdapter(activityProvider.a(), answerStoreProvider.a());
    }

    /**
     * Callers that already hold both objects can use this without the providers.
     */
    public static TestSectionAdapter provideAdapter(TestEngineActivity activity,
                                                              TestEngineAnalytics answerStore) {
        return g.a(TestEngineProviders.providePresenter(activity, answerStore),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
