package com.solralor.nlearn.view.home.testfrag.exam_list.injection.factory;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.home.testfrag.exam_list.injection.ActiveTestFragment;
import com.solralor.nlearn.view.home.testfrag.exam_list.injection.viewmodel.ActiveTestViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces ActiveTestViewModel from the fragment and a ViewModelProvider.Factory. It goes through
 * obtainViewModel, not a provide-named method.
 */
public final class ExamListPresenterFactory implements Factory<ActiveTestViewModel> {

    private Provider<ActiveTestFragment> providePresenter;

    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ExamListPresenterFactory() {
    }

    @Override
    public ActiveTestViewModel get() {
        return getViewModel(providePresenter, viewModelFactoryProvider);
    }

    private static ActiveTestViewModel getViewModel(Provider<ActiveTestFragment> providePresenter,
                                 Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return newViewModel(providePresenter.get(), viewModelFactoryProvider.get());
    }

    /**
     * Static path for callers already holding both arguments. A null from obtainViewModel throws
     * NullPointerException.
     */
    public static ActiveTestViewModel newViewModel(ActiveTestFragment activeTestFragment, ViewModelProvider.Factory factory) {
        return Preconditions.checkNotNull(
                ExamListModule.Providers.obtainViewModel(activeTestFragment, factory)
                ,"Cannot return null from a non-@Nullable @Provides method");
    }
}
