/*
 * Supplies a ViewModel built by ExamSummaryModule.ExamSummaryProvider.createExamSummaryViewModel
 * from a DataManager, a SchedulerProvider and a NetworkUtils. The private constructor leaves the
 * static create method as the only way to build an instance. Each get() reads all three providers
 * afresh and hands their values on, checking that the result is not null.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.examsummary.viewmodel;

import androidx.lifecycle.ViewModel;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.datamanager.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentViewModelFactory implements Factory {
    private final ExamSummaryModule.ExamSummaryProvider provider;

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

    private FragmentViewModelFactory(ExamSummaryModule.ExamSummaryProvider provider,
            Provider<DataManager> dataSource,
            Provider<SchedulerProvider> settings,
            Provider<NetworkUtils> helper) {
        this.provider = provider;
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
        // Arguments are evaluated left to right, so the providers are asked in the order
        // DataManager, SchedulerProvider, NetworkUtils on every call.
        return provideViewModel(dataSource.get(), settings.get(), helper.get());
    }

    /**
     * Stores the module object and the three providers without reading any provider, so
     * dependencies are fetched only when get() runs.
     */
    public static FragmentViewModelFactory create(ExamSummaryModule.ExamSummaryProvider provider,
            Provider<DataManager> dataSource,
            Provider<SchedulerProvider> settings,
            Provider<NetworkUtils> helper) {
        return new FragmentViewModelFactory(provider, dataSource, settings, helper);
    }

    private static ViewModel provideViewModel(DataManager dataSource,
            SchedulerProvider settings,
            NetworkUtils helper) {
        // A null result makes checkNotNull throw a NullPointerException with this message.
        return Preconditions.checkNotNull(ExamSummaryModule.ExamSummaryProvider.createExamSummaryViewModel(dataSource, settings, helper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
