/*
 * Dagger factory for the exam-list ViewModel, built from a DataManager, a SchedulerProvider, a
 * NetworkUtils and the ActiveTestFragment. create() wraps the module instance and four providers
 * in a new factory. Each get() reads all four providers in declaration order and passes their
 * values to the static ExamListModule.Providers.provideViewModel. Because the fragment is one of
 * the inputs, this factory can only serve where an ActiveTestFragment is bound. A null from
 * provideViewModel becomes a NullPointerException.
 */
package com.solralor.nlearn.view.home.testfrag.exam_list.injection.factory;

import androidx.lifecycle.ViewModel;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.datamanager.scheduler.SchedulerProvider;
import com.solralor.nlearn.view.home.testfrag.exam_list.injection.ActiveTestFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExamListViewModelFactory implements Factory<ViewModel> {
    private final ExamListModule.Providers provideViewModel;

    private final Provider<DataManager> dataManagerProvider;

    /**
     * Supplies the SchedulerProvider, which is the second argument to provideViewModel.
     */
    private final Provider<SchedulerProvider> schedulerProvider;

    /**
     * Supplies the NetworkUtils, which is the third argument to provideViewModel.
     */
    private final Provider<NetworkUtils> networkUtilsProvider;

    /**
     * Supplies the fragment passed as the fourth argument to provideViewModel.
     */
    private final Provider<ActiveTestFragment> activeTestFragmentProvider;

    /**
     * Private, so instances come only through create().
     */
    private ExamListViewModelFactory(ExamListModule.Providers provideViewModel,
                                     Provider<DataManager> dataManagerProvider,
                                     Provider<SchedulerProvider> schedulerProvider,
                                     Provider<NetworkUtils> networkUtilsProvider,
                                     Provider<ActiveTestFragment> activeTestFragmentProvider) {
        this.provideViewModel = provideViewModel;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.networkUtilsProvider = networkUtilsProvider;
        this.activeTestFragmentProvider = activeTestFragmentProvider;
    }

    @Override
    public ViewModel get() {
        // The four providers are re-read on every call, so each ViewModel is built from freshly
        // obtained dependencies.
        return getViewModel(dataManagerProvider, schedulerProvider, networkUtilsProvider, activeTestFragmentProvider);
    }

    /**
     * Receives providers rather than values, which defers resolving the fragment and services
     * until get() runs.
     */
    public static ExamListViewModelFactory create(ExamListModule.Providers provideViewModel,
                                                  Provider<DataManager> dataManagerProvider,
                                                  Provider<SchedulerProvider> schedulerProvider,
                                                  Provider<NetworkUtils> networkUtilsProvider,
                                                  Provider<ActiveTestFragment> activeTestFragmentProvider) {

        return new ExamListViewModelFactory(provideViewModel, dataManagerProvider, schedulerProvider, networkUtilsProvider, activeTestFragmentProvider);
    }

    private static ViewModel getViewModel(Provider<DataManager> dataManagerProvider,
                                         Provider<SchedulerProvider> schedulerProvider,
                                         Provider<NetworkUtils> networkUtilsProvider,
                                         Provider<ActiveTestFragment> activeTestFragmentProvider) {
        // The order here matches provideViewModel's parameters. All four types differ, so a
        // misordering fails to compile.
        return newViewModel(dataManagerProvider.get(),
                schedulerProvider.get(),
                networkUtilsProvider.get(),
                activeTestFragmentProvider.get());
    }

    /**
     * Private, unlike the public newViewModel in ExamListPresenterFactory, so only get() reaches
     * this path.
     */
    private static ViewModel newViewModel(DataManager dataManager,
                                                SchedulerProvider schedulerProvider, NetworkUtils networkUtils,
                                                ActiveTestFragment activeTestFragment) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if
        // provideViewModel returns null, so get() never returns null.
        return Preconditions.checkNotNull(
                ExamListModule.Providers.provideViewModel(dataManager, schedulerProvider, networkUtils, activeTestFragment),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
