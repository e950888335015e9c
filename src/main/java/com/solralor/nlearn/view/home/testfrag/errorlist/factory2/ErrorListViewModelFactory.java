/*
 * Dagger factory for the error-list ViewModel. create() stores the module instance and three
 * providers. Each get() reads a DataManager, a SchedulerProvider and a NetworkUtils from those
 * providers and passes them, in that order, to the static
 * ErrorListModule.Providers.provideViewModel. The result is typed only as ViewModel, and a null
 * result becomes a NullPointerException.
 */
package com.solralor.nlearn.view.home.testfrag.errorlist.factory2;

import androidx.lifecycle.ViewModel;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.datamanager.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ErrorListViewModelFactory implements Factory<ViewModel> {
    private final ErrorListModule.Providers module;

    private final Provider<DataManager> dataManagerProvider;

    /**
     * Supplies the SchedulerProvider, which is the second argument to provideViewModel.
     */
    private final Provider<SchedulerProvider> repositoryProvider;

    /**
     * Supplies the NetworkUtils, which is the third argument to provideViewModel.
     */
    private final Provider<NetworkUtils> databaseProvider;

    /**
     * Private, so instances come only through create().
     */
    private ErrorListViewModelFactory(ErrorListModule.Providers module,
                                      Provider<DataManager> dataManagerProvider,
                                      Provider<SchedulerProvider> repositoryProvider,
                                      Provider<NetworkUtils> databaseProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.repositoryProvider = repositoryProvider;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public ViewModel get() {
        // Only the three providers are forwarded, and each is read again on every call.
        return getViewModel(dataManagerProvider, repositoryProvider, databaseProvider);
    }

    public static ErrorListViewModelFactory create(
            ErrorListModule.Providers module,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> repositoryProvider,
            Provider<NetworkUtils> databaseProvider) {
        return new ErrorListViewModelFactory(module, dataManagerProvider, repositoryProvider, databaseProvider);
    }

    private static ViewModel getViewModel(
            Provider<DataManager> dataManagerProvider,
                                         Provider<SchedulerProvider> repositoryProvider,
                                         Provider<NetworkUtils> databaseProvider) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if
        // provideViewModel returns null, so callers always receive a ViewModel.
        return Preconditions.checkNotNull(
                ErrorListModule.Providers.provideViewModel(dataManagerProvider.get(), repositoryProvider.get(), databaseProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
