/*
 * The create method builds the factory. get() then goes through createViewModel and
 * resolveViewModel, which resolve DataManager, SchedulerProvider and NetworkUtils in that order.
 * provideViewModel hands the three values to PerformanceModule.createPerformanceViewModel. The
 * result is typed only as the base ViewModel.
 */
package com.solralor.nlearn.view.home.performance.di;

import androidx.lifecycle.ViewModel;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.datamanager.scheduler.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the ViewModel object for the performance screen from DataManager, SchedulerProvider and
 * NetworkUtils, and resolves each provider on every get().
 */
public final class PerformanceFragmentViewModelFactory implements Factory {
    private final Provider<DataManager> dataManagerProvider;
    private final PerformanceModule.PerformanceProviders subcomponentBuilder;
    private final Provider<NetworkUtils> localProvider;
    private final Provider<SchedulerProvider> remoteProvider;

    @Override
    public final Object get() {
        return createViewModel();
    }

    /**
     * The constructor is private, so instances come only from create. It stores the providers
     * without calling them, so nothing is resolved until get().
     */
    private PerformanceFragmentViewModelFactory(PerformanceModule.PerformanceProviders subcomponentBuilder, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> remoteProvider, Provider<NetworkUtils> localProvider) {
        this.subcomponentBuilder = subcomponentBuilder;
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
    public static PerformanceFragmentViewModelFactory create(PerformanceModule.PerformanceProviders subcomponentBuilder, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<NetworkUtils> localProvider) {
        return new PerformanceFragmentViewModelFactory(subcomponentBuilder, dataManagerProvider, schedulerProvider, localProvider);
    }

    /**
     * If PerformanceModule.createPerformanceViewModel returns null, checkNotNull throws a
     * NullPointerException with the message below.
     */
    private static ViewModel provideViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, NetworkUtils localProvider) {
        return Preconditions.checkNotNull(PerformanceModule.createPerformanceViewModel(dataManager, schedulerProvider, localProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
