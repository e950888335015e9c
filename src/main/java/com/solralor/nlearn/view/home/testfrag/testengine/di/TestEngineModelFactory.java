/*
 * Produces the test-engine ViewModel for injection from a DataManager, a SchedulerProvider and
 * NetworkUtils. get() passes through two private steps to provideViewModel, which delegates to
 * TestEngineProviders.provideViewModel and turns a null result into a NullPointerException. Each
 * call hands over whatever the three providers return at that moment.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.di;

import androidx.lifecycle.ViewModel;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.datamanager.scheduler.SchedulerProvider;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Built only through create, since the constructor is private. Each get() call reads the data
 * manager, scheduler and network providers once, in that order, and returns the ViewModel from
 * TestEngineProviders.provideViewModel.
 */
public final class TestEngineModelFactory implements dagger.internal.Factory {
    private final TestEngineProviders providers;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<NetworkUtils> networkUtilsProvider;

    private TestEngineModelFactory(TestEngineProviders providers, Provider<DataManager>
            dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<NetworkUtils>
                                           networkUtilsProvider) {
        this.providers = providers;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.networkUtilsProvider = networkUtilsProvider;
    }

    @Override
    public final Object get() {
        return createViewModel();
    }

    private ViewModel createViewModel() {
        return createViewModel(dataManagerProvider, schedulerProvider, networkUtilsProvider);
    }

    /**
     * Static, working only from the providers passed in, so it holds no link back to the factory
     * instance.
     */
    private static ViewModel createViewModel(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider>
            schedulerProvider, Provider<NetworkUtils> networkUtilsProvider) {
        return provideViewModel(dataManagerProvider.get(), schedulerProvider.get(), networkUtilsProvider
                .get());
    }

    /**
     * The only way to obtain an instance; it forwards all four arguments unchanged to the private
     * constructor.
     */
    public static TestEngineModelFactory create(TestEngineProviders providers, Provider<DataManager>
            dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<NetworkUtils>
                                                        networkUtilsProvider) {
        return new TestEngineModelFactory(providers, dataManagerProvider, schedulerProvider,
                networkUtilsProvider);
    }

    /**
     * Private, so outside code gets this value through get().
     */
    private static ViewModel provideViewModel(DataManager dataManager, SchedulerProvider
            schedulerProvider, NetworkUtils networkUtils) {
        // Returns the result of TestEngineProviders.provideViewModel as a ViewModel; checkNotNull
        // throws NullPointerException with this message if it is null.
        return Preconditions.checkNotNull(TestEngineProviders.provideViewModel(dataManager, schedulerProvider, networkUtils)
                , "Cannot return null from a non-@Nullable @Provides method");
    }
}
