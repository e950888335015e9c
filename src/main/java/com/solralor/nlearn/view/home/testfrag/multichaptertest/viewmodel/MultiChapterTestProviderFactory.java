/*
 * Builds the MultiChapterTestViewModel for injection from two providers. get() resolves a
 * ViewModelProvider.Factory and the MultiChapterTestActivity, then
 * provideMultiChapterTestViewModel passes both to ViewModelFactoriesKt.obtainViewModel and rejects
 * a null result. Nothing is cached here; each call goes back to the providers and to
 * obtainViewModel.
 */
package com.solralor.nlearn.view.home.testfrag.multichaptertest.viewmodel;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.home.testfrag.multichaptertest.MultiChapterTestActivity;
import com.solralor.nlearn.view.home.testfrag.multichaptertest.MultiChapterTestViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Resolves MultiChapterTestViewModel through ViewModelFactoriesKt.obtainViewModel, using the ViewModelProvider.Factory
 * and activity fetched from the providers on each get().
 */
public final class MultiChapterTestProviderFactory implements Factory<MultiChapterTestViewModel> {
    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private Provider<MultiChapterTestActivity> activityProvider;

    /**
     * Both providers are stored unresolved, so building this factory does not yet require the
     * activity or the view model factory to exist.
     */
    public MultiChapterTestProviderFactory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<MultiChapterTestActivity> activityProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public final MultiChapterTestViewModel get() {
        return createProvider();
    }

    private MultiChapterTestViewModel createProvider() {
        return createProviderFromProviders(viewModelFactoryProvider, activityProvider);
    }

    private static MultiChapterTestViewModel createProviderFromProviders(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<MultiChapterTestActivity> activityProvider) {
        // Java evaluates arguments left to right, so viewModelFactoryProvider.get() runs before
        // activityProvider.get() on every call.
        return provideMultiChapterTestViewModel(viewModelFactoryProvider.get(), activityProvider.get());
    }

    /**
     * Public and static, so code that already holds a factory and an activity can obtain the view
     * model without going through the providers.
     */
    public static MultiChapterTestViewModel provideMultiChapterTestViewModel(
            ViewModelProvider.Factory factory, MultiChapterTestActivity activity) {
        // A null from obtainViewModel makes Dagger's checkNotNull throw a NullPointerException
        // with this message instead of passing null on.
        return Preconditions.checkNotNull(ViewModelFactoriesKt.obtainViewModel(factory, activity),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
