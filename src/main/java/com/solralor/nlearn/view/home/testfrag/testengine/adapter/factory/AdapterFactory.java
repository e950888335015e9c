/*
 * Supplies a TestEngineStatsViewModel on demand. get() passes through an instance helper and a
 * static helper that pull one fragment and one ViewModelProvider.Factory from the stored
 * providers, then hand both to TestEngineStatsModule.Providers.obtainViewModel. The public static
 * provideViewModel lets callers skip the providers and pass the two objects directly.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.adapter.factory;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.home.testfrag.testengine.adapter.TestEngineStatsFragment;
import com.solralor.nlearn.view.home.testfrag.testengine.adapter.TestEngineStatsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds TestEngineStatsViewModel from the stats fragment and a ViewModelProvider.Factory, both fetched from providers
 * on each get().
 */
public final class AdapterFactory implements Factory {
    private Provider<TestEngineStatsFragment> fragmentProvider;

    private Provider<ViewModelProvider.Factory> factoryProvider;

    public AdapterFactory(Provider<TestEngineStatsFragment> fragmentProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
        this.fragmentProvider = fragmentProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public final Object get() {
        return createViewModel();
    }

    private TestEngineStatsViewModel createViewModel() {
        return createViewModel(fragmentProvider, factoryProvider);
    }

    private static TestEngineStatsViewModel createViewModel(
            Provider<TestEngineStatsFragment> fragmentProvider,
            Provider<ViewModelProvider.Factory> factoryProvider) {
        // Both providers are read here, so each get() asks them again rather than reusing values
        // from an earlier call.
        return provideViewModel(fragmentProvider.get(), factoryProvider.get());
    }

    public static TestEngineStatsViewModel provideViewModel(TestEngineStatsFragment fragment,
            ViewModelProvider.Factory factory) {
        // A null from obtainViewModel makes checkNotNull throw a NullPointerException carrying
        // this message, so get() never returns null.
        return Preconditions.checkNotNull(TestEngineStatsModule.Providers.obtainViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
