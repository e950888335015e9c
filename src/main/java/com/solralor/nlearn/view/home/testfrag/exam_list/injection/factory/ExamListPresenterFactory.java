/*
 * Each get() resolves the ActiveTestFragment and then the ViewModelProvider.Factory from their
 * providers. It returns whatever obtainViewModel yields for them, and a null result is rejected.
 * Nothing is cached between calls.
 */
package com.solralor.nlearn.view.home.testfrag.exam_list.injection.factory;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.home.testfrag.exam_list.injection.ActiveTestFragment;
import com.solralor.nlearn.view.home.testfrag.exam_list.active.viewmodel.ExamListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces ExamListViewModel from the fragment and a ViewModelProvider.Factory. It goes through
 * obtainViewModel, not a provide-named method.
 */
public final class ExamListPresenterFactory implements Factory<ExamListViewModel> {

    /**
     * Despite its name, this supplies the ActiveTestFragment, which is passed as the first
     * argument to obtainViewModel.
     */
    private Provider<ActiveTestFragment> providePresenter;

    /**
     * Supplies the factory used as the second argument to obtainViewModel.
     */
    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ExamListPresenterFactory(Provider<ActiveTestFragment> providePresenter, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.providePresenter = providePresenter;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public ExamListViewModel get() {
        return getViewModel(providePresenter, viewModelFactoryProvider);
    }

    private static ExamListViewModel getViewModel(Provider<ActiveTestFragment> providePresenter,
                                 Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        // Both providers are queried on every call, with the fragment first.
        return newViewModel(providePresenter.get(), viewModelFactoryProvider.get());
    }

    /**
     * Public and static so a fragment and factory already in hand can be turned into the view
     * model directly. Preconditions.checkNotNull throws a NullPointerException with this message
     * if obtainViewModel returns null.
     */
    public static ExamListViewModel newViewModel(ActiveTestFragment activeTestFragment, ViewModelProvider.Factory factory) {
        return Preconditions.checkNotNull(
                ExamListModule.Providers.obtainViewModel(activeTestFragment, factory)
                ,"Cannot return null from a non-@Nullable @Provides method");
    }
}
