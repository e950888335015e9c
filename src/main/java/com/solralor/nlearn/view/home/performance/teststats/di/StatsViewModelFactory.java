/*
 * Instances come only from create(), because the constructor is private, and each one holds a
 * TestStatsModule plus three providers. get() resolves the providers in the order DataManager,
 * SchedulerProvider, NetworkUtils and passes them to the static provideStatsViewModel. That method
 * calls the module's static createViewModel.
 */
package com.solralor.nlearn.view.home.performance.teststats.di;

import androidx.lifecycle.ViewModel;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.datamanager.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces a ViewModel from TestStatsModule.createViewModel. Its DataManager, SchedulerProvider and
 * NetworkUtils are fetched from their providers on every get().
 */
public final class StatsViewModelFactory implements Factory<ViewModel> {
    private final Provider<DataManager> dataManagerProvider;
    /**
     * Holds the SchedulerProvider provider passed to the constructor, under this field name.
     */
    private final Provider<SchedulerProvider> prefsProvider;
    private final TestStatsModule module;
    /**
     * Holds the NetworkUtils provider passed to the constructor.
     */
    private final Provider<NetworkUtils> repositoryProvider;

    private StatsViewModelFactory(TestStatsModule testStatsModule, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<NetworkUtils> networkUtilsProvider) {
        this.module = testStatsModule;
        this.dataManagerProvider = dataManagerProvider;
        this.prefsProvider = schedulerProvider;
        this.repositoryProvider = networkUtilsProvider;
    }

    @Override
    public ViewModel get() {
        // All three providers are resolved as arguments before the module is called, so an
        // exception from any of them stops the build.
        return provideStatsViewModel(this.dataManagerProvider.get(), this.prefsProvider.get(), this.repositoryProvider.get());
    }

    /**
     * Passes its arguments to the private constructor in the same order.
     */
    public static StatsViewModelFactory create(TestStatsModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<NetworkUtils> networkUtilsProvider) {
        return new StatsViewModelFactory(module, dataManagerProvider, schedulerProvider, networkUtilsProvider);
    }

    /**
     * Static, so code that already has the three dependencies can build the ViewModel without a
     * factory instance; a null from the module throws NullPointerException with this message.
     */
    public static ViewModel provideStatsViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, NetworkUtils networkUtils) {
        return Preconditions.checkNotNull(TestStatsModule.createViewModel(dataManager, schedulerProvider, networkUtils), "Cannot return null from a non-@Nullable @Provides method");
    }
}
