/*
 * Sends forgot-password click events from the mobile-or-email screen to AnalyticsTracker, each as
 * a fixed set of category, action, area and screen strings. One instance is shared through the
 * companion's getOrCreate, so every caller gets the same object. trackBackClick and
 * trackLoginClick both leave the screen and drop it with clearInstance. The next getOrCreate then
 * builds a fresh one, possibly around a different tracker.
 */
package com.solralor.nlearn.view.registration.phoneandemailforOTP.analytics

import com.solralor.nlearn.analytics.AnalyticsTracker

class ForgotPasswordAnalytics private constructor(private val analyticsTracker: AnalyticsTracker) {

    fun trackModeSelection(userActionArea: String, mobile: Boolean) {
        // Only one key is ever set: mobile=true gives {"mobile":"mobile"} and false gives
        // {"email":"email"}, so the chosen mode is told by which key is present.
        val properties = HashMap<String, String>()
        if (mobile) {
            properties["mobile"] = "mobile"
        } else {
            properties["email"] = "email"
        }
        analyticsTracker.trackUserAction(
                "forgotPassword",
                "click",
                "subNavigation",
                userActionArea,
                "forgotPasswordMobileOrEmailScreen",
                "forgotPasswordMobileOrEmailScreen",
                "success",
                properties
        )
    }

    /**
     * This function will track when user clicks on back button on phone and email screen.
     */
    fun trackBackClick() {
        analyticsTracker.trackUserAction(
                "forgotPassword",
                "click",
                "navigation",
                "backButton",
                "forgotPasswordMobileOrEmailScreen",
                "forgotPasswordRecoveryModeSelectionScreen",
                "success",
                null
        )
        clearInstance()
    }

    /**
     * This function will track when user clicks on login button on phone and email for OTP screen.
     */
    fun trackLoginClick() {
        analyticsTracker.trackUserAction(
                "forgotPassword",
                "click",
                "navigation",
                "login",
                "forgotPasswordMobileOrEmailScreen",
                "loginScreen",
                "success",
                null
        )
        clearInstance()
    }

    companion object {
        // Shared instance, dropped once the user leaves the screen.
        private var instance: ForgotPasswordAnalytics? = null

        /**
         * The tracker passed in is used only when no instance exists yet; later calls get the
         * existing instance and their argument is ignored.
         */
        fun getOrCreate(analyticsTracker: AnalyticsTracker): ForgotPasswordAnalytics {
            if (instance == null) {
                instance = ForgotPasswordAnalytics(analyticsTracker)
            }
            return instance!!
        }

        private fun resetInstance() {
            instance = null
        }

        fun clearInstance() {
            resetInstance()
        }
    }
}
