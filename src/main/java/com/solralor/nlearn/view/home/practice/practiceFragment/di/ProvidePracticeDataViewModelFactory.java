/*
 * Builds a practice ViewModel on demand. get() goes through provideValue and provideFromProviders,
 * which resolve the four held providers, and provideDataViewModel then hands the results to
 * PracticeModule.PracticeProviders.newPracticeViewModel. Nothing is kept between calls, so each
 * get() asks every provider again and returns whatever object the binder makes that time. The
 * fields are set once, through the private constructor, and never change afterwards.
 */
package com.solralor.nlearn.view.home.practice.practiceFragment.di;

import androidx.lifecycle.ViewModel;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.datamanager.scheduler.SchedulerProvider;
import com.solralor.nlearn.view.home.practice.analytics.PracticeAnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Yields a ViewModel built from a DataManager, SchedulerProvider, NetworkUtils and
 * PracticeAnalyticsTracker. create() is the only way to get an instance.
 */
public final class ProvidePracticeDataViewModelFactory implements Factory {
  private final PracticeModule.PracticeProviders moduleBuilder;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * Supplies the SchedulerProvider, which becomes the second argument of newPracticeViewModel.
   */
  private final Provider<SchedulerProvider> dataStoreProvider;

  private final Provider<NetworkUtils> dataSourceProvider;

  /**
   * Supplies the PracticeAnalyticsTracker, which becomes the last argument of the binder call.
   */
  private final Provider<PracticeAnalyticsTracker> repositoryProvider;

  @Override
  public final Object get() {
    return provideValue();
  }

  private ProvidePracticeDataViewModelFactory(PracticeModule.PracticeProviders moduleBuilder, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> dataStoreProvider, Provider<NetworkUtils> dataSourceProvider, Provider<PracticeAnalyticsTracker> repositoryProvider) {
    this.moduleBuilder = moduleBuilder;
    this.dataManagerProvider = dataManagerProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  private ViewModel provideValue() {
    return provideFromProviders(dataManagerProvider, dataStoreProvider, dataSourceProvider, repositoryProvider);
  }

  private static ViewModel provideFromProviders(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> dataStoreProvider, Provider<NetworkUtils> dataSourceProvider, Provider<PracticeAnalyticsTracker> repositoryProvider) {
    // The four get() calls run left to right, so a provider that throws stops the later ones from
    // being asked, and no ViewModel is built.
    return provideDataViewModel(dataManagerProvider.get(), dataStoreProvider.get(), dataSourceProvider.get(), repositoryProvider.get());
  }

  /**
   * The providers are stored as given and not resolved here, so their get() methods run only when
   * this factory's get() runs.
   */
  public static ProvidePracticeDataViewModelFactory create(PracticeModule.PracticeProviders moduleBuilder, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> dataStoreProvider, Provider<NetworkUtils> dataSourceProvider, Provider<PracticeAnalyticsTracker> repositoryProvider) {
    return new ProvidePracticeDataViewModelFactory(moduleBuilder, dataManagerProvider, dataStoreProvider, dataSourceProvider, repositoryProvider);
  }

  private static ViewModel provideDataViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, NetworkUtils networkUtils, PracticeAnalyticsTracker repository) {
    // checkNotNull throws a NullPointerException with this message when newPracticeViewModel
    // returns null, so a caller of get() never receives null.
    return Preconditions.checkNotNull(PracticeModule.PracticeProviders.newPracticeViewModel(dataManager, schedulerProvider, networkUtils, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
