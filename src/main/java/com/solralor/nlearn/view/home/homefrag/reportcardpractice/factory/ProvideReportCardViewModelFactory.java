/*
 * Creates the report-card ViewModel for injection from a DataManager, a SchedulerProvider and
 * NetworkUtils. Instances come only from create, which stores the module and three providers. Each
 * get resolves all three providers and passes the results to the static
 * ReportCardPracticeInjector.createViewModel, and Preconditions.checkNotNull turns a null result
 * into an exception.
 */
package com.solralor.nlearn.view.home.homefrag.reportcardpractice.factory;

import androidx.lifecycle.ViewModel;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.datamanager.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class
ProvideReportCardViewModelFactory implements Factory<ViewModel> {
  private final ReportCardPracticeInjector module;

  private final Provider<DataManager> repositoryProvider;

  private final Provider<SchedulerProvider> networkServiceProvider;

  private final Provider<NetworkUtils> preferencesProvider;

  @Override
  public final ViewModel get() {
    return createViewModel();
  }

  /**
   * Private, so create is the only way to build this factory.
   */
  private ProvideReportCardViewModelFactory(final ReportCardPracticeInjector module,
      final Provider<DataManager> repositoryProvider, final Provider<SchedulerProvider> networkServiceProvider,
      final Provider<NetworkUtils> preferencesProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  private ViewModel createViewModel() {
    return resolveViewModel(repositoryProvider, networkServiceProvider, preferencesProvider);
  }

  private static ViewModel resolveViewModel(final Provider<DataManager> repositoryProvider,
      final Provider<SchedulerProvider> networkServiceProvider, final Provider<NetworkUtils> preferencesProvider) {
    // Providers are read in the order repository, scheduler, network utils, and again on every
    // get.
    return provideViewModel(repositoryProvider.get(), networkServiceProvider.get(),
        preferencesProvider.get());
  }

  /**
   * Stores the arguments as they are; nothing is resolved until get is called.
   */
  public static ProvideReportCardViewModelFactory create(final ReportCardPracticeInjector module,
      final Provider<DataManager> repositoryProvider, final Provider<SchedulerProvider> networkServiceProvider,
      final Provider<NetworkUtils> preferencesProvider) {
    return new ProvideReportCardViewModelFactory(module, repositoryProvider, networkServiceProvider, preferencesProvider);
  }

  private static ViewModel provideViewModel(final DataManager repository,
      final SchedulerProvider networkService, final NetworkUtils preferences) {
    // Returns a plain ViewModel, matching the Factory<ViewModel> contract this class implements.
    return Preconditions.checkNotNull(ReportCardPracticeInjector.createViewModel(repository, networkService, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
