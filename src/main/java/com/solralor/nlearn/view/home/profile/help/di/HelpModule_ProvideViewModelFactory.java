/*
 * A Dagger Factory that builds a ViewModel from a DataManager, a SchedulerProvider and a
 * NetworkUtils via HelpModuleKt.provideHelpViewModelWithDependencies. The private constructor
 * leaves create as the only way to obtain one. It records the three providers, and every get reads
 * each of them once and passes the values on. A null result is rejected by the null check, so
 * callers either get a ViewModel or see a NullPointerException.
 */
package com.solralor.nlearn.view.home.profile.help.di;

import androidx.lifecycle.ViewModel;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.datamanager.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpModule_ProvideViewModelFactory implements Factory {
    private final HelpModuleKt module;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<NetworkUtils> networkUtilsProvider;

    @Override
    public final Object get() {
        return provideInstance();
    }

    private HelpModule_ProvideViewModelFactory(
            HelpModuleKt module,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<NetworkUtils> networkUtilsProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.networkUtilsProvider = networkUtilsProvider;
    }

    private ViewModel provideInstance() {
        return provideInstance(dataManagerProvider, schedulerProvider, networkUtilsProvider);
    }

    private static ViewModel provideInstance(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<NetworkUtils> networkUtilsProvider) {
        // The three providers are read left to right on each call and their values are not kept,
        // so repeated gets may yield distinct objects.
        return provideViewModel(dataManagerProvider.get(), schedulerProvider.get(), networkUtilsProvider.get());
    }

    /**
     * Static constructor that keeps its arguments as given. A null provider only shows up as a
     * failure when get runs.
     */
    public static HelpModule_ProvideViewModelFactory create(
            HelpModuleKt module,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<NetworkUtils> networkUtilsProvider) {
        return new HelpModule_ProvideViewModelFactory(module, dataManagerProvider, schedulerProvider, networkUtilsProvider);
    }

    private static ViewModel provideViewModel(
            DataManager dataManager, SchedulerProvider schedulerProvider, NetworkUtils networkUtils) {
        return Preconditions.checkNotNull(HelpModuleKt.provideHelpViewModelWithDependencies(dataManager, schedulerProvider, networkUtils), "Cannot return null from a non-@Nullable @Provides method");
    }
}
