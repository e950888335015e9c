/*
 * Supplies a DownloadQuestionPaperViewModel on demand. get() goes through an instance helper and a
 * static helper that read the fragment and a ViewModelProvider.Factory, then pass them to
 * QuestionPaperProviders.FragmentViewModelProvider.provideViewModel. The public static
 * provideViewModel serves callers that already hold both objects.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.viewmodel;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.home.testfrag.testengine.questionpaper.DownloadQuestionPaperFragment;
import com.solralor.nlearn.view.home.testfrag.testengine.questionpaper.viewmodel.DownloadQuestionPaperViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds DownloadQuestionPaperViewModel from the fragment and a ViewModelProvider.Factory, both taken from providers
 * on every get().
 */
public final class EngineSubcomponentFactory implements Factory {
    private Provider<DownloadQuestionPaperFragment> fragmentProvider;

    private Provider<ViewModelProvider.Factory> factoryProvider;

    /**
     * Stores both providers without calling them; nothing is fetched until get().
     */
    public EngineSubcomponentFactory(Provider<DownloadQuestionPaperFragment> fragmentProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
        this.fragmentProvider = fragmentProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public final Object get() {
        return createViewModel();
    }

    private DownloadQuestionPaperViewModel createViewModel() {
        return createViewModel(fragmentProvider, factoryProvider);
    }

    private static DownloadQuestionPaperViewModel createViewModel(
            Provider<DownloadQuestionPaperFragment> fragmentProvider,
            Provider<ViewModelProvider.Factory> factoryProvider) {
        // The fragment provider is read before the factory provider, as Java evaluates arguments
        // left to right.
        return provideViewModel(fragmentProvider.get(), factoryProvider.get());
    }

    public static DownloadQuestionPaperViewModel provideViewModel(
            DownloadQuestionPaperFragment fragment,
            ViewModelProvider.Factory factory) {
        // checkNotNull throws a NullPointerException with this message if the module returns null,
        // so get() never yields null.
        return Preconditions.checkNotNull(QuestionPaperProviders.FragmentViewModelProvider.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
