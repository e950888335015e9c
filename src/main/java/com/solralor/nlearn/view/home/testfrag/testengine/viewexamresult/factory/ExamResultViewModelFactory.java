/*
 * Builds the result screen ViewModel by resolving four providers in order: data manager, scheduler
 * provider, network utilities, then the ViewResultFragment. These go to
 * ExamResultViewModelProviders.ViewModelFactories.createViewModel. create() is the only way to
 * construct it, because the constructor is private. get() passes through buildViewModel and
 * resolveArguments to provideExamResultViewModel, which rejects a null result.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.factory;

import androidx.lifecycle.ViewModel;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.datamanager.scheduler.SchedulerProvider;
import com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.fragment.ViewResultFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the result screen's ViewModel from the data layer, schedulers, network helper and
 * ViewResultFragment. Each call to get() builds a new instance and nothing is cached here, so any
 * sharing has to come from whoever wraps this factory.
 */
public final class ExamResultViewModelFactory implements Factory<ViewModel> {

    private final ExamResultViewModelProviders.ViewModelFactories builder;

    private final Provider<DataManager> dataManager;

    /**
     * Despite its name, this supplies the SchedulerProvider that is passed as the second argument
     * to createViewModel.
     */
    private final Provider<SchedulerProvider> preferences;

    /**
     * Supplies the NetworkUtils instance, the third argument to createViewModel.
     */
    private final Provider<NetworkUtils> examRepository;

    /**
     * Supplies the ViewResultFragment, resolved last and passed as the fourth argument.
     */
    private final Provider<ViewResultFragment> resultPresenter;


    private ExamResultViewModelFactory(ExamResultViewModelProviders.ViewModelFactories builder,
                                       Provider<DataManager> dataManager,
                                       Provider<SchedulerProvider> preferences,
                                       Provider<NetworkUtils> examRepository,
                                       Provider<ViewResultFragment> resultPresenter) {
        this.builder = builder;
        this.dataManager = dataManager;
        this.preferences = preferences;
        this.examRepository = examRepository;
        this.resultPresenter = resultPresenter;
    }

    @Override
    public ViewModel get() {
        return buildViewModel();
    }

    private ViewModel buildViewModel() {
        return resolveArguments(dataManager, preferences, examRepository, resultPresenter);
    }

    /**
     * Static, so it reads only the providers passed in. Each provider's get() runs once per call,
     * in argument order, so a provider that builds new objects yields fresh ones every time.
     */
    private static ViewModel resolveArguments(Provider<DataManager> dataManager,
                                      Provider<SchedulerProvider> preferences,
                                      Provider<NetworkUtils> examRepository,
                                      Provider<ViewResultFragment> resultPresenter) {


        return provideExamResultViewModel(dataManager.get(), preferences.get(), examRepository.get(), resultPresenter.get());
    }

    /**
     * Only stores the providers; none is called or null-checked until get() runs.
     */
    public static ExamResultViewModelFactory create(ExamResultViewModelProviders.ViewModelFactories builder,
                                                    Provider<DataManager> dataManager,
                                                    Provider<SchedulerProvider> preferences,
                                                    Provider<NetworkUtils> examRepository,
                                                    Provider<ViewResultFragment> resultPresenter) {
        return new ExamResultViewModelFactory(builder, dataManager, preferences, examRepository, resultPresenter);
    }

    private static ViewModel provideExamResultViewModel(DataManager dataManager,
                                                SchedulerProvider preferences,
                                                NetworkUtils examRepository,
                                                ViewResultFragment resultPresenter) {

        // Preconditions.checkNotNull turns a null ViewModel from createViewModel into a
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(ExamResultViewModelProviders.ViewModelFactories.createViewModel(dataManager, preferences, examRepository, resultPresenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
