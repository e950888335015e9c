/*
 * Resolves the result fragment and a ViewModelProvider.Factory from their providers. It then hands
 * both to ExamResultViewModelProviders.ViewModelFactories.provideViewModel and refuses a null
 * return.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.factory;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.fragment.ViewResultFragment;
import com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.view.viewmodel.ExamResultViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the result screen's ExamResultViewModel from the ViewResultFragment and a ViewModelProvider.Factory, both
 * resolved on each get().
 */
public final class ExamResultPresenterFactory implements Factory<ExamResultViewModel> {

    private Provider<ViewResultFragment> presenter;

    private Provider<ViewModelProvider.Factory> viewModelFactory;


    @Override
    public ExamResultViewModel get() {
        return buildPresenter();
    }


    private ExamResultViewModel buildPresenter() {
        return resolveArguments(presenter, viewModelFactory);
    }

    private static ExamResultViewModel resolveArguments(Provider<ViewResultFragment> presenter, Provider<ViewModelProvider.Factory> viewModelFactory) {
        // The fragment provider is asked before the ViewModelProvider.Factory provider, matching
        // providePresenter's parameter order. Every get() asks both again, so nothing is cached
        // here.
        return providePresenter(presenter.get(), viewModelFactory.get());
    }


    public static ExamResultViewModel providePresenter(ViewResultFragment presenter, ViewModelProvider.Factory factory) {
        // checkNotNull throws NullPointerException with this message if the helper returns null,
        // so callers of this method never receive null.
        return Preconditions.checkNotNull(ExamResultViewModelProviders.ViewModelFactories.provideViewModel(presenter, factory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
