/*
 * Sends home-screen user actions to the analytics tracker, one method per action. Every method
 * calls trackUserAction with the event group "home", action key type "click" and result "success".
 * They differ only in navigation type, action area, source and target nodes, and the extra map.
 * Only trackTabChange takes its nodes from the caller; the others report fixed nodes starting from
 * "homeScreen". One instance is shared through the companion's getInstance.
 */
package com.solralor.nlearn.view.home.home.analytics

import com.solralor.nlearn.analytics.AnalyticsTracker

class HomeAnalytics(
    private val tracker: AnalyticsTracker
) {
    /**
     * Source and target nodes are passed through as given, with no check; every other event here
     * uses fixed node names.
     */
    fun trackTabChange(
        fromNode: String,
        toNode: String
    ) {
        tracker.trackUserAction(
            analyticsEventGroup = "home",
            userActionKeyType = "click",
            navigationType = "navigation",
            userActionArea = "tabChange",
            fromNode = fromNode,
            toNode = toNode,
            validationError = "success",
            map = hashMapOf()
        )
    }

    /**
     * Reported as sub-navigation with the home screen as both source and target.
     */
    fun trackDropdownOpen() {
        tracker.trackUserAction(
            analyticsEventGroup = "home",
            userActionKeyType = "click",
            navigationType = "subNavigation",
            userActionArea = "dropdown",
            fromNode = "homeScreen",
            toNode = "homeScreen",
            validationError = "success",
            map = hashMapOf()
        )
    }

    fun trackProfileClick() {
        tracker.trackUserAction(
            analyticsEventGroup = "home",
            userActionKeyType = "click",
            navigationType = "navigation",
            userActionArea = "dropdownItem",
            fromNode = "homeScreen",
            toNode = "profilePersonalInfo",
            validationError = "success",
            map = hashMapOf()
        )
    }

    fun trackHelpFaqsClick() {
        tracker.trackUserAction(
            analyticsEventGroup = "home",
            userActionKeyType = "click",
            navigationType = "navigation",
            userActionArea = "dropdownItem",
            fromNode = "homeScreen",
            toNode = "helpFaqsScreen",
            validationError = "success",
            map = hashMapOf()
        )
    }

    /**
     * Unlike the other events, this one passes null rather than an empty map for the extra data,
     * and its navigation type is "inScreenNavigation".
     */
    fun trackLogoutDialog() {
        tracker.trackUserAction(
            analyticsEventGroup = "home",
            userActionKeyType = "click",
            navigationType = "inScreenNavigation",
            userActionArea = "dropdownItem",
            fromNode = "homeScreen",
            toNode = "logoutDialog",
            validationError = "success",
            map = null
        )
    }

    /**
     * Sends exactly the same fields as trackHelpFaqsClick, so the two events look identical in the
     * tracked data.
     */
    fun trackHelpFaqsOpened() {
        tracker.trackUserAction(
            analyticsEventGroup = "home",
            userActionKeyType = "click",
            navigationType = "navigation",
            userActionArea = "dropdownItem",
            fromNode = "homeScreen",
            toNode = "helpFaqsScreen",
            validationError = "success",
            map = hashMapOf()
        )
    }

    companion object {
        private var instance: HomeAnalytics? = null

        // Returns the shared instance, creating it on first use
        @Synchronized
        fun getInstance(analyticsTracker: AnalyticsTracker): HomeAnalytics {
            // The tracker argument is used only while no instance exists; later calls return the
            // first instance and ignore the tracker they pass. The synchronization keeps two
            // threads from each creating an instance.
            return (instance
                ?: HomeAnalytics(
                    analyticsTracker
                )).also { instance = it }
        }
    }
}
