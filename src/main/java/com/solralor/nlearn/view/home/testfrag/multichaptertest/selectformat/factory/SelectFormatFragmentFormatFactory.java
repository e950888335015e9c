/*
 * Supplies an ExamFormatAdapter for injection. get() takes a SelectFormatFragment from
 * fragmentProvider and passes it to provideFormatSubcomponent, which delegates to
 * SelectFormatModule.SelectFormatProvider.provideExamFormatAdapter. The public static
 * provideFormatSubcomponent can be called directly with a fragment, skipping the provider.
 */
package com.solralor.nlearn.view.home.testfrag.multichaptertest.selectformat.factory;

import com.solralor.nlearn.view.home.testfrag.multichaptertest.selectformat.SelectFormatFragment;
import com.solralor.nlearn.view.home.testfrag.multichaptertest.selectformat.adapter.ExamFormatAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectFormatFragmentFormatFactory implements Factory<ExamFormatAdapter> {
    private Provider<SelectFormatFragment> fragmentProvider;

    @Override
    public final ExamFormatAdapter get() {
        return createFormatSubcomponent();
    }

    private ExamFormatAdapter createFormatSubcomponent() {
        return createFormatSubcomponentFromProvider(fragmentProvider);
    }

    private static ExamFormatAdapter createFormatSubcomponentFromProvider(
            Provider<SelectFormatFragment> fragmentProvider) {
        return provideFormatSubcomponent(fragmentProvider.get());
    }

    public static ExamFormatAdapter provideFormatSubcomponent(SelectFormatFragment fragment) {
        // Preconditions.checkNotNull throws a NullPointerException carrying this message if
        // provideExamFormatAdapter returns null, so callers never get a null adapter.
        return Preconditions.checkNotNull(SelectFormatModule.SelectFormatProvider.provideExamFormatAdapter(fragment),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
