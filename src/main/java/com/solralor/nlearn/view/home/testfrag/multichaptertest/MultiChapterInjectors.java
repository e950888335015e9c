/*
 * Wires the multi-chapter test activity and its step fragments into the AppComponentImpl graph.
 * register gives c providers for the two view model classes, then an injector lambda for
 * MultiChapterTestActivity. That lambda obtains the activity's view model and one
 * MultiChapterTestAnalytics, builds a map from fragment class to injector factory, and hands
 * c.dispatching of that map to the activity. Each step fragment's lambda reuses those two captured
 * objects, so every step holds the same view model instance as the activity.
 */
package com.solralor.nlearn.view.home.testfrag.multichaptertest;

import androidx.fragment.app.Fragment;
import com.solralor.nlearn.base.BaseFragment;
import com.solralor.nlearn.di.AppComponentImpl;
import com.solralor.nlearn.view.home.testfrag.multichaptertest.analytics.MultiChapterTestAnalytics;
import com.solralor.nlearn.view.home.testfrag.multichaptertest.instructions.InstructionsFragment;
import com.solralor.nlearn.view.home.testfrag.multichaptertest.instructions.InstructionsFragmentInjector;
import com.solralor.nlearn.view.home.testfrag.multichaptertest.review.ReviewFragment;
import com.solralor.nlearn.view.home.testfrag.multichaptertest.review.ReviewFragmentInjector;
import com.solralor.nlearn.view.home.testfrag.multichaptertest.selectchapter.SelectChapterFragment;
import com.solralor.nlearn.view.home.testfrag.multichaptertest.selectchapter.SelectChapterFragmentInjector;
import com.solralor.nlearn.view.home.testfrag.multichaptertest.selectchapter.factory.SelectChapterFragmentFactory;
import com.solralor.nlearn.view.home.testfrag.multichaptertest.selectformat.SelectFormatFragment;
import com.solralor.nlearn.view.home.testfrag.multichaptertest.selectformat.SelectFormatFragmentInjector;
import com.solralor.nlearn.view.home.testfrag.multichaptertest.selectformat.factory.SelectFormatFragmentFactory;
import com.solralor.nlearn.view.home.testfrag.multichaptertest.selectformat.factory.SelectFormatFragmentFormatFactory;
import com.solralor.nlearn.view.home.testfrag.multichaptertest.selectsubject.SelectSubjectFragment;
import com.solralor.nlearn.view.home.testfrag.multichaptertest.selectsubject.SelectSubjectFragmentInjector;
import com.solralor.nlearn.view.home.testfrag.multichaptertest.selectsubject.factory.SelectSubjectFragmentFactory;
import com.solralor.nlearn.view.home.testfrag.multichaptertest.viewattemped.MultiChapterViewAttemptedFragment;
import com.solralor.nlearn.view.home.testfrag.multichaptertest.viewattemped.MultiChapterViewAttemptedFragmentInjector;
import com.solralor.nlearn.view.home.testfrag.multichaptertest.viewattemped.MultiChapterViewAttemptedViewModel;
import com.solralor.nlearn.view.home.testfrag.multichaptertest.viewattemped.factory.DataViewModelFactory;
import com.solralor.nlearn.view.home.testfrag.multichaptertest.viewattemped.factory.FragmentPresenterFactory;
import com.solralor.nlearn.view.home.testfrag.multichaptertest.viewattemped.factory.PresenterFactory;
import com.solralor.nlearn.view.home.testfrag.multichaptertest.viewmodel.MultiChapterTestProviderFactory;
import com.solralor.nlearn.view.home.testfrag.multichaptertest.viewmodel.MultiChapterTestViewModelFactory;
import dagger.android.AndroidInjector;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;

/**
 * The multi-chapter test builder's part of the graph: MultiChapterTestActivity and the steps of its navigation graph,
 * which all share the activity's view model.
 */
public final class MultiChapterInjectors {
    private MultiChapterInjectors() {
    }

    public static void register(AppComponentImpl c) {
        c.viewModel(MultiChapterTestViewModel.class, MultiChapterTestViewModelFactory.create(null, c.dataManager(), c.schedulers(), c.networkUtils()));
        c.viewModel(MultiChapterViewAttemptedViewModel.class, DataViewModelFactory.create(null, c.dataManager(), c.schedulers(), c.networkUtils()));
        // Everything below is created once per activity injection. The fragment lambdas capture
        // viewModel and analytics, so each fragment receives the objects created for the activity
        // whose map holds its factory.
        c.activity(MultiChapterTestActivity.class, activity -> {
            // Looked up once for this activity through the shared factory. This single instance is
            // what base() hands to each step fragment and what the activity itself receives below.
            MultiChapterTestViewModel viewModel = MultiChapterTestProviderFactory.provideMultiChapterTestViewModel(c.viewModelFactory(), activity);
            MultiChapterTestAnalytics analytics = new MultiChapterTestAnalytics(c.analyticsTracker().get());
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
            fragments.put(InstructionsFragment.class, AppComponentImpl.factoryOf((InstructionsFragment f) -> {
                base(c, f, viewModel);
                InstructionsFragmentInjector.injectFragment(f, analytics);
            }));
            fragments.put(SelectSubjectFragment.class, AppComponentImpl.factoryOf((SelectSubjectFragment f) -> {
                base(c, f, viewModel);
                // The subject step's builder is derived from the fragment itself, so it is made at
                // each fragment injection while the view model stays shared.
                SelectSubjectFragmentInjector.injectMultiChapterModule(f, SelectSubjectFragmentFactory.provideBuilder(f));
                SelectSubjectFragmentInjector.injectAnalytics(f, analytics);
            }));
            fragments.put(SelectChapterFragment.class, AppComponentImpl.factoryOf((SelectChapterFragment f) -> {
                base(c, f, viewModel);
                SelectChapterFragmentInjector.injectChapterModule(f, SelectChapterFragmentFactory.provideBuilder(f));
                SelectChapterFragmentInjector.injectAnalytics(f, analytics);
            }));
            fragments.put(SelectFormatFragment.class, AppComponentImpl.factoryOf((SelectFormatFragment f) -> {
                base(c, f, viewModel);
                // The format step is the only one given two extra pieces, a module builder and a
                // format subcomponent, both derived from the fragment.
                SelectFormatFragmentInjector.injectFormatModule(f, SelectFormatFragmentFactory.provideBuilder(f));
                SelectFormatFragmentInjector.injectFormatSubcomponent(f, SelectFormatFragmentFormatFactory.provideFormatSubcomponent(f));
                SelectFormatFragmentInjector.injectAnalytics(f, analytics);
            }));
            fragments.put(ReviewFragment.class, AppComponentImpl.factoryOf((ReviewFragment f) -> {
                base(c, f, viewModel);
                ReviewFragmentInjector.injectFragment(f, analytics);
            }));
            // The view-attempted screen is the exception: it does not use the shared view model.
            // Its fields are set inline because base() accepts only fragments typed to
            // MultiChapterTestViewModel.
            fragments.put(MultiChapterViewAttemptedFragment.class, AppComponentImpl.factoryOf((MultiChapterViewAttemptedFragment f) -> {
                // Drawn from the shared c.viewModelFactory() for this fragment rather than
                // captured from the activity.
                f.viewModel = PresenterFactory.proxyProvideViewModel(f, c.viewModelFactory());
                f.firebaseAnalytics = c.firebaseAnalytics().get();
                MultiChapterViewAttemptedFragmentInjector.injectPresenter(f, FragmentPresenterFactory.proxyProvideAdapter(f));
                MultiChapterViewAttemptedFragmentInjector.injectAnalytics(f, analytics);
            }));
            // The activity receives the same view model instance that the step fragments get.
            c.injectBaseActivity(activity, viewModel);
            // Hands the activity c.dispatching over the six entries above, keyed by fragment
            // class.
            MultiChapterTestInjector.injectFragmentInjector(activity, AppComponentImpl.dispatching(fragments));
        });
    }

    /** BaseFragment's fields: the activity's view model and Firebase analytics. */
    private static void base(AppComponentImpl c, BaseFragment<MultiChapterTestViewModel, ?> fragment, MultiChapterTestViewModel viewModel) {
        // Assigned directly from another package, so these BaseFragment fields must be public. The
        // generic bound stops callers from passing a fragment typed to some other view model.
        fragment.viewModel = viewModel;
        // Fetched from the provider at each fragment injection.
        fragment.firebaseAnalytics = c.firebaseAnalytics().get();
    }
}
