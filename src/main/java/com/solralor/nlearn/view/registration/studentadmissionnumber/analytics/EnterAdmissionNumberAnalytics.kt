/*
 * Logs forgot-password click events for the admission-number screen through an AnalyticsTracker
 * held by a single lazily created instance. create returns the cached instance and ignores a new
 * tracker until reset clears it. trackBackOrLogin calls reset after logging.
 */
package com.solralor.nlearn.view.registration.studentadmissionnumber.analytics

import com.solralor.nlearn.analytics.AnalyticsTracker

class EnterAdmissionNumberAnalytics private constructor(private val analyticsTracker: AnalyticsTracker) {
    // Single shared instance, dropped again when the user leaves the screen
    companion object AnalyticsFactory {
        private var instance: EnterAdmissionNumberAnalytics? = null

        fun create(analyticsTracker: AnalyticsTracker): EnterAdmissionNumberAnalytics {
            if (instance == null)
                instance = EnterAdmissionNumberAnalytics(analyticsTracker)
            return instance!!
        }

        private fun clearInstance() {
            instance = null
        }

        fun reset() {
            clearInstance()
        }

    }

    fun trackContinue(errorMessage: String, isFromMobileOrEmailSubScreen: Boolean) {
        val navSource = if (isFromMobileOrEmailSubScreen) "subNavigation" else "navigation"
        // The fragment passes true from its button taps, so the event targets this same screen. It
        // passes false once the list loads, so the event targets the mobile-or-email screen.
        val targetScreen = if (isFromMobileOrEmailSubScreen) "forgotPasswordAdmissionNumScreen" else "forgotPasswordMobileOrEmailScreen"
        analyticsTracker.trackUserAction("forgotPassword", "click", navSource, "continue", "forgotPasswordAdmissionNumScreen", targetScreen, errorMessage, null)
    }

    fun trackBackOrLogin(isFromLogin: Boolean) {
        val action = if (isFromLogin) "login" else "backButton"
        // Back and login both target the login screen. Only the action label differs.
        analyticsTracker.trackUserAction("forgotPassword", "click", "navigation", action, "forgotPasswordAdmissionNumScreen", "loginScreen", "success", null)
        reset()
    }

}
