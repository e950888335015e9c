/*
 * Records click events for the confirm-detail screen through AnalyticsTracker, passing eight
 * positional values per event in a fixed order. The add, remove, save and cancel methods each
 * build a one-entry map keyed "mobile" or "email" from the caller's flag, while confirm passes
 * null instead. Only trackSave lets the caller fill the result slot that the others set to
 * "success". One shared instance is created lazily by the companion Factory.
 */
package com.solralor.nlearn.view.registration.confirmdetail.analytics

import com.solralor.nlearn.analytics.AnalyticsTracker

class ConfirmDetailAnalytics(private val analyticsTracker: AnalyticsTracker) {

    fun trackConfirm() {
        analyticsTracker.trackUserAction(
            "authentication",
            "click",
            "navigation",
            "confirmAndContinue",
            "confirmDetailScreen",
            "setPasswordScreen",
            "success",
            null
        )
    }

    fun trackAdd(isMobile: Boolean) {
        // For isMobile true the map is {"mobile" to "mobile"}, otherwise {"email" to "email"}; it
        // never holds both keys.
        val value = HashMap<String, String>()
        if (isMobile) value["mobile"] = "mobile"
        else value["email"] = "email"

        analyticsTracker.trackUserAction(
            "authentication",
            "click",
            "subNavigation",
            "add",
            "confirmDetailScreen",
            "confirmDetailScreen",
            "success",
            value
        )
    }

    fun trackRemove(isMobile: Boolean) {
        val value = HashMap<String, String>()
        if (isMobile) value["mobile"] = "mobile"
        else value["email"] = "email"

        analyticsTracker.trackUserAction(
            "authentication",
            "click",
            "subNavigation",
            "remove",
            "confirmDetailScreen",
            "confirmDetailScreen",
            "success",
            value
        )
    }

    /**
     * errorMessage goes in the result position where the other methods send "success", so the
     * caller decides what a save reports.
     */
    fun trackSave(errorMessage: String, isMobile: Boolean) {
        val value = HashMap<String, String>()
        if (isMobile) value["mobile"] = "mobile"
        else value["email"] = "email"

        analyticsTracker.trackUserAction(
            "authentication",
            "click",
            "subNavigation",
            "save",
            "confirmDetailScreen",
            "confirmDetailScreen",
            errorMessage,
            value
        )
    }

    fun trackCancel(isMobile: Boolean) {
        val value = HashMap<String, String>()
        if (isMobile) value["mobile"] = "mobile"
        else value["email"] = "email"

        analyticsTracker.trackUserAction(
            "authentication",
            "click",
            "subNavigation",
            "cancel",
            "confirmDetailScreen",
            "confirmDetailScreen",
            "success",
            value
        )
    }

    companion object Factory {

        /**
         * Holds the shared instance; nothing in this class sets it back to null.
         */
        private var instance: ConfirmDetailAnalytics? = null

        /**
         * Only the tracker passed on the first call is kept; trackers passed on later calls are
         * ignored once the instance exists.
         */
        fun getInstance(analyticsTracker: AnalyticsTracker): ConfirmDetailAnalytics {
            if (instance == null) {
                instance = ConfirmDetailAnalytics(
                    analyticsTracker
                )
            }
            // Non-null here because the branch above assigns it whenever it was null.
            return instance!!
        }
    }
}
