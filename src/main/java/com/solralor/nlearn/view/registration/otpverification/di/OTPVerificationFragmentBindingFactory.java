/*
 * Supplies the OtpVerificationAnalytics binding. get() resolves an AnalyticsTracker from its
 * provider and passes it to provideAnalytics on the OtpVerificationProviders companion object. A
 * null result is rejected.
 */
package com.solralor.nlearn.view.registration.otpverification.di;

import com.solralor.nlearn.analytics.AnalyticsTracker;
import com.solralor.nlearn.view.registration.otpverification.analytics.OtpVerificationAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OTPVerificationFragmentBindingFactory implements Factory<OtpVerificationAnalytics> {
  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  @Override
  public OtpVerificationAnalytics get() {
    return provideOtpVerificationAnalytics(analyticsTrackerProvider);
  }

  private static OtpVerificationAnalytics provideOtpVerificationAnalytics(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return proxyProvideOtpVerificationAnalytics(analyticsTrackerProvider.get());
  }

  /**
   * Can be called directly with a tracker already resolved. A null analytics object throws a
   * NullPointerException carrying the fixed message.
   */
  public static OtpVerificationAnalytics proxyProvideOtpVerificationAnalytics(
      AnalyticsTracker analyticsTracker) {
    return Preconditions.checkNotNull(
        OtpVerificationProviders.Companion.provideAnalytics(analyticsTracker),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
