package com.solralor.nlearn.view.home.performance;

import com.solralor.nlearn.di.AppComponentImpl;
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
 * The performance area's part of the graph: the test-stats screen with its adapters, and the view
 * models the ViewModelFactory builds for it.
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
    }

    private static PerformanceAnalytics analytics(AppComponentImpl c) {
        return (PerformanceAnalytics) PerformancePresenterFactory.create(c.analyticsTracker()).get();
    }
}
