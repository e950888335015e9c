/*
 * Sends profile screen events to an AnalyticsTracker, with fixed arguments except for the origin
 * screen or the outcome string. A single shared instance comes from the synchronized getInstance.
 * reset drops it so the next call builds a new one, and trackBackClick calls reset right after
 * sending its event.
 */
package com.solralor.nlearn.view.home.profile.analytics

import com.solralor.nlearn.analytics.AnalyticsTracker

class ProfileAnalytics(private val analyticsTracker: AnalyticsTracker) {

    fun trackBackClick() {
        analyticsTracker.trackUserAction("profile", "click", "navigation", "backButton", "profileMyProfile", "homeHomeScreen", "success", null)
        // After the back event the shared instance is dropped, and the next getInstance creates a
        // new object; references already held can still be used.
        reset()
    }

    /**
     * The caller supplies the origin; ProfileActivity passes its lastNavigation.
     */
    fun trackPersonalInfo(navigationFromString: String) {
        analyticsTracker.trackUserAction("profile", "click", "subNavigation", "personalInfo", navigationFromString, "profilePersonalInfo", "success", null)
    }

    fun trackReportErrorPersonalInfo() {
        analyticsTracker.trackUserAction("profile", "click", "inScreenNavigation", "reportError", "profilePersonalInfo", "profilePersonalInfoReportErrorDialog", "success", null)
    }

    fun trackCollegeInfo(navigationFromString: String) {
        analyticsTracker.trackUserAction("profile", "click", "subNavigation", "collegeInfo", navigationFromString, "profileCollegeInfo", "success", null)
    }

    fun trackReportErrorCollegeInfo() {
        analyticsTracker.trackUserAction("profile", "click", "inScreenNavigation", "reportError", "profileCollegeInfo", "profileCollegeInfoReportErrorDialog", "success", null)
    }

    fun trackSetPassword(navigationFromString: String) {
        analyticsTracker.trackUserAction("profile", "click", "subNavigation", "setPassword", navigationFromString, "profileSetPassword", "success", null)
    }

    fun trackSavePassword(errorMessage: String) {
        // The slot that the other methods fill with "success" carries errorMessage here, and both
        // screen arguments are profileSetPassword.
        analyticsTracker.trackUserAction("profile", "click", "subNavigation", "save", "profileSetPassword", "profileSetPassword", errorMessage, null)
    }

    companion object {
        private var instance: ProfileAnalytics? = null

        /**
         * Synchronized so that concurrent first calls create one instance; while an instance
         * exists, a different analyticsTracker passed in is ignored.
         */
        @Synchronized
        fun getInstance(analyticsTracker: AnalyticsTracker): ProfileAnalytics {
            if (instance == null) {
                instance = ProfileAnalytics(analyticsTracker)
            }
            return instance!!
        }

        private fun clearInstance() {
            instance = null
        }

        /**
         * Public entry to clearInstance, called by trackBackClick.
         */
        fun reset() {
            clearInstance()
        }
    }
}
