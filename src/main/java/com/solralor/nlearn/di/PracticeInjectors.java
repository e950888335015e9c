package com.solralor.nlearn.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.datamanager.scheduler.SchedulerProvider;
import com.solralor.nlearn.analytics.AnalyticsTracker;
import com.solralor.nlearn.base.BaseActivity;
import com.solralor.nlearn.di.viewmodel.ViewModelFactoryProvider;
import com.solralor.nlearn.view.home.practice.analytics.PracticeAnalyticsTracker;
import com.solralor.nlearn.view.home.practice.chapterscreen.ChapterActivity;
import com.solralor.nlearn.view.home.practice.chapterscreen.ChapterMembersInjector;
import com.solralor.nlearn.view.home.practice.chapterscreen.di.ChapterPresenterProvider;
import com.solralor.nlearn.view.home.practice.chapterscreen.di.ChapterRouterProvider;
import com.solralor.nlearn.view.home.practice.chapterscreen.di.ChapterScreenModule;
import com.solralor.nlearn.view.home.practice.chapterscreen.di.ChapterViewModelProvider;
import com.solralor.nlearn.view.home.practice.chapterscreen.viewmodel.ChapterViewModel;
import com.solralor.nlearn.view.home.practice.practiceFragment.ExerciseMembersInjector;
import com.solralor.nlearn.view.home.practice.practiceFragment.PracticeFragment;
import com.solralor.nlearn.view.home.practice.practiceFragment.PracticeFragmentViewModel;
import com.solralor.nlearn.view.home.practice.practiceFragment.di.PracticeModule;
import com.solralor.nlearn.view.home.practice.practiceFragment.di.ProvidePracticeDataViewModelFactory;
import com.solralor.nlearn.view.home.practice.practiceFragment.di.ProvidePracticeNavigatorFactory;
import com.solralor.nlearn.view.home.practice.practiceFragment.di.ProvidePracticeRepositoryFactory;
import com.solralor.nlearn.view.home.practice.practiceFragment.di.ProvidePracticeViewModelFactory;
import dagger.android.AndroidInjector;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

/**
 * The Practice tab's injectors, in the shape of Dagger's generated subcomponents: each view model comes from the
 * area's own factories through a ViewModelProvider.Factory, and the fields go in through its MembersInjectors.
 * AppComponentImpl adds {@link #addActivityInjectors} to its activity map; the host of the practice tab adds
 * {@link #addFragmentInjectors} to its fragment map.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class PracticeInjectors {
    private final Provider<DataManager> dataManager;
    private final Provider<SchedulerProvider> schedulers;
    private final Provider<NetworkUtils> networkUtils;
    private final Provider<AnalyticsTracker> analyticsTracker;
    private final Provider<FirebaseAnalytics> firebaseAnalytics;

    public PracticeInjectors(Provider<DataManager> dataManager, Provider<SchedulerProvider> schedulers,
                             Provider<NetworkUtils> networkUtils, Provider<AnalyticsTracker> analyticsTracker,
                             Provider<FirebaseAnalytics> firebaseAnalytics) {
        this.dataManager = dataManager;
        this.schedulers = schedulers;
        this.networkUtils = networkUtils;
        this.analyticsTracker = analyticsTracker;
        this.firebaseAnalytics = firebaseAnalytics;
    }

    public void addActivityInjectors(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
        map.put(ChapterActivity.class, factory(instance -> injectChapterActivity((ChapterActivity) instance)));
    }

    public void addFragmentInjectors(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
        map.put(PracticeFragment.class, factory(instance -> injectPracticeFragment((PracticeFragment) instance)));
    }

    private static Provider<AndroidInjector.Factory<?>> factory(AndroidInjector<Object> injector) {
        return () -> (AndroidInjector.Factory) instance -> injector;
    }

    private static ViewModelProvider.Factory viewModels(Class<? extends ViewModel> type, Provider<ViewModel> provider) {
        return ViewModelFactoryProvider.provideFactory(Collections.singletonMap(type, provider));
    }

    private <B extends androidx.databinding.ViewDataBinding, VM extends com.solralor.nlearn.base.BaseViewModel> void injectBase(
            BaseActivity<B, VM> activity, VM viewModel) {
        activity.networkUtils = networkUtils.get();
        activity.analyticsTracker = analyticsTracker.get();
        activity.firebaseAnalytics = firebaseAnalytics.get();
        activity.viewModel = viewModel;
    }

    private void injectChapterActivity(ChapterActivity activity) {
        Provider<ViewModel> created = (Provider) ChapterViewModelProvider.create(ChapterScreenModule.INSTANCE, dataManager, schedulers, networkUtils);
        ChapterViewModel viewModel = ChapterPresenterProvider.providePresenter(activity, viewModels(ChapterViewModel.class, created));
        injectBase(activity, viewModel);
        ChapterMembersInjector.injectRouter(activity, ChapterRouterProvider.provideRouter(analyticsTracker.get()));
    }

    private void injectPracticeFragment(PracticeFragment fragment) {
        Provider<PracticeAnalyticsTracker> analytics = ProvidePracticeRepositoryFactory.create(PracticeModule.PracticeProviders.INSTANCE, analyticsTracker);
        Provider<ViewModel> created = (Provider) ProvidePracticeDataViewModelFactory.create(PracticeModule.PracticeProviders.INSTANCE,
                dataManager, schedulers, networkUtils, analytics);
        PracticeFragmentViewModel viewModel = ProvidePracticeViewModelFactory.provideViewModel(fragment,
                viewModels(PracticeFragmentViewModel.class, created));
        fragment.viewModel = viewModel;
        fragment.firebaseAnalytics = firebaseAnalytics.get();
        ExerciseMembersInjector.injectDelegate(fragment, ProvidePracticeNavigatorFactory.provideNavigator(viewModel));
        ExerciseMembersInjector.injectRouter(fragment, analytics.get());
    }
}
