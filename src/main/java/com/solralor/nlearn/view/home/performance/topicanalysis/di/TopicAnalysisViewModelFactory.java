/*
 * Built only through create(), because the constructor is private. create() stores a
 * TopicAnalysisModule and three providers without checking any of them for null. Each get()
 * resolves the DataManager, SchedulerProvider and NetworkUtils providers in that order. It then
 * routes them through the static provideTopicAnalysisViewModel, which calls the module's static
 * provideViewModel.
 */
package com.solralor.nlearn.view.home.performance.topicanalysis.di;

import androidx.lifecycle.ViewModel;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.datamanager.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces a ViewModel from TopicAnalysisModule.provideViewModel. It uses a DataManager, SchedulerProvider
 * and NetworkUtils, each fetched from its provider on every get().
 */
public final class TopicAnalysisViewModelFactory
        implements Factory<ViewModel> {
    private final TopicAnalysisModule module;

    /**
     * Resolved anew on every get() rather than cached here.
     */
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<NetworkUtils> networkUtilsProvider;

    /**
     * Reachable only from create(), which forwards its arguments unchanged.
     */
    private TopicAnalysisViewModelFactory(TopicAnalysisModule module,
                                          Provider<DataManager> dataManagerProvider,
                                          Provider<SchedulerProvider> schedulerProvider,
                                          Provider<NetworkUtils> networkUtilsProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.networkUtilsProvider = networkUtilsProvider;
    }

    @Override
    public ViewModel get() {
        // All three providers are resolved as arguments before the module runs, so an exception
        // from any of them ends the call without building a ViewModel.
        return provideTopicAnalysisViewModel(dataManagerProvider.get(), schedulerProvider.get(), networkUtilsProvider.get());
    }

    /**
     * Keeps the parameter order of the private constructor: module first, then the DataManager,
     * SchedulerProvider and NetworkUtils providers.
     */
    public static TopicAnalysisViewModelFactory create(TopicAnalysisModule module,
                                                       Provider<DataManager> dataManagerProvider,
                                                       Provider<SchedulerProvider> schedulerProvider,
                                                       Provider<NetworkUtils> networkUtilsProvider) {
        return new TopicAnalysisViewModelFactory(module, dataManagerProvider, schedulerProvider, networkUtilsProvider);
    }


    /**
     * Static, so a ViewModel can be built without a factory instance when the three dependencies are
     * already at hand. A null from the module throws.
     */
    public static ViewModel provideTopicAnalysisViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, NetworkUtils networkUtils) {
        // The result is typed only as the base ViewModel, so callers of get() receive whatever
        // concrete ViewModel the module builds, under that base type.
        return Preconditions.checkNotNull(
                TopicAnalysisModule.provideViewModel(dataManager, schedulerProvider, networkUtils),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
