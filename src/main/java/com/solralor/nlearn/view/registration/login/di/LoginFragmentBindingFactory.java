/*
 * Supplies the LoginAnalytics binding. get() resolves an AnalyticsTracker from its provider and
 * passes it to provideLoginAnalytics on the LoginProviders companion object.
 */
package com.solralor.nlearn.view.registration.login.di;

import com.solralor.nlearn.analytics.AnalyticsTracker;
import com.solralor.nlearn.view.registration.login.analytics.LoginAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginFragmentBindingFactory implements Factory<LoginAnalytics> {
  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  @Override
  public LoginAnalytics get() {
    return provideLoginAnalytics(analyticsTrackerProvider);
  }

  private static LoginAnalytics provideLoginAnalytics(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return proxyProvideLoginAnalytics(analyticsTrackerProvider.get());
  }

  /**
   * Usable directly when a tracker is already at hand. A null analytics object throws a
   * NullPointerException with the fixed message.
   */
  public static LoginAnalytics proxyProvideLoginAnalytics(AnalyticsTracker analyticsTracker) {
    return Preconditions.checkNotNull(
            LoginProviders.Companion.provideLoginAnalytics(analyticsTracker),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
