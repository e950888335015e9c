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
import dagger.android.AndroidInjector;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;

/**
 * The results area's part of the graph: the error-list and topic-wise screens with the fragments and the
 * question-detail dialog they host, and the view models the ViewModelFactory builds for them.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ResultsInjectors {
    private ResultsInjectors() {
    }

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

    private static PerformanceAnalytics analytics(AppComponentImpl c) {
        return (PerformanceAnalytics) PerformancePresenterFactory.create(c.analyticsTracker()).get();
    }

    /** The error list, its question-detail dialog and the topic-wise tab, each with its activity-scoped view model. */
    private static Map<Class<?>, Provider<AndroidInjector.Factory<?>>> errorListFragments(AppComponentImpl c) {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
        fragments.put(ErrorListFragment.class, AppComponentImpl.factoryOf((ErrorListFragment f) -> {
            ErrorListFragmentViewModel viewModel = ErrorListPresenterFactory.newPresenter(f, c.viewModelFactory());
            base(c, f, viewModel);
            ErrorListFragmentInjectors.injectAdapter(f, ErrorListNavigatorFactory.newAdapter(viewModel));
            ErrorListFragmentInjectors.injectPerformanceAnalytics(f, analytics(c));
        }));
        fragments.put(TopicWiseAnalysisFragment.class, AppComponentImpl.factoryOf((TopicWiseAnalysisFragment f) ->
                base(c, f, AltViewModelFactoryProvider.provideFactory(c.viewModelFactory(), f))));
        fragments.put(ErrorListDialogFragment.class, AppComponentImpl.factoryOf((ErrorListDialogFragment f) -> {
            FragmentFieldSetters.setViewModel(f, ErrorListViewModelProvider.proxyErrorListViewModel(f, c.viewModelFactory()));
            FragmentFieldSetters.setAnalytics(f, c.firebaseAnalytics().get());
            ErrorListFragmentInjector.injectFragment(f, analytics(c));
        }));
        return fragments;
    }

    private static void base(AppComponentImpl c, BaseFragment f, Object viewModel) {
        ActivityFieldSetters.setViewModel(f, (com.solralor.nlearn.base.BaseViewModel) viewModel);
        ActivityFieldSetters.setAnalytics(f, c.firebaseAnalytics().get());
    }
}
