/*
 * Registers view-model factories for the practice screens, activity injectors for ChapterActivity,
 * TopicsActivity and ExerciseFullScreenActivity, and a PracticeFragment entry that a hosting
 * activity adds to its own fragment map. The two activities that host fragments build a fresh map
 * per injection, fill it through the fragment and dialog helpers, and hand it over as a
 * dispatching injector. Most view models are keyed with a module object plus the data manager,
 * schedulers and network providers; TopicListViewModel and ExerciseViewModel instead use lambdas
 * that resolve those providers themselves.
 */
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
import com.solralor.nlearn.base.BaseDialogFragment;
import com.solralor.nlearn.base.BaseFragment;
import com.solralor.nlearn.base.BaseViewModel;
import com.solralor.nlearn.base.FragmentFieldSetters;
import com.solralor.nlearn.view.home.practice.analytics.PracticeAnalyticsTracker;
import com.solralor.nlearn.view.home.practice.exercise.summary.SummaryViewModel;
import com.solralor.nlearn.view.home.practice.historyAndExercise.QuizMembersInjector;
import com.solralor.nlearn.view.home.practice.historyAndExercise.TopicOrChapterDifficultyFragment;
import com.solralor.nlearn.view.home.practice.historyAndExercise.history.ReviewMembersInjector;
import com.solralor.nlearn.view.home.practice.historyAndExercise.history.TopicOrChapterHistoryFragment;
import com.solralor.nlearn.view.home.practice.historyAndExercise.history.TopicOrChapterHistoryViewModel;
import com.solralor.nlearn.view.home.practice.practiceFragment.ExerciseFullScreenActivity;
import com.solralor.nlearn.view.home.practice.practiceFragment.ExerciseFullScreenMembersInjector;
import com.solralor.nlearn.view.home.practice.practiceFragment.ExerciseViewModel;
import com.solralor.nlearn.view.home.practice.practiceFragment.PracticeScreenModule;
import com.solralor.nlearn.view.home.practice.topic.di.PracticeProviders;
import com.solralor.nlearn.view.home.practice.topic.history.di.SelectionModule;
import com.solralor.nlearn.view.home.practice.topics.TopicsActivity;
import com.solralor.nlearn.view.home.practice.topics.TopicsActivityMembersInjector;
import com.solralor.nlearn.view.home.practice.topics.di.TopicsInjector;
import com.solralor.nlearn.view.home.practice.topics.exercise.TopicOrChapterExerciseFragment;
import com.solralor.nlearn.view.home.practice.topics.exercise.TopicsFragmentMembersInjector;
import com.solralor.nlearn.view.home.practice.topics.exercise.di.TopicViewModelProviders;
import com.solralor.nlearn.view.home.practice.topics.exercise.question.PracticeQuestionViewModel;
import com.solralor.nlearn.view.home.practice.topics.factory.ViewModelFactories;
import com.solralor.nlearn.view.home.practice.topics.injection.TopicLearnFragment;
import com.solralor.nlearn.view.home.practice.topics.injection.screens.quiz.SubTopicReadDialogFragment;
import com.solralor.nlearn.view.home.practice.topics.injection.screens.quiz.session.ViewModelHelper;
import com.solralor.nlearn.view.home.practice.topics.injection.screens.review.SubTopicWatchDialogFragment;
import com.solralor.nlearn.view.home.practice.topics.injection2.TopicViewModelModule;
import com.solralor.nlearn.view.home.practice.topics.synopsis.SynopsisViewModel;
import com.solralor.nlearn.view.home.practice.topics.viewmodel.QuestionViewModel;
import com.solralor.nlearn.view.home.practice.topics.viewmodel2.TopicListViewModel;
import com.solralor.nlearn.view.home.practice.topics.watch.WatchViewModel;
import dagger.android.AndroidInjector;
import java.util.HashMap;
import java.util.Map;
import com.solralor.nlearn.view.home.practice.topics.injection2.TopicViewModelFactory;
import com.solralor.nlearn.view.home.practice.topics.injection.screens.quiz.session.QuizViewModelFactory;
import com.solralor.nlearn.view.home.practice.topics.factory.ReviewViewModelFactory;
import com.solralor.nlearn.view.home.practice.topics.factory.ReviewPresenterFactory;
import com.solralor.nlearn.view.home.practice.topic.di.QuizViewModelProvider;
import com.solralor.nlearn.view.home.practice.topic.di.QuizPresenterProvider;
import com.solralor.nlearn.view.home.practice.topic.history.di.ReviewViewModelProvider;
import com.solralor.nlearn.view.home.practice.topic.history.di.ReviewPresenterProvider;
import com.solralor.nlearn.view.home.practice.topics.exercise.di.ProvideTopicsFragmentDataViewModelFactory;
import com.solralor.nlearn.view.home.practice.topics.exercise.di.ProvideTopicsFragmentBuilderFactory;
import com.solralor.nlearn.view.home.practice.topics.injection.TopicInjector;
import com.solralor.nlearn.view.home.practice.topics.injection.screens.quiz.QuizInjector;
import com.solralor.nlearn.view.home.practice.topics.injection.screens.review.ReviewInjector;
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
        // ChapterScreenModule.INSTANCE is the module object; the data manager, schedulers and
        // network utilities go in as providers, not values.
        c.viewModel(ChapterViewModel.class, ChapterViewModelProvider.create(ChapterScreenModule.INSTANCE,
                c.dataManager(), c.schedulers(), c.networkUtils()));
        // Unlike the other keys, this factory also receives the practice analytics provider,
        // unresolved, as its last argument.
        c.viewModel(PracticeFragmentViewModel.class, ProvidePracticeDataViewModelFactory.create(PracticeModule.PracticeProviders.INSTANCE,
                c.dataManager(), c.schedulers(), c.networkUtils(), analytics(c)));
        c.activity(ChapterActivity.class, activity -> {
            c.injectBaseActivity(activity, ChapterPresenterProvider.providePresenter(activity, c.viewModelFactory()));
            // The router receives the tracker fetched during this injection, not a provider.
            ChapterMembersInjector.injectRouter(activity, ChapterRouterProvider.provideRouter(c.analyticsTracker().get()));
        });
        // The lambda calls get() on every provider each time it runs, so the view model is built
        // from values current at that moment rather than at registration.
        c.viewModel(TopicListViewModel.class, () -> TopicsInjector.INSTANCE.createTopicsViewModel(c.dataManager().get(),
                c.schedulers().get(), c.networkUtils().get(), analytics(c).get()));
        // SynopsisViewModel, QuestionViewModel and WatchViewModel each use a different factory
        // class and module object but the same three providers.
        c.viewModel(SynopsisViewModel.class, TopicViewModelFactory.create(TopicViewModelModule.TopicViewModelProviders.INSTANCE,
                c.dataManager(), c.schedulers(), c.networkUtils()));
        c.viewModel(QuestionViewModel.class, QuizViewModelFactory.create(ViewModelHelper.ViewModelCreator.INSTANCE,
                c.dataManager(), c.schedulers(), c.networkUtils()));
        c.viewModel(WatchViewModel.class, ReviewViewModelFactory.create(ViewModelFactories.ViewModelCreator.INSTANCE,
                c.dataManager(), c.schedulers(), c.networkUtils()));
        // A new PracticeProviders.ProviderFactory is created here once, at registration, where the
        // other keys pass shared INSTANCE or Companion objects.
        c.viewModel(SummaryViewModel.class, QuizViewModelProvider.create(new PracticeProviders.ProviderFactory(),
                c.dataManager(), c.schedulers(), c.networkUtils()));
        // SelectionModule.Companion, the Kotlin companion object, serves as the module here.
        c.viewModel(TopicOrChapterHistoryViewModel.class, ReviewViewModelProvider.create(SelectionModule.Companion,
                c.dataManager(), c.schedulers(), c.networkUtils()));
        // This factory takes TopicViewModelProviders.ViewModelHelper.INSTANCE, a different object
        // from the ViewModelHelper used for QuestionViewModel above.
        c.viewModel(PracticeQuestionViewModel.class, ProvideTopicsFragmentDataViewModelFactory.create(TopicViewModelProviders.ViewModelHelper.INSTANCE,
                c.dataManager(), c.schedulers(), c.networkUtils()));
        // Same pattern as TopicListViewModel, but without analytics.
        c.viewModel(ExerciseViewModel.class, () -> PracticeScreenModule.createViewModel(
                c.dataManager().get(), c.schedulers().get(), c.networkUtils().get()));
        c.activity(TopicsActivity.class, activity -> {
            // One tracker per TopicsActivity instance, shared by all five of its fragments and
            // dialogs and by the list adapter below.
            PracticeAnalyticsTracker tracker = analytics(c).get();
            // Built anew for each activity injection and filled before dispatching wraps it at the
            // end.
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
            fragment(c, fragments, TopicLearnFragment.class, f -> {
                // Each fragment first gets firebaseAnalytics from the helper; this block then sets
                // its view model and its own fields.
                f.setViewModel(TopicViewModelModule.TopicViewModelProviders.INSTANCE.provideViewModel(f, c.viewModelFactory()));
                // The repository comes from a static call with no graph inputs; the activity field
                // gets the shared tracker.
                TopicInjector.injectRepository(f, TopicViewModelModule.TopicViewModelProviders.createRepository());
                TopicInjector.injectActivity(f, tracker);
            });
            fragment(c, fragments, TopicOrChapterDifficultyFragment.class, f -> {
                f.setViewModel(QuizPresenterProvider.providePresenter(f, c.viewModelFactory()));
                // The difficulty and history fragments both take the shared tracker as their
                // router.
                QuizMembersInjector.injectRouter(f, tracker);
            });
            fragment(c, fragments, TopicOrChapterHistoryFragment.class, f -> {
                f.setViewModel(ReviewPresenterProvider.providePresenter(f, c.viewModelFactory()));
                ReviewMembersInjector.injectRouter(f, tracker);
            });
            dialog(c, fragments, SubTopicReadDialogFragment.class, f -> {
                // Dialog fragments go through FragmentFieldSetters with a cast to
                // BaseDialogFragment, where the plain fragments above call setViewModel directly.
                FragmentFieldSetters.setViewModel((BaseDialogFragment) f, ViewModelHelper.ViewModelProviderHelper.INSTANCE.provideViewModel(f, c.viewModelFactory()));
                QuizInjector.injectActivity(f, tracker);
            });
            dialog(c, fragments, SubTopicWatchDialogFragment.class, f -> {
                FragmentFieldSetters.setViewModel((BaseDialogFragment) f, ReviewPresenterFactory.provideReviewPresenter(f, c.viewModelFactory()));
                ReviewInjector.injectActivity(f, tracker);
            });
            // The activity's own fields are set only after the map is complete, so the fragment
            // injector wraps all five entries.
            c.injectBaseActivity(activity, TopicsInjector.INSTANCE.provideTopicsViewModel(activity, c.viewModelFactory()));
            TopicsActivityMembersInjector.injectAndroidInjector(activity, AppComponentImpl.dispatching(fragments));
            // The navigator field takes the topic-list adapter built over the shared tracker.
            TopicsActivityMembersInjector.injectNavigator(activity, TopicsInjector.INSTANCE.createTopicListAdapter(tracker));
        });
        c.activity(ExerciseFullScreenActivity.class, activity -> {
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
            // Only one fragment is hosted here, and its analytics come from a fresh
            // analytics(c).get() per fragment rather than from a value shared across the activity.
            fragment(c, fragments, TopicOrChapterExerciseFragment.class, f -> {
                f.setViewModel(ProvideTopicsFragmentBuilderFactory.provideBuilder(f, c.viewModelFactory()));
                TopicsFragmentMembersInjector.injectRepository(f, analytics(c).get());
                // The app repository field receives the raw tracker, alongside the
                // practice-specific one from the line before.
                TopicsFragmentMembersInjector.injectAppRepository(f, c.analyticsTracker().get());
            });
            c.injectBaseActivity(activity, PracticeScreenModule.provideExerciseViewModel(activity, c.viewModelFactory()));
            // As in TopicsActivity, the base field is set before the fragment injector.
            ExerciseFullScreenMembersInjector.injectFragmentInjector(activity, AppComponentImpl.dispatching(fragments));
        });
    }

    /** A hosted fragment gets BaseFragment's analytics, then its view model and its own fields. */
    private static <F extends BaseFragment<?, ?>> void fragment(AppComponentImpl c, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments,
            Class<F> type, AndroidInjector<F> own) {
        // firebaseAnalytics is assigned before own.inject runs, so the per-type block sees it
        // already set.
        fragments.put(type, AppComponentImpl.factoryOf((F f) -> {
            f.firebaseAnalytics = c.firebaseAnalytics().get();
            own.inject(f);
        }));
    }

    // Same as fragment, but bounded by BaseDialogFragment, because dialogs take the field from
    // that base class instead.
    private static <F extends BaseDialogFragment<?, ?>> void dialog(AppComponentImpl c, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments,
            Class<F> type, AndroidInjector<F> own) {
        fragments.put(type, AppComponentImpl.factoryOf((F f) -> {
            f.firebaseAnalytics = c.firebaseAnalytics().get();
            own.inject(f);
        }));
    }

    /** The practice tab's fragment, for the fragment map of the activity that hosts the tab. */
    public static void fragments(AppComponentImpl c, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments) {
        // Added to the caller's map, such as MainActivity's; the factory runs once per fragment
        // instance.
        fragments.put(PracticeFragment.class, AppComponentImpl.factoryOf((PracticeFragment fragment) -> {
            // The view model is resolved once and kept in a local, so the fragment and its
            // navigator delegate hold the same instance.
            PracticeFragmentViewModel viewModel = ProvidePracticeViewModelFactory.provideViewModel(fragment, c.viewModelFactory());
            fragment.viewModel = viewModel;
            fragment.firebaseAnalytics = c.firebaseAnalytics().get();
            ExerciseMembersInjector.injectDelegate(fragment, ProvidePracticeNavigatorFactory.provideNavigator(viewModel));
            // The router gets its own analytics(c).get(), independent of any activity's tracker.
            ExerciseMembersInjector.injectRouter(fragment, analytics(c).get());
        }));
    }

    private static Provider<com.solralor.nlearn.view.home.practice.analytics.PracticeAnalyticsTracker> analytics(AppComponentImpl c) {
        // Each call builds a new provider over the shared tracker provider; callers that share one
        // tracker call get() once and reuse the result, as TopicsActivity does.
        return ProvidePracticeRepositoryFactory.create(PracticeModule.PracticeProviders.INSTANCE, c.analyticsTracker());
    }
}
