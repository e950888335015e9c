/*
 * Supplies the MultiChapterViewAttemptedViewModel. Each get() passes through getViewModel,
 * provideInstance and proxyProvideViewModel in turn. It returns whatever
 * ViewAttemptedModule.Providers.provideViewModel yields, and throws a NullPointerException with
 * the shown message if that is null.
 */
package com.solralor.nlearn.view.home.testfrag.multichaptertest.viewattemped.factory;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.home.testfrag.multichaptertest.viewattemped.MultiChapterViewAttemptedFragment;
import com.solralor.nlearn.view.home.testfrag.multichaptertest.viewattemped.MultiChapterViewAttemptedViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Combines the fragment with a `ViewModelProvider.Factory` through provideViewModel. Each get() resolves both again.
 */
public final class PresenterFactory implements Factory {
  private Provider<MultiChapterViewAttemptedFragment> fragmentProvider;

  private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PresenterFactory(Provider<MultiChapterViewAttemptedFragment> fragmentProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public final Object get() {
    return getViewModel();
  }

  private MultiChapterViewAttemptedViewModel getViewModel() {
    return provideInstance(fragmentProvider, viewModelFactoryProvider);
  }

  /**
   * Accepts an already resolved fragment and factory, so callers outside the provider chain get
   * the same null check.
   */
  public static MultiChapterViewAttemptedViewModel proxyProvideViewModel(
      MultiChapterViewAttemptedFragment fragment,
      ViewModelProvider.Factory factory) {
    return Preconditions.checkNotNull(
        ViewAttemptedModule.Providers.provideViewModel(fragment, factory),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static MultiChapterViewAttemptedViewModel provideInstance(
      Provider<MultiChapterViewAttemptedFragment> fragmentProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // The fragment is fetched before the factory. Both are fetched on every call, so two get()
    // calls may pass different objects if the providers return different ones.
    return proxyProvideViewModel(fragmentProvider.get(), viewModelFactoryProvider.get());
  }
}
