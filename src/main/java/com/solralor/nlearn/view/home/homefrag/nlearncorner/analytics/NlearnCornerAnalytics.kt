/*
 * Records user interactions on the corner home screen by passing fixed event descriptors to the
 * analytics tracker, with one method per interaction and only the varying values filled in per
 * call. A single shared instance is created lazily by a synchronized accessor and is reused across
 * callers. Back navigation sends its event and then drops the instance, so the next getInstance
 * call builds a fresh one around whatever tracker it is given.
 */
package com.solralor.nlearn.view.home.homefrag.nlearncorner.analytics

import com.solralor.nlearn.analytics.AnalyticsTracker

class NlearnCornerAnalytics private constructor(private val analyticsTracker: AnalyticsTracker) {

    companion object {
        /**
         * Shared instance; stays null until the first getInstance call and again after back
         * navigation clears it.
         */
        private var instance: NlearnCornerAnalytics? = null

        @Synchronized
        fun getInstance(analyticsTracker: AnalyticsTracker): NlearnCornerAnalytics {
            // Only the tracker passed on the call that creates the instance is kept; trackers
            // passed later are ignored until the instance is cleared.
            if (instance == null) {
                instance = NlearnCornerAnalytics(analyticsTracker)
            }
            return instance!!
        }

        private fun clearInstance() {
            instance = null
        }
    }

    fun trackBackNavigation() {
        analyticsTracker.trackUserAction(
            "nlearnCorner",
            "click",
            "navigation",
            "backButton",
            "nlearnCornerHomeScreen",
            "homeHomeScreen",
            "success",
            null
        )

        // Runs after the event is sent, so this call still uses the old tracker, and the next
        // screen visit starts with a new instance.
        clearInstance()
    }

    fun trackSubNavigation(fromNode: String, toNode: String) {
        analyticsTracker.trackUserAction(
            "nlearnCorner",
            "click",
            "subNavigation",
            "tabChange",
            fromNode,
            toNode,
            "success",
            null
        )
    }

    fun trackCardClick(itemId: Int) {
        // The item id goes into the extra map as a string, the only payload any of these events
        // carries.
        val extraData = HashMap<String, String>().apply {
            put("itemId", itemId.toString())
        }

        analyticsTracker.trackUserAction(
            "nlearnCorner",
            "click",
            "navigation",
            "nlearnCornerCard",
            "nlearnCornerHomeScreen",
            "nlearnCornerDetailScreen",
            "success",
            extraData
        )
    }

    fun trackFavoriteClick() {
        analyticsTracker.trackUserAction(
            "nlearnCorner",
            "click",
            "subNavigation",
            "nlearnCornerCardFavorite",
            "nlearnCornerHomeScreen",
            "nlearnCornerHomeScreen",
            "success",
            null
        )
    }

    fun trackLoadMore() {
        analyticsTracker.trackUserAction(
            "nlearnCorner",
            "click",
            "subNavigation",
            "loadMore",
            "nlearnCornerHomeScreen",
            "nlearnCornerHomeScreen",
            "success",
            null
        )
    }
}
