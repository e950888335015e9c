/*
 * Supplies a DurationAdapter for injection. get() pulls a SelectFormatFragment from the stored
 * provider and hands it to provideBuilder, which delegates to
 * SelectFormatModule.SelectFormatProvider.provideDurationAdapter. The static provideBuilder can
 * also be used directly when a fragment is already at hand.
 */
package com.solralor.nlearn.view.home.testfrag.multichaptertest.selectformat.factory;

import com.solralor.nlearn.view.home.testfrag.multichaptertest.selectformat.SelectFormatFragment;
import com.solralor.nlearn.view.home.testfrag.multichaptertest.selectformat.adapter.DurationAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectFormatFragmentFactory implements Factory<DurationAdapter> {
    private Provider<SelectFormatFragment> fragmentProvider;

    /**
     * The provider is stored rather than resolved here, so each get() asks it for the fragment
     * again.
     */
    public SelectFormatFragmentFactory(Provider<SelectFormatFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public final DurationAdapter get() {
        return createBuilder();
    }

    private DurationAdapter createBuilder() {
        return createBuilderFromProvider(fragmentProvider);
    }

    private static DurationAdapter createBuilderFromProvider(
            Provider<SelectFormatFragment> fragmentProvider) {
        return provideBuilder(fragmentProvider.get());
    }

    public static DurationAdapter provideBuilder(SelectFormatFragment fragment) {
        // checkNotNull turns a null result from provideDurationAdapter into a NullPointerException
        // with this message, so a null adapter never reaches the fragment.
        return Preconditions.checkNotNull(SelectFormatModule.SelectFormatProvider.provideDurationAdapter(fragment),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
