/*
 * Supplies the corner-detail analytics object for dependency injection. get pulls an
 * AnalyticsTracker from its provider and hands it to NlearnCornerDetailInjector.getAnalytics.
 * Preconditions.checkNotNull turns a null result into an exception, so get never returns null.
 */
package com.solralor.nlearn.view.home.homefrag.nlearncorner.nlearncornerdetail.factory;

import com.solralor.nlearn.analytics.AnalyticsTracker;
import com.solralor.nlearn.view.home.homefrag.nlearncorner.nlearncornerdetail.analytics.NlearnCornerDetailAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class
ProvideNlearnCornerDetailModelFactory implements Factory<NlearnCornerDetailAnalytics> {
  private Provider<AnalyticsTracker> appDataSourceProvider;

  @Override
  public final NlearnCornerDetailAnalytics get() {
    return createModel();
  }

  private NlearnCornerDetailAnalytics createModel() {
    return resolveModel(appDataSourceProvider);
  }

  private static NlearnCornerDetailAnalytics resolveModel(
      final Provider<AnalyticsTracker> appDataSourceProvider) {
    return provideModel(appDataSourceProvider.get());
  }

  /**
   * Static entry that takes the tracker directly; the provider is read only on the get path.
   */
  public static NlearnCornerDetailAnalytics provideModel(AnalyticsTracker appDataSource) {
    return Preconditions.checkNotNull(NlearnCornerDetailInjector.getAnalytics(appDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
