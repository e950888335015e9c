/*
 * Builds ViewModel instances from a DataManager, a SchedulerProvider and a NetworkUtils. The
 * private constructor is reached only through the static create method, which stores the module
 * and the three providers. Each get() reads one value from each provider and passes them to the
 * static TopicsViewModelFactory.createViewModel, then rejects a null result.
 */
package com.solralor.nlearn.view.home.video.chapters.topics.factory;

import androidx.lifecycle.ViewModel;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.datamanager.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoTopicsViewModelFactory implements Factory<ViewModel> {
  /**
   * Stored by create and the constructor alongside the three providers.
   */
  private final TopicsViewModelFactory module;

  private final Provider<DataManager> repositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<NetworkUtils> networkProvider;

  @Override
  public ViewModel get() {
    return createInstance();
  }

  private VideoTopicsViewModelFactory(
      TopicsViewModelFactory module,
      Provider<DataManager> repositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<NetworkUtils> networkProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.networkProvider = networkProvider;
  }

  private ViewModel createInstance() {
    return createFromProviders(repositoryProvider, schedulerProvider, networkProvider);
  }

  private static ViewModel createFromProviders(Provider<DataManager> repositoryProvider, Provider<SchedulerProvider> schedulerProvider, Provider<NetworkUtils> networkProvider) {
    // Reads repository, scheduler and network in that order on every call, so each get() triggers
    // a fresh createViewModel call.
    return createViewModel(repositoryProvider.get(), schedulerProvider.get(), networkProvider.get());
  }

  public static VideoTopicsViewModelFactory create(
      TopicsViewModelFactory module,
      Provider<DataManager> repositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<NetworkUtils> networkProvider) {
    // Arguments are kept as given with no validation; a null provider only fails inside get().
    return new VideoTopicsViewModelFactory(module, repositoryProvider, schedulerProvider, networkProvider);
  }

  private static ViewModel createViewModel(DataManager repositoryProvider, SchedulerProvider schedulerProvider, NetworkUtils networkProvider) {
    // checkNotNull turns a null from createViewModel into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(TopicsViewModelFactory.createViewModel(repositoryProvider, schedulerProvider, networkProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
