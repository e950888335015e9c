/*
 * Registers the home dashboard's view-model factories and activity injectors, after first running
 * MainInjectors.register so the home shell's entries are added within the same call. Each activity
 * injector sets the base-activity value built from the shared view-model factory, then the
 * screen's own presenter, model or adapter fields. The analytics tracker is fetched with get() at
 * each injection, so a screen receives whatever the provider returns at that moment.
 */
package com.solralor.nlearn.view.home.homefrag;

import com.solralor.nlearn.di.AppComponentImpl;
import com.solralor.nlearn.view.home.homefrag.nlearncorner.NlearnCornerActivity;
import com.solralor.nlearn.view.home.homefrag.nlearncorner.NlearnCornerInjector;
import com.solralor.nlearn.view.home.homefrag.nlearncorner.di.NlearnCornerPresenterFactory;
import com.solralor.nlearn.view.home.homefrag.nlearncorner.di.NlearnCornerStateFactory;
import com.solralor.nlearn.view.home.homefrag.nlearncorner.di.NlearnCornerViewModelFactory;
import com.solralor.nlearn.view.home.homefrag.nlearncorner.nlearncornerdetail.NlearnCornerDetailActivity;
import com.solralor.nlearn.view.home.homefrag.nlearncorner.nlearncornerdetail.NlearnCornerDetailActivity_MembersInjector;
import com.solralor.nlearn.view.home.homefrag.nlearncorner.nlearncornerdetail.NlearnCornerDetailViewModel;
import com.solralor.nlearn.view.home.homefrag.nlearncorner.nlearncornerdetail.factory.ProvideNlearnCornerDetailModelFactory;
import com.solralor.nlearn.view.home.homefrag.nlearncorner.nlearncornerdetail.factory.ProvideNlearnCornerDetailPresenterFactory;
import com.solralor.nlearn.view.home.homefrag.nlearncorner.nlearncornerdetail.factory.ProvideNlearnCornerDetailViewModelFactory;
import com.solralor.nlearn.view.home.homefrag.nlearncorner.viewmodel.NlearnCornerViewModel;
import com.solralor.nlearn.view.home.homefrag.reportcardpractice.ReportCardPracticeActivity;
import com.solralor.nlearn.view.home.homefrag.reportcardpractice.ReportCardPracticeActivity_MembersInjector;
import com.solralor.nlearn.view.home.homefrag.reportcardpractice.factory.ProvideReportCardModelFactory;
import com.solralor.nlearn.view.home.homefrag.reportcardpractice.factory.ProvideReportCardPresenterFactory;
import com.solralor.nlearn.view.home.homefrag.reportcardpractice.factory.ProvideReportCardSecondModelFactory;
import com.solralor.nlearn.view.home.homefrag.reportcardpractice.factory.ProvideReportCardViewModelFactory;
import com.solralor.nlearn.view.home.homefrag.reportcardpractice.viewmodel.ReportCardPracticeViewModel;
import com.solralor.nlearn.view.home.homefrag.reportcardtest.ReportCardTestActivity;
import com.solralor.nlearn.view.home.homefrag.reportcardtest.ReportCardTestMembersInjector;
import com.solralor.nlearn.view.home.homefrag.reportcardtest.factory.ReportCardTestFactoryProvider;
import com.solralor.nlearn.view.home.homefrag.reportcardtest.factory.ReportCardTestPresenterFactory;
import com.solralor.nlearn.view.home.homefrag.reportcardtest.factory.ReportCardTestRepositoryFactory;
import com.solralor.nlearn.view.home.homefrag.reportcardtest.factory.ReportCardTestViewModelFactory;
import com.solralor.nlearn.view.home.homefrag.reportcardtest.viewmodel.ReportCardTestViewModel;

/**
 * The home area's part of the graph: the dashboard's screens (report cards, nLearn Corner and its detail) with
 * their view models and analytics.
 */
public final class HomeInjectors {
    private HomeInjectors() {
    }

    public static void register(AppComponentImpl c) {
        // Runs first, so the shell's view models and activities are handed over before these
        // dashboard screens.
        com.solralor.nlearn.view.home.home.MainInjectors.register(c);
        // All four view models share one shape: a null first argument, then the data manager,
        // schedulers and network utilities passed as providers rather than values.
        c.viewModel(NlearnCornerViewModel.class, NlearnCornerViewModelFactory.newInstance(null, c.dataManager(), c.schedulers(), c.networkUtils()));
        c.viewModel(NlearnCornerDetailViewModel.class, ProvideNlearnCornerDetailViewModelFactory.create(null, c.dataManager(), c.schedulers(), c.networkUtils()));
        c.viewModel(ReportCardPracticeViewModel.class, ProvideReportCardViewModelFactory.create(null, c.dataManager(), c.schedulers(), c.networkUtils()));
        c.viewModel(ReportCardTestViewModel.class, ReportCardTestViewModelFactory.create(null, c.dataManager(), c.schedulers(), c.networkUtils()));
        // The lambda runs once per NlearnCornerActivity injected, so each instance gets its own
        // presenter built over the tracker fetched at that moment.
        c.activity(NlearnCornerActivity.class, activity -> {
            c.injectBaseActivity(activity, NlearnCornerStateFactory.provideViewModel(activity, c.viewModelFactory()));
            // NlearnCornerPresenterFactory receives the tracker itself, not a provider, so it
            // holds the instance fetched during this injection.
            NlearnCornerInjector.injectPresenter(activity, NlearnCornerPresenterFactory.providePresenter(c.analyticsTracker().get()));
        });
        c.activity(NlearnCornerDetailActivity.class, activity -> {
            // This presenter factory takes the activity first and the view-model factory second;
            // ReportCardTestFactoryProvider below takes them the other way round.
            c.injectBaseActivity(activity, ProvideNlearnCornerDetailPresenterFactory.providePresenter(activity, c.viewModelFactory()));
            NlearnCornerDetailActivity_MembersInjector.injectModel(activity, ProvideNlearnCornerDetailModelFactory.provideModel(c.analyticsTracker().get()));
        });
        c.activity(ReportCardPracticeActivity.class, activity -> {
            c.injectBaseActivity(activity, ProvideReportCardPresenterFactory.providePresenter(activity, c.viewModelFactory()));
            // provideModel takes no arguments, so this model is built without graph values; the
            // analytics field then gets a second model built over the tracker.
            ReportCardPracticeActivity_MembersInjector.injectModel(activity, ProvideReportCardModelFactory.provideModel());
            ReportCardPracticeActivity_MembersInjector.injectAnalytics(activity, ProvideReportCardSecondModelFactory.provideModel(c.analyticsTracker().get()));
        });
        c.activity(ReportCardTestActivity.class, activity -> {
            c.injectBaseActivity(activity, ReportCardTestFactoryProvider.provideFactory(c.viewModelFactory(), activity));
            ReportCardTestMembersInjector.injectPresenter(activity, ReportCardTestPresenterFactory.providePresenter(c.analyticsTracker().get()));
            // The adapter, from provideRepository, is likewise built with no graph values.
            ReportCardTestMembersInjector.injectAdapter(activity, ReportCardTestRepositoryFactory.provideRepository());
        });
    }
}
