/*
 * Obtains the user-answers ExamResultViewModel by resolving the ViewUserAnswersFragment and a
 * ViewModelProvider.Factory and passing both to
 * ViewModelFactories.ViewModelProvidersHelper.obtainViewModel. get() runs through buildPresenter
 * and resolveArguments to the static providePresenter. Nothing is cached, so each get() resolves
 * both providers again.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.viewmodel2;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.useranswers.ViewUserAnswersFragment;
import com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.useranswers.viewmodel.ExamResultViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements dagger's Factory so a component can request the user-answers ExamResultViewModel
 * through it.
 */
public final class ExamResultPresenterProvider implements Factory<ExamResultViewModel> {

    private Provider<ViewUserAnswersFragment> presenter;

    private Provider<ViewModelProvider.Factory> viewModelFactory;


    @Override
    public ExamResultViewModel get() {
        return buildPresenter();
    }


    private ExamResultViewModel buildPresenter() {
        return resolveArguments(presenter, viewModelFactory);
    }

    private static ExamResultViewModel resolveArguments(Provider<ViewUserAnswersFragment> presenter, Provider<ViewModelProvider.Factory> viewModelFactory) {
        // The fragment provider is resolved before the factory provider, matching
        // providePresenter's parameter order.
        return providePresenter(presenter.get(), viewModelFactory.get());
    }


    public static ExamResultViewModel providePresenter(ViewUserAnswersFragment presenter, ViewModelProvider.Factory factory) {
        // Static so callers holding the fragment and ViewModelProvider.Factory can skip the providers. A null result
        // throws NullPointerException here.
        return Preconditions.checkNotNull(ViewModelFactories.ViewModelProvidersHelper.obtainViewModel(presenter, factory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
