/*
 * Dagger factory that yields an ErrorListAdapter. Each get() pulls a view model from the stored
 * provider and passes it to the static ErrorListModule.Providers.provideAdapter, and a null result
 * is rejected.
 */
package com.solralor.nlearn.view.home.testfrag.errorlist.factory2;

import com.solralor.nlearn.view.home.testfrag.errorlist.adapter.ErrorListAdapter;
import com.solralor.nlearn.view.home.testfrag.errorlist.fragment.viewmodel.ErrorListFragmentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces the ErrorListAdapter, which is built from the ErrorListFragmentViewModel.
 */
public final class ErrorListNavigatorFactory implements Factory<ErrorListAdapter> {

    /**
     * Read afresh on every get(). Whether repeated calls see the same view model depends on the
     * binding behind this provider.
     */
    private Provider<ErrorListFragmentViewModel> presenterProvider;

    public ErrorListNavigatorFactory(Provider<ErrorListFragmentViewModel> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ErrorListAdapter get() {
        return getAdapter(presenterProvider);
    }

    private static ErrorListAdapter getAdapter(Provider<ErrorListFragmentViewModel> presenterProvider) {
        return newAdapter(presenterProvider.get());
    }

    public static ErrorListAdapter newAdapter(ErrorListFragmentViewModel presenter) {
        // Public and static so a caller that already holds a view model can build the adapter
        // without a factory. Preconditions.checkNotNull throws a NullPointerException with this
        // message if provideAdapter returns null.
        return Preconditions.checkNotNull(ErrorListModule.Providers.provideAdapter(presenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
