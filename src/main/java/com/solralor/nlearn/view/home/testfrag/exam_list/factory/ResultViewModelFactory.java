/*
 * Builds a ViewModel for the result list by fetching a DataManager, a SchedulerProvider and a
 * NetworkUtils from their providers on each get() and handing them to the ExamListDataFactory
 * singleton's create method. Control runs get() to getViewModel to resolveViewModel to
 * provideViewModel, and only the last of these touches the singleton. Construction goes through
 * create, since the constructor is private, and a null view model is rejected.
 */
package com.solralor.nlearn.view.home.testfrag.exam_list.factory;

import androidx.lifecycle.ViewModel;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.datamanager.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResultViewModelFactory implements Factory {
    private final ExamListProviders.ExamListDataFactory builder;
    private final Provider<DataManager> dataManager;
    private final Provider<SchedulerProvider> store;
    private final Provider<NetworkUtils> cache;

    private ResultViewModelFactory(ExamListProviders.ExamListDataFactory builder,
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
        // Provider lookups happen here in data manager, scheduler, network utils order. A failure
        // in one provider stops the remaining ones from being asked.
        return ResultViewModelFactory.provideViewModel(
                dataManager.get(), store.get(), cache.get());
    }

    @Override
    public final Object get() {
        return getViewModel();
    }

    /**
     * Stores the arguments without reading any provider, so building this factory does not fetch
     * anything.
     */
    public static ResultViewModelFactory create(ExamListProviders.ExamListDataFactory builder,
                                                Provider<DataManager> dataManager,
                                                Provider<SchedulerProvider> store,
                                                Provider<NetworkUtils> cache) {
        return new ResultViewModelFactory(
                builder,
                dataManager,
                store,
                cache
        );
    }

    /**
     * Delegates to ExamListDataFactory.INSTANCE.create. A null result raises a
     * NullPointerException with the message below.
     */
    private static ViewModel provideViewModel(DataManager dataManager, SchedulerProvider store, NetworkUtils cache) {
        return Preconditions.checkNotNull(
                ExamListProviders.ExamListDataFactory.INSTANCE.create(dataManager, store, cache),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
