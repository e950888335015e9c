/*
 * Dagger factory yielding a ViewModel for the exam list activity. Each get() reads a DataManager,
 * a SchedulerProvider and a NetworkUtils from their providers and passes them to
 * ExamListActivityModule.newExamListViewModel. Instances come only from create, and a null view
 * model is turned into a NullPointerException.
 */
package com.solralor.nlearn.view.home.testfrag.exam_list.module;

import androidx.lifecycle.ViewModel;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.datamanager.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExamListModelFactory implements Factory {
    private final ExamListActivityModule module;
    private final Provider<DataManager> dataManager;
    private final Provider<SchedulerProvider> store;
    private final Provider<NetworkUtils> cache;

    private ExamListModelFactory(ExamListActivityModule module,
                                 Provider<DataManager> dataManager,
                                 Provider<SchedulerProvider> store, Provider<NetworkUtils> cache) {
        this.module = module;
        this.dataManager = dataManager;
        this.store = store;
        this.cache = cache;
    }

    private ViewModel getViewModel() {
        return resolveViewModel(
                dataManager, store, cache);
    }

    private static ViewModel resolveViewModel(Provider<DataManager> dataManager, Provider<SchedulerProvider> store,
                                              Provider<NetworkUtils> cache) {

        // The three providers are asked once per get(), left to right. This class keeps nothing
        // from one call to the next.
        return provideViewModel(dataManager.get(), store.get(), cache.get());
    }

    @Override
    public final Object get() {
        return getViewModel();
    }

    /**
     * Only stores its arguments; no provider is read until get() runs.
     */
    public static ExamListModelFactory create(ExamListActivityModule module,
                                              Provider<DataManager> dataManager,
                                              Provider<SchedulerProvider> store,
                                              Provider<NetworkUtils> cache) {

        return new ExamListModelFactory(module, dataManager, store, cache);
    }

    /**
     * Static, so callers holding plain values can build the view model without providers. A null
     * from the module method raises a NullPointerException with the message below.
     */
    private static ViewModel provideViewModel(DataManager dataManager, SchedulerProvider store, NetworkUtils cache) {
        return Preconditions.checkNotNull(ExamListActivityModule.newExamListViewModel(dataManager, store, cache),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
