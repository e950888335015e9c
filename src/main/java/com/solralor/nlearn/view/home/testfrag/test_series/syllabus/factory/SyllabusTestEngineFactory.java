/*
 * Supplies TestEngineAnalytics. get() fetches an AnalyticsTracker from analyticsTrackerProvider
 * and passes it to SyllabusViewModelProviders.createTestEngineAnalytics, and a null result causes
 * a NullPointerException.
 */
package com.solralor.nlearn.view.home.testfrag.test_series.syllabus.factory;

import com.solralor.nlearn.analytics.AnalyticsTracker;
import com.solralor.nlearn.view.home.testfrag.testengine.analytics.TestEngineAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyllabusTestEngineFactory implements Factory {
  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  @Override
  public final Object get() {
    return getTestEngineAnalytics();
  }

  private TestEngineAnalytics getTestEngineAnalytics() {
    return provideInstance(analyticsTrackerProvider);
  }

  /**
   * Public and static, so a caller that already holds an AnalyticsTracker gets the same
   * null-checked TestEngineAnalytics without going through a Provider.
   */
  public static TestEngineAnalytics proxyCreateTestEngineAnalytics(AnalyticsTracker analyticsTracker) {
    return Preconditions.checkNotNull(
        SyllabusViewModelProviders.createTestEngineAnalytics(analyticsTracker),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static TestEngineAnalytics provideInstance(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // One tracker is fetched per call, so each get() may build its analytics from a different
    // tracker.
    return proxyCreateTestEngineAnalytics(analyticsTrackerProvider.get());
  }
}
