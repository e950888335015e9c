/*
 * Supplies a ViewModel for the quiz session built from a DataManager, a SchedulerProvider and a
 * NetworkUtils. The constructor is private, so instances come only from the static create. get()
 * pulls one value from each of the three providers and passes them to provideViewModel. That
 * method delegates to ViewModelHelper.ViewModelCreator.create and refuses a null result.
 */
package com.solralor.nlearn.view.home.practice.topics.injection.screens.quiz.session;

import androidx.lifecycle.ViewModel;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.datamanager.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuizViewModelFactory implements Factory<ViewModel> {
    private final ViewModelHelper.ViewModelCreator builder;

    /**
     * Resolved on each get() call and passed to the creator as its first argument.
     */
    private final Provider<DataManager> dataManager;

    /**
     * Supplies the SchedulerProvider, which is passed to the creator as the second argument.
     */
    private final Provider<SchedulerProvider> apiService;

    /**
     * Supplies the NetworkUtils, which is passed to the creator as the third argument.
     */
    private final Provider<NetworkUtils> localDatabase;

    @Override
    public ViewModel get() {
        return createViewModel();
    }

    private QuizViewModelFactory(ViewModelHelper.ViewModelCreator builder, Provider<DataManager> dataManager,
                                 Provider<SchedulerProvider> apiService, Provider<NetworkUtils> localDatabase) {
        this.builder = builder;
        this.dataManager = dataManager;
        this.apiService = apiService;
        this.localDatabase = localDatabase;
    }

    private ViewModel createViewModel() {
        return QuizViewModelFactory.createViewModelFromProviders(dataManager, apiService, localDatabase);
    }

    /**
     * Arguments are evaluated left to right, so the providers are asked in this order: data
     * manager, scheduler, network utilities. Nothing is cached, so every get() repeats all three
     * lookups.
     */
    private static ViewModel createViewModelFromProviders(Provider<DataManager> dataManager,
                                                          Provider<SchedulerProvider> apiService,
                                                          Provider<NetworkUtils> localDatabase) {
        return QuizViewModelFactory.provideViewModel(
                dataManager.get(), apiService.get(), localDatabase.get());
    }

    /**
     * Builds the factory from the providers as given. None of them is resolved until get() runs.
     */
    public static QuizViewModelFactory create(ViewModelHelper.ViewModelCreator builder,
                                              Provider<DataManager> dataManager,
                                              Provider<SchedulerProvider> apiService,
                                              Provider<NetworkUtils> localDatabase) {
        return new QuizViewModelFactory(builder, dataManager, apiService, localDatabase);
    }

    private static ViewModel provideViewModel(DataManager dataManager,
                                              SchedulerProvider schedulerProvider,
                                              NetworkUtils localDatabase) {
        // A null from the creator turns into a NullPointerException with the message below instead
        // of reaching the caller.
        return Preconditions.checkNotNull(ViewModelHelper.ViewModelCreator.create(dataManager, schedulerProvider, localDatabase),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
