/*
 * Declares the OTPVerificationFragment subcomponent type and its builder, which together inject
 * the members of one OTPVerificationFragment instance.
 */
package com.solralor.nlearn.view.registration.otpverification.di;

import com.solralor.nlearn.view.registration.otpverification.OTPVerificationFragment;

import dagger.android.AndroidInjector;

public abstract class OTPVerificationFragmentModule {

  public interface OTPVerificationFragmentSubcomponent extends AndroidInjector<OTPVerificationFragment> {
    abstract class OTPVerificationFragmentSubcomponentBuilder
        extends AndroidInjector.Builder<OTPVerificationFragment> {}
  }

}
