/*
 * Builds the report-card-test screen's pieces from dependencies the caller supplies: an
 * AccuracyOverviewAdapter, a ReportCardTestViewModel, a ReportCardTestAnalytics, and an
 * activity-scoped view model lookup. The factory given to obtainReportCardViewModel is the one
 * asked to construct the view model when the lookup has none stored yet.
 */
package com.solralor.nlearn.view.home.homefrag.reportcardtest.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solralor.datamanager.DataManager
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.SchedulerProvider
import com.solralor.nlearn.analytics.AnalyticsTracker
import com.solralor.nlearn.view.home.homefrag.reportcardtest.ReportCardTestActivity
import com.solralor.nlearn.view.home.homefrag.reportcardtest.adapter.AccuracyOverviewAdapter
import com.solralor.nlearn.view.home.homefrag.reportcardtest.analytics.ReportCardTestAnalytics
import com.solralor.nlearn.view.home.homefrag.reportcardtest.viewmodel.ReportCardTestViewModel

object ReportCardTestModule {

    @JvmStatic
    fun createReportCardRepository() : AccuracyOverviewAdapter{
        return AccuracyOverviewAdapter()
    }

    @JvmStatic
    fun createReportCardViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider, networkUtils: NetworkUtils)
            : ViewModel {
        return ReportCardTestViewModel(dataManager, schedulerProvider, networkUtils)
    }

    @JvmStatic
    fun createReportCardAnalytics(analyticsTracker: AnalyticsTracker): ReportCardTestAnalytics {
        return ReportCardTestAnalytics.getInstance(analyticsTracker)
    }

    @JvmStatic
    fun obtainReportCardViewModel(factory: ViewModelProvider.Factory, target: ReportCardTestActivity)
            : ReportCardTestViewModel = ViewModelProviders.of(target,
        factory).get(ReportCardTestViewModel::class.java)
}
