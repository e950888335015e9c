/*
 * Produces ViewModel instances from a DataManager, a SchedulerProvider and a NetworkUtils. The
 * constructor is private, so instances come only from the static create method, which stores the
 * module and three providers unchanged. Each get() reads one value from each provider and passes
 * them to the static ChapterWiseVideosViewModels.createViewModel. The result is wrapped in a
 * non-null check.
 */
package com.solralor.nlearn.view.home.video.chapter_wise_videos.viewmodel;

import androidx.lifecycle.ViewModel;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.datamanager.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChapterWiseVideosViewModelFactory implements Factory<ViewModel> {
  private final ChapterWiseVideosViewModels module;

  private final Provider<DataManager> repositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<NetworkUtils> networkProvider;

  @Override
  public ViewModel get() {
    return createInstance();
  }

  private ChapterWiseVideosViewModelFactory(
      ChapterWiseVideosViewModels module,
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

  /**
   * Reads the repository, scheduler and network providers in that order on every call; this
   * factory keeps no cached result between get() calls.
   */
  private static ViewModel createFromProviders(Provider<DataManager> repositoryProvider, Provider<SchedulerProvider> schedulerProvider, Provider<NetworkUtils> networkProvider) {
    return createViewModel(repositoryProvider.get(), schedulerProvider.get(), networkProvider.get());
  }

  /**
   * Stores its arguments without validation, so a null provider is only noticed when get()
   * dereferences it.
   */
  public static ChapterWiseVideosViewModelFactory create(
      ChapterWiseVideosViewModels module,
      Provider<DataManager> repositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<NetworkUtils> networkProvider) {
    return new ChapterWiseVideosViewModelFactory(module, repositoryProvider, schedulerProvider, networkProvider);
  }

  private static ViewModel createViewModel(DataManager repositoryProvider, SchedulerProvider schedulerProvider, NetworkUtils networkProvider) {
    // checkNotNull converts a null from createViewModel into a NullPointerException with this
    // message instead of returning null to the caller.
    return Preconditions.checkNotNull(ChapterWiseVideosViewModels.createViewModel(repositoryProvider, schedulerProvider, networkProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
