/*
 * Sends analytics events for the report-error dialog through an AnalyticsTracker held by a
 * singleton in the companion. trackSubmit and trackClose each send a click event that names the
 * button pressed, along with the event group and target screen they are given. trackSubmit passes
 * errorMessage in the slot where trackClose passes "success". If the tracker is null, only an
 * error is logged. Either way, both methods then call reset, so the next getInstance call builds a
 * new instance from whatever tracker it receives.
 */
package com.solralor.nlearn.view.custom.reporterror.analytics

import timber.log.Timber
import com.solralor.nlearn.analytics.AnalyticsTracker

class ReportErrorAnalytics private constructor(private val analyticsTracker: AnalyticsTracker?) {

    fun trackSubmit(eventGroup: String, navigateToScreen: String, errorMessage: String) {
        if (analyticsTracker != null) {
            analyticsTracker.trackUserAction(
                eventGroup, "click", "inScreenNavigation", "submitReport", "reportErrorDialog",
                navigateToScreen, errorMessage, null
            )
        } else {
            Timber.e("ReportErrorDialogAnalytics :\tAnalyticsTracker is null")
        }
        reset()
    }

    fun trackClose(eventGroup: String, navigateToScreen: String) {
        if (analyticsTracker != null) {
            analyticsTracker.trackUserAction(
                eventGroup, "click", "inScreenNavigation", "closeButton", "reportErrorDialog",
                navigateToScreen, "success", null
            )
        } else {
            Timber.e("ReportErrorDialogAnalytics :\tAnalyticsTracker is null")
        }
        reset()
    }

    companion object ReportErrorAnalyticsFactory {

        private var instance: ReportErrorAnalytics? = null

        /**
         * Calls are synchronized. The tracker argument is used only when no instance exists, and
         * later calls return the existing instance and ignore their argument.
         */
        @Synchronized
        fun getInstance(analyticsTracker: AnalyticsTracker): ReportErrorAnalytics {
            if (instance == null) {
                instance = ReportErrorAnalytics(analyticsTracker)
            }
            return instance!!
        }

        fun reset() {
            clearInstance()
        }

        // The next getInstance call creates a fresh instance.
        private fun clearInstance() {
            instance = null
        }
    }
}
