/*
 * Supplies a ViewModel built by TestEngineStatsModule.Providers.provideViewModel from a
 * DataManager, a SchedulerProvider and a NetworkUtils. The constructor is private, so the static
 * create method is the only way to obtain an instance. Each get() reads all three providers afresh
 * and passes their values on, checking that the result is not null.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.adapter.factory;

import androidx.lifecycle.ViewModel;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.datamanager.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterViewModelFactory implements Factory {
    private final TestEngineStatsModule.Providers providers;

    /**
     * Read on every get(); the value goes to the module method as its first argument.
     */
    private final Provider<DataManager> dataSource;

    private final Provider<SchedulerProvider> settings;

    private final Provider<NetworkUtils> helper;

    /**
     * Returns Object because Factory is used raw here. Callers cast the result to ViewModel.
     */
    @Override
    public final Object get() {
        return createViewModel();
    }

    private AdapterViewModelFactory(TestEngineStatsModule.Providers providers,
            Provider<DataManager> dataSource,
            Provider<SchedulerProvider> settings,
            Provider<NetworkUtils> helper) {
        this.providers = providers;
        this.dataSource = dataSource;
        this.settings = settings;
        this.helper = helper;
    }

    private ViewModel createViewModel() {
        return createViewModel(dataSource, settings, helper);
    }

    private static ViewModel createViewModel(
            Provider<DataManager> dataSource,
            Provider<SchedulerProvider> settings,
            Provider<NetworkUtils> helper) {
        return provideViewModel(dataSource.get(), settings.get(), helper.get());
    }

    /**
     * Stores the module object and the three providers without reading any provider, so no
     * dependency is fetched until get() runs.
     */
    public static AdapterViewModelFactory create(TestEngineStatsModule.Providers providers,
            Provider<DataManager> dataSource,
            Provider<SchedulerProvider> settings,
            Provider<NetworkUtils> helper) {
        return new AdapterViewModelFactory(providers, dataSource, settings, helper);
    }

    private static ViewModel provideViewModel(DataManager dataSource,
            SchedulerProvider settings,
            NetworkUtils helper) {
        // provideViewModel is called statically on TestEngineStatsModule.Providers; a null result
        // throws a NullPointerException with this message.
        return Preconditions.checkNotNull(TestEngineStatsModule.Providers.provideViewModel(dataSource, settings, helper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
