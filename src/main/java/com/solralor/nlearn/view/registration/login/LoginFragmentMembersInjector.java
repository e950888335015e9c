/*
 * Static helpers that write already-built analytics objects straight into a LoginFragment's
 * fields, with no checks, so each call replaces the field's current value.
 */
package com.solralor.nlearn.view.registration.login;

import com.solralor.nlearn.analytics.AnalyticsTracker;
import com.solralor.nlearn.view.registration.login.analytics.LoginAnalytics;

public final class LoginFragmentMembersInjector {
  public static void injectLoginAnalytics(LoginFragment instance,
      LoginAnalytics loginAnalytics) {
    instance.loginAnalytics = loginAnalytics;
  }

  /**
   * Same direct assignment as above; calling both helpers in either order gives the same result,
   * since they touch different fields.
   */
  public static void injectAnalyticsTracker(LoginFragment instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
