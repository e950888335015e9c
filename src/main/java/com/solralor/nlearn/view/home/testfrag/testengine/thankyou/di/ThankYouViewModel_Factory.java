/*
 * Supplies the thank-you screen's ViewModel. create() stores a ThankYouModule and three providers.
 * Each get() resolves a DataManager, a SchedulerProvider and a NetworkUtils in that order and
 * passes them to the static ThankYouModule.createViewModel. Preconditions.checkNotNull throws
 * NullPointerException with the given message if createViewModel returns null, so get() yields
 * either a ViewModel or an exception.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.thankyou.di;

import androidx.lifecycle.ViewModel;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.datamanager.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThankYouViewModel_Factory implements Factory<ViewModel> {
      private final ThankYouModule module;

      private final Provider<DataManager> dataManagerProvider;

      private final Provider<SchedulerProvider> schedulerProvider;

      private final Provider<NetworkUtils> networkUtilsProvider;

  /**
   * Private, so instances come only through create(). The arguments are stored as given, without
   * null checks.
   */
  private ThankYouViewModel_Factory(ThankYouModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<NetworkUtils> networkUtilsProvider) {  
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public ViewModel get() {  
    return provideViewModel(dataManagerProvider, schedulerProvider, networkUtilsProvider);
  }

  public static ThankYouViewModel_Factory create(ThankYouModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<NetworkUtils> networkUtilsProvider) {  
      return new ThankYouViewModel_Factory(module, dataManagerProvider, schedulerProvider, networkUtilsProvider);
  }

  /**
   * Private, so within this class only get() reaches createViewModel.
   */
  private static ViewModel proxyProvideViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, NetworkUtils networkUtils) {  
    return Preconditions.checkNotNull(ThankYouModule.createViewModel(dataManager,schedulerProvider,networkUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
  /**
   * Each provider is queried once per get() call. Nothing is cached, so repeated calls repeat the
   * lookups.
   */
  private static ViewModel provideViewModel(Provider<DataManager> dataManagerProvider,        Provider<SchedulerProvider> schedulerProvider,        Provider<NetworkUtils> networkUtilsProvider) {
    return proxyProvideViewModel(dataManagerProvider.get(),        schedulerProvider.get(),        networkUtilsProvider.get());
  }
}
