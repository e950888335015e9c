/*
 * Builds the congrats ViewModel through Dagger's Factory contract. The constructor is private, so
 * instances come only from create, which stores a module reference and three providers. On each
 * get(), a DataManager, a SchedulerProvider and a NetworkUtils are pulled from the providers in
 * that order. They are passed to provideViewModel, which delegates to
 * CongratsModule.Providers.INSTANCE and rejects null.
 */
package com.solralor.nlearn.view.registration.congratscreen.di;

import androidx.lifecycle.ViewModel;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.datamanager.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CongratsViewModelFactory implements Factory {
    // Kept by the factory but not used when the view model is created.
    private final CongratsModule.Providers module;
    private final Provider<DataManager> dataManagerProvider;
    /**
     * Despite its name, this supplies the SchedulerProvider passed to the module as its second
     * argument.
     */
    private final Provider<SchedulerProvider> preferencesProvider;
    /**
     * Supplies the NetworkUtils passed to the module as its third argument.
     */
    private final Provider<NetworkUtils> apiHelperProvider;

    /**
     * Every call queries the three providers again, and this class caches nothing.
     */
    @Override
    public final Object get() {
        return this.createViewModel();
    }

    private CongratsViewModelFactory(CongratsModule.Providers module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> preferencesProvider, Provider<NetworkUtils> apiHelperProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.preferencesProvider = preferencesProvider;
        this.apiHelperProvider = apiHelperProvider;
    }

    private ViewModel createViewModel() {
        return createViewModelFromProviders(this.dataManagerProvider, this.preferencesProvider, this.apiHelperProvider);
    }

    private static ViewModel createViewModelFromProviders(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> preferencesProvider, Provider<NetworkUtils> apiHelperProvider) {
        return provideViewModel(dataManagerProvider.get(), preferencesProvider.get(), apiHelperProvider.get());
    }

    /**
     * The static way to obtain this factory. Arguments are stored as given, and only the three
     * providers contribute to the view model.
     */
    public static CongratsViewModelFactory create(CongratsModule.Providers module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> preferencesProvider, Provider<NetworkUtils> apiHelperProvider) {
        return new CongratsViewModelFactory(module, dataManagerProvider, preferencesProvider,  apiHelperProvider);
    }

    private static ViewModel provideViewModel(DataManager dataManager, SchedulerProvider sharedPreference, NetworkUtils apiHelper) {
        // A null view model from the module raises NullPointerException with this message rather
        // than being returned.
        return Preconditions.checkNotNull(CongratsModule.Providers.INSTANCE.createCongratsViewModel(dataManager, sharedPreference,apiHelper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
