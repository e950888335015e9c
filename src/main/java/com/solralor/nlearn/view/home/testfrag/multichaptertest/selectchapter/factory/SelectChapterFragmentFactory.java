/*
 * Supplies a SelectChapterAdapter for injection. get() takes a SelectChapterFragment from the
 * stored provider and passes it to provideBuilder, which asks
 * SelectChapterFactory.Provider.INSTANCE to create the adapter. The public static provideBuilder
 * can also be called directly with a fragment, bypassing the provider.
 */
package com.solralor.nlearn.view.home.testfrag.multichaptertest.selectchapter.factory;

import com.solralor.nlearn.view.home.testfrag.multichaptertest.selectchapter.SelectChapterFragment;
import com.solralor.nlearn.view.home.testfrag.multichaptertest.selectchapter.adapter.SelectChapterAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectChapterFragmentFactory implements Factory<SelectChapterAdapter> {
    private Provider<SelectChapterFragment> fragmentProvider;

    /**
     * The provider is kept and queried again on every get(), so the fragment is looked up each
     * time rather than once here.
     */
    public SelectChapterFragmentFactory(Provider<SelectChapterFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public final SelectChapterAdapter get() {
        return createBuilder();
    }

    private SelectChapterAdapter createBuilder() {
        return createBuilderFromProvider(fragmentProvider);
    }

    private static SelectChapterAdapter createBuilderFromProvider(
            Provider<SelectChapterFragment> fragmentProvider) {
        return provideBuilder(fragmentProvider.get());
    }

    public static SelectChapterAdapter provideBuilder(SelectChapterFragment fragment) {
        // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message when
        // create returns null, so a caller never receives a null adapter.
        return Preconditions.checkNotNull(SelectChapterFactory.Provider.INSTANCE.create(fragment),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
