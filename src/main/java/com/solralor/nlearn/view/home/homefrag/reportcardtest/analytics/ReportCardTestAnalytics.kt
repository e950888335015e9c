/*
 * Sends the back-navigation event for the test report card screen and keeps one shared instance in
 * the companion object. getInstance creates that instance under a lock on the first call.
 * trackBackNavigation clears it after sending, so the next getInstance builds a new instance with
 * whatever tracker is passed then.
 */
package com.solralor.nlearn.view.home.homefrag.reportcardtest.analytics

import com.solralor.nlearn.analytics.AnalyticsTracker

class ReportCardTestAnalytics private constructor(private val analyticsTracker: AnalyticsTracker) {

    fun trackBackNavigation() {

        analyticsTracker.trackUserAction(
            "cumulativeAnalysis",
            "click",
            "navigation",
            "backButton",
            "reportCardTestScreen",
            "homeHomeScreen",
            "success",
            null
        )
        resetInstance()
    }


    companion object {

        private var instance: ReportCardTestAnalytics? = null

        @Synchronized
        fun getInstance(analyticsTracker: AnalyticsTracker): ReportCardTestAnalytics {
            if (instance == null) {
                instance = ReportCardTestAnalytics(analyticsTracker)
            }
            return instance!!
        }

        private fun resetInstance() {
            instance = null
        }
    }
}
