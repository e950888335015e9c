/*
 * Supplies the exam-result ViewModel. create() stores an ExamResultModule and three providers.
 * Each get() resolves a DataManager, a SchedulerProvider and a NetworkUtils in that order and
 * hands them to the static three-argument ExamResultModule.provideViewModel. This is separate from
 * the two-argument provideExamResultViewModel that builds ExamResultViewModel.
 * Preconditions.checkNotNull throws with the given message if provideViewModel returns null.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.di;

import androidx.lifecycle.ViewModel;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.datamanager.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewExamResultViewModel_Factory implements Factory<ViewModel> {
      private final ExamResultModule module;

      private final Provider<DataManager> dataManagerProvider;

      private final Provider<SchedulerProvider> schedulerProvider;

      private final Provider<NetworkUtils> networkUtilsProvider;

  /**
   * Private, so instances come only through create(). Arguments are stored without null checks.
   */
  private ViewExamResultViewModel_Factory(ExamResultModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<NetworkUtils> networkUtilsProvider) {  
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public ViewModel get() {  
    return provideViewModel(dataManagerProvider, schedulerProvider, networkUtilsProvider);
  }

  public static ViewExamResultViewModel_Factory create(ExamResultModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<NetworkUtils> networkUtilsProvider) {  
      return new ViewExamResultViewModel_Factory(module, dataManagerProvider, schedulerProvider, networkUtilsProvider);
  }

  /**
   * Wraps the module call so that a null return surfaces here as a NullPointerException rather
   * than later in the caller.
   */
  private static ViewModel proxyProvideViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, NetworkUtils networkUtils) {  
    return Preconditions.checkNotNull(ExamResultModule.provideViewModel(dataManager,schedulerProvider,networkUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
  /**
   * Each provider is queried once per get() call, DataManager first. Nothing is cached between
   * calls.
   */
  private static ViewModel provideViewModel(Provider<DataManager> dataManagerProvider,        Provider<SchedulerProvider> schedulerProvider,        Provider<NetworkUtils> networkUtilsProvider) {
    return proxyProvideViewModel(dataManagerProvider.get(),        schedulerProvider.get(),        networkUtilsProvider.get());
  }
}
