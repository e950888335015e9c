/*
 * Static setter that stores a PerformanceAnalytics in ViewResultFragment's analytics field, which
 * must be visible to this package.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.fragment;

import com.solralor.nlearn.view.home.performance.analytics.PerformanceAnalytics;

public final class ViewExamResultPerformanceInjector {

  public static void injectPerformance(ViewResultFragment instance, PerformanceAnalytics performanceAnalytics) {  
    instance.analytics = performanceAnalytics;
  }
}
