package com.solralor.nlearn.view.home.practice.practiceFragment.di;

import com.solralor.nlearn.view.home.practice.practiceFragment.PracticeNavigator;
import com.solralor.nlearn.view.home.practice.practiceFragment.PracticeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a PracticeNavigator from the PracticeViewModel held by fragmentProvider. Nothing is
 * cached, so every get() calls the binder method again.
 */
public final class ProvidePracticeNavigatorFactory implements Factory {
  private Provider<PracticeViewModel> fragmentProvider;

  @Override
  public final Object get() {
    return provideValue();
  }

  private PracticeNavigator provideValue() {
    return provideFromProvider(fragmentProvider);
  }

  private static PracticeNavigator provideFromProvider(Provider<PracticeViewModel> provider) {
    return provideNavigator(provider.get());
  }

  public static PracticeNavigator provideNavigator(PracticeViewModel viewModel) {
    // Throws NullPointerException with this message if the binder method returns null.
    return Preconditions.checkNotNull(PracticeFragmentBinder.PracticeFragmentProviders.provideNavigator(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
