/*
 * Builds the login ViewModel from a repository, a scheduler provider and a network helper. Each
 * get() resolves all three and passes them to the three-argument provideViewModel on the
 * LoginProviders companion. A null result becomes a NullPointerException. Only the static create()
 * can construct an instance.
 */
package com.solralor.nlearn.view.registration.login.di;

import androidx.lifecycle.ViewModel;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.datamanager.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModuleViewModelFactory implements Factory<ViewModel> {
  private final LoginProviders.Companion module;

  /**
   * Queried on every get(); this class caches nothing itself, so any sharing of values comes from
   * the provider.
   */
  private final Provider<DataManager> repositoryProvider;

  private final Provider<SchedulerProvider> sessionStoreProvider;

  private final Provider<NetworkUtils> networkHelperProvider;

  private LoginModuleViewModelFactory(LoginProviders.Companion module,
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
    // Arguments are evaluated left to right, so the repository is resolved first and an exception
    // there skips the other two providers.
    return proxyProvideViewModel(
        repositoryProvider.get(), sessionStoreProvider.get(), networkHelperProvider.get());
  }

  /**
   * Arguments are stored as given, with no null checks; a null provider fails at the first get().
   */
  public static LoginModuleViewModelFactory create(LoginProviders.Companion module,
      Provider<DataManager> repositoryProvider, Provider<SchedulerProvider> sessionStoreProvider,
      Provider<NetworkUtils> networkHelperProvider) {
    return new LoginModuleViewModelFactory(
        module, repositoryProvider, sessionStoreProvider, networkHelperProvider);
  }

  private static ViewModel proxyProvideViewModel(DataManager repository, SchedulerProvider sessionStore,
      NetworkUtils networkHelper) {
    // Three-argument overload, not the fragment-and-factory one; the null check turns a missing
    // model into an immediate exception.
    return Preconditions.checkNotNull(
            LoginProviders.Companion.provideViewModel(repository, sessionStore, networkHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
