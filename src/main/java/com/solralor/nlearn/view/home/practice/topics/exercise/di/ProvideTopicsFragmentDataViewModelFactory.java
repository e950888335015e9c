/*
 * Builds the exercise ViewModel. get() goes through provideValue and provideFromProviders, which
 * resolve the three providers, and provideDataViewModel passes the results to createTopicViewModel
 * on ViewModelHelper.INSTANCE. A null result becomes a NullPointerException. Every get() resolves
 * the providers again and calls the binder again. Instances come only from create().
 */
package com.solralor.nlearn.view.home.practice.topics.exercise.di;

import androidx.lifecycle.ViewModel;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.datamanager.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Yields a ViewModel from a DataManager, SchedulerProvider and NetworkUtils. Unlike the practice and
 * topics variants, it takes no PracticeAnalyticsTracker.
 */
public final class ProvideTopicsFragmentDataViewModelFactory implements Factory {
  private final TopicViewModelProviders.ViewModelHelper module;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * Holds the SchedulerProvider source, which is passed second to createTopicViewModel.
   */
  private final Provider<SchedulerProvider> dataStoreProvider;

  private final Provider<NetworkUtils> dataSourceProvider;

  @Override
  public final Object get() {
    return provideValue();
  }

  private ProvideTopicsFragmentDataViewModelFactory(TopicViewModelProviders.ViewModelHelper module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> dataStoreProvider, Provider<NetworkUtils> dataSourceProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  private ViewModel provideValue() {
    return provideFromProviders(dataManagerProvider, dataStoreProvider, dataSourceProvider);
  }

  private static ViewModel provideFromProviders(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> dataStoreProvider, Provider<NetworkUtils> dataSourceProvider) {
    // The three get() calls run left to right; if one throws, the later providers are not asked
    // and no ViewModel is made.
    return provideDataViewModel(dataManagerProvider.get(), dataStoreProvider.get(), dataSourceProvider.get());
  }

  /**
   * Stores the providers unresolved, so nothing is fetched until this factory's get() runs.
   */
  public static ProvideTopicsFragmentDataViewModelFactory create(TopicViewModelProviders.ViewModelHelper module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> dataStoreProvider, Provider<NetworkUtils> dataSourceProvider) {
    return new ProvideTopicsFragmentDataViewModelFactory(module, dataManagerProvider, dataStoreProvider, dataSourceProvider);
  }

  private static ViewModel provideDataViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, NetworkUtils networkUtils) {
    // The binder is called on the shared ViewModelHelper.INSTANCE, and checkNotNull turns a null
    // return into a NullPointerException with this message.
    return Preconditions.checkNotNull(TopicViewModelProviders.ViewModelHelper.INSTANCE.createTopicViewModel(dataManager, schedulerProvider, networkUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
