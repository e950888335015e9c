/*
 * Supplies a ViewModel for the multi-chapter attempted view. get() pulls a DataManager,
 * SchedulerProvider and NetworkUtils from their providers and hands them to
 * ViewAttemptedModule.Providers.createViewModel. The call chain runs get, getViewModel,
 * provideInstance, then proxyProvideViewModel, and a null result fails in
 * Preconditions.checkNotNull with the message shown. Instances come only from create, because the
 * constructor is private.
 */
package com.solralor.nlearn.view.home.testfrag.multichaptertest.viewattemped.factory;

import androidx.lifecycle.ViewModel;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.datamanager.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a `ViewModel` from the three providers. Nothing is cached, so every get() calls createViewModel
 * again.
 */
public final class DataViewModelFactory implements Factory {
  private final ViewAttemptedModule.Providers providers;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private DataViewModelFactory(
      ViewAttemptedModule.Providers providers,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.providers = providers;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public final Object get() {
    return getViewModel();
  }

  private ViewModel getViewModel() {
    return provideInstance(dataManagerProvider, schedulerProvider, networkUtilsProvider);
  }

  /**
   * If createViewModel returns null, checkNotNull throws a NullPointerException carrying the given
   * message instead of returning it, so get() never hands out null.
   */
  private static ViewModel proxyProvideViewModel(
      DataManager datamanager,
      SchedulerProvider schedulerProvider,
      NetworkUtils networkUtils) {
    return Preconditions.checkNotNull(
        ViewAttemptedModule.Providers.createViewModel(datamanager, schedulerProvider, networkUtils),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataViewModelFactory create(
      ViewAttemptedModule.Providers providers,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new DataViewModelFactory(providers, dataManagerProvider, schedulerProvider, networkUtilsProvider);
  }

  private static ViewModel provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    // Each provider is asked once per call, in the order data manager, scheduler, network
    // utilities. A provider that builds fresh objects therefore gives every ViewModel its own
    // dependencies.
    return proxyProvideViewModel(dataManagerProvider.get(), schedulerProvider.get(), networkUtilsProvider.get());
  }
}
