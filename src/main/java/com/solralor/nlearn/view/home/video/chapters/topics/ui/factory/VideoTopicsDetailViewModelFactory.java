/*
 * Builds ViewModel instances from four dependencies: a DataManager, a SchedulerProvider, a
 * NetworkUtils and a VideoAnalytics. The private constructor is reached only through the static
 * create method, which stores the module and the four providers. On each get(), createInstance
 * forwards the providers to createFromProviders, which reads one value from each. Those values go
 * to the static WatchVideoModule.TopicViewModelFactory.createViewModel, whose null result is
 * rejected.
 */
package com.solralor.nlearn.view.home.video.chapters.topics.ui.factory;

import androidx.lifecycle.ViewModel;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.datamanager.scheduler.SchedulerProvider;
import com.solralor.nlearn.view.home.video.presentation.VideoAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoTopicsDetailViewModelFactory implements Factory<ViewModel> {
  private final WatchVideoModule.TopicViewModelFactory module;

  private final Provider<DataManager> repositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<NetworkUtils> networkProvider;

  /**
   * Yields the VideoAnalytics passed as the fourth createViewModel argument, the one dependency
   * beyond the three the chapter and topic view model factories take.
   */
  private final Provider<VideoAnalytics> activityProvider;

  @Override
  public ViewModel get() {
    return createInstance();
  }

  private VideoTopicsDetailViewModelFactory(
      WatchVideoModule.TopicViewModelFactory module,
      Provider<DataManager> repositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<NetworkUtils> networkProvider,
      Provider<VideoAnalytics> activityProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.networkProvider = networkProvider;
    this.activityProvider = activityProvider;
  }

  private ViewModel createInstance() {
    return createFromProviders(
        repositoryProvider, schedulerProvider, networkProvider, activityProvider);
  }

  private static ViewModel createFromProviders(Provider<DataManager> repositoryProvider, Provider<SchedulerProvider> schedulerProvider, Provider<NetworkUtils> networkProvider, Provider<VideoAnalytics> activityProvider) {
    // All four providers are read anew on every call, in declaration order, so this factory never
    // reuses a value from an earlier get().
    return createViewModel(
        repositoryProvider.get(),
        schedulerProvider.get(),
        networkProvider.get(),
        activityProvider.get());
  }

  public static VideoTopicsDetailViewModelFactory create(
      WatchVideoModule.TopicViewModelFactory module,
      Provider<DataManager> repositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<NetworkUtils> networkProvider,
      Provider<VideoAnalytics> activityProvider) {
    // Stores the arguments as given; nulls go unchecked until get() dereferences a provider.
    return new VideoTopicsDetailViewModelFactory(
        module, repositoryProvider, schedulerProvider, networkProvider, activityProvider);
  }

  private static ViewModel createViewModel(DataManager repositoryProvider, SchedulerProvider schedulerProvider, NetworkUtils networkProvider, VideoAnalytics activityProvider) {
    // checkNotNull converts a null view model into a NullPointerException with the message below
    // rather than returning null.
    return Preconditions.checkNotNull(
        WatchVideoModule.TopicViewModelFactory.createViewModel(
            repositoryProvider, schedulerProvider, networkProvider, activityProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
