/*
 * Turns an AnalyticsTracker into a PracticeAnalyticsTracker for the topics screens. get() resolves
 * dependencyProvider, and provideRepository passes the tracker to
 * TopicsInjector.providePracticeAnalytics; a null result fails with a NullPointerException.
 * Instances come only from create(), and nothing is cached between get() calls.
 */
package com.solralor.nlearn.view.home.practice.topics.di;

import com.solralor.nlearn.analytics.AnalyticsTracker;
import com.solralor.nlearn.view.home.practice.analytics.PracticeAnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideTopicsRepositoryFactory implements Factory {
  private final TopicsInjector module;

  private final Provider<AnalyticsTracker> dependencyProvider;

  @Override
  public final Object get() {
    return provideValue();
  }

  private ProvideTopicsRepositoryFactory(TopicsInjector module, Provider<AnalyticsTracker> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  private PracticeAnalyticsTracker provideValue() {
    return provideFromProvider(dependencyProvider);
  }

  private static PracticeAnalyticsTracker provideFromProvider(Provider<AnalyticsTracker> dependencyProvider) {
    return provideRepository(dependencyProvider.get());
  }

  /**
   * The provider is stored as is and is asked for its tracker only when get() runs.
   */
  public static ProvideTopicsRepositoryFactory create(TopicsInjector module, Provider<AnalyticsTracker> dependencyProvider) {
    return new ProvideTopicsRepositoryFactory(module, dependencyProvider);
  }

  /**
   * Static entry for callers that already hold an AnalyticsTracker and want the wrapped
   * PracticeAnalyticsTracker directly.
   */
  public static PracticeAnalyticsTracker provideRepository(AnalyticsTracker appRepository) {
    return Preconditions.checkNotNull(TopicsInjector.providePracticeAnalytics(appRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
