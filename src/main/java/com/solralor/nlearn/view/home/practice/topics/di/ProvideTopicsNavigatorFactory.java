/*
 * Makes a TopicListAdapter from a PracticeAnalyticsTracker. get() resolves repositoryProvider, and
 * provideAdapter hands the tracker to TopicsInjector.createTopicListAdapter, throwing a
 * NullPointerException on a null result. This factory is built with a public constructor, and
 * every get() calls the binder again.
 */
package com.solralor.nlearn.view.home.practice.topics.di;

import com.solralor.nlearn.view.home.practice.analytics.PracticeAnalyticsTracker;
import com.solralor.nlearn.view.home.practice.topics.adapter.TopicListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideTopicsNavigatorFactory implements Factory {
  private Provider<PracticeAnalyticsTracker> repositoryProvider;

  public ProvideTopicsNavigatorFactory(Provider<PracticeAnalyticsTracker> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    return provideValue();
  }

  private TopicListAdapter provideValue() {
    return provideFromProvider(repositoryProvider);
  }

  private static TopicListAdapter provideFromProvider(Provider<PracticeAnalyticsTracker> repositoryProvider) {
    return provideAdapter(repositoryProvider.get());
  }

  /**
   * Static, so a caller holding a tracker can get an adapter without going through a provider.
   */
  public static TopicListAdapter provideAdapter(PracticeAnalyticsTracker repository) {
    return Preconditions.checkNotNull(TopicsInjector.createTopicListAdapter(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
