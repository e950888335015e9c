/*
 * Records user actions on the nlearn corner detail screen through one shared wrapper around
 * AnalyticsTracker. getOrCreate hands out a companion-held instance, and each tracking method
 * sends a fixed set of category, action, screen and status strings. Tracking a back press also
 * drops that instance, so the next getOrCreate call builds a new one around the tracker it is then
 * given.
 */
package com.solralor.nlearn.view.home.homefrag.nlearncorner.nlearncornerdetail.analytics

import com.solralor.nlearn.analytics.AnalyticsTracker

class NlearnCornerDetailAnalytics private constructor(private val analyticsTracker: AnalyticsTracker) {
    /**
     * track back pressed on NlearnCornerDetail activity
     */
    fun trackBackPressed() {
        analyticsTracker.trackUserAction("nlearnCorner",
            "click",
            "navigation",
            "backButton",
            "nlearnCornerDetailScreen",
            "nlearnCornerHomeScreen",
            "success",
            null)
        // This clears the companion instance after the event is sent. This object still works for
        // whoever holds it, but later getOrCreate calls return a new instance.
        reset()
    }

    /**
     * track click event on feedback like btn
     */
    fun trackFeedbackLike() {
        analyticsTracker.trackUserAction("nlearnCorner",
            "click",
            "subNavigation",
            "feedBackLike",
            "nlearnCornerDetailScreen",
            "nlearnCornerDetailScreen",
            "success",
            null)
    }

    /**
     * track click event on feedback dislike btn
     */
    fun trackFeedbackDislike() {
        analyticsTracker.trackUserAction("nlearnCorner",
            "click",
            "subNavigation",
            "feedBackDislike",
            "nlearnCornerDetailScreen",
            "nlearnCornerDetailScreen",
            "success",
            null)
    }

    companion object {
        private var instance: NlearnCornerDetailAnalytics? = null

        /**
         * Synchronized so two threads calling at once cannot each build an instance; when an
         * instance already exists, the tracker argument is ignored.
         */
        @Synchronized
        fun getOrCreate(analyticsTracker: AnalyticsTracker): NlearnCornerDetailAnalytics {
            if (instance == null) {
                instance = NlearnCornerDetailAnalytics(analyticsTracker)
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
