package com.solralor.nlearn.view.home.practice;

import com.solralor.nlearn.di.AppComponentImpl;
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
import java.util.Map;
import javax.inject.Provider;

/**
 * The practice area's part of the graph: its activities' injectors, the practice tab's fragment injector for the
 * activity that hosts the tab, and the view models its screens obtain through the ViewModelFactory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class PracticeInjectors {
    private PracticeInjectors() {
    }

    public static void register(AppComponentImpl c) {
        c.viewModel(ChapterViewModel.class, ChapterViewModelProvider.create(ChapterScreenModule.INSTANCE,
                c.dataManager(), c.schedulers(), c.networkUtils()));
        c.viewModel(PracticeFragmentViewModel.class, ProvidePracticeDataViewModelFactory.create(PracticeModule.PracticeProviders.INSTANCE,
                c.dataManager(), c.schedulers(), c.networkUtils(), analytics(c)));
        c.activity(ChapterActivity.class, activity -> {
            c.injectBaseActivity(activity, ChapterPresenterProvider.providePresenter(activity, c.viewModelFactory()));
            ChapterMembersInjector.injectRouter(activity, ChapterRouterProvider.provideRouter(c.analyticsTracker().get()));
        });
    }

    /** The practice tab's fragment, for the fragment map of the activity that hosts the tab. */
    public static void fragments(AppComponentImpl c, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments) {
        fragments.put(PracticeFragment.class, AppComponentImpl.factoryOf((PracticeFragment fragment) -> {
            PracticeFragmentViewModel viewModel = ProvidePracticeViewModelFactory.provideViewModel(fragment, c.viewModelFactory());
            fragment.viewModel = viewModel;
            fragment.firebaseAnalytics = c.firebaseAnalytics().get();
            ExerciseMembersInjector.injectDelegate(fragment, ProvidePracticeNavigatorFactory.provideNavigator(viewModel));
            ExerciseMembersInjector.injectRouter(fragment, analytics(c).get());
        }));
    }

    private static Provider<com.solralor.nlearn.view.home.practice.analytics.PracticeAnalyticsTracker> analytics(AppComponentImpl c) {
        return ProvidePracticeRepositoryFactory.create(PracticeModule.PracticeProviders.INSTANCE, c.analyticsTracker());
    }
}
