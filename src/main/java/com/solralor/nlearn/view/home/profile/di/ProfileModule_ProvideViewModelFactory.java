/*
 * A Dagger Factory that builds a ViewModel from a DataManager, a SchedulerProvider and a
 * NetworkUtils. Instances come only from create, since the constructor is private. The providers
 * are stored once and read on each get, which forwards their current values to
 * ProfileModule.INSTANCE.createProfileViewModel. The result of that call is checked for null, so a
 * module that returns null makes get throw a NullPointerException instead of handing null to the
 * caller.
 */
package com.solralor.nlearn.view.home.profile.di;

import androidx.lifecycle.ViewModel;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.datamanager.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_ProvideViewModelFactory implements Factory {
    private final ProfileModule module;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<NetworkUtils> networkUtilsProvider;

    @Override
    public final Object get() {
        return provideInstance();
    }

    private ProfileModule_ProvideViewModelFactory(
            ProfileModule module,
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
        // Providers are resolved in the order data manager, scheduler, network utils, each once
        // per call, and no value is kept between calls.
        return provideViewModel(dataManagerProvider.get(), schedulerProvider.get(), networkUtilsProvider.get());
    }

    /**
     * Static constructor. It stores the arguments as given without null checks, so a null provider
     * fails only when get is called.
     */
    public static ProfileModule_ProvideViewModelFactory create(
            ProfileModule module,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<NetworkUtils> networkUtilsProvider) {
        return new ProfileModule_ProvideViewModelFactory(module, dataManagerProvider, schedulerProvider, networkUtilsProvider);
    }

    private static ViewModel provideViewModel(
            DataManager dataManager, SchedulerProvider schedulerProvider, NetworkUtils networkUtils) {
        return Preconditions.checkNotNull(ProfileModule.INSTANCE.createProfileViewModel(dataManager, schedulerProvider, networkUtils), "Cannot return null from a non-@Nullable @Provides method");
    }
}
