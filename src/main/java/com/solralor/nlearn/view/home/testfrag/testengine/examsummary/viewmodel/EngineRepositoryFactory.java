/*
 * Supplies an ExamSummaryViewModel on demand. get() passes through an instance helper and a static
 * helper that read the fragment and the ViewModelProvider.Factory, then call
 * ExamSummaryModule.ExamSummaryProvider.provideExamSummaryViewModel with them. The public static
 * provideExamSummaryViewModel serves callers who already hold both objects.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.examsummary.viewmodel;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.home.testfrag.testengine.examsummary.ExamSummaryFragment;
import com.solralor.nlearn.view.home.testfrag.testengine.examsummary.ExamSummaryViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds ExamSummaryViewModel from the fragment and a ViewModelProvider.Factory, fetched from their providers on every
 * get().
 */
public final class EngineRepositoryFactory implements Factory {
    private Provider<ExamSummaryFragment> fragmentProvider;

    private Provider<ViewModelProvider.Factory> factoryProvider;

    /**
     * Stores both providers without calling them; nothing is fetched until get().
     */
    public EngineRepositoryFactory(Provider<ExamSummaryFragment> fragmentProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
        this.fragmentProvider = fragmentProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public final Object get() {
        return createViewModel();
    }

    private ExamSummaryViewModel createViewModel() {
        return createViewModel(fragmentProvider, factoryProvider);
    }

    private static ExamSummaryViewModel createViewModel(
            Provider<ExamSummaryFragment> fragmentProvider,
            Provider<ViewModelProvider.Factory> factoryProvider) {
        // The fragment provider is read before the factory provider, since Java evaluates
        // arguments left to right.
        return provideExamSummaryViewModel(fragmentProvider.get(), factoryProvider.get());
    }

    public static ExamSummaryViewModel provideExamSummaryViewModel(
            ExamSummaryFragment fragment,
            ViewModelProvider.Factory factory) {
        // A null view model makes checkNotNull throw a NullPointerException with this message, so
        // get() never returns null.
        return Preconditions.checkNotNull(ExamSummaryModule.ExamSummaryProvider.provideExamSummaryViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
