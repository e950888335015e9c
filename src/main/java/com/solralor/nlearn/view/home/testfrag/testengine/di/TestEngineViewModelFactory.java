/*
 * Supplies the TestEngineViewModel for the test-engine activity: get() takes the current activity
 * and ViewModelProvider.Factory from their providers and hands both to provideViewModel. That
 * method delegates to TestEngineProviders.provideTestEngineViewModel and turns a null result into
 * a NullPointerException.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.di;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.home.testfrag.testengine.TestEngineActivity;
import com.solralor.nlearn.view.home.testfrag.testengine.TestEngineViewModel;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Holds no instance of its own. Every call to get() reads both providers again and passes the
 * activity and factory to TestEngineProviders.provideTestEngineViewModel.
 */
public final class TestEngineViewModelFactory implements dagger.internal.Factory {
    private Provider<TestEngineActivity> activityProvider;
    private Provider<ViewModelProvider.Factory> factoryProvider;

    /**
     * Stores the providers without calling them; nothing is read until get().
     */
    public TestEngineViewModelFactory(Provider<TestEngineActivity> activityProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
        this.activityProvider = activityProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public final Object get() {
        return createViewModelInstance();
    }

    private TestEngineViewModel createViewModelInstance() {
        return createViewModel(activityProvider, factoryProvider);
    }

    private static TestEngineViewModel createViewModel(Provider<TestEngineActivity> activityProvider,
                                                       Provider<ViewModelProvider.Factory> factoryProvider) {
        // The activity provider is read before the factory provider.
        return provideViewModel(activityProvider.get(), factoryProvider.get());
    }

    /**
     * Static, so callers that already hold an activity and a factory can call it without a
     * provider.
     */
    public static TestEngineViewModel provideViewModel(TestEngineActivity activity, ViewModelProvider.Factory factory) {
        return Preconditions.checkNotNull(TestEngineProviders.provideTestEngineViewModel(activity, factory),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
