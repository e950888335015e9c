package com.solralor.nlearn.view.home.practice.topics.di;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.home.practice.topics.TopicsActivity;
import com.solralor.nlearn.view.home.practice.topics.viewmodel2.TopicListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a TopicListViewModel from a TopicsActivity and a ViewModelProvider.Factory via TopicsInjector. There is no
 * caching, so every get() calls it again.
 */
public final class ProvideTopicsViewModelFactory implements Factory {
  private Provider<TopicsActivity> activityProvider;

  private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  @Override
  public final Object get() {
    return provideValue();
  }

  private TopicListViewModel provideValue() {
    return provideFromProviders(activityProvider, viewModelFactoryProvider);
  }

  private static TopicListViewModel provideFromProviders(Provider<TopicsActivity> activityProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // The activity is resolved before the ViewModelProvider.Factory, following Java's left-to-right argument order.
    return provideViewModel(activityProvider.get(), viewModelFactoryProvider.get());
  }

  public static TopicListViewModel provideViewModel(TopicsActivity fragment, ViewModelProvider.Factory viewModelFactory) {
    return Preconditions.checkNotNull(TopicsInjector.provideTopicsViewModel(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
