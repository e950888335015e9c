/*
 * Supplies the report-card analytics object for injection. get reads an AnalyticsTracker from the
 * provider given to the constructor and passes it to ReportCardPracticeInjector.getAnalytics.
 */
package com.solralor.nlearn.view.home.homefrag.reportcardpractice.factory;

import com.solralor.nlearn.analytics.AnalyticsTracker;
import com.solralor.nlearn.view.home.homefrag.reportcardpractice.analytics.ReportCardPracticeAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class
ProvideReportCardSecondModelFactory implements Factory<ReportCardPracticeAnalytics> {
  private Provider<AnalyticsTracker> appDataSourceProvider;

  /**
   * The provider is stored here and read only when get runs.
   */
  public ProvideReportCardSecondModelFactory(Provider<AnalyticsTracker> appDataSourceProvider) {
    this.appDataSourceProvider = appDataSourceProvider;
  }

  @Override
  public final ReportCardPracticeAnalytics get() {
    return createModel();
  }

  private ReportCardPracticeAnalytics createModel() {
    return resolveModel(appDataSourceProvider);
  }

  private static ReportCardPracticeAnalytics resolveModel(
      final Provider<AnalyticsTracker> appDataSourceProvider) {
    return provideModel(appDataSourceProvider.get());
  }

  public static ReportCardPracticeAnalytics provideModel(AnalyticsTracker appDataSource) {
    // Static entry that takes the tracker directly; a null from getAnalytics raises an exception
    // rather than being returned.
    return Preconditions.checkNotNull(ReportCardPracticeInjector.getAnalytics(appDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
