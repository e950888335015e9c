/*
 * Registers view-model factories for the home shell and the topic analysis screen, then activity
 * injectors that set fields when MainActivity or TopicAnalysisActivity is injected. MainActivity's
 * injector builds its own fragment map each time, fills it with the home fragment here and with
 * the practice, video and tests areas' fragments, and hands it to the activity as a dispatching
 * fragment injector. Analytics is passed lazily, so the tracker is obtained only when it is used.
 */
package com.solralor.nlearn.view.home.home;

import com.solralor.nlearn.base.ActivityFieldSetters;
import com.solralor.nlearn.base.BaseFragment;
import com.solralor.nlearn.di.AppComponentImpl;
import com.solralor.nlearn.view.home.home.factory.HomeViewModelFactory;
import com.solralor.nlearn.view.home.home.factory.MainActivityNavigatorFactory;
import com.solralor.nlearn.view.home.home.viewmodel.HomeViewModel;
import com.solralor.nlearn.view.home.homefrag.HomeFragment;
import com.solralor.nlearn.view.home.homefrag.HomeFragmentInjector;
import com.solralor.nlearn.view.home.homefrag.di.HomeFragmentDataFactory;
import com.solralor.nlearn.view.home.homefrag.di.HomeFragmentPresenterFactory;
import com.solralor.nlearn.view.home.homefrag.di.HomeFragmentViewModelFactory;
import com.solralor.nlearn.view.home.homefrag.topicanalysis.TopicAnalysisActivity;
import com.solralor.nlearn.view.home.homefrag.topicanalysis.TopicAnalysisMembersInjector;
import com.solralor.nlearn.view.home.homefrag.topicanalysis.factory.TopicAnalysisFactoryProvider;
import com.solralor.nlearn.view.home.homefrag.topicanalysis.factory.TopicAnalysisPresenterFactory;
import com.solralor.nlearn.view.home.homefrag.topicanalysis.factory.TopicAnalysisViewModelFactory;
import com.solralor.nlearn.view.home.homefrag.topicanalysis.viewmodel.TopicAnalysisViewModel;
import com.solralor.nlearn.view.home.practice.PracticeInjectors;
import com.solralor.nlearn.view.home.video.VideoInjectors;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import io.reactivex.Observable;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;

/**
 * The home shell's part of the graph: MainActivity with the tab fragments it hosts, the home tab's dashboard and
 * the topic analysis screen. HomeInjectors calls it once MainActivity builds (it waits on the tests tab).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class MainInjectors {
    private MainInjectors() {
    }

    public static void register(AppComponentImpl c) {
        c.viewModel(HomeViewModel.class, HomeViewModelFactory.newInstance(null, c.dataManager(), c.schedulers(), c.networkUtils(), c.firebaseAnalytics()));
        // This homefrag HomeViewModel is a different class from the one above, so the two
        // factories sit under separate keys.
        c.viewModel(com.solralor.nlearn.view.home.homefrag.viewmodel.HomeViewModel.class,
                HomeFragmentDataFactory.newInstance(null, c.dataManager(), c.schedulers(), c.networkUtils()));
        c.viewModel(TopicAnalysisViewModel.class, TopicAnalysisViewModelFactory.create(null, c.dataManager(), c.schedulers(), c.networkUtils()));
        c.activity(MainActivity.class, activity -> {
            // A fresh map is built for each injected MainActivity and filled before dispatching
            // receives it at the end.
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
            fragments.put(HomeFragment.class, AppComponentImpl.factoryOf((HomeFragment f) -> {
                // HomeFragment is set through the BaseFragment setters first, then gets its
                // presenter, which wraps the tracker provider in DoubleCheck.lazy so get() runs at
                // most once and only when the value is first needed.
                ActivityFieldSetters.setViewModel((BaseFragment) f, HomeFragmentViewModelFactory.provideViewModel(f, c.viewModelFactory()));
                ActivityFieldSetters.setAnalytics((BaseFragment) f, c.firebaseAnalytics().get());
                HomeFragmentInjector.injectPresenter(f, HomeFragmentPresenterFactory.provideAnalytics(DoubleCheck.lazy(c.analyticsTracker())));
            }));
            PracticeInjectors.fragments(c, fragments);
            VideoInjectors.fragments(c, fragments);
            // Each area adds its own fragment classes; because this is HashMap.put, a class added
            // twice keeps the last factory.
            com.solralor.nlearn.view.home.testfrag.TestsInjectors.fragments(c, fragments);
            c.injectBaseActivity(activity, MainActivityNavigatorFactory.provideNavigator(c.viewModelFactory(), activity));
            MainActivityInjector.injectFragmentInjector(activity, AppComponentImpl.dispatching(fragments));
            // fromCallable defers analyticsTracker().get() until the activity subscribes, and
            // calls it again for each subscription.
            MainActivityInjector.injectNavigationEvents(activity, Observable.fromCallable(() -> c.analyticsTracker().get()));
        });
        c.activity(TopicAnalysisActivity.class, activity -> {
            c.injectBaseActivity(activity, TopicAnalysisFactoryProvider.provideFactory(activity, c.viewModelFactory()));
            // Unlike MainActivity, this screen has no fragment map; it gets its base field and
            // then a presenter over a lazy tracker.
            TopicAnalysisMembersInjector.injectPresenter(activity, TopicAnalysisPresenterFactory.providePresenter(DoubleCheck.lazy(c.analyticsTracker())));
        });
    }
}
