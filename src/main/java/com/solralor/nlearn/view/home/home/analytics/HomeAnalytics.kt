package com.solralor.nlearn.view.home.home.analytics

import com.solralor.nlearn.analytics.AnalyticsTracker

/**
 * Tracks home-screen navigation events; every call reports status "success", whatever the outcome
 * of the action.
 */
class HomeAnalytics(
    private val tracker: AnalyticsTracker
) {
    fun trackTabChange(
        fromNode: String,
        toNode: String
    ) {
        tracker.trackUserAction(
            category = "home",
            type = "click",
            mode = "navigation",
            subtype = "tabChange",
            fromNode = fromNode,
            toNode = toNode,
            status = "success",
            data = hashMapOf()
        )
    }

    /**
     * Both nodes are homeScreen: the dropdown opens within the screen rather than moving to
     * another one.
     */
    fun trackDropdownOpen() {
        tracker.trackUserAction(
            category = "home",
            type = "click",
            mode = "subNavigation",
            subtype = "dropdown",
            fromNode = "homeScreen",
            toNode = "homeScreen",
            status = "success",
            data = hashMapOf()
        )
    }

    fun trackProfileClick() {
        tracker.trackUserAction(
            category = "home",
            type = "click",
            mode = "navigation",
            subtype = "dropdownItem",
            fromNode = "homeScreen",
            toNode = "profilePersonalInfo",
            status = "success",
            data = hashMapOf()
        )
    }

    fun trackHelpFaqsClick() {
        tracker.trackUserAction(
            category = "home",
            type = "click",
            mode = "navigation",
            subtype = "dropdownItem",
            fromNode = "homeScreen",
            toNode = "helpFaqsScreen",
            status = "success",
            data = hashMapOf()
        )
    }

    /**
     * Unlike the other events in this class, this one passes null data rather than an empty map.
     */
    fun trackLogoutDialog() {
        tracker.trackUserAction(
            category = "home",
            type = "click",
            mode = "inScreenNavigation",
            subtype = "dropdownItem",
            fromNode = "homeScreen",
            toNode = "logoutDialog",
            status = "success",
            data = null
        )
    }

    fun trackHelpFaqsOpened() {
        tracker.trackUserAction(
            category = "home",
            type = "click",
            mode = "navigation",
            subtype = "dropdownItem",
            fromNode = "homeScreen",
            toNode = "helpFaqsScreen",
            status = "success",
            data = hashMapOf()
        )
    }

    companion object {
        /**
         * Holds the first HomeAnalytics built; only read and written inside the synchronized
         * getInstance.
         */
        private var instance: HomeAnalytics? = null

        // Returns the shared instance, creating it on first use
        @Synchronized
        fun getInstance(analyticsTracker: AnalyticsTracker): HomeAnalytics {
            // Only the tracker from the first call is kept; trackers passed on later calls are
            // ignored.
            return (instance
                ?: HomeAnalytics(
                    analyticsTracker
                )).also { instance = it }
        }
    }
}
