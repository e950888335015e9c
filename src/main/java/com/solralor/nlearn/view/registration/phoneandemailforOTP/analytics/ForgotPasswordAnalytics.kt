package com.solralor.nlearn.view.registration.phoneandemailforOTP.analytics

import com.solralor.nlearn.analytics.AnalyticsTracker

class ForgotPasswordAnalytics private constructor(private val analyticsTracker: AnalyticsTracker) {

    fun trackModeSelection(userActionArea: String, mobile: Boolean) {
        val properties = HashMap<String, String>()
        if (mobile) {
            properties["mobile"] = "mobile"
        } else {
            properties["email"] = "email"
        }
        analyticsTracker.trackUserAction(
                screenName = "forgotPassword",
                eventType = "click",
                eventCategory = "subNavigation",
                eventLabel = userActionArea,
                previousScreen = "forgotPasswordMobileOrEmailScreen",
                currentScreen = "forgotPasswordMobileOrEmailScreen",
                status = "success",
                properties = properties
        )
    }

    /**
     * This function will track when user clicks on back button on phone and email screen.
     */
    fun trackBackClick() {
        analyticsTracker.trackUserAction(
                screenName = "forgotPassword",
                eventType = "click",
                eventCategory = "navigation",
                eventLabel = "backButton",
                previousScreen = "forgotPasswordMobileOrEmailScreen",
                currentScreen = "forgotPasswordRecoveryModeSelectionScreen",
                status = "success",
                properties = null
        )
        clearInstance()
    }

    /**
     * This function will track when user clicks on login button on phone and email for OTP screen.
     */
    fun trackLoginClick() {
        analyticsTracker.trackUserAction(
                screenName = "forgotPassword",
                eventType = "click",
                eventCategory = "navigation",
                eventLabel = "login",
                previousScreen = "forgotPasswordMobileOrEmailScreen",
                currentScreen = "loginScreen",
                status = "success",
                properties = null
        )
        clearInstance()
    }

    companion object {
        // Shared instance, dropped once the user leaves the screen.
        private var instance: ForgotPasswordAnalytics? = null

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
