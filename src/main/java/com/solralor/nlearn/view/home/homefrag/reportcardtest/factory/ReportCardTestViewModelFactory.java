/*
 * The create method builds the factory. get() then goes through createViewModel and
 * resolveViewModel, which resolve DataManager, SchedulerProvider and NetworkUtils in that order.
 * provideViewModel hands the three values to ReportCardTestModule.createReportCardViewModel. The
 * result is typed only as the base ViewModel.
 */
package com.solralor.nlearn.view.home.homefrag.reportcardtest.factory;

import androidx.lifecycle.ViewModel;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.datamanager.scheduler.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the ViewModel object from DataManager, SchedulerProvider and NetworkUtils, and resolves all three
 * providers again on each get().
 */
public final class ReportCardTestViewModelFactory implements Factory {
    private final Provider<DataManager> dataManagerProvider;
    private final ReportCardTestModule moduleInstance;
    private final Provider<NetworkUtils> localProvider;
    private final Provider<SchedulerProvider> remoteProvider;

    @Override
    public final Object get() {
        return createViewModel();
    }

    /**
     * The constructor is private, so instances come only from create. It stores the providers
     * without calling them, so no dependency is built until get().
     */
    private ReportCardTestViewModelFactory(ReportCardTestModule moduleInstance, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> remoteProvider, Provider<NetworkUtils> localProvider) {
        this.moduleInstance = moduleInstance;
        this.dataManagerProvider = dataManagerProvider;
        this.remoteProvider = remoteProvider;
        this.localProvider = localProvider;
    }

    private ViewModel createViewModel() {
        return resolveViewModel(this.dataManagerProvider, this.remoteProvider, this.localProvider);
    }

    private static ViewModel resolveViewModel(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<NetworkUtils> localProvider) {
        return provideViewModel(dataManagerProvider.get(), schedulerProvider.get(), localProvider.get());
    }

    /**
     * Static entry point for wiring code. It only stores its four arguments, so a null provider
     * goes unnoticed here and fails with a NullPointerException at the first get().
     */
    public static ReportCardTestViewModelFactory create(ReportCardTestModule moduleInstance, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<NetworkUtils> localProvider) {
        return new ReportCardTestViewModelFactory(moduleInstance, dataManagerProvider, schedulerProvider, localProvider);
    }

    /**
     * If ReportCardTestModule.createReportCardViewModel returns null, checkNotNull throws a
     * NullPointerException with the message below.
     */
    private static ViewModel provideViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, NetworkUtils localProvider) {
        return Preconditions.checkNotNull(ReportCardTestModule.createReportCardViewModel(dataManager, schedulerProvider, localProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
