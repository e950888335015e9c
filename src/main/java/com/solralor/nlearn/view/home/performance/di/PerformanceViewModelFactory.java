/*
 * The constructor stores a ViewModelProvider.Factory provider and a fragment provider. Each get()
 * resolves both through createViewModel and resolveViewModel and hands them to provideViewModel.
 * No result is cached here, so each call reaches PerformanceModule again, and a null from it
 * throws NullPointerException.
 */
package com.solralor.nlearn.view.home.performance.di;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.home.performance.PerformanceFragment;
import com.solralor.nlearn.view.home.performance.viewmodel.PerformanceViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Obtains PerformanceViewModel from a ViewModelProvider.Factory and the PerformanceFragment being injected, via
 * PerformanceProviders.getPerformanceViewModel.
 */
public final class PerformanceViewModelFactory implements Factory {
    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private Provider<PerformanceFragment> fragmentProvider;

    /**
     * Stores the providers without calling them, so nothing is resolved at construction.
     */
    public PerformanceViewModelFactory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<PerformanceFragment> fragmentProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public final Object get() {
        return createViewModel();
    }

    private PerformanceViewModel createViewModel() {
        return resolveViewModel(this.viewModelFactoryProvider, this.fragmentProvider);
    }

    private static PerformanceViewModel resolveViewModel(Provider<ViewModelProvider.Factory> modelFactoryProvider, Provider<PerformanceFragment> fragmentProvider) {
        // The ViewModelProvider.Factory provider is called before the fragment provider on each get().
        return provideViewModel(modelFactoryProvider.get(), fragmentProvider.get());
    }

    /**
     * Public static path for callers that already hold the factory and the fragment. It applies
     * the same null check as get(), with the message below.
     */
    public static PerformanceViewModel provideViewModel(ViewModelProvider.Factory modelFactory, PerformanceFragment fragment) {
        return Preconditions.checkNotNull(PerformanceModule.getPerformanceViewModel(modelFactory, fragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
