/*
 * Wires the test engine into the AppComponentImpl graph. register gives c a provider for each of
 * seven view model classes, then injector lambdas for TestEngineActivity and
 * TestEngineThankYouActivity, an empty one for SyncAnswerBroadcastReceiver and one for
 * RxCustomWorkManager. Each activity lambda reads the shared ViewModelProvider.Factory once,
 * builds a map from fragment class to injector factory, and hands c.dispatching of that map to the
 * activity. Plain fragments get their base fields through base() and dialogs through dialog().
 * Inside TestEngineActivity, one TestEngineAnalytics is shared by the activity, its section
 * adapter and the stats and summary fragments.
 */
package com.solralor.nlearn.view.home.testfrag.testengine;

import androidx.lifecycle.ViewModelProvider;
import com.solralor.nlearn.base.ActivityFieldSetters;
import com.solralor.nlearn.base.BaseDialogFragment;
import com.solralor.nlearn.base.BaseFragment;
import com.solralor.nlearn.base.FragmentFieldSetters;
import com.solralor.nlearn.di.AppComponentImpl;
import com.solralor.nlearn.utils.workmanager.rx.RxCustomWorkManager;
import com.solralor.nlearn.utils.workmanager.rx.RxCustomWorkManagerMembersInjector;
import com.solralor.nlearn.utils.workmanager.rx.RxCustomWorkManagerSubcomponent;
import com.solralor.nlearn.view.home.testfrag.analytics.TestAnalytics;
import com.solralor.nlearn.view.home.testfrag.testengine.adapter.AdapterMembersInjector;
import com.solralor.nlearn.view.home.testfrag.testengine.adapter.TestEngineStatsFragment;
import com.solralor.nlearn.view.home.testfrag.testengine.adapter.TestEngineStatsViewModel;
import com.solralor.nlearn.view.home.testfrag.testengine.adapter.factory.AdapterFactory;
import com.solralor.nlearn.view.home.testfrag.testengine.adapter.factory.AdapterPresenterFactory;
import com.solralor.nlearn.view.home.testfrag.testengine.adapter.factory.AdapterViewModelFactory;
import com.solralor.nlearn.view.home.testfrag.testengine.adapter.factory.LayoutManagerFactory;
import com.solralor.nlearn.view.home.testfrag.testengine.adapter.factory.TestEngineStatsModule;
import com.solralor.nlearn.view.home.testfrag.testengine.analytics.TestEngineAnalytics;
import com.solralor.nlearn.view.home.testfrag.testengine.di.AnswerStoreFactory;
import com.solralor.nlearn.view.home.testfrag.testengine.di.TestEngineModelFactory;
import com.solralor.nlearn.view.home.testfrag.testengine.di.TestEngineProviders;
import com.solralor.nlearn.view.home.testfrag.testengine.di.TestEngineStateFactory;
import com.solralor.nlearn.view.home.testfrag.testengine.di.TestEngineViewModelFactory;
import com.solralor.nlearn.view.home.testfrag.testengine.di.TestSectionAdapterFactory;
import com.solralor.nlearn.view.home.testfrag.testengine.examsummary.EngineMembersInjector;
import com.solralor.nlearn.view.home.testfrag.testengine.examsummary.ExamSummaryFragment;
import com.solralor.nlearn.view.home.testfrag.testengine.examsummary.ExamSummaryViewModel;
import com.solralor.nlearn.view.home.testfrag.testengine.examsummary.viewmodel.EngineDependencyFactory;
import com.solralor.nlearn.view.home.testfrag.testengine.examsummary.viewmodel.EngineRepositoryFactory;
import com.solralor.nlearn.view.home.testfrag.testengine.examsummary.viewmodel.ExamSummaryModule;
import com.solralor.nlearn.view.home.testfrag.testengine.examsummary.viewmodel.FragmentViewModelFactory;
import com.solralor.nlearn.view.home.testfrag.testengine.instructions.InstructionsFragment2;
import com.solralor.nlearn.view.home.testfrag.testengine.instructions.di.InstructionsModule;
import com.solralor.nlearn.view.home.testfrag.testengine.instructions.di.InstructionsViewModelCreatorProvider;
import com.solralor.nlearn.view.home.testfrag.testengine.instructions.di.InstructionsViewModelLookupProvider;
import com.solralor.nlearn.view.home.testfrag.testengine.instructions.viewmodel.InstructionsViewModel;
import com.solralor.nlearn.view.home.testfrag.testengine.question.TestEngineQuestionFragment;
import com.solralor.nlearn.view.home.testfrag.testengine.question.TestEngineQuestionViewModel;
import com.solralor.nlearn.view.home.testfrag.testengine.questionpaper.DownloadQuestionPaperFragment;
import com.solralor.nlearn.view.home.testfrag.testengine.questionpaper.viewmodel.DownloadQuestionPaperViewModel;
import com.solralor.nlearn.view.home.testfrag.testengine.results.di.ResultsModule;
import com.solralor.nlearn.view.home.testfrag.testengine.results.di.TestEngineRepository_Factory;
import com.solralor.nlearn.view.home.testfrag.testengine.results.di.TestEngineViewModel_Factory;
import com.solralor.nlearn.view.home.testfrag.testengine.thankyou.TestEngineThankYouActivity;
import com.solralor.nlearn.view.home.testfrag.testengine.thankyou.ThankYouMembersInjector;
import com.solralor.nlearn.view.home.testfrag.testengine.thankyou.di.ThankYouModule;
import com.solralor.nlearn.view.home.testfrag.testengine.thankyou.di.ThankYouRepository_Factory;
import com.solralor.nlearn.view.home.testfrag.testengine.thankyou.di.ThankYouViewModel_Factory;
import com.solralor.nlearn.view.home.testfrag.testengine.thankyou.viewmodel.ThankYouViewModel;
import com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.useranswers.ViewUserAnswersFragment;
import com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.viewmodel2.ViewModelFactories;
import com.solralor.nlearn.view.home.testfrag.testengine.viewmodel.EngineSubcomponentFactory;
import com.solralor.nlearn.view.home.testfrag.testengine.viewmodel.QuestionPaperProviders;
import com.solralor.nlearn.view.home.testfrag.testengine.viewmodel.EngineViewModelFactory;
import dagger.android.AndroidInjector;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;

/**
 * The test engine's part of the graph: the engine screen with the fragments and dialogs it hosts, the
 * thank-you screen, their view models, the answer-sync alarm's receiver and the sync worker.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class EngineInjectors {
    private EngineInjectors() {
    }

    // Every view model provider takes the same three sources from c, plus a module INSTANCE as its
    // first argument.
    public static void register(AppComponentImpl c) {
        c.viewModel(TestEngineViewModel.class, TestEngineModelFactory.create(TestEngineProviders.INSTANCE, c.dataManager(), c.schedulers(), c.networkUtils()));
        c.viewModel(ExamSummaryViewModel.class, FragmentViewModelFactory.create(ExamSummaryModule.ExamSummaryProvider.INSTANCE, c.dataManager(), c.schedulers(), c.networkUtils()));
        c.viewModel(TestEngineStatsViewModel.class, AdapterViewModelFactory.create(TestEngineStatsModule.Providers.INSTANCE, c.dataManager(), c.schedulers(), c.networkUtils()));
        c.viewModel(TestEngineQuestionViewModel.class, TestEngineViewModel_Factory.create(ResultsModule.ResultsProviders.INSTANCE, c.dataManager(), c.schedulers(), c.networkUtils()));
        c.viewModel(DownloadQuestionPaperViewModel.class, EngineViewModelFactory.create(QuestionPaperProviders.ViewModelCreator.INSTANCE, c.dataManager(), c.schedulers(), c.networkUtils()));
        c.viewModel(InstructionsViewModel.class, InstructionsViewModelCreatorProvider.create(InstructionsModule.InstructionsViewModelCreator.INSTANCE, c.dataManager(), c.schedulers(), c.networkUtils()));
        c.viewModel(ThankYouViewModel.class, ThankYouViewModel_Factory.create(ThankYouModule.INSTANCE, c.dataManager(), c.schedulers(), c.networkUtils()));
        c.activity(TestEngineActivity.class, activity -> {
            // Read once per activity injection and captured by the fragment lambdas, so the
            // activity and every fragment it hosts look up their view models through this one
            // factory object.
            ViewModelProvider.Factory factory = c.viewModelFactory();
            // Built once from the tracker fetched now. The stats presenter, the summary fragment,
            // the section adapter and the activity all receive this same instance.
            TestEngineAnalytics analytics = AnswerStoreFactory.provideAnswerStore(c.analyticsTracker().get());
            // The engine activity's view model is looked up for the activity through the same
            // factory its fragments use.
            c.injectBaseActivity(activity, TestEngineViewModelFactory.provideViewModel(activity, factory));
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
            // The question fragment needs only its base fields. Its view model is looked up for
            // the fragment itself through the captured factory.
            fragments.put(TestEngineQuestionFragment.class, AppComponentImpl.factoryOf((TestEngineQuestionFragment f) ->
                    base(c, f, TestEngineRepository_Factory.proxyProvideRepository(f, factory))));
            fragments.put(TestEngineStatsFragment.class, AppComponentImpl.factoryOf((TestEngineStatsFragment f) -> {
                base(c, f, AdapterFactory.provideViewModel(f, factory));
                // The adapter's presenter is built from the fragment and the shared analytics, and
                // the grid layout manager from the fragment alone.
                AdapterMembersInjector.injectAdapter(f, AdapterPresenterFactory.providePresenter(f, analytics));
                AdapterMembersInjector.injectLayoutManager(f, LayoutManagerFactory.provideGridLayoutManager(f));
            }));
            fragments.put(ExamSummaryFragment.class, AppComponentImpl.factoryOf((ExamSummaryFragment f) -> {
                base(c, f, EngineRepositoryFactory.provideExamSummaryViewModel(f, factory));
                EngineMembersInjector.injectAdapterFactory(f, EngineDependencyFactory.createExamSummaryAdapter());
                EngineMembersInjector.injectTestEngineAnalytics(f, analytics);
                // provideValue() is called separately here and for the activity below, and nothing
                // here ties the two results to one object.
                EngineMembersInjector.injectTestEngineUtils(f, TestEngineStateFactory.provideValue());
            }));
            // The question-paper download and the instructions screen are dialog fragments. They
            // go through dialog(), which sets BaseDialogFragment's fields instead of
            // BaseFragment's.
            fragments.put(DownloadQuestionPaperFragment.class, AppComponentImpl.factoryOf((DownloadQuestionPaperFragment f) ->
                    dialog(c, f, EngineSubcomponentFactory.provideViewModel(f, factory))));
            fragments.put(InstructionsFragment2.class, AppComponentImpl.factoryOf((InstructionsFragment2 f) ->
                    dialog(c, f, InstructionsViewModelLookupProvider.provideViewModel(f, factory))));
            // Given c.dispatching over the five entries above, keyed by fragment class.
            TestEngineActivityMembersInjector.injectFragmentInjector(activity, AppComponentImpl.dispatching(fragments));
            // The slot named for a view model factory receives the section adapter that
            // TestSectionAdapterFactory builds from the activity and the shared analytics.
            TestEngineActivityMembersInjector.injectViewModelFactory(activity, TestSectionAdapterFactory.provideAdapter(activity, analytics));
            TestEngineActivityMembersInjector.injectTestEngineAdapter(activity, TestEngineStateFactory.provideValue());
            TestEngineActivityMembersInjector.injectAnalytics(activity, analytics);
        });
        // The thank-you screen repeats the pattern with a single dialog fragment,
        // ViewUserAnswersFragment, whose view model comes through the same captured factory.
        c.activity(TestEngineThankYouActivity.class, activity -> {
            ViewModelProvider.Factory factory = c.viewModelFactory();
            // The thank-you activity's view model is looked up for this activity through the
            // factory read just above.
            c.injectBaseActivity(activity, ThankYouRepository_Factory.proxyProvideRepository(activity, factory));
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
            fragments.put(ViewUserAnswersFragment.class, AppComponentImpl.factoryOf((ViewUserAnswersFragment f) ->
                    dialog(c, f, ViewModelFactories.ViewModelProvidersHelper.obtainViewModel(f, factory))));
            ThankYouMembersInjector.injectFragmentInjector(activity, AppComponentImpl.dispatching(fragments));
            // Receives a new TestAnalytics built from the tracker at this injection, separate from
            // the engine's TestEngineAnalytics.
            ThankYouMembersInjector.injectViewModelFactory(activity, new TestAnalytics(c.analyticsTracker().get()));
        });
        // The receiver's injector sets nothing, but its class is still registered with c.
        c.receiver(SyncAnswerBroadcastReceiver.class, receiver -> { });
        // The cast gives the lambda RxCustomWorkManagerSubcomponent as its functional interface
        // type.
        c.rxWorker(RxCustomWorkManager.class, (RxCustomWorkManagerSubcomponent) worker -> {
            // injectRepository takes the data manager and injectPreferences takes the scheduler
            // provider, each fetched from c when the worker is injected.
            RxCustomWorkManagerMembersInjector.injectRepository(worker, c.dataManager().get());
            RxCustomWorkManagerMembersInjector.injectPreferences(worker, c.schedulers().get());
        });
    }

    // Takes a raw BaseFragment and an Object so that every fragment's lookup result fits one
    // helper. The cast to BaseViewModel throws ClassCastException at injection if a lookup returns
    // anything else.
    private static void base(AppComponentImpl c, BaseFragment f, Object viewModel) {
        ActivityFieldSetters.setViewModel(f, (com.solralor.nlearn.base.BaseViewModel) viewModel);
        ActivityFieldSetters.setAnalytics(f, c.firebaseAnalytics().get());
    }

    // Works like base() but for BaseDialogFragment, through FragmentFieldSetters. The Firebase
    // instance is fetched from c on each call.
    private static void dialog(AppComponentImpl c, BaseDialogFragment f, Object viewModel) {
        FragmentFieldSetters.setViewModel(f, (com.solralor.nlearn.base.BaseViewModel) viewModel);
        FragmentFieldSetters.setAnalytics(f, c.firebaseAnalytics().get());
    }
}
