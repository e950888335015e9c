/*
 * Supplies a ViewModel built by SyllabusViewModelProviders.createSyllabusViewModel from a
 * DataManager, SchedulerProvider and NetworkUtils taken from their providers. get() hands off
 * through getViewModel and provideInstance to proxyProvideViewModel, which rejects a null result
 * with a NullPointerException. Construction goes through the static create, because the
 * constructor is private.
 */
package com.solralor.nlearn.view.home.testfrag.test_series.syllabus.factory;

import androidx.lifecycle.ViewModel;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.datamanager.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces a `ViewModel` for the syllabus screen from the data manager, scheduler and network utilities. A
 * new call to createSyllabusViewModel happens on every get().
 */
public final class SyllabusDataViewModelFactory implements Factory {
  private final SyllabusViewModelProviders providers;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private SyllabusDataViewModelFactory(
      SyllabusViewModelProviders providers,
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
   * Being static, it depends only on its three arguments. The non-null check on the
   * createSyllabusViewModel result happens once per get(), and a failure throws with the shown
   * message.
   */
  private static ViewModel proxyProvideViewModel(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      NetworkUtils networkUtils) {
    return Preconditions.checkNotNull(
        SyllabusViewModelProviders.createSyllabusViewModel(dataManager, schedulerProvider, networkUtils),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Keeps the providers unevaluated, so dependencies are fetched only when get() runs and again on
   * each later call.
   */
  public static SyllabusDataViewModelFactory create(
      SyllabusViewModelProviders providers,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new SyllabusDataViewModelFactory(providers, dataManagerProvider, schedulerProvider, networkUtilsProvider);
  }

  private static ViewModel provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    // Fetches the data manager, scheduler and network utilities in that order. An exception from
    // any provider stops the call before createSyllabusViewModel runs.
    return proxyProvideViewModel(dataManagerProvider.get(), schedulerProvider.get(), networkUtilsProvider.get());
  }
}
