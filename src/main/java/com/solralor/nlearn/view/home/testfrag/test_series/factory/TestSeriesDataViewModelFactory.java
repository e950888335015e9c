/*
 * Supplies a ViewModel built by TestSeriesProvider.TestSeriesViewModelCreator.createViewModel from
 * a DataManager, SchedulerProvider and NetworkUtils, each fetched from its Provider. The path runs
 * get, getViewModel, provideInstance, then proxyProvideViewModel, which wraps the creator's result
 * in Preconditions.checkNotNull. The static create method is the only way to construct it, because
 * the constructor is private.
 */
package com.solralor.nlearn.view.home.testfrag.test_series.factory;

import androidx.lifecycle.ViewModel;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.datamanager.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces a `ViewModel` for the test series screen from the data manager, scheduler and network
 * utilities. No instance is kept between calls.
 */
public final class TestSeriesDataViewModelFactory implements Factory {
  private final TestSeriesProvider.TestSeriesViewModelCreator viewModelCreator;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private TestSeriesDataViewModelFactory(
      TestSeriesProvider.TestSeriesViewModelCreator viewModelCreator,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.viewModelCreator = viewModelCreator;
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
   * Static and working only on resolved dependencies, it turns a null ViewModel into a
   * NullPointerException with the shown message, so get() never returns null.
   */
  private static ViewModel proxyProvideViewModel(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      NetworkUtils networkUtils) {
    return Preconditions.checkNotNull(
        TestSeriesProvider.TestSeriesViewModelCreator.createViewModel(dataManager, schedulerProvider, networkUtils),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public static TestSeriesDataViewModelFactory create(
      TestSeriesProvider.TestSeriesViewModelCreator viewModelCreator,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new TestSeriesDataViewModelFactory(viewModelCreator, dataManagerProvider, schedulerProvider, networkUtilsProvider);
  }

  private static ViewModel provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    // Resolution order is data manager, scheduler, network utilities. A provider that throws stops
    // the chain before createViewModel is reached.
    return proxyProvideViewModel(dataManagerProvider.get(), schedulerProvider.get(), networkUtilsProvider.get());
  }
}
