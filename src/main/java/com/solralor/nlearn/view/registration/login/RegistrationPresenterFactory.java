/*
 * Supplies an AppUpdateViewModel. get() reads the activity and a ViewModelProvider.Factory from
 * two providers, in that order, and passes both to RegistrationProviders.getViewModel. A null
 * result is turned into a NullPointerException.
 */
package com.solralor.nlearn.view.registration.login;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationPresenterFactory implements Factory<AppUpdateViewModel> {
  private Provider<RegistrationActivity> activityProvider;

  private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  @Override
  public AppUpdateViewModel get() {
    return providePresenter(activityProvider, viewModelFactoryProvider);
  }

  private static AppUpdateViewModel providePresenter(
      Provider<RegistrationActivity> activityProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return proxyProvidePresenter(activityProvider.get(), viewModelFactoryProvider.get());
  }

  /**
   * Can be called directly with already-resolved arguments, bypassing the providers. The same null
   * check still applies to the returned model.
   */
  public static AppUpdateViewModel proxyProvidePresenter(RegistrationActivity activity,
      ViewModelProvider.Factory viewModelFactory) {
    return Preconditions.checkNotNull(
        RegistrationProviders.getViewModel(activity, viewModelFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
