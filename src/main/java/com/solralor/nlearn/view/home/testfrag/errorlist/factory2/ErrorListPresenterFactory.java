/*
 * Dagger factory for ErrorListFragmentViewModel. Each get() resolves a fragment and a
 * ViewModelProvider.Factory from its two providers and forwards them to the static provider
 * method. Nothing is cached here, so the lookup runs again on every call.
 */
package com.solralor.nlearn.view.home.testfrag.errorlist.factory2;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.home.testfrag.errorlist.fragment.ErrorListFragment;
import com.solralor.nlearn.view.home.testfrag.errorlist.fragment.viewmodel.ErrorListFragmentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Obtains the ErrorListFragmentViewModel from the fragment and a ViewModelProvider.Factory through
 * ErrorListModule.Providers.provideFragmentViewModel.
 */
public final class ErrorListPresenterFactory implements Factory<ErrorListFragmentViewModel> {

    /**
     * Despite its name, this supplies the ErrorListFragment itself, which becomes the first
     * argument of provideFragmentViewModel.
     */
    private Provider<ErrorListFragment> providePresenter;

    /**
     * Supplies the factory passed as the second argument, which is used to create or look up the
     * view model for the fragment.
     */
    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ErrorListPresenterFactory(Provider<ErrorListFragment> providePresenter, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.providePresenter = providePresenter;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public ErrorListFragmentViewModel get() {
        return getPresenter(providePresenter, viewModelFactoryProvider);
    }

    private static ErrorListFragmentViewModel getPresenter(Provider<ErrorListFragment> providePresenter,
                                                  Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        // The fragment provider is queried before the factory provider. The parameter types
        // differ, so swapping the arguments fails to compile rather than passing the wrong value.
        return newPresenter(providePresenter.get(), viewModelFactoryProvider.get());
    }

    public static ErrorListFragmentViewModel newPresenter(ErrorListFragment fragment, ViewModelProvider.Factory factory) {
        // Public and static so a fragment and factory already in hand can be turned into the view
        // model directly. A null result raises a NullPointerException carrying this message, so
        // get() never returns null.
        return Preconditions.checkNotNull(ErrorListModule.Providers.provideFragmentViewModel(fragment, factory),"Cannot return null from a non-@Nullable @Provides method");
    }
}
