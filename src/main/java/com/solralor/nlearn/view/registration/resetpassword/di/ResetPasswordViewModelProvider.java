/*
 * Builds the reset-password view model through an untyped Dagger Factory. Instances come only from
 * create, which stores a module reference and providers for a DataManager, a SchedulerProvider and
 * a NetworkUtils. get() pulls one of each and passes them to createViewModel on the shared
 * ResetPasswordModule.Providers.INSTANCE object. A null result is turned into an exception.
 */
package com.solralor.nlearn.view.registration.resetpassword.di;

import androidx.lifecycle.ViewModel;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.datamanager.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetPasswordViewModelProvider  implements Factory {
    private final ResetPasswordModule.Providers module;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProviderProvider;
    private final Provider<NetworkUtils> networkUtilsProvider;

    /**
     * Private, so the static create method is the only way to get an instance.
     */
    private ResetPasswordViewModelProvider(ResetPasswordModule.Providers module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<NetworkUtils> networkUtilsProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.networkUtilsProvider = networkUtilsProvider;
    }

    /**
     * The ViewModel is returned as Object because the raw Factory interface fixes that type, so
     * callers must cast it.
     */
    @Override
    public final Object get()
    {
        return createViewModel(this.dataManagerProvider, this.schedulerProviderProvider, this.networkUtilsProvider);
    }

    public static ResetPasswordViewModelProvider create(ResetPasswordModule.Providers module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<NetworkUtils> networkUtilsProvider) {
        return new ResetPasswordViewModelProvider(module, dataManagerProvider, schedulerProviderProvider, networkUtilsProvider);
    }

    /**
     * Uses Providers.INSTANCE instead of the stored module field; a null from createViewModel
     * throws a NullPointerException with the message below.
     */
    private static ViewModel provideViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, NetworkUtils networkUtils) {
        return Preconditions.checkNotNull(ResetPasswordModule.Providers.INSTANCE.createViewModel(dataManager, schedulerProvider, networkUtils), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each get() fetches all three dependencies anew, in the order data manager, scheduler,
     * network helper, before any construction happens.
     */
    private static ViewModel createViewModel(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<NetworkUtils> networkUtilsProvider) {
        return provideViewModel(dataManagerProvider.get(), schedulerProviderProvider.get(), networkUtilsProvider.get());
    }
}
