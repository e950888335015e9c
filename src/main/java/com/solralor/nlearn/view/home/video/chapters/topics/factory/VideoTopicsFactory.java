/*
 * Creates a VideoTopicsViewModel from a VideoTopicsActivity and a ViewModelProvider.Factory. The
 * constructor keeps the two providers, and every get() reads both, activity first. It then hands
 * them to the static providePresenter, which delegates to TopicsViewModelFactory.obtainViewModel
 * and rejects null.
 */
package com.solralor.nlearn.view.home.video.chapters.topics.factory;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.home.video.chapters.topics.VideoTopicsActivity;
import com.solralor.nlearn.view.home.video.chapters.topics.VideoTopicsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoTopicsFactory implements Factory<VideoTopicsViewModel> {
  private Provider<VideoTopicsActivity> activityProvider;

  private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Providers are kept rather than their values, so every lookup is deferred until get() runs.
   */
  public VideoTopicsFactory(Provider<VideoTopicsActivity> activityProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.activityProvider = activityProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public VideoTopicsViewModel get() {
    return createInstance();
  }

  private VideoTopicsViewModel createInstance() {
    return createFromProviders(activityProvider, viewModelFactoryProvider);
  }

  private static VideoTopicsViewModel createFromProviders(Provider<VideoTopicsActivity> activityProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Both providers are queried on every call; nothing from an earlier call is reused here.
    return providePresenter(activityProvider.get(), viewModelFactoryProvider.get());
  }

  public static VideoTopicsViewModel providePresenter(VideoTopicsActivity activity, ViewModelProvider.Factory viewModelFactory) {
    // Being public and static, this lets callers run the same lookup with ready objects and bypass
    // the providers. A null result still raises NullPointerException with this message.
    return Preconditions.checkNotNull(TopicsViewModelFactory.obtainViewModel(activity, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
