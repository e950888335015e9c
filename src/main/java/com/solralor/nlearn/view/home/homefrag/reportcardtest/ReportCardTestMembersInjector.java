/*
 * Writes already-built dependencies straight into fields of a ReportCardTestActivity.
 * injectPresenter stores the ReportCardTestAnalytics and injectAdapter stores the
 * AccuracyOverviewAdapter. Neither method creates anything or checks its argument, so whatever is
 * passed in, including null, ends up in the field.
 */
package com.solralor.nlearn.view.home.homefrag.reportcardtest;

import com.solralor.nlearn.view.home.homefrag.reportcardtest.adapter.AccuracyOverviewAdapter;
import com.solralor.nlearn.view.home.homefrag.reportcardtest.analytics.ReportCardTestAnalytics;

public final class ReportCardTestMembersInjector {
    public static void injectPresenter(ReportCardTestActivity instance, ReportCardTestAnalytics reportCardTestAnalytics) {
        instance.reportCardTestAnalytics = reportCardTestAnalytics;
    }

    public static void injectAdapter(ReportCardTestActivity instance, AccuracyOverviewAdapter accuracyOverviewAdapter) {
        instance.accuracyOverviewListAdapter = accuracyOverviewAdapter;
    }
}
