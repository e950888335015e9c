/*
 * Wires the tests tab's screens into the app graph held by AppComponentImpl. register gives c a
 * provider for each view model class and an injector lambda for each activity. Each lambda fills
 * the base fields through base() and the remaining fields through the generated injector classes.
 * ExamListActivity's lambda also builds a map from fragment class to injector factory and hands
 * c.dispatching of that map to the activity, so its three tab fragments are injected with the
 * activity's TestAnalytics. fragments() adds the tab's own fragment to the map the caller passes
 * in.
 */
package com.solralor.nlearn.view.home.testfrag;

import androidx.lifecycle.ViewModel;
import com.solralor.nlearn.di.AppComponentImpl;
import com.solralor.nlearn.di.viewmodel.ViewModelFactoryProvider;
import com.solralor.nlearn.view.home.testfrag.analytics.TestAnalytics;
import com.solralor.nlearn.view.home.testfrag.exam_list.ExamListActivity;
import com.solralor.nlearn.view.home.testfrag.exam_list.ExamListActivityInjector;
import com.solralor.nlearn.view.home.testfrag.exam_list.ExamListViewModel;
import com.solralor.nlearn.view.home.testfrag.exam_list.di.ExamListFragmentProvider;
import com.solralor.nlearn.view.home.testfrag.exam_list.di.ExamListModule;
import com.solralor.nlearn.view.home.testfrag.exam_list.factory.ExamListProviders;
import com.solralor.nlearn.view.home.testfrag.exam_list.factory.ResultFragmentProvider;
import com.solralor.nlearn.view.home.testfrag.exam_list.factory.ResultViewModelFactory;
import com.solralor.nlearn.view.home.testfrag.exam_list.injection.ActiveTestFragment;
import com.solralor.nlearn.view.home.testfrag.exam_list.injection.ExamListFragmentInjectors;
import com.solralor.nlearn.view.home.testfrag.exam_list.injection.factory.ExamListPresenterFactory;
import com.solralor.nlearn.view.home.testfrag.exam_list.injection2.AttemptedExamListFragment;
import com.solralor.nlearn.view.home.testfrag.exam_list.injection2.ExamListFragmentInjector;
import com.solralor.nlearn.view.home.testfrag.exam_list.module.ExamListActivityModule;
import com.solralor.nlearn.view.home.testfrag.exam_list.module.ExamListModelFactory;
import com.solralor.nlearn.view.home.testfrag.exam_list.module.ExamListPresenterProvider;
import com.solralor.nlearn.view.home.testfrag.exam_list.review.MissedExamListFragment;
import com.solralor.nlearn.view.home.testfrag.exam_list.review.ResultFragmentInjector;
import com.solralor.nlearn.view.home.testfrag.examcategory.ExamCategoriesViewModel;
import com.solralor.nlearn.view.home.testfrag.instruction.InstructionActivity;
import com.solralor.nlearn.view.home.testfrag.instruction.InstructionActivityInjector;
import com.solralor.nlearn.view.home.testfrag.instruction.InstructionEngineProvider;
import com.solralor.nlearn.view.home.testfrag.instruction.InstructionModule;
import com.solralor.nlearn.view.home.testfrag.instruction.InstructionPresenterProvider;
import com.solralor.nlearn.view.home.testfrag.instruction.InstructionViewModel;
import com.solralor.nlearn.view.home.testfrag.instruction.InstructionViewModelFactory;
import com.solralor.nlearn.view.home.testfrag.main.MainViewModelFactoryProvider;
import com.solralor.nlearn.view.home.testfrag.main.MainViewModelProvider;
import com.solralor.nlearn.view.home.testfrag.main.TestTypesModule;
import com.solralor.nlearn.view.home.testfrag.test_series.TestSeriesActivity;
import com.solralor.nlearn.view.home.testfrag.test_series.TestSeriesViewModel;
import com.solralor.nlearn.view.home.testfrag.test_series.factory.TestSeriesDataViewModelFactory;
import com.solralor.nlearn.view.home.testfrag.test_series.factory.TestSeriesPresenterFactory;
import com.solralor.nlearn.view.home.testfrag.test_series.syllabus.SyllabusActivity;
import com.solralor.nlearn.view.home.testfrag.test_series.syllabus.SyllabusActivityInjector;
import com.solralor.nlearn.view.home.testfrag.test_series.syllabus.factory.SyllabusDataViewModelFactory;
import com.solralor.nlearn.view.home.testfrag.test_series.syllabus.factory.SyllabusPresenterFactory;
import com.solralor.nlearn.view.home.testfrag.test_series.syllabus.factory.SyllabusTestEngineFactory;
import com.solralor.nlearn.view.home.testfrag.test_series.syllabus.viewmodel.SyllabusViewModel;
import dagger.android.AndroidInjector;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;

/**
 * The tests tab's part of the graph: the tab's fragment for the activity that hosts it, the exam-list activity with
 * its three tab fragments, test series, syllabus and instructions, and the view models they obtain through the
 * ViewModelFactory. The active tab's view model reads its fragment's arguments, so each fragment gets a factory of
 * its own for it.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class TestsInjectors {
    // Holds only static methods and is never instantiated.
    private TestsInjectors() {
    }

    // The view model providers are registered first, then one lambda per activity class. Each
    // lambda receives the activity being injected, so everything it creates, such as the analytics
    // and the fragment map, is new for each call.
    public static void register(AppComponentImpl c) {
        c.viewModel(ExamCategoriesViewModel.class, MainViewModelProvider.create(TestTypesModule.ViewModelFactoryUtils.INSTANCE,
                c.dataManager(), c.schedulers(), c.networkUtils()));
        c.viewModel(TestSeriesViewModel.class, TestSeriesDataViewModelFactory.create(null, c.dataManager(), c.schedulers(), c.networkUtils()));
        c.viewModel(ExamListViewModel.class, ExamListModelFactory.create(null, c.dataManager(), c.schedulers(), c.networkUtils()));
        // This registration and the next use fully qualified names because their classes share the
        // simple name ExamListViewModel with the one imported above. All three are separate keys
        // with separate providers.
        c.viewModel(com.solralor.nlearn.view.home.testfrag.exam_list.viewmodel.ExamListViewModel.class,
                com.solralor.nlearn.view.home.testfrag.exam_list.di.ExamListViewModelFactory.create(null, c.dataManager(), c.schedulers(), c.networkUtils()));
        c.viewModel(com.solralor.nlearn.view.home.testfrag.exam_list.viewmodel2.ExamListViewModel.class,
                ResultViewModelFactory.create(null, c.dataManager(), c.schedulers(), c.networkUtils()));
        c.viewModel(SyllabusViewModel.class, SyllabusDataViewModelFactory.create(null, c.dataManager(), c.schedulers(), c.networkUtils()));
        c.viewModel(InstructionViewModel.class, InstructionViewModelFactory.create(InstructionModule.INSTANCE, c.dataManager(), c.schedulers(), c.networkUtils()));

        c.activity(TestSeriesActivity.class, activity ->
                c.injectBaseActivity(activity, TestSeriesPresenterFactory.proxyProvideViewModel(c.viewModelFactory(), activity)));
        // One TestAnalytics is made per activity injection and captured by the three fragment
        // lambdas, so the activity and its tabs all report through the same instance.
        c.activity(ExamListActivity.class, activity -> {
            TestAnalytics analytics = analytics(c);
            // The map is local to this call, so each ExamListActivity instance gets its own set of
            // fragment factories, filled in before the map is handed to dispatching below.
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
            fragments.put(ActiveTestFragment.class, AppComponentImpl.factoryOf((ActiveTestFragment f) -> {
                // The last argument, () -> f, always returns the fragment being injected, which is
                // how this provider reaches that fragment. Because it closes over f, the provider
                // and the factory built from it belong to this one injection.
                Provider<ViewModel> active = com.solralor.nlearn.view.home.testfrag.exam_list.injection.factory.ExamListViewModelFactory.create(
                        null, c.dataManager(), c.schedulers(), c.networkUtils(), () -> f);
                // The factory built here holds a single entry: the active.viewmodel
                // ExamListViewModel. That is a fourth class of that name, and it is not among the
                // classes registered with c above, so the shared c.viewModelFactory() has no
                // provider for it.
                base(c, f, ExamListPresenterFactory.newViewModel(f, ViewModelFactoryProvider.provideFactory(
                        Collections.singletonMap(com.solralor.nlearn.view.home.testfrag.exam_list.active.viewmodel.ExamListViewModel.class, active))));
                ExamListFragmentInjectors.injectComponent(f, analytics);
            }));
            fragments.put(MissedExamListFragment.class, AppComponentImpl.factoryOf((MissedExamListFragment f) -> {
                // The missed and attempted tabs look up their view models through the shared
                // c.viewModelFactory(), unlike the active tab.
                base(c, f, ResultFragmentProvider.provideComponent(f, c.viewModelFactory()));
                ResultFragmentInjector.injectFragment(f, analytics);
            }));
            fragments.put(AttemptedExamListFragment.class, AppComponentImpl.factoryOf((AttemptedExamListFragment f) -> {
                base(c, f, ExamListFragmentProvider.provideComponent(f, c.viewModelFactory()));
                ExamListFragmentInjector.injectFragment(f, analytics);
            }));
            // The activity's own view model also comes from the shared factory, looked up for this
            // activity.
            c.injectBaseActivity(activity, ExamListPresenterProvider.providePresenter(c.viewModelFactory(), activity));
            // The activity receives c.dispatching over the three entries above, keyed by fragment
            // class.
            ExamListActivityInjector.injectFragmentInjector(activity, AppComponentImpl.dispatching(fragments));
            ExamListActivityInjector.injectTestComponent(activity, analytics);
        });
        // SyllabusActivity receives the shared factory itself as well as a view model drawn from
        // it, plus a test engine built from the analytics tracker fetched at this injection.
        c.activity(SyllabusActivity.class, activity -> {
            c.injectBaseActivity(activity, SyllabusPresenterFactory.proxySyllabusViewModel(c.viewModelFactory(), activity));
            SyllabusActivityInjector.injectViewModelFactory(activity, c.viewModelFactory());
            SyllabusActivityInjector.injectTestEngine(activity, SyllabusTestEngineFactory.proxyCreateTestEngineAnalytics(c.analyticsTracker().get()));
        });
        c.activity(InstructionActivity.class, activity -> {
            c.injectBaseActivity(activity, InstructionPresenterProvider.providePresenter(c.viewModelFactory(), activity));
            // The engine is built from c.analyticsTracker().get() at each injection, the same
            // source that analytics(c) uses.
            InstructionActivityInjector.injectEngine(activity, InstructionEngineProvider.provideEngine(c.analyticsTracker().get()));
        });
    }

    /** The tests tab's fragment, for the fragment map of the activity that hosts the tab. */
    public static void fragments(AppComponentImpl c, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments) {
        // The tab fragment gets its own TestAnalytics from analytics(c) on every injection, not
        // one shared with the host activity.
        fragments.put(TestTypesFragment.class, AppComponentImpl.factoryOf((TestTypesFragment fragment) -> {
            base(c, fragment, MainViewModelFactoryProvider.provideFactory(c.viewModelFactory(), fragment));
            TestFragmentInjector.injectTestFragment(fragment, analytics(c));
        }));
    }

    // Builds a new TestAnalytics on every call, around the tracker c provides at that moment.
    // Callers that want one shared instance, as ExamListActivity does, must call it once and
    // capture the result.
    private static TestAnalytics analytics(AppComponentImpl c) {
        return new TestAnalytics(c.analyticsTracker().get());
    }

    /** BaseFragment's fields: its view model and Firebase analytics. */
    private static void base(AppComponentImpl c, com.solralor.nlearn.base.BaseFragment fragment, com.solralor.nlearn.base.BaseViewModel viewModel) {
        // These fields are assigned directly from another package, so BaseFragment's viewModel and
        // firebaseAnalytics must stay public.
        fragment.viewModel = viewModel;
        // Fetched from the provider on each call, so every fragment injection asks c for the
        // Firebase instance again.
        fragment.firebaseAnalytics = c.firebaseAnalytics().get();
    }
}
