/*
 * Wires the video screens into the application component. register adds five view-model providers
 * keyed by class, each fed the component's data manager, schedulers and network utils providers.
 * It also adds activity injectors for the chapters, topics and chapter-wise screens, which get
 * their view models back through the shared ViewModelFactory. fragments adds the VideoFragment
 * entry to a fragment map that the caller owns and later dispatches. watchDialog builds a
 * one-entry fragment injector for the watch-video dialog each time a topics or chapter-wise
 * activity is injected.
 */
package com.solralor.nlearn.view.home.video;

import com.solralor.nlearn.base.FragmentFieldSetters;
import com.solralor.nlearn.di.AppComponentImpl;
import com.solralor.nlearn.view.home.video.chapter_wise_videos.ChapterWiseVideosActivity;
import com.solralor.nlearn.view.home.video.chapter_wise_videos.ChapterWiseVideosMembersInjector;
import com.solralor.nlearn.view.home.video.chapter_wise_videos.ChapterWiseVideosViewModel;
import com.solralor.nlearn.view.home.video.chapter_wise_videos.viewmodel.ChapterWiseVideosFactory;
import com.solralor.nlearn.view.home.video.chapter_wise_videos.viewmodel.ChapterWiseVideosViewModelFactory;
import com.solralor.nlearn.view.home.video.chapter_wise_videos.viewmodel.ChapterWiseVideosViewModels;
import com.solralor.nlearn.view.home.video.chapters.VideoChaptersActivity;
import com.solralor.nlearn.view.home.video.chapters.VideoChaptersMembersInjector;
import com.solralor.nlearn.view.home.video.chapters.VideoChaptersViewModel;
import com.solralor.nlearn.view.home.video.chapters.di.VideoChaptersAdapterFactory;
import com.solralor.nlearn.view.home.video.chapters.di.VideoChaptersFactory;
import com.solralor.nlearn.view.home.video.chapters.di.VideoChaptersModule;
import com.solralor.nlearn.view.home.video.chapters.di.VideoChaptersViewModelFactory;
import com.solralor.nlearn.view.home.video.chapters.topics.VideoTopicsActivity;
import com.solralor.nlearn.view.home.video.chapters.topics.VideoTopicsMembersInjector;
import com.solralor.nlearn.view.home.video.chapters.topics.VideoTopicsViewModel;
import com.solralor.nlearn.view.home.video.chapters.topics.dialog.WatchVideoDialogFragment;
import com.solralor.nlearn.view.home.video.chapters.topics.dialog.WatchVideoViewModel;
import com.solralor.nlearn.view.home.video.chapters.topics.factory.TopicsViewModelFactory;
import com.solralor.nlearn.view.home.video.chapters.topics.factory.VideoTopicsFactory;
import com.solralor.nlearn.view.home.video.chapters.topics.factory.VideoTopicsViewModelFactory;
import com.solralor.nlearn.view.home.video.chapters.topics.ui.factory.VideoTopicsDetailPresenterFactory;
import com.solralor.nlearn.view.home.video.chapters.topics.ui.factory.VideoTopicsDetailViewModelFactory;
import com.solralor.nlearn.view.home.video.chapters.topics.ui.factory.WatchVideoModule;
import com.solralor.nlearn.view.home.video.di.VideoFragmentProvider;
import com.solralor.nlearn.view.home.video.di.VideoModule;
import com.solralor.nlearn.view.home.video.di.VideoRouterFactory;
import com.solralor.nlearn.view.home.video.di.VideoViewModelProvider;
import com.solralor.nlearn.view.home.video.presentation.VideoAnalytics;
import com.solralor.nlearn.view.home.video.presentation.VideoPresenterFactory;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;

/**
 * The video area's part of the graph: the video tab's fragment injector for the activity that hosts the tab, the
 * chapters, topics and chapter-wise screens (the last two host the watch-video dialog), and the view models their
 * screens obtain through the ViewModelFactory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class VideoInjectors {
    private VideoInjectors() {
    }

    public static void register(AppComponentImpl c) {
        // One VideoAnalytics provider per register call, shared by the WatchVideoViewModel entry
        // and all three activity injectors. Each injector calls get() only when an activity is
        // injected.
        Provider<VideoAnalytics> analytics = VideoPresenterFactory.create(c.analyticsTracker());
        c.viewModel(VideoViewModel.class, VideoViewModelProvider.create(VideoModule.VideoProviders.INSTANCE,
                c.dataManager(), c.schedulers(), c.networkUtils()));
        // Each create call receives the component's providers themselves, e.g. c.dataManager()
        // rather than its value.
        c.viewModel(VideoChaptersViewModel.class, VideoChaptersViewModelFactory.create(VideoChaptersModule.INSTANCE,
                c.dataManager(), c.schedulers(), c.networkUtils()));
        c.viewModel(VideoTopicsViewModel.class, VideoTopicsViewModelFactory.create(TopicsViewModelFactory.INSTANCE,
                c.dataManager(), c.schedulers(), c.networkUtils()));
        c.viewModel(ChapterWiseVideosViewModel.class, ChapterWiseVideosViewModelFactory.create(ChapterWiseVideosViewModels.INSTANCE,
                c.dataManager(), c.schedulers(), c.networkUtils()));
        // WatchVideoViewModel is the only model here that also takes analytics, matching the
        // four-argument createViewModel of WatchVideoModule.TopicViewModelFactory.
        c.viewModel(WatchVideoViewModel.class, VideoTopicsDetailViewModelFactory.create(WatchVideoModule.TopicViewModelFactory.INSTANCE,
                c.dataManager(), c.schedulers(), c.networkUtils(), analytics));
        // The lambda runs once per VideoChaptersActivity being injected, long after the view-model
        // entries above are in place.
        c.activity(VideoChaptersActivity.class, activity -> {
            VideoChaptersViewModel viewModel = VideoChaptersFactory.providePresenter(activity, c.viewModelFactory());
            c.injectBaseActivity(activity, viewModel);
            // The presenter is built from the same view model just given to the base activity, so
            // both refer to one model instance.
            VideoChaptersMembersInjector.injectPresenter(activity, VideoChaptersAdapterFactory.providePresenter(viewModel));
            // Receives the VideoAnalytics value from the shared provider.
            VideoChaptersMembersInjector.injectViewModelFactory(activity, analytics.get());
        });
        c.activity(VideoTopicsActivity.class, activity -> {
            c.injectBaseActivity(activity, VideoTopicsFactory.providePresenter(activity, c.viewModelFactory()));
            // watchDialog is called per activity injection, so each topics or chapter-wise
            // activity gets its own dialog map and dispatching injector.
            VideoTopicsMembersInjector.injectFragmentInjector(activity, watchDialog(c));
            VideoTopicsMembersInjector.injectViewModelFactory(activity, analytics.get());
        });
        c.activity(ChapterWiseVideosActivity.class, activity -> {
            c.injectBaseActivity(activity, ChapterWiseVideosFactory.providePresenter(activity, c.viewModelFactory()));
            ChapterWiseVideosMembersInjector.injectFragmentInjector(activity, watchDialog(c));
            ChapterWiseVideosMembersInjector.injectViewModelFactory(activity, analytics.get());
        });
    }

    /** The video tab's fragment, for the fragment map of the activity that hosts the tab. */
    public static void fragments(AppComponentImpl c, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments) {
        // Writes into the caller's map, so the host activity's injector decides when this entry is
        // used. A VideoFragment entry already in the map would be replaced.
        fragments.put(VideoFragment.class, AppComponentImpl.factoryOf((VideoFragment fragment) -> {
            VideoViewModel viewModel = VideoFragmentProvider.providePresenter(fragment, c.viewModelFactory());
            // The view model and Firebase analytics are assigned straight to the fragment's
            // fields. The analytics value is fetched from its provider at each injection.
            fragment.viewModel = viewModel;
            fragment.firebaseAnalytics = c.firebaseAnalytics().get();
            // The subject adapter comes from the router factory applied to the same view model, so
            // fragment and adapter refer to one model.
            VideoMembersInjector.injectSubjectAdapter(fragment, VideoRouterFactory.provideRouter(viewModel));
            // register's analytics provider is a local there and cannot be reached, so this builds
            // its own from the tracker.
            VideoMembersInjector.injectVideoAnalytics(fragment, VideoPresenterFactory.create(c.analyticsTracker()).get());
        }));
    }

    /** The fragment injector of the topics and chapter-wise screens: the watch-video dialog they open. */
    private static <T> DispatchingAndroidInjector<T> watchDialog(AppComponentImpl c) {
        // A new map on every call; nothing is cached between activities.
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
        // The dialog is the only entry. Its view model is requested through the ViewModelFactory
        // for this fragment when the dialog is injected.
        fragments.put(WatchVideoDialogFragment.class, AppComponentImpl.factoryOf((WatchVideoDialogFragment fragment) -> {
            FragmentFieldSetters.setViewModel(fragment, VideoTopicsDetailPresenterFactory.providePresenter(c.viewModelFactory(), fragment));
            FragmentFieldSetters.setAnalytics(fragment, c.firebaseAnalytics().get());
        }));
        // T is not checked against the map's keys; the caller's expected type fixes it, which the
        // unchecked suppression allows.
        return AppComponentImpl.dispatching(fragments);
    }
}
