/*
 * Dagger factory that builds a plain ViewModel from a DataManager, a SchedulerProvider and a
 * NetworkUtils, each fetched from its provider when get() runs. The three values pass through
 * resolveViewModel to provideViewModel, which calls the static ExamListModule.createViewModel and
 * rejects a null result. Instances are made only through create, because the constructor is
 * private.
 */
package com.solralor.nlearn.view.home.testfrag.exam_list.di;

import androidx.lifecycle.ViewModel;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.datamanager.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExamListViewModelFactory implements Factory {
    private final ExamListModule.ExamListProviders builder;
    private final Provider<DataManager> dataManager;
    private final Provider<SchedulerProvider> store;
    private final Provider<NetworkUtils> cache;

    private ExamListViewModelFactory(ExamListModule.ExamListProviders builder,
                                     Provider<DataManager> dataManager,
                                     Provider<SchedulerProvider> store,
                                     Provider<NetworkUtils> cache) {
        this.builder = builder;
        this.dataManager = dataManager;
        this.store = store;
        this.cache = cache;
    }

    private ViewModel getViewModel() {
        return resolveViewModel(
                dataManager, store, cache);
    }

    private static ViewModel resolveViewModel(Provider<DataManager> dataManager,
                                              Provider<SchedulerProvider> store,
                                              Provider<NetworkUtils> cache) {
        // Providers are queried in argument order (data manager, scheduler, network utils) on
        // every get(), and an exception from one stops the later ones from being read. This class
        // caches nothing between calls; whether a provider hands back a new instance is up to that
        // provider.
        return provideViewModel(dataManager.get(), store.get(), cache.get());
    }

    @Override
    public final Object get() {
        return getViewModel();
    }

    /**
     * Static constructor for callers. It only stores the four arguments, so no provider is touched
     * until get() runs.
     */
    public static ExamListViewModelFactory create(ExamListModule.ExamListProviders builder,
                                                  Provider<DataManager> dataManager,
                                                  Provider<SchedulerProvider> store,
                                                  Provider<NetworkUtils> cache) {

        return new ExamListViewModelFactory(builder, dataManager, store, cache);
    }

    /**
     * Throws a NullPointerException with the message below if createViewModel returns null, since
     * this binding is not marked nullable.
     */
    private static ViewModel provideViewModel(DataManager dataManager,
                                              SchedulerProvider store,
                                              NetworkUtils cache) {
        return Preconditions.checkNotNull(
                ExamListModule.createViewModel(dataManager, store, cache),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
