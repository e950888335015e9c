/*
 * Creates the user-answers screen ViewModel from a DataManager, a SchedulerProvider and a
 * NetworkUtils instance, resolved in that order and handed to
 * ViewModelFactories.ViewModelProvidersHelper.createViewModel. Instances come only from create(),
 * which stores the providers. get() resolves them through buildViewModel and resolveArguments, and
 * provideExamResultViewModel rejects a null result.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.viewmodel2;

import androidx.lifecycle.ViewModel;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.datamanager.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Same shape as the result screen's factory, but for the user-answers screen: it takes three
 * dependencies and no fragment. Each get() builds a new ViewModel and caches nothing.
 */
public final class ExamResultViewModelProvider implements Factory<ViewModel> {

    private final ViewModelFactories.ViewModelProvidersHelper builder;

    private final Provider<DataManager> dataManager;

    /**
     * Supplies the SchedulerProvider, the second argument to createViewModel.
     */
    private final Provider<SchedulerProvider> preferences;

    /**
     * Supplies the NetworkUtils instance, the third argument to createViewModel.
     */
    private final Provider<NetworkUtils> examRepository;



    private ExamResultViewModelProvider(ViewModelFactories.ViewModelProvidersHelper builder,
                                        Provider<DataManager> dataManager,
                                        Provider<SchedulerProvider> preferences,
                                        Provider<NetworkUtils> examRepository) {
        this.builder = builder;
        this.dataManager = dataManager;
        this.preferences = preferences;
        this.examRepository = examRepository;

    }

    @Override
    public ViewModel get() {
        return buildViewModel();
    }

    private ViewModel buildViewModel() {
        return resolveArguments(dataManager, preferences, examRepository);
    }

    private static ViewModel resolveArguments(Provider<DataManager> dataManager,
                                      Provider<SchedulerProvider> preferences,
                                      Provider<NetworkUtils> examRepository) {


        // Each provider's get() runs once per call and in this order. A provider that throws stops
        // the build before createViewModel is reached.
        return provideExamResultViewModel(dataManager.get(), preferences.get(), examRepository.get());
    }

    /**
     * Only stores the providers; none is called or null-checked until get() runs.
     */
    public static ExamResultViewModelProvider create(ViewModelFactories.ViewModelProvidersHelper builder,
                                                     Provider<DataManager> dataManager,
                                                     Provider<SchedulerProvider> preferences,
                                                     Provider<NetworkUtils> examRepository) {
        return new ExamResultViewModelProvider(builder, dataManager, preferences, examRepository);
    }

    private static ViewModel provideExamResultViewModel(DataManager dataManager,
                                                SchedulerProvider preferences,
                                                NetworkUtils examRepository) {

        // checkNotNull throws NullPointerException with this message when createViewModel returns
        // null.
        return Preconditions.checkNotNull(ViewModelFactories.ViewModelProvidersHelper.createViewModel(dataManager, preferences, examRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
