package com.solralor.nlearn.view.home.practice.practiceFragment.di;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.home.practice.practiceFragment.PracticeFragment;
import com.solralor.nlearn.view.home.practice.practiceFragment.PracticeFragmentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a PracticeFragmentViewModel from a PracticeFragment and a ViewModelProvider.Factory. Every get() resolves both
 * providers and calls the binder again, with no caching.
 */
public final class ProvidePracticeViewModelFactory implements Factory {
  private Provider<PracticeFragment> fragmentProvider;

  private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ProvidePracticeViewModelFactory(Provider<PracticeFragment> fragmentProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public final Object get() {
    return provideValue();
  }

  private PracticeFragmentViewModel provideValue() {
    return provideFromProviders(fragmentProvider, viewModelFactoryProvider);
  }

  private static PracticeFragmentViewModel provideFromProviders(Provider<PracticeFragment> fragmentProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // The fragment is resolved before the ViewModelProvider.Factory, so if it throws, the second provider is never
    // asked.
    return provideViewModel(fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static PracticeFragmentViewModel provideViewModel(PracticeFragment fragment, ViewModelProvider.Factory viewModelFactory) {
    return Preconditions.checkNotNull(PracticeModule.PracticeProviders.providePracticeFragmentViewModel(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
