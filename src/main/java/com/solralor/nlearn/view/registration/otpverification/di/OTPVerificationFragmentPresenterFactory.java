/*
 * Supplies the OtpVerificationViewModel for an OTPVerificationFragment. get() resolves the
 * fragment and a ViewModelProvider.Factory from two providers, then the two-argument
 * provideViewModel on the OtpVerificationProviders companion builds the model. A null model is
 * turned into a NullPointerException.
 */
package com.solralor.nlearn.view.registration.otpverification.di;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.registration.otpverification.OTPVerificationFragment;
import com.solralor.nlearn.view.registration.otpverification.OtpVerificationViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OTPVerificationFragmentPresenterFactory implements Factory<OtpVerificationViewModel> {
  private Provider<OTPVerificationFragment> fragmentProvider;

  private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  @Override
  public OtpVerificationViewModel get() {
    return providePresenter(fragmentProvider, viewModelFactoryProvider);
  }

  private static OtpVerificationViewModel providePresenter(
      Provider<OTPVerificationFragment> fragmentProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // The fragment is resolved before the factory, and both are fetched anew on each get().
    return proxyProvidePresenter(fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  /**
   * Public entry for callers that already hold the fragment and factory; the null check below
   * still guards the returned model.
   */
  public static OtpVerificationViewModel proxyProvidePresenter(OTPVerificationFragment fragment,
      ViewModelProvider.Factory viewModelFactory) {
    return Preconditions.checkNotNull(
        OtpVerificationProviders.Companion.provideViewModel(fragment, viewModelFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
