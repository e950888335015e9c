/*
 * Wraps an AnalyticsTracker into a PracticeAnalyticsTracker. get() resolves dependencyProvider,
 * and provideRepository passes the tracker to
 * PracticeModule.PracticeProviders.providePracticeAnalytics, throwing a NullPointerException if
 * that returns null. Instances come only from create(). The provider is asked again on every
 * get(), so this class reuses no tracker.
 */
package com.solralor.nlearn.view.home.practice.practiceFragment.di;

import com.solralor.nlearn.analytics.AnalyticsTracker;
import com.solralor.nlearn.view.home.practice.analytics.PracticeAnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidePracticeRepositoryFactory implements Factory {
  private final PracticeModule.PracticeProviders moduleBuilder;

  private final Provider<AnalyticsTracker> dependencyProvider;

  @Override
  public final Object get() {
    return provideValue();
  }

  private ProvidePracticeRepositoryFactory(PracticeModule.PracticeProviders moduleBuilder, Provider<AnalyticsTracker> dependencyProvider) {
    this.moduleBuilder = moduleBuilder;
    this.dependencyProvider = dependencyProvider;
  }

  private PracticeAnalyticsTracker provideValue() {
    return provideFromProvider(dependencyProvider);
  }

  private static PracticeAnalyticsTracker provideFromProvider(Provider<AnalyticsTracker> dependencyProvider) {
    return provideRepository(dependencyProvider.get());
  }

  /**
   * Stores the provider without calling it; the tracker is resolved only when get() runs.
   */
  public static ProvidePracticeRepositoryFactory create(PracticeModule.PracticeProviders moduleBuilder, Provider<AnalyticsTracker> dependencyProvider) {
    return new ProvidePracticeRepositoryFactory(moduleBuilder, dependencyProvider);
  }

  /**
   * Static, so a caller that already has an AnalyticsTracker can skip the provider step and call
   * the binder directly.
   */
  public static PracticeAnalyticsTracker provideRepository(AnalyticsTracker appRepository) {
    return Preconditions.checkNotNull(PracticeModule.PracticeProviders.providePracticeAnalytics(appRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
