/*
 * Builds a new VideoAnalytics around the AnalyticsTracker resolved from its provider on every
 * get(). create() is the only way to construct the factory, and it stores the provider without
 * calling it.
 */
package com.solralor.nlearn.view.home.video.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.solralor.nlearn.analytics.AnalyticsTracker;

public final class VideoPresenterFactory implements Factory<VideoAnalytics> {

    private final Provider<AnalyticsTracker> appContext;


    private VideoPresenterFactory(Provider<AnalyticsTracker> appContext) {
        this.appContext = appContext;
    }

    @Override
    public VideoAnalytics get() {
        return buildPresenter();
    }


    private VideoAnalytics buildPresenter() {
        return createPresenter(appContext);
    }

    private static VideoAnalytics createPresenter(Provider<AnalyticsTracker> provider) {
        // The tracker is passed straight to the VideoAnalytics constructor with no null check.
        return new VideoAnalytics(provider.get());
    }

    public static VideoPresenterFactory create(Provider<AnalyticsTracker> appContext) {
        return new VideoPresenterFactory(appContext);
    }
}
