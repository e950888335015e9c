/*
 * Supplies a QuestionViewModel for the quiz read dialog. The constructor stores a provider for the
 * SubTopicReadDialogFragment and a provider for the ViewModelProvider.Factory. get() resolves both
 * and hands them to provideQuizPresenter, which delegates to
 * ViewModelHelper.ViewModelProviderHelper.provideViewModel and rejects a null result. Code that
 * already holds the fragment and the factory can call provideQuizPresenter directly.
 */
package com.solralor.nlearn.view.home.practice.topics.injection.screens.quiz.session;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.home.practice.topics.injection.screens.quiz.SubTopicReadDialogFragment;
import com.solralor.nlearn.view.home.practice.topics.viewmodel.QuestionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuizPresenterFactory implements Factory<QuestionViewModel> {
    private Provider<SubTopicReadDialogFragment> fragmentProvider;

    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * The providers are only stored here and are not resolved until get(), so building this
     * factory does not touch the fragment or the view model factory.
     */
    public QuizPresenterFactory(Provider<SubTopicReadDialogFragment> fragmentProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.fragmentProvider = fragmentProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public QuestionViewModel get() {
        return createPresenter();
    }

    private QuestionViewModel createPresenter() {
        return QuizPresenterFactory.createPresenterFromProviders(fragmentProvider,
                viewModelFactoryProvider);
    }

    /**
     * The fragment provider is asked before the view model factory provider, and both are asked
     * again on every call.
     */
    private static QuestionViewModel createPresenterFromProviders(
            Provider<SubTopicReadDialogFragment> fragmentProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return QuizPresenterFactory.provideQuizPresenter(fragmentProvider.get(),
                viewModelFactoryProvider.get());
    }

    public static QuestionViewModel provideQuizPresenter(SubTopicReadDialogFragment fragment,
                                                         ViewModelProvider.Factory viewModelFactory) {
        // A null from the helper becomes a NullPointerException with the message below.
        return Preconditions.checkNotNull(ViewModelHelper.ViewModelProviderHelper.provideViewModel(fragment, viewModelFactory),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
