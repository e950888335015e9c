/*
 * Logs the back press on the practice report card screen through one shared instance created by
 * getOrCreate. Sending the event also clears that instance, so the next getOrCreate call wraps
 * whatever tracker is passed in then.
 */
package com.solralor.nlearn.view.home.homefrag.reportcardpractice.analytics

import com.solralor.nlearn.analytics.AnalyticsTracker

class ReportCardPracticeAnalytics private constructor(private val analyticsTracker: AnalyticsTracker) {
    fun trackBackPressed() {
        analyticsTracker.trackUserAction("cumulativeAnalysis",
            "click",
            "navigation",
            "backButton",
            "reportCardPracticeScreen",
            "homeHomeScreen",
            "success",
            null)
        reset()
    }

    companion object {
        private var instance: ReportCardPracticeAnalytics? = null

        /**
         * Synchronized so concurrent callers get the same instance; an existing instance ignores a
         * new tracker.
         */
        @Synchronized
        fun getOrCreate(analyticsTracker: AnalyticsTracker): ReportCardPracticeAnalytics {
            if (instance == null) {
                instance = ReportCardPracticeAnalytics(analyticsTracker)
            }
            return instance!!
        }

        fun reset() {
            clearInstance()
        }

        private fun clearInstance() {
            instance = null
        }
    }
}
