/*
 * Supplies a GridLayoutManager. Each get() pulls the fragment from its provider and passes it to
 * TestEngineStatsModule.Providers.provideGridLayoutManager, rejecting a null result; the public
 * static provideGridLayoutManager does the same for a fragment already in hand.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.adapter.factory;

import androidx.recyclerview.widget.GridLayoutManager;

import com.solralor.nlearn.view.home.testfrag.testengine.adapter.TestEngineStatsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LayoutManagerFactory implements Factory {
    private Provider<TestEngineStatsFragment> fragmentProvider;

    public LayoutManagerFactory(Provider<TestEngineStatsFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public final Object get() {
        return createLayoutManager();
    }

    private GridLayoutManager createLayoutManager() {
        return createLayoutManager(fragmentProvider);
    }

    private static GridLayoutManager createLayoutManager(
            Provider<TestEngineStatsFragment> fragmentProvider) {
        return provideGridLayoutManager(fragmentProvider.get());
    }

    public static GridLayoutManager provideGridLayoutManager(TestEngineStatsFragment fragment) {
        // If the module returns null, checkNotNull throws a NullPointerException with this message
        // instead of letting get() return null.
        return Preconditions.checkNotNull(TestEngineStatsModule.Providers.provideGridLayoutManager(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
