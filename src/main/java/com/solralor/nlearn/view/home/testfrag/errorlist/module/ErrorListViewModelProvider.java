/*
 * Builds the error-list ViewModel from a DataManager, a SchedulerProvider and a NetworkUtils. The
 * private constructor means instances come only from create; get() then runs createViewModel,
 * resolveViewModel and provideViewModel, which take one value from each provider and pass them to
 * ErrorListViewModels.INSTANCE.createErrorListViewModel.
 */
package com.solralor.nlearn.view.home.testfrag.errorlist.module;

import androidx.lifecycle.ViewModel;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.datamanager.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ErrorListViewModelProvider implements Factory {

    private final ErrorListViewModels errorListSubcomponent;
    private final Provider<DataManager> dataManagerProvider;
    /**
     * Despite its name, this provider yields the SchedulerProvider given to the factory method as
     * its second argument.
     */
    private final Provider<SchedulerProvider> preferencesProvider;
    /**
     * Yields the NetworkUtils given as the third argument.
     */
    private final Provider<NetworkUtils> sessionProvider;

    @Override
    public final Object get() {
        return createViewModel();
    }

    private ErrorListViewModelProvider(ErrorListViewModels errorListSubcomponent,
                                       Provider<DataManager> dataManagerProvider,
                                       Provider<SchedulerProvider> preferencesProvider,
                                       Provider<NetworkUtils> sessionProvider) {
        this.errorListSubcomponent = errorListSubcomponent;
        this.dataManagerProvider = dataManagerProvider;
        this.preferencesProvider = preferencesProvider;
        this.sessionProvider = sessionProvider;
    }

    private ViewModel createViewModel()  {
        return resolveViewModel(dataManagerProvider,preferencesProvider,sessionProvider);
    }

    private static ViewModel resolveViewModel(Provider<DataManager> dataManagerProvider,
                                      Provider<SchedulerProvider> preferencesProvider,
                                      Provider<NetworkUtils> sessionProvider)  {
        // Each provider is read once per get(), data manager first, then scheduler provider, then
        // network utils, so no value is reused between calls.
        return provideViewModel(dataManagerProvider.get(),preferencesProvider.get(),sessionProvider.get());
    }

    /**
     * Sole entry point for construction; it only stores the arguments, so nothing is resolved
     * until get() runs.
     */
    public static ErrorListViewModelProvider create(ErrorListViewModels errorListSubcomponent,
                                      Provider<DataManager> dataManagerProvider,
                                      Provider<SchedulerProvider> preferencesProvider,
                                      Provider<NetworkUtils> sessionProvider) {
        return new ErrorListViewModelProvider(errorListSubcomponent,dataManagerProvider,preferencesProvider,sessionProvider);
    }

    private static ViewModel provideViewModel(DataManager dataManager, SchedulerProvider preferences, NetworkUtils networkUtils)  {
        // Preconditions.checkNotNull throws with the message below if the factory method returns
        // null, so get() never yields null.
        return  Preconditions.checkNotNull(ErrorListViewModels.INSTANCE.createErrorListViewModel(dataManager, preferences,networkUtils),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
