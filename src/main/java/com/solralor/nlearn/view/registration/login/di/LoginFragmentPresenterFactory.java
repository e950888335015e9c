/*
 * Supplies the LoginViewModel for a LoginFragment. get() resolves the fragment and a
 * ViewModelProvider.Factory, then the two-argument provideViewModel on the LoginProviders
 * companion builds the model from both. A null model is rejected with a NullPointerException.
 */
package com.solralor.nlearn.view.registration.login.di;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.registration.login.LoginFragment;
import com.solralor.nlearn.view.registration.login.viewmodel.LoginViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginFragmentPresenterFactory implements Factory<LoginViewModel> {
  private Provider<LoginFragment> fragmentProvider;

  private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  @Override
  public LoginViewModel get() {
    return providePresenter(fragmentProvider, viewModelFactoryProvider);
  }

  private static LoginViewModel providePresenter(Provider<LoginFragment> fragmentProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // The fragment is fetched before the factory, and both are resolved again on every get().
    return proxyProvidePresenter(fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static LoginViewModel proxyProvidePresenter(LoginFragment fragment,
      ViewModelProvider.Factory viewModelFactory) {
    // Uses the two-argument provideViewModel overload; the three-argument overload for repository,
    // scheduler and network helper is a separate binding.
    return Preconditions.checkNotNull(
        LoginProviders.Companion.provideViewModel(fragment, viewModelFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
