package com.solralor.nlearn.view.home.testfrag.multichaptertest.viewmodel;

import androidx.lifecycle.z;

import com.solralor.nlearn.view.home.testfrag.multichaptertest.MultiChapterTestActivity;
import com.solralor.nlearn.view.home.testfrag.multichaptertest.MultiChapterTestViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Resolves MultiChapterTestViewModel through ViewModelFactoriesKt.obtainViewModel, using the z.b_2
 * and activity fetched from the providers on each get().
 */
public final class MultiChapterTestProviderFactory implements Factory<MultiChapterTestViewModel> {
    private Provider<z.b_2> viewModelFactoryProvider;
    private Provider<MultiChapterTestActivity> activityProvider;

    @Override
    public final MultiChapterTestViewModel get() {
        return createProvider();
    }

    private MultiChapterTestViewModel createProvider() {
        return createProviderFromProviders(viewModelFactoryProvider, activityProvider);
    }

    private static MultiChapterTestViewModel createProviderFromProviders(
            Provider<z.b_2> viewModelFactoryProvider,
            Provider<MultiChapterTestActivity> activityProvider) {
        return provideMultiChapterTestViewModel(viewModelFactoryProvider.get(), activityProvider.get());
    }

    /**
     * Public and static so the view model can be obtained without a factory instance.
     */
    public static MultiChapterTestViewModel provideMultiChapterTestViewModel(
            z.b_2 factory, MultiChapterTestActivity activity) {
        // A null from obtainViewModel is rejected with a NullPointerException rather than
        // injected.
        return Preconditions.checkNotNull(ViewModelFactoriesKt.obtainViewModel(factory, activity),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
