package com.solralor.nlearn.view.home.performance.di;

import androidx.lifecycle.z;

import com.solralor.nlearn.view.home.performance.PerformanceFragment;
import com.solralor.nlearn.view.home.performance.viewmodel.PerformanceViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Obtains PerformanceViewModel from a z.b_2 and the PerformanceFragment being injected, via
 * PerformanceProviders.getPerformanceViewModel.
 */
public final class PerformanceViewModelFactory implements Factory {
    private Provider<z.b_2> viewModelFactoryProvider;
    private Provider<PerformanceFragment> fragmentProvider;

    @Override
    public final Object get() {
        return createViewModel();
    }

    private PerformanceViewModel createViewModel() {
        return resolveViewModel(this.viewModelFactoryProvider, this.fragmentProvider);
    }

    private static PerformanceViewModel resolveViewModel(Provider<z.b_2> modelFactoryProvider, Provider<PerformanceFragment> fragmentProvider) {
        // The z.b_2 provider is called before the fragment provider on each get().
        return provideViewModel(modelFactoryProvider.get(), fragmentProvider.get());
    }

    public static PerformanceViewModel provideViewModel(z.b_2 modelFactory, PerformanceFragment fragment) {
        // A null view model from the module throws NullPointerException here.
        return Preconditions.checkNotNull(PerformanceDependencies.PerformanceProviders.getPerformanceViewModel(modelFactory, fragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
