package com.solralor.nlearn.view.home.performance;

import com.solralor.nlearn.di.AppComponentImpl;
import com.solralor.nlearn.view.home.homefrag.topicanalysis.TopicAnalysisActivity;
import com.solralor.nlearn.view.home.homefrag.topicanalysis.TopicAnalysisMembersInjector;
import com.solralor.nlearn.view.home.homefrag.topicanalysis.factory.TopicAnalysisFactoryProvider;
import com.solralor.nlearn.view.home.homefrag.topicanalysis.factory.TopicAnalysisPresenterFactory;
import com.solralor.nlearn.view.home.homefrag.topicanalysis.factory.TopicAnalysisProviders;
import com.solralor.nlearn.view.home.homefrag.topicanalysis.factory.TopicAnalysisViewModelFactory;
import com.solralor.nlearn.view.home.homefrag.topicanalysis.viewmodel.TopicAnalysisViewModel;
import dagger.internal.DoubleCheck;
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
 * topic-analysis screen, the performance topic analysis, and the view models the ViewModelFactory builds for them.
 */
public final class PerformanceInjectors {
    private PerformanceInjectors() {
    }

    public static void register(AppComponentImpl c) {
        c.viewModel(TestStatsViewModel.class, StatsViewModelFactory.create(TestStatsModule.INSTANCE,
                c.dataManager(), c.schedulers(), c.networkUtils()));
        c.activity(TestStatsActivity.class, activity -> {
            c.injectBaseActivity(activity, StatsPresenterFactory.providePresenterBinding(c.viewModelFactory(), activity));
            TestStatsActivityInjector.injectSubjectWiseAdapter(activity, StatsStateFactory.provideSubjectWiseAdapter());
            TestStatsActivityInjector.injectGoodFeedbackAdapter(activity, StatsRepositoryFactory.provideStatsRepository());
            TestStatsActivityInjector.injectBadFeedbackAdapter(activity, StatsDataFactory.provideStatsComponent());
            TestStatsActivityInjector.injectQuestionWiseAdapter(activity, StatsNavigatorFactory.provideQuestionWiseAdapter());
            TestStatsActivityInjector.injectOverallAdapter(activity, StatsActivityFactory.provideStatsPresenter(activity));
            TestStatsActivityInjector.injectPerformanceAnalytics(activity, analytics(c));
        });
        c.viewModel(com.solralor.nlearn.view.home.performance.topicanalysis.viewmodel.TopicAnalysisViewModel.class, com.solralor.nlearn.view.home.performance.topicanalysis.di.TopicAnalysisViewModelFactory.create(
                com.solralor.nlearn.view.home.performance.topicanalysis.di.TopicAnalysisModule.INSTANCE, c.dataManager(), c.schedulers(), c.networkUtils()));
        c.activity(com.solralor.nlearn.view.home.performance.topicanalysis.TopicAnalysisActivity.class, activity -> {
            c.injectBaseActivity(activity, com.solralor.nlearn.view.home.performance.topicanalysis.di.TopicAnalysisPresenterFactory.provideTopicAnalysisPresenter(activity, c.viewModelFactory()));
            com.solralor.nlearn.view.home.performance.topicanalysis.TopicAnalysisActivityInjector.injectTopicAnalysisRecyclerAdapter(activity, com.solralor.nlearn.view.home.performance.topicanalysis.di.TopicAnalysisDataFactory.provideTopicAnalysisData());
            com.solralor.nlearn.view.home.performance.topicanalysis.TopicAnalysisActivityInjector.injectPerformanceAnalytics(activity, analytics(c));
        });
        c.viewModel(TopicAnalysisViewModel.class, TopicAnalysisViewModelFactory.create(TopicAnalysisProviders.INSTANCE,
                c.dataManager(), c.schedulers(), c.networkUtils()));
        c.activity(TopicAnalysisActivity.class, activity -> {
            c.injectBaseActivity(activity, TopicAnalysisFactoryProvider.provideFactory(activity, c.viewModelFactory()));
            TopicAnalysisMembersInjector.injectPresenter(activity,
                    TopicAnalysisPresenterFactory.providePresenter(DoubleCheck.lazy(c.analyticsTracker())));
        });
    }

    private static PerformanceAnalytics analytics(AppComponentImpl c) {
        return (PerformanceAnalytics) PerformancePresenterFactory.create(c.analyticsTracker()).get();
    }
}
