/*
 * Logs forgot-password click events for the set-password screen through an AnalyticsTracker. The
 * companion keeps one lazily built instance. Later create calls return that instance and ignore
 * their tracker argument until reset clears it. trackBackPress calls reset after logging the back
 * event.
 */
package com.solralor.nlearn.view.registration.setpassword.analytics

import com.solralor.nlearn.analytics.AnalyticsTracker

class SetPasswordAnalytics private constructor(private val analyticsTracker: AnalyticsTracker) {
    // Single shared instance, dropped again when the user leaves the screen
    companion object AnalyticsFactory {
        private var instance: SetPasswordAnalytics? = null

        fun create(analyticsTracker: AnalyticsTracker): SetPasswordAnalytics {
            if (instance == null)
                instance = SetPasswordAnalytics(analyticsTracker)
            // The non-null assertion holds because the branch above has just filled instance when
            // it was empty.
            return instance!!
        }

        private fun clearInstance() {
            instance = null
        }

        fun reset() {
            clearInstance()
        }

    }

    fun trackContinue(errorMessage: String, isFromConfirmDetailsSubScreen: Boolean){
        // When the call comes from the sub-screen, the continue event names the set-password
        // screen as its own target. Otherwise it names the home screen.
        val navSource = if (isFromConfirmDetailsSubScreen) "subNavigation" else "navigation"
        val targetScreen = if (isFromConfirmDetailsSubScreen) "setPasswordScreen" else "homeHomeScreen"
        analyticsTracker.trackUserAction("forgotPassword", "click", navSource, "continue", "setPasswordScreen", targetScreen, errorMessage, null)
    }

    fun trackBackPress(){
        analyticsTracker.trackUserAction("forgotPassword", "click", "navigation", "backButton", "setPasswordScreen", "confirmDetailScreen", "success", null)
        // The cached instance is cleared after the event is sent, so the next create builds a
        // fresh one.
        reset()
    }

}
