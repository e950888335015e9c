package com.solralor.nlearn.view.home.testfrag.testengine.di;

import androidx.lifecycle.ViewModel;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.datamanager.scheduler.SchedulerProvider;

import dagger.a.g;
import javax.a.a_2;

/**
 * Built only through create, since the constructor is private. Each a() call reads the data
 * manager, scheduler and network providers once, in that order, and returns the ViewModel from
 * TestEngineProviders.provideViewModel.
 */
public final class TestEngineModelFactory implements dagger.a.c {
    private final TestEngineProviders providers;
    private final a_2<DataManager> dataManagerProvider;
    private final a_2<SchedulerProvider> schedulerProvider;
    private final a_2<NetworkUtils> networkUtilsProvider;

    private TestEngineModelFactory(TestEngineProviders providers, a_2<DataManager>
            dataManagerProvider, a_2<SchedulerProvider> schedulerProvider, a_2<NetworkUtils>
                                           networkUtilsProvider) {
        this.providers = providers;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.networkUtilsProvider = networkUtilsProvider;
    }

    @Override
    public final Object a() {
        return createViewModel();
    }

    private ViewModel createViewModel() {
        return createViewModel(dataManagerProvider, schedulerProvider, networkUtilsProvider);
    }

    /**
     * Static, so the result depends only on the three providers passed in and not on instance
     * state.
     */
    private static ViewModel createViewModel(a_2<DataManager> dataManagerProvider, a_2<SchedulerProvider>
            schedulerProvider, a_2<NetworkUtils> networkUtilsProvider) {
        return provideViewModel(dataManagerProvider.a(), schedulerProvider.a(), networkUtilsProvider
                .a());
    }

    public static TestEngineModelFactory create(TestEngineProviders providers, a_2<DataManager>
            dataManagerProvider, a_2<SchedulerProvider> schedulerProvider, a_2<NetworkUtils>
                                                        networkUtilsProvider) {
        return new TestEngineModelFactory(providers, dataManagerProvider, schedulerProvider,
                networkUtilsProvider);
    }

    /**
     * Private, so outside code gets this value through a().
     */
    private static ViewModel provideViewModel(DataManager dataManager, SchedulerProvider
            schedulerProvider, NetworkUtils networkUtils) {
        return g.a(TestEngineProviders.provideViewModel(dataManager, schedulerProvider, networkUtils)
                , "Cannot return null from a non-@Nullable @Provides method");
    }
}
