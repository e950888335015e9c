/*
 * Registers the result screens with the app component. Eight view-model providers go into the
 * shared factory's map, several of them for classes that share a simple name and differ by
 * package. Four activity injectors follow. The view-result activity and the two error-list
 * activities each get a map from fragment class to injector factory, handed over through
 * dispatching; the exam result activity gets only its own fields. Most fragments take their view
 * model from the shared factory, but the result and feedback fragments build theirs with a factory
 * made for that one fragment.
 */
package com.solralor.nlearn.view.home.testfrag;

import com.solralor.nlearn.base.ActivityFieldSetters;
import com.solralor.nlearn.base.BaseFragment;
import com.solralor.nlearn.base.FragmentFieldSetters;
import com.solralor.nlearn.di.AppComponentImpl;
import com.solralor.nlearn.view.home.performance.analytics.PerformanceAnalytics;
import com.solralor.nlearn.view.home.performance.analytics.PerformancePresenterFactory;
import com.solralor.nlearn.view.home.testfrag.alt.TopicWiseAnalysisFragment;
import com.solralor.nlearn.view.home.testfrag.alt.TopicWiseAnalysisViewModel;
import com.solralor.nlearn.view.home.testfrag.alt.module.AltViewModelFactoryProvider;
import com.solralor.nlearn.view.home.testfrag.alt.module.AltViewModelProvider;
import com.solralor.nlearn.view.home.testfrag.alt.module.TopicWiseViewModels;
import com.solralor.nlearn.view.home.testfrag.errorlist.ErrorListActivity;
import com.solralor.nlearn.view.home.testfrag.errorlist.ErrorListActivityInjector;
import com.solralor.nlearn.view.home.testfrag.errorlist.dialog.ErrorListDialogFragment;
import com.solralor.nlearn.view.home.testfrag.errorlist.dialog.ErrorListFragmentInjector;
import com.solralor.nlearn.view.home.testfrag.errorlist.dialog.ErrorListViewModel;
import com.solralor.nlearn.view.home.testfrag.errorlist.factory.ErrorListPresenterProvider;
import com.solralor.nlearn.view.home.testfrag.errorlist.factory.ErrorListViewModelProvider;
import com.solralor.nlearn.view.home.testfrag.errorlist.factory.ErrorListViewModels;
import com.solralor.nlearn.view.home.testfrag.errorlist.factory2.ErrorListModule;
import com.solralor.nlearn.view.home.testfrag.errorlist.factory2.ErrorListNavigatorFactory;
import com.solralor.nlearn.view.home.testfrag.errorlist.factory2.ErrorListPresenterFactory;
import com.solralor.nlearn.view.home.testfrag.errorlist.factory2.ErrorListViewModelFactory;
import com.solralor.nlearn.view.home.testfrag.errorlist.fragment.ErrorListFragment;
import com.solralor.nlearn.view.home.testfrag.errorlist.fragment.ErrorListFragmentInjectors;
import com.solralor.nlearn.view.home.testfrag.errorlist.fragment.viewmodel.ErrorListFragmentViewModel;
import com.solralor.nlearn.view.home.testfrag.errorlist.module.ErrorListViewModelFactoryProvider;
import com.solralor.nlearn.view.home.testfrag.errorlistandtopicanalysis.ErrorListAndTopicWiseAnalysisActivity;
import com.solralor.nlearn.view.home.testfrag.errorlistandtopicanalysis.ErrorListAndTopicWiseAnalysisActivityInjector;
import com.solralor.nlearn.view.home.testfrag.errorlistandtopicanalysis.factory.ErrorListAndTopicWiseAnalysisPresenterFactory;
import com.solralor.nlearn.view.home.testfrag.errorlistandtopicanalysis.factory.ErrorListAndTopicWiseAnalysisViewModelFactory;
import com.solralor.nlearn.view.home.testfrag.errorlistandtopicanalysis.viewmodel.ErrorListTopicViewModel;
import com.solralor.nlearn.view.home.testfrag.testengine.examResult.ExamResultActivity;
import com.solralor.nlearn.view.home.testfrag.testengine.examResult.ExamResultActivityInjector;
import com.solralor.nlearn.view.home.testfrag.testengine.examResult.di.ExamResultFactoryProvider;
import com.solralor.nlearn.view.home.testfrag.testengine.examResult.di.ExamResultRepositoryProvider;
import com.solralor.nlearn.view.home.testfrag.testengine.examResult.di.ExamResultViewModelFactoryProvider;
import com.solralor.nlearn.view.home.testfrag.testengine.feedback.FeedbackFragment;
import com.solralor.nlearn.view.home.testfrag.testengine.feedback.TestEngineFragmentInjector;
import com.solralor.nlearn.view.home.testfrag.testengine.feedback.di.FeedbackModule;
import com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.ViewExamResultActivity;
import com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.ViewExamResultMembersInjector;
import com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.di.ExamResultModule;
import com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.factory.ExamResultViewModelProviders;
import com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.fragment.ViewExamResultPerformanceInjector;
import com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.fragment.ViewResultFragment;
import com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.useranswers.ViewUserAnswersFragment;
import com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.viewmodel2.ExamResultViewModelProvider;
import com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.viewmodel2.ViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.android.AndroidInjector;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;

/**
 * The results area's part of the graph: the view-result screen, the error-list and topic-wise screens with the fragments and the
 * question-detail dialog they host, and the view models the ViewModelFactory builds for them.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ResultsInjectors {
    private ResultsInjectors() {
    }

    // The keys are classes, so the fully qualified names below matter. Each ExamResultViewModel
    // and ErrorListViewModel is a separate entry, and swapping two same-named classes would
    // register the wrong key.
    public static void register(AppComponentImpl c) {
        c.viewModel(ErrorListTopicViewModel.class, ErrorListAndTopicWiseAnalysisPresenterFactory.newInstance(null,
                c.dataManager(), c.schedulers(), c.networkUtils()));
        c.viewModel(ErrorListFragmentViewModel.class, ErrorListViewModelFactory.create(ErrorListModule.Providers.INSTANCE,
                c.dataManager(), c.schedulers(), c.networkUtils()));
        c.viewModel(TopicWiseAnalysisViewModel.class, AltViewModelProvider.create(TopicWiseViewModels.ViewModelHelper.INSTANCE,
                c.dataManager(), c.schedulers(), c.networkUtils()));
        c.viewModel(ErrorListViewModel.class, ErrorListPresenterProvider.createFrom(ErrorListViewModels.Providers.INSTANCE,
                c.dataManager(), c.schedulers(), c.networkUtils()));
        c.viewModel(com.solralor.nlearn.view.home.testfrag.errorlist.viewmodel2.ErrorListViewModel.class,
                com.solralor.nlearn.view.home.testfrag.errorlist.module.ErrorListViewModelProvider.create(
                        com.solralor.nlearn.view.home.testfrag.errorlist.module.ErrorListViewModels.INSTANCE,
                        c.dataManager(), c.schedulers(), c.networkUtils()));
        // A raw Provider lambda: on every request it asks each dependency provider for its object
        // and calls provideViewModel again.
        c.viewModel(com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.ExamResultViewModel.class,
                (Provider) () -> ExamResultModule.provideViewModel(c.dataManager().get(), c.schedulers().get(), c.networkUtils().get()));
        c.viewModel(com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.useranswers.viewmodel.ExamResultViewModel.class,
                ExamResultViewModelProvider.create(ViewModelFactories.ViewModelProvidersHelper.INSTANCE, c.dataManager(), c.schedulers(), c.networkUtils()));
        c.viewModel(com.solralor.nlearn.view.home.testfrag.testengine.examResult.ExamResultViewModel.class, ExamResultViewModelFactoryProvider.create(
                com.solralor.nlearn.view.home.testfrag.testengine.examResult.di.ExamResultModule.INSTANCE, c.dataManager(), c.schedulers(), c.networkUtils()));
        // This activity hosts no fragments registered here, so it gets no fragment injector; its
        // view model comes from the shared factory with the activity.
        c.activity(ExamResultActivity.class, activity -> {
            c.injectBaseActivity(activity, com.solralor.nlearn.view.home.testfrag.testengine.examResult.di.ExamResultViewModelProvider.createViewModel(c.viewModelFactory(), activity));
            ExamResultActivityInjector.injectResultViewModelFactory(activity, ExamResultFactoryProvider.provideFeedbackQuestionAdapter());
            ExamResultActivityInjector.injectResultRepository(activity, ExamResultRepositoryProvider.getTestAnalytics(c.analyticsTracker().get()));
        });
        c.activity(ViewExamResultActivity.class, activity -> {
            // The activity's own view model comes from the shared factory; each hosted fragment
            // below gets its view model from a different source.
            c.injectBaseActivity(activity, ExamResultModule.provideExamResultViewModel(c.viewModelFactory(), activity));
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
            // The result and feedback view models read their fragment's arguments, so each is built by a factory of its own.
            fragments.put(ViewResultFragment.class, AppComponentImpl.factoryOf((ViewResultFragment f) -> {
                // This factory ignores the requested class and always builds the result view model
                // for this fragment. The unchecked cast hands it back as whatever T was asked for,
                // so the factory fits only that view model.
                ViewModelProvider.Factory own = new ViewModelProvider.Factory() {
                    @Override
                    public <T extends androidx.lifecycle.ViewModel> T create(Class<T> type) {
                        return (T) ExamResultViewModelProviders.ViewModelFactories.createViewModel(c.dataManager().get(), c.schedulers().get(), c.networkUtils().get(), f);
                    }
                };
                // base sets the view model and analytics fields; analytics(c) runs on each
                // injection for the performance field.
                base(c, f, ExamResultViewModelProviders.ViewModelFactories.provideViewModel(f, own));
                ViewExamResultPerformanceInjector.injectPerformance(f, analytics(c));
            }));
            fragments.put(FeedbackFragment.class, AppComponentImpl.factoryOf((FeedbackFragment f) -> {
                ViewModelProvider.Factory own = new ViewModelProvider.Factory() {
                    @Override
                    public <T extends androidx.lifecycle.ViewModel> T create(Class<T> type) {
                        // create runs when the provider first needs the view model. requireContext
                        // throws IllegalStateException if the fragment is not attached at that
                        // point.
                        return (T) FeedbackModule.FeedbackProviders.createFeedbackViewModel(f.requireContext(), f,
                                ExamResultModule.provideAnalytics(c.analyticsTracker().get()), c.dataManager().get(), c.schedulers().get(), c.networkUtils().get());
                    }
                };
                // The feedback fragment's fields go through FragmentFieldSetters instead of base,
                // in the same order: view model, analytics, then its own field.
                FragmentFieldSetters.setViewModel(f, FeedbackModule.FeedbackProviders.getFeedbackViewModel(f, own));
                FragmentFieldSetters.setAnalytics(f, c.firebaseAnalytics().get());
                TestEngineFragmentInjector.injectResultViewModelFactory(f, FeedbackModule.FeedbackProviders.createExamResult());
            }));
            fragments.put(ViewUserAnswersFragment.class, AppComponentImpl.factoryOf((ViewUserAnswersFragment f) -> {
                // The user-answers fragment uses the shared factory, so it gets whichever view
                // model the factory's map holds for the requested class.
                FragmentFieldSetters.setViewModel(f, ViewModelFactories.ViewModelProvidersHelper.obtainViewModel(f, c.viewModelFactory()));
                FragmentFieldSetters.setAnalytics(f, c.firebaseAnalytics().get());
            }));
            ViewExamResultMembersInjector.injectFragmentInjector(activity, AppComponentImpl.dispatching(fragments));
            ViewExamResultMembersInjector.injectViewModelFactory(activity, ExamResultModule.provideAnalytics(c.analyticsTracker().get()));
        });
        // Both error-list activities call errorListFragments, so each injection builds a fresh map
        // with the same three fragments.
        c.activity(ErrorListAndTopicWiseAnalysisActivity.class, activity -> {
            c.injectBaseActivity(activity, ErrorListAndTopicWiseAnalysisViewModelFactory.newViewModel(activity, c.viewModelFactory()));
            ErrorListAndTopicWiseAnalysisActivityInjector.injectFragmentInjector(activity, AppComponentImpl.dispatching(errorListFragments(c)));
            ErrorListAndTopicWiseAnalysisActivityInjector.injectPerformanceComponent(activity, analytics(c));
        });
        c.activity(ErrorListActivity.class, activity -> {
            c.injectBaseActivity(activity, ErrorListViewModelFactoryProvider.provideFactory(activity, c.viewModelFactory()));
            ErrorListActivityInjector.injectFragmentInjector(activity, AppComponentImpl.dispatching(errorListFragments(c)));
        });
    }

    // Wraps the tracker provider with PerformancePresenterFactory and takes its object at once.
    // The cast expects a PerformanceAnalytics and throws ClassCastException otherwise.
    private static PerformanceAnalytics analytics(AppComponentImpl c) {
        return (PerformanceAnalytics) PerformancePresenterFactory.create(c.analyticsTracker()).get();
    }

    /** The error list, its question-detail dialog and the topic-wise tab, each with its activity-scoped view model. */
    private static Map<Class<?>, Provider<AndroidInjector.Factory<?>>> errorListFragments(AppComponentImpl c) {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
        fragments.put(ErrorListFragment.class, AppComponentImpl.factoryOf((ErrorListFragment f) -> {
            // The one view model goes both to the fragment's base field and to its adapter, so
            // both work on the same instance.
            ErrorListFragmentViewModel viewModel = ErrorListPresenterFactory.newPresenter(f, c.viewModelFactory());
            base(c, f, viewModel);
            ErrorListFragmentInjectors.injectAdapter(f, ErrorListNavigatorFactory.newAdapter(viewModel));
            ErrorListFragmentInjectors.injectPerformanceAnalytics(f, analytics(c));
        }));
        // The topic-wise tab needs only the base fields.
        fragments.put(TopicWiseAnalysisFragment.class, AppComponentImpl.factoryOf((TopicWiseAnalysisFragment f) ->
                base(c, f, AltViewModelFactoryProvider.provideFactory(c.viewModelFactory(), f))));
        fragments.put(ErrorListDialogFragment.class, AppComponentImpl.factoryOf((ErrorListDialogFragment f) -> {
            // The dialog gets its fields through FragmentFieldSetters, like the feedback fragment,
            // plus the performance analytics.
            FragmentFieldSetters.setViewModel(f, ErrorListViewModelProvider.proxyErrorListViewModel(f, c.viewModelFactory()));
            FragmentFieldSetters.setAnalytics(f, c.firebaseAnalytics().get());
            ErrorListFragmentInjector.injectFragment(f, analytics(c));
        }));
        return fragments;
    }

    // The view model arrives as Object and is cast to BaseViewModel, so any other type fails here
    // with ClassCastException; analytics is fetched from the component on each call.
    private static void base(AppComponentImpl c, BaseFragment f, Object viewModel) {
        ActivityFieldSetters.setViewModel(f, (com.solralor.nlearn.base.BaseViewModel) viewModel);
        ActivityFieldSetters.setAnalytics(f, c.firebaseAnalytics().get());
    }
}
