/*
 * Dagger factory for the ViewModel of the combined error-list and topic-wise analysis screen.
 * newInstance() is the only way to build it, and it stores an ErrorListProvidersKt instance plus
 * three providers. Each get() fetches a DataManager, a SchedulerProvider and a NetworkUtils, and
 * then the static ErrorListProvidersKt.createViewModel builds the ViewModel from them. A null
 * result raises a NullPointerException.
 */
package com.solralor.nlearn.view.home.testfrag.errorlistandtopicanalysis.factory;

import androidx.lifecycle.ViewModel;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.datamanager.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ErrorListAndTopicWiseAnalysisPresenterFactory implements Factory<ViewModel> {

    private final ErrorListProvidersKt providePresenter;

    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<NetworkUtils> networkUtilsProvider;


    /**
     * Private, so construction goes through newInstance().
     */
    private ErrorListAndTopicWiseAnalysisPresenterFactory(
            ErrorListProvidersKt providePresenter,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<NetworkUtils> networkUtilsProvider) {
        this.providePresenter = providePresenter;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.networkUtilsProvider = networkUtilsProvider;
    }

    @Override
    public ViewModel get() {
        return getViewModel(dataManagerProvider, schedulerProvider, networkUtilsProvider);
    }

    /**
     * Takes providers rather than values, so the dependencies are resolved at each get() instead
     * of once at construction.
     */
    public static ErrorListAndTopicWiseAnalysisPresenterFactory newInstance(
            ErrorListProvidersKt providePresenter,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<NetworkUtils> networkUtilsProvider) {
        return new ErrorListAndTopicWiseAnalysisPresenterFactory(providePresenter, dataManagerProvider, schedulerProvider, networkUtilsProvider);
    }

    private static ViewModel getViewModel(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<NetworkUtils> networkUtilsProvider) {

        // The argument order DataManager, SchedulerProvider, NetworkUtils matches
        // createViewModel's parameters. The types all differ, so a reordering fails to compile
        // instead of silently swapping values.
        return createViewModel(dataManagerProvider.get(), schedulerProvider.get(), networkUtilsProvider.get());
    }

    private static ViewModel createViewModel(
            DataManager dataManager,
            SchedulerProvider schedulerProvider,
            NetworkUtils networkUtils) {
        // Preconditions.checkNotNull throws a NullPointerException with this message when
        // createViewModel returns null, so get() never hands back null.
        return Preconditions.checkNotNull(ErrorListProvidersKt.createViewModel(dataManager, schedulerProvider, networkUtils),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
