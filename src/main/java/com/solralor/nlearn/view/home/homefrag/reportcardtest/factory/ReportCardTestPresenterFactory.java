/*
 * Supplies a ReportCardTestAnalytics. get() resolves one AnalyticsTracker from the stored provider
 * and passes it through providePresenter to ReportCardTestModule.createReportCardAnalytics.
 * Nothing is cached, so each get() resolves a tracker and calls the module again.
 */
package com.solralor.nlearn.view.home.homefrag.reportcardtest.factory;

import com.solralor.nlearn.analytics.AnalyticsTracker;
import com.solralor.nlearn.view.home.homefrag.reportcardtest.analytics.ReportCardTestAnalytics;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportCardTestPresenterFactory implements Factory {
    private Provider<AnalyticsTracker> dataSourceProvider;

    @Override
    public final Object get() {
        return createPresenterInstance();
    }

    private ReportCardTestAnalytics createPresenterInstance() {
        return resolvePresenter(this.dataSourceProvider);
    }

    private static ReportCardTestAnalytics resolvePresenter(Provider<AnalyticsTracker> tracker) {
        return providePresenter(tracker.get());
    }

    /**
     * If the module returns null, checkNotNull throws a NullPointerException with the message
     * below.
     */
    public static ReportCardTestAnalytics providePresenter(AnalyticsTracker analyticsTracker) {
        return Preconditions.checkNotNull(ReportCardTestModule.createReportCardAnalytics(analyticsTracker), "Cannot return null from a non-@Nullable @Provides method");
    }
}
