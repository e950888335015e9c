/*
 * Assigns an already-built adapter and analytics object to the report-card activity's fields. Both
 * must run before the activity uses those fields.
 */
package com.solralor.nlearn.view.home.homefrag.reportcardpractice;

import com.solralor.nlearn.view.home.homefrag.reportcardpractice.adapter.ReportCardPracticeAdapter;
import com.solralor.nlearn.view.home.homefrag.reportcardpractice.analytics.ReportCardPracticeAnalytics;

public final class
ReportCardPracticeActivity_MembersInjector {
  /**
   * Sets the adapter field, not an analytics object.
   */
  public static void injectModel(final ReportCardPracticeActivity instance,
      final ReportCardPracticeAdapter adapter) {
    instance.reportCardPracticeAdapter = adapter;
  }

  public static void injectAnalytics(final ReportCardPracticeActivity instance,
      final ReportCardPracticeAnalytics analytics) {
    instance.reportCardPracticeAnalytics = analytics;
  }
}
