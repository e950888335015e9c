package com.solralor.nlearn.view.home.testfrag.testengine.adapter.factory;

import androidx.lifecycle.z;

import com.solralor.nlearn.view.home.testfrag.testengine.adapter.TestEngineStatsFragment;
import com.solralor.nlearn.view.home.testfrag.testengine.adapter.TestEngineStatsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds TestEngineStatsViewModel from the stats fragment and a z.b_2, both fetched from providers
 * on each get().
 */
public final class AdapterFactory implements Factory {
    private Provider<TestEngineStatsFragment> fragmentProvider;

    private Provider<z.b_2> factoryProvider;

    @Override
    public final Object get() {
        return createViewModel();
    }

    private TestEngineStatsViewModel createViewModel() {
        return createViewModel(fragmentProvider, factoryProvider);
    }

    private static TestEngineStatsViewModel createViewModel(
            Provider<TestEngineStatsFragment> fragmentProvider,
            Provider<z.b_2> factoryProvider) {
        return provideViewModel(fragmentProvider.get(), factoryProvider.get());
    }

    /**
     * Public static entry taking both values directly. It enforces the same non-null rule as
     * get().
     */
    public static TestEngineStatsViewModel provideViewModel(TestEngineStatsFragment fragment,
            z.b_2 factory) {
        // A null from obtainViewModel throws NullPointerException here, because the binding is not
        // @Nullable.
        return Preconditions.checkNotNull(TestEngineStatsModule.Providers.obtainViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
