/*
 * Supplies the results ViewModel to Dagger. create() stores a ResultsModule.ResultsProviders
 * instance and three providers. Each get() resolves a DataManager, a SchedulerProvider and a
 * NetworkUtils, in that order, and passes them to the static
 * ResultsProviders.createResultsViewModel. Preconditions.checkNotNull throws NullPointerException
 * with the given message if that method returns null, so get() never hands back null, and the
 * result is typed only as ViewModel.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.results.di;

import androidx.lifecycle.ViewModel;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.datamanager.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TestEngineViewModel_Factory implements Factory<ViewModel> {
      private final ResultsModule.ResultsProviders module;

      private final Provider<DataManager> dataManagerProvider;

      /**
       * Despite its name, this supplies the SchedulerProvider that becomes
       * createResultsViewModel's second argument.
       */
      private final Provider<SchedulerProvider> preferencesProvider;

      /**
       * Despite its name, this supplies the NetworkUtils that becomes the third argument.
       */
      private final Provider<NetworkUtils> examRepositoryProvider;

      /**
       * Private, so instances come only through create().
       */
      private TestEngineViewModel_Factory(ResultsModule.ResultsProviders module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> preferencesProvider, Provider<NetworkUtils> examRepositoryProvider) {  
        this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.examRepositoryProvider = examRepositoryProvider;
      }

  @Override
  public ViewModel get() {  
    return provideViewModel(dataManagerProvider, preferencesProvider, examRepositoryProvider);
  }

  public static TestEngineViewModel_Factory create(ResultsModule.ResultsProviders module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> preferencesProvider, Provider<NetworkUtils> examRepositoryProvider) {  
    return new TestEngineViewModel_Factory(module, dataManagerProvider, preferencesProvider, examRepositoryProvider);
  }

  private static ViewModel proxyProvideViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, NetworkUtils networkUtils) {  
    return Preconditions.checkNotNull(ResultsModule.ResultsProviders.createResultsViewModel(dataManager,schedulerProvider,networkUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
  /**
   * Each provider is asked exactly once per get() call, with no caching between calls.
   */
  private static ViewModel provideViewModel(Provider<DataManager> dataManagerProvider,        Provider<SchedulerProvider> preferencesProvider,        Provider<NetworkUtils> examRepositoryProvider) {
    return proxyProvideViewModel(dataManagerProvider.get(),        preferencesProvider.get(),        examRepositoryProvider.get());
  }
}
