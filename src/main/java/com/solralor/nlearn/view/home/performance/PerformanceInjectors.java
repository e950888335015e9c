/*
 * Registers view-model factories and activity injectors for the test-stats screen and two
 * topic-analysis screens, and offers a fragment-map entry for PerformanceFragment to whichever
 * activity hosts it. Every screen here receives its PerformanceAnalytics through the private
 * helper, which wraps the shared tracker provider anew on each call. Two classes named
 * TopicAnalysisActivity and two named TopicAnalysisViewModel are used: one pair from the
 * performance package, written out in full, and one pair imported from the home tab's package,
 * each under its own class key.
 */
package com.solralor.nlearn.view.home.performance;

import com.solralor.nlearn.di.AppComponentImpl;
import com.solralor.nlearn.view.home.homefrag.topicanalysis.TopicAnalysisActivity;
import com.solralor.nlearn.view.home.homefrag.topicanalysis.TopicAnalysisMembersInjector;
import com.solralor.nlearn.view.home.homefrag.topicanalysis.factory.TopicAnalysisFactoryProvider;
import com.solralor.nlearn.view.home.homefrag.topicanalysis.factory.TopicAnalysisPresenterFactory;
import com.solralor.nlearn.view.home.homefrag.topicanalysis.factory.TopicAnalysisProviders;
import com.solralor.nlearn.view.home.homefrag.topicanalysis.factory.TopicAnalysisViewModelFactory;
import com.solralor.nlearn.view.home.homefrag.topicanalysis.viewmodel.TopicAnalysisViewModel;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import java.util.Map;
import javax.inject.Provider;
import com.solralor.nlearn.view.home.performance.di.PerformanceDetailFactory;
import com.solralor.nlearn.view.home.performance.di.PerformanceFragmentViewModelFactory;
import com.solralor.nlearn.view.home.performance.di.PerformanceModule;
import com.solralor.nlearn.view.home.performance.di.PerformanceSummaryFactory;
import com.solralor.nlearn.view.home.performance.di.PerformanceViewModelFactory;
import com.solralor.nlearn.view.home.performance.viewmodel.PerformanceViewModel;
import com.solralor.nlearn.view.home.performance.analytics.PerformanceAnalytics;
import com.solralor.nlearn.view.home.performance.analytics.PerformancePresenterFactory;
import com.solralor.nlearn.view.home.performance.teststats.TestStatsActivity;
import com.solralor.nlearn.view.home.performance.teststats.TestStatsActivityInjector;
import com.solralor.nlearn.view.home.performance.teststats.di.StatsActivityFactory;
import com.solralor.nlearn.view.home.performance.teststats.di.StatsDataFactory;
import com.solralor.nlearn.view.home.performance.teststats.di.StatsNavigatorFactory;
import com.solralor.nlearn.view.home.performance.teststats.di.StatsPresenterFactory;
import com.solralor.nlearn.view.home.performance.teststats.di.StatsRepositoryFactory;
import com.solralor.nlearn.view.home.performance.teststats.di.StatsStateFactory;
import com.solralor.nlearn.view.home.performance.teststats.di.StatsViewModelFactory;
import com.solralor.nlearn.view.home.performance.teststats.di.TestStatsModule;
import com.solralor.nlearn.view.home.performance.teststats.viewmodel.TestStatsViewModel;

/**
 * The performance area's part of the graph: the test-stats screen with its adapters, the home tab's
 * topic-analysis screen, the performance topic analysis, the performance fragment, and the view models the ViewModelFactory builds for them.
 */
public final class PerformanceInjectors {
    private PerformanceInjectors() {
    }

    public static void register(AppComponentImpl c) {
        // PerformanceModule.PerformanceProviders is the module object handed to the factory,
        // together with providers rather than resolved values for the data manager, schedulers and
        // network utilities.
        c.viewModel(PerformanceViewModel.class, PerformanceFragmentViewModelFactory.create(PerformanceModule.PerformanceProviders,
                c.dataManager(), c.schedulers(), c.networkUtils()));
        c.viewModel(TestStatsViewModel.class, StatsViewModelFactory.create(TestStatsModule.INSTANCE,
                c.dataManager(), c.schedulers(), c.networkUtils()));
        c.activity(TestStatsActivity.class, activity -> {
            // The presenter binding comes first, then five fields; four adapters come from
            // no-argument factories, while the overall adapter is built with the activity itself.
            c.injectBaseActivity(activity, StatsPresenterFactory.providePresenterBinding(c.viewModelFactory(), activity));
            TestStatsActivityInjector.injectSubjectWiseAdapter(activity, StatsStateFactory.provideSubjectWiseAdapter());
            TestStatsActivityInjector.injectGoodFeedbackAdapter(activity, StatsRepositoryFactory.provideStatsRepository());
            TestStatsActivityInjector.injectBadFeedbackAdapter(activity, StatsDataFactory.provideStatsComponent());
            TestStatsActivityInjector.injectQuestionWiseAdapter(activity, StatsNavigatorFactory.provideQuestionWiseAdapter());
            TestStatsActivityInjector.injectOverallAdapter(activity, StatsActivityFactory.provideStatsPresenter(activity));
            // analytics(c) runs here once per activity instance, so each TestStatsActivity gets
            // the value of a fresh get().
            TestStatsActivityInjector.injectPerformanceAnalytics(activity, analytics(c));
        });
        // This view model and activity are the performance package's own; full names are needed
        // because the same simple names are imported from the home-tab package.
        c.viewModel(com.solralor.nlearn.view.home.performance.topicanalysis.viewmodel.TopicAnalysisViewModel.class, com.solralor.nlearn.view.home.performance.topicanalysis.di.TopicAnalysisViewModelFactory.create(
                com.solralor.nlearn.view.home.performance.topicanalysis.di.TopicAnalysisModule.INSTANCE, c.dataManager(), c.schedulers(), c.networkUtils()));
        c.activity(com.solralor.nlearn.view.home.performance.topicanalysis.TopicAnalysisActivity.class, activity -> {
            c.injectBaseActivity(activity, com.solralor.nlearn.view.home.performance.topicanalysis.di.TopicAnalysisPresenterFactory.provideTopicAnalysisPresenter(activity, c.viewModelFactory()));
            // The recycler adapter comes from a no-argument factory; the analytics comes from the
            // same helper as test stats.
            com.solralor.nlearn.view.home.performance.topicanalysis.TopicAnalysisActivityInjector.injectTopicAnalysisRecyclerAdapter(activity, com.solralor.nlearn.view.home.performance.topicanalysis.di.TopicAnalysisDataFactory.provideTopicAnalysisData());
            com.solralor.nlearn.view.home.performance.topicanalysis.TopicAnalysisActivityInjector.injectPerformanceAnalytics(activity, analytics(c));
        });
        // These keys are the imported home-tab classes, with TopicAnalysisProviders.INSTANCE
        // passed as their module object.
        c.viewModel(TopicAnalysisViewModel.class, TopicAnalysisViewModelFactory.create(TopicAnalysisProviders.INSTANCE,
                c.dataManager(), c.schedulers(), c.networkUtils()));
        c.activity(TopicAnalysisActivity.class, activity -> {
            c.injectBaseActivity(activity, TopicAnalysisFactoryProvider.provideFactory(activity, c.viewModelFactory()));
            // DoubleCheck.lazy defers the tracker provider's get() until the presenter first asks
            // for it, then reuses that result.
            TopicAnalysisMembersInjector.injectPresenter(activity,
                    TopicAnalysisPresenterFactory.providePresenter(DoubleCheck.lazy(c.analyticsTracker())));
        });
    }

    /** The performance fragment, for the fragment map of the activity that hosts it. */
    public static void fragments(AppComponentImpl c, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments) {
        // Registered into a map the caller owns; the factory runs once per fragment instance and
        // assigns viewModel and firebaseAnalytics directly.
        fragments.put(PerformanceFragment.class, AppComponentImpl.factoryOf((PerformanceFragment fragment) -> {
            // The view-model factory goes before the fragment, as with StatsPresenterFactory and
            // unlike the topic-analysis presenter calls.
            fragment.viewModel = PerformanceViewModelFactory.provideViewModel(c.viewModelFactory(), fragment);
            fragment.firebaseAnalytics = c.firebaseAnalytics().get();
            PerformanceMembersInjector.injectChartPresenter(fragment, PerformanceSummaryFactory.provideSummary());
            PerformanceMembersInjector.injectDetailAdapter(fragment, PerformanceDetailFactory.provideDetail());
            PerformanceMembersInjector.injectPerformanceAnalytics(fragment, analytics(c));
        }));
    }

    private static PerformanceAnalytics analytics(AppComponentImpl c) {
        // create wraps the tracker provider and get() is called at once; the cast narrows the
        // result to the PerformanceAnalytics type the injectors take.
        return (PerformanceAnalytics) PerformancePresenterFactory.create(c.analyticsTracker()).get();
    }
}
