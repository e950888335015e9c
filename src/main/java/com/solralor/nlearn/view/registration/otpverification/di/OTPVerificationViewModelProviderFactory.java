/*
 * Builds the OTP verification ViewModel on demand. Each get() resolves a repository, a scheduler
 * provider and a network helper, in that order, and passes them to createViewModel on the
 * OtpVerificationProviders companion. A null result becomes a NullPointerException with a fixed
 * message. The private constructor leaves the static create() as the only way to get an instance.
 */
package com.solralor.nlearn.view.registration.otpverification.di;

import androidx.lifecycle.ViewModel;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.datamanager.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OTPVerificationViewModelProviderFactory implements Factory<ViewModel> {
  private final OtpVerificationProviders.Companion module;

  /**
   * Asked for a value on every get(); this class keeps no cached result between calls.
   */
  private final Provider<DataManager> repositoryProvider;

  private final Provider<SchedulerProvider> sessionStoreProvider;

  private final Provider<NetworkUtils> networkHelperProvider;

  private OTPVerificationViewModelProviderFactory(OtpVerificationProviders.Companion module,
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
    // Left-to-right evaluation means an exception from the repository provider stops the scheduler
    // and network providers from being queried.
    return proxyProvideViewModel(
        repositoryProvider.get(), sessionStoreProvider.get(), networkHelperProvider.get());
  }

  /**
   * Wraps the arguments as given; nothing is checked or resolved until get() runs.
   */
  public static OTPVerificationViewModelProviderFactory create(OtpVerificationProviders.Companion module,
      Provider<DataManager> repositoryProvider, Provider<SchedulerProvider> sessionStoreProvider,
      Provider<NetworkUtils> networkHelperProvider) {
    return new OTPVerificationViewModelProviderFactory(
        module, repositoryProvider, sessionStoreProvider, networkHelperProvider);
  }

  private static ViewModel proxyProvideViewModel(DataManager repository, SchedulerProvider sessionStore,
      NetworkUtils networkHelper) {
    // createViewModel here is distinct from the two-argument provideViewModel used by the
    // presenter factory; a null return throws instead of reaching the caller.
    return Preconditions.checkNotNull(
        OtpVerificationProviders.Companion.createViewModel(repository, sessionStore, networkHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
