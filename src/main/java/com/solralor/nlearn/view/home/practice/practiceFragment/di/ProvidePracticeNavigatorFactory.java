/*
 * Turns a PracticeFragmentViewModel into a PracticeFragmentAdapter. get() resolves
 * fragmentProvider through provideValue and provideFromProvider, then provideNavigator passes the
 * view model to PracticeModule.PracticeProviders.providePracticeFragmentAdapter.
 */
package com.solralor.nlearn.view.home.practice.practiceFragment.di;

import com.solralor.nlearn.view.home.practice.practiceFragment.PracticeFragmentAdapter;
import com.solralor.nlearn.view.home.practice.practiceFragment.PracticeFragmentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a PracticeFragmentAdapter from the PracticeFragmentViewModel held by fragmentProvider. Nothing is
 * cached, so every get() calls the binder method again.
 */
public final class ProvidePracticeNavigatorFactory implements Factory {
  private Provider<PracticeFragmentViewModel> fragmentProvider;

  @Override
  public final Object get() {
    return provideValue();
  }

  private PracticeFragmentAdapter provideValue() {
    return provideFromProvider(fragmentProvider);
  }

  private static PracticeFragmentAdapter provideFromProvider(Provider<PracticeFragmentViewModel> provider) {
    return provideNavigator(provider.get());
  }

  /**
   * This method is public and static, so a caller that already holds a view model can build an
   * adapter without a provider. A null from the binder becomes a NullPointerException.
   */
  public static PracticeFragmentAdapter provideNavigator(PracticeFragmentViewModel viewModel) {
    return Preconditions.checkNotNull(PracticeModule.PracticeProviders.providePracticeFragmentAdapter(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
