package com.solralor.nlearn.view.home.practice.topics.di;

import androidx.lifecycle.z;

import com.solralor.nlearn.view.home.practice.topics.TopicsActivity;
import com.solralor.nlearn.view.home.practice.topics.viewmodel2.TopicListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a TopicListViewModel from a TopicsActivity and a z.b_2 via TopicsInjector. There is no
 * caching, so every get() calls it again.
 */
public final class ProvideTopicsViewModelFactory implements Factory {
  private Provider<TopicsActivity> activityProvider;

  private Provider<z.b_2> viewModelFactoryProvider;

  @Override
  public final Object get() {
    return provideValue();
  }

  private TopicListViewModel provideValue() {
    return provideFromProviders(activityProvider, viewModelFactoryProvider);
  }

  private static TopicListViewModel provideFromProviders(Provider<TopicsActivity> activityProvider, Provider<z.b_2> viewModelFactoryProvider) {
    // The activity is resolved before the z.b_2, following Java's left-to-right argument order.
    return provideViewModel(activityProvider.get(), viewModelFactoryProvider.get());
  }

  public static TopicListViewModel provideViewModel(TopicsActivity fragment, z.b_2 viewModelFactory) {
    return Preconditions.checkNotNull(TopicsInjector.provideTopicsViewModel(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
