/*
 * Builds the topics ViewModel on demand. get() goes through provideValue and provideFromProviders,
 * which resolve all four providers, and provideDataViewModel passes the results to
 * TopicsInjector.createTopicsViewModel. No result is cached, so every get() resolves the providers
 * again and calls the binder again. The fields are fixed when create() builds the instance.
 */
package com.solralor.nlearn.view.home.practice.topics.di;

import androidx.lifecycle.ViewModel;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.datamanager.scheduler.SchedulerProvider;
import com.solralor.nlearn.view.home.practice.analytics.PracticeAnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Yields a ViewModel from the four data dependencies via TopicsInjector.createTopicsViewModel. create() is
 * the only way to obtain an instance.
 */
public final class ProvideTopicsDataViewModelFactory implements Factory {
  private final TopicsInjector module;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * Holds the SchedulerProvider source, which is passed second to createTopicsViewModel.
   */
  private final Provider<SchedulerProvider> dataStoreProvider;

  private final Provider<NetworkUtils> dataSourceProvider;

  /**
   * Holds the PracticeAnalyticsTracker source, which is passed last to createTopicsViewModel.
   */
  private final Provider<PracticeAnalyticsTracker> repositoryProvider;

  @Override
  public final Object get() {
    return provideValue();
  }

  private ProvideTopicsDataViewModelFactory(TopicsInjector module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> dataStoreProvider, Provider<NetworkUtils> dataSourceProvider, Provider<PracticeAnalyticsTracker> repositoryProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  private ViewModel provideValue() {
    return provideFromProviders(dataManagerProvider, dataStoreProvider, dataSourceProvider, repositoryProvider);
  }

  private static ViewModel provideFromProviders(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> dataStoreProvider, Provider<NetworkUtils> dataSourceProvider, Provider<PracticeAnalyticsTracker> repositoryProvider) {
    // Arguments are evaluated left to right, so if an earlier provider throws, the ones after it
    // are never asked.
    return provideDataViewModel(dataManagerProvider.get(), dataStoreProvider.get(), dataSourceProvider.get(), repositoryProvider.get());
  }

  /**
   * Keeps the providers unresolved; nothing is fetched until get() runs.
   */
  public static ProvideTopicsDataViewModelFactory create(TopicsInjector module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> dataStoreProvider, Provider<NetworkUtils> dataSourceProvider, Provider<PracticeAnalyticsTracker> repositoryProvider) {
    return new ProvideTopicsDataViewModelFactory(module, dataManagerProvider, dataStoreProvider, dataSourceProvider, repositoryProvider);
  }

  private static ViewModel provideDataViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, NetworkUtils networkUtils, PracticeAnalyticsTracker repository) {
    // If createTopicsViewModel returns null, checkNotNull throws a NullPointerException with this
    // message instead of letting null out.
    return Preconditions.checkNotNull(TopicsInjector.createTopicsViewModel(dataManager, schedulerProvider, networkUtils, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
