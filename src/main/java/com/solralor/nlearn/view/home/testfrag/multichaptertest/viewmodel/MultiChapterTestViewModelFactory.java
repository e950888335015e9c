/*
 * Produces a ViewModel for Dagger by combining a DataManager, a SchedulerProvider and a
 * NetworkUtils. Instances come only from the static create(), since the constructor is private.
 * Each get() asks all three providers for their values and passes them, in that order, to
 * ViewModelFactoriesKt.createViewModel. A null result is rejected with a NullPointerException.
 */
package com.solralor.nlearn.view.home.testfrag.multichaptertest.viewmodel;

import androidx.lifecycle.ViewModel;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.datamanager.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MultiChapterTestViewModelFactory implements Factory<ViewModel> {
    private final ViewModelFactoriesKt module;
    private final Provider<DataManager> repositoryProvider;
    /**
     * Supplies the SchedulerProvider that becomes the second argument to createViewModel.
     */
    private final Provider<SchedulerProvider> dataSourceProvider;
    /**
     * Supplies the NetworkUtils that becomes the third argument to createViewModel.
     */
    private final Provider<NetworkUtils> preferencesProvider;

    @Override
    public final ViewModel get() {
        return createViewModel();
    }

    /**
     * Private, so the static create method is the only way to obtain an instance.
     */
    private MultiChapterTestViewModelFactory(
            ViewModelFactoriesKt module,
            Provider<DataManager> repositoryProvider,
            Provider<SchedulerProvider> dataSourceProvider,
            Provider<NetworkUtils> preferencesProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.preferencesProvider = preferencesProvider;
    }

    private ViewModel createViewModel() {
        return createViewModelFromProviders(repositoryProvider, dataSourceProvider, preferencesProvider);
    }

    private static ViewModel createViewModelFromProviders(
            Provider<DataManager> repositoryProvider,
            Provider<SchedulerProvider> dataSourceProvider,
            Provider<NetworkUtils> preferencesProvider) {
        // The arguments are evaluated left to right, so the DataManager is fetched first, then the
        // SchedulerProvider, then the NetworkUtils, on each get().
        return provideViewModel(repositoryProvider.get(), dataSourceProvider.get(), preferencesProvider.get());
    }

    /**
     * Static entry point that wraps the module and the three providers in a new factory without
     * resolving any of them yet.
     */
    public static MultiChapterTestViewModelFactory create(
            ViewModelFactoriesKt module,
            Provider<DataManager> repositoryProvider,
            Provider<SchedulerProvider> dataSourceProvider,
            Provider<NetworkUtils> preferencesProvider) {
        return new MultiChapterTestViewModelFactory(module, repositoryProvider, dataSourceProvider,
                preferencesProvider);
    }

    private static ViewModel provideViewModel(DataManager repository,
                                      SchedulerProvider dataSource, NetworkUtils preferences) {
        // checkNotNull throws a NullPointerException carrying this message if createViewModel
        // returns null, so get() never yields null.
        return Preconditions.checkNotNull(ViewModelFactoriesKt.createViewModel(repository, dataSource, preferences),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
