/*
 * Assigns an OtpVerificationAnalytics object directly into an OTPVerificationFragment's field,
 * overwriting any earlier value.
 */
package com.solralor.nlearn.view.registration.otpverification;

import com.solralor.nlearn.view.registration.otpverification.analytics.OtpVerificationAnalytics;

public final class OTPVerificationFragmentMembersInjector {
  public static void injectOtpVerificationAnalytics(OTPVerificationFragment instance,
      OtpVerificationAnalytics otpVerificationAnalytics) {
    instance.otpVerificationAnalytics = otpVerificationAnalytics;
  }
}
