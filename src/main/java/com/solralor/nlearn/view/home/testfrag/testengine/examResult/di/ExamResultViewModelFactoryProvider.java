/*
 * Builds the exam result ViewModel for injection. Instances come only from create(), since the
 * constructor is private; each get() draws a DataManager, SchedulerProvider and NetworkUtils from
 * the stored providers and hands them to the static ExamResultModule.provideViewModel, which must
 * not return null. Nothing is cached, so every get() calls the module method again.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.examResult.di;

import androidx.lifecycle.ViewModel;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.datamanager.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExamResultViewModelFactoryProvider implements Factory<ViewModel> {

    private final ExamResultModule module;

    private final javax.inject.Provider<DataManager> dataManagerProvider;

    private final javax.inject.Provider<SchedulerProvider> schedulerProvider;

    private final javax.inject.Provider<NetworkUtils> networkUtilsProvider;

    /**
     * Stores the four arguments unchecked; a null dependency provider surfaces as a
     * NullPointerException only when get() runs.
     */
    private ExamResultViewModelFactoryProvider(ExamResultModule module, javax.inject.Provider<DataManager> dataManagerProvider, javax.inject.Provider<SchedulerProvider> schedulerProvider, javax.inject.Provider<NetworkUtils> networkUtilsProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.networkUtilsProvider = networkUtilsProvider;
    }

    @Override
    public final ViewModel get() {
        return provideViewModel(dataManagerProvider, schedulerProvider, networkUtilsProvider);
    }

    public static ExamResultViewModelFactoryProvider create(ExamResultModule module, javax.inject.Provider<DataManager> dataManagerProvider, javax.inject.Provider<SchedulerProvider> schedulerProvider, javax.inject.Provider<NetworkUtils> networkUtilsProvider) {
        return new ExamResultViewModelFactoryProvider(module, dataManagerProvider, schedulerProvider, networkUtilsProvider);
    }

    private static ViewModel provideViewModel(javax.inject.Provider<DataManager> dataManagerProvider, javax.inject.Provider<SchedulerProvider> schedulerProvider, javax.inject.Provider<NetworkUtils> networkUtilsProvider) {
        // Java evaluates arguments left to right, so the providers are queried in the order data
        // manager, scheduler, network utils.
        return provideViewModel(dataManagerProvider.get(), schedulerProvider.get(), networkUtilsProvider.get());
    }

    private static ViewModel provideViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, NetworkUtils networkUtils) {
        // A null module result makes checkNotNull throw a NullPointerException with this message.
        return Preconditions.checkNotNull(ExamResultModule.provideViewModel(dataManager, schedulerProvider, networkUtils), "Cannot return null from a non-@Nullable @Provides method");
    }
}
