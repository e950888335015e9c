package com.solralor.nlearn.view.home.testfrag.testengine.di;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.home.testfrag.testengine.TestEngineActivity;
import com.solralor.nlearn.view.home.testfrag.testengine.TestEngineViewModel;

import dagger.a.g;
import javax.a.a_2;

/**
 * Holds no instance of its own. Every call to a() reads both providers again and passes the
 * activity and factory to TestEngineProviders.provideTestEngineViewModel.
 */
public final class TestEngineViewModelFactory implements dagger.a.c {
    private a_2<TestEngineActivity> activityProvider;
    private a_2<ViewModelProvider.Factory> factoryProvider;

    @Override
    public final Object a() {
        return createViewModelInstance();
    }

    private TestEngineViewModel createViewModelInstance() {
        return createViewModel(activityProvider, factoryProvider);
    }

    private static TestEngineViewModel createViewModel(a_2<TestEngineActivity> activityProvider,
                                                       a_2<ViewModelProvider.Factory> factoryProvider) {
        return provideViewModel(activityProvider.a(), factoryProvider.a());
    }

    /**
     * Static entry point for callers that already hold the activity and factory, bypassing the
     * providers.
     */
    public static TestEngineViewModel provideViewModel(TestEngineActivity activity, ViewModelProvider.Factory factory) {
        return g.a(TestEngineProviders.provideTestEngineViewModel(activity, factory),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
