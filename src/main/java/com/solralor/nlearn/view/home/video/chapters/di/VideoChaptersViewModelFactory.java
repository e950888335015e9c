/*
 * Builds ViewModel instances from a DataManager, a SchedulerProvider and a NetworkUtils. The
 * constructor is private, so instances come only from the static create method, which stores the
 * module and the three providers unchanged. get() reads one value from each provider and hands
 * them to the static VideoChaptersModule.createViewModel. The result is wrapped in a non-null
 * check.
 */
package com.solralor.nlearn.view.home.video.chapters.di;

import androidx.lifecycle.ViewModel;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.datamanager.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoChaptersViewModelFactory implements Factory<ViewModel> {
  private final VideoChaptersModule module;

  private final Provider<DataManager> repositoryProvider;

  /**
   * Holds the SchedulerProvider that is read second and passed as the middle argument to
   * createViewModel.
   */
  private final Provider<SchedulerProvider> preferencesProvider;

  private final Provider<NetworkUtils> networkProvider;

  @Override
  public ViewModel get() {
    return createInstance();
  }

  private VideoChaptersViewModelFactory(
      VideoChaptersModule module,
      Provider<DataManager> repositoryProvider,
      Provider<SchedulerProvider> preferencesProvider,
      Provider<NetworkUtils> networkProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.networkProvider = networkProvider;
  }

  private ViewModel createInstance() {
    return createFromProviders(repositoryProvider, preferencesProvider, networkProvider);
  }

  private static ViewModel createFromProviders(Provider<DataManager> repositoryProvider, Provider<SchedulerProvider> preferencesProvider, Provider<NetworkUtils> networkProvider) {
    // Pulls all three values fresh on each call, in parameter order, so nothing is cached between
    // get() calls.
    return createViewModel(repositoryProvider.get(), preferencesProvider.get(), networkProvider.get());
  }

  public static VideoChaptersViewModelFactory create(
      VideoChaptersModule module,
      Provider<DataManager> repositoryProvider,
      Provider<SchedulerProvider> preferencesProvider,
      Provider<NetworkUtils> networkProvider) {
    // Stores the arguments as given; a null provider fails only once get() reads from it.
    return new VideoChaptersViewModelFactory(module, repositoryProvider, preferencesProvider, networkProvider);
  }

  private static ViewModel createViewModel(DataManager repositoryProvider, SchedulerProvider preferencesProvider, NetworkUtils networkProvider) {
    // checkNotNull raises a NullPointerException with this message when the module method returns
    // null.
    return Preconditions.checkNotNull(VideoChaptersModule.createViewModel(repositoryProvider, preferencesProvider, networkProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
