/*
 * Supplies a ViewModel built by QuestionPaperProviders.ViewModelCreator.createViewModel from a
 * DataManager, a SchedulerProvider and a NetworkUtils. The constructor is private, so the static
 * create method is the only way to obtain an instance. Each get() reads all three providers afresh
 * and passes their values on, rejecting a null result.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.viewmodel;

import androidx.lifecycle.ViewModel;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.datamanager.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EngineViewModelFactory implements Factory {
    private final QuestionPaperProviders.ViewModelCreator module;

    private final Provider<DataManager> dataSource;

    private final Provider<SchedulerProvider> settings;

    private final Provider<NetworkUtils> helper;

    /**
     * The result is typed as Object to satisfy the raw Factory interface. Callers cast it to ViewModel.
     */
    @Override
    public final Object get() {
        return createViewModel();
    }

    private EngineViewModelFactory(QuestionPaperProviders.ViewModelCreator module,
            Provider<DataManager> dataSource,
            Provider<SchedulerProvider> settings,
            Provider<NetworkUtils> helper) {
        this.module = module;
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
     * Stores the module object and the three providers without reading any provider, so no
     * dependency is fetched until get() runs.
     */
    public static EngineViewModelFactory create(QuestionPaperProviders.ViewModelCreator module,
            Provider<DataManager> dataSource,
            Provider<SchedulerProvider> settings,
            Provider<NetworkUtils> helper) {
        return new EngineViewModelFactory(module, dataSource, settings, helper);
    }

    private static ViewModel provideViewModel(DataManager dataSource,
            SchedulerProvider settings,
            NetworkUtils helper) {
        // A null result makes checkNotNull throw a NullPointerException with this message.
        return Preconditions.checkNotNull(QuestionPaperProviders.ViewModelCreator.createViewModel(dataSource, settings, helper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
