/*
 * Supplies TestEngineAnalytics for the exam-result screen. create() stores an ExamResultModule and
 * an AnalyticsTracker provider. Each get() resolves the tracker and passes it to the static
 * ExamResultModule.provideAnalytics. Preconditions.checkNotNull throws NullPointerException with
 * its message if provideAnalytics returns null.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.di;

import com.solralor.nlearn.analytics.AnalyticsTracker;
import com.solralor.nlearn.view.home.testfrag.testengine.analytics.TestEngineAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewExamResultModule_Factory implements Factory<TestEngineAnalytics> {
      private final ExamResultModule module;

      private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Private, so instances come only through create().
   */
  private ViewExamResultModule_Factory(ExamResultModule module, Provider<AnalyticsTracker> analyticsTrackerProvider) {  
    this.module = module;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public TestEngineAnalytics get() {  
    return provideAnalytics(analyticsTrackerProvider);
  }

  public static ViewExamResultModule_Factory create(ExamResultModule module, Provider<AnalyticsTracker> analyticsTrackerProvider) {  
      return new ViewExamResultModule_Factory(module, analyticsTrackerProvider);
  }

  /**
   * Public form that takes an already-resolved tracker, so a caller can build the analytics
   * without a provider.
   */
  public static TestEngineAnalytics proxyProvideAnalytics(AnalyticsTracker analyticsTracker) {  
    return Preconditions.checkNotNull(ExamResultModule.provideAnalytics(analyticsTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
  /**
   * The tracker provider is queried once per get() call, with no caching.
   */
  private static TestEngineAnalytics provideAnalytics(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return proxyProvideAnalytics(analyticsTrackerProvider.get());
  }
}
