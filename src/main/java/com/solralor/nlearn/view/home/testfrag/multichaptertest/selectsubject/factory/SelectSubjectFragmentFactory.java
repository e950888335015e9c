/*
 * Supplies a SubjectAdapter for injection. get() takes a SelectSubjectFragment from
 * fragmentProvider and passes it to provideBuilder, which delegates to
 * SubjectModule.SubjectProvider.provideSubjectAdapter. The static provideBuilder can also be
 * called directly with a fragment.
 */
package com.solralor.nlearn.view.home.testfrag.multichaptertest.selectsubject.factory;

import com.solralor.nlearn.view.home.testfrag.multichaptertest.selectsubject.SelectSubjectFragment;
import com.solralor.nlearn.view.home.testfrag.multichaptertest.selectsubject.adapter.SubjectAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectSubjectFragmentFactory implements Factory<SubjectAdapter> {
    private Provider<SelectSubjectFragment> fragmentProvider;

    @Override
    public final SubjectAdapter get() {
        return createBuilder();
    }

    private SubjectAdapter createBuilder() {
        return createBuilderFromProvider(fragmentProvider);
    }

    private static SubjectAdapter createBuilderFromProvider(
            Provider<SelectSubjectFragment> fragmentProvider) {
        return provideBuilder(fragmentProvider.get());
    }

    public static SubjectAdapter provideBuilder(SelectSubjectFragment fragment) {
        // checkNotNull throws a NullPointerException with this message when provideSubjectAdapter
        // returns null, so a null adapter is never handed out.
        return Preconditions.checkNotNull(SubjectModule.SubjectProvider.provideSubjectAdapter(fragment),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
