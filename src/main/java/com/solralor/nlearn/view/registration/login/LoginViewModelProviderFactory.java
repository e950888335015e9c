/*
 * Builds the login ViewModel on demand. Each get() pulls one value from each of three providers
 * and hands them to RegistrationProviders.createViewModel. A null result is rejected with a
 * NullPointerException carrying a fixed message. Instances come only from create(), because the
 * constructor is private.
 */
package com.solralor.nlearn.view.registration.login;

import androidx.lifecycle.ViewModel;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.datamanager.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginViewModelProviderFactory implements Factory<ViewModel> {
  private final RegistrationProviders module;

  /**
   * Queried on every get(); whether the value is new or shared each time depends on the provider,
   * not on this class.
   */
  private final Provider<DataManager> repositoryProvider;

  private final Provider<SchedulerProvider> sessionStoreProvider;

  private final Provider<NetworkUtils> networkHelperProvider;

  private LoginViewModelProviderFactory(RegistrationProviders module,
      Provider<DataManager> repositoryProvider, Provider<SchedulerProvider> sessionStoreProvider,
      Provider<NetworkUtils> networkHelperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public ViewModel get() {
    return provideInstance(repositoryProvider, sessionStoreProvider, networkHelperProvider);
  }

  private static ViewModel provideInstance(Provider<DataManager> repositoryProvider,
      Provider<SchedulerProvider> sessionStoreProvider, Provider<NetworkUtils> networkHelperProvider) {
    // The three get() calls run in argument order: repository, then scheduler, then network
    // helper. An exception from an earlier provider means the later ones are never queried.
    return proxyProvideViewModel(
        repositoryProvider.get(), sessionStoreProvider.get(), networkHelperProvider.get());
  }

  /**
   * Stores its arguments without null checks, so a null provider only fails later, when get()
   * dereferences it.
   */
  public static LoginViewModelProviderFactory create(RegistrationProviders module,
      Provider<DataManager> repositoryProvider, Provider<SchedulerProvider> sessionStoreProvider,
      Provider<NetworkUtils> networkHelperProvider) {
    return new LoginViewModelProviderFactory(
        module, repositoryProvider, sessionStoreProvider, networkHelperProvider);
  }

  private static ViewModel proxyProvideViewModel(DataManager repository, SchedulerProvider sessionStore,
      NetworkUtils networkHelper) {
    // checkNotNull returns the model unchanged when it is non-null; a null becomes a
    // NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNull(
        RegistrationProviders.createViewModel(repository, sessionStore, networkHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
