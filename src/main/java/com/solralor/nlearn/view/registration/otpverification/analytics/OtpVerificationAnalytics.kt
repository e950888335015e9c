package com.solralor.nlearn.view.registration.otpverification.analytics

import com.solralor.nlearn.analytics.AnalyticsTracker

/**
 * Forgot-password events for the OTP screen, all sent through one shared instance.
 */
class OtpVerificationAnalytics {

    private val analyticsTracker: AnalyticsTracker

    private constructor(analyticsTracker: AnalyticsTracker) {
        this.analyticsTracker = analyticsTracker
    }

    companion object {
        // Shared instance, dropped again once the user leaves the OTP screen
        private var instance: OtpVerificationAnalytics? = null

        fun reset() {
            clearInstance()
        }

        private fun clearInstance() {
            instance = null
        }

        /**
         * Returns the held instance if there is one. The tracker passed in is then ignored until
         * reset() clears the instance.
         */
        fun create(analyticsTracker: AnalyticsTracker): OtpVerificationAnalytics {
            if (instance == null) {
                instance = OtpVerificationAnalytics(analyticsTracker)
            }
            return instance!!
        }
    }

    /**
     * When isFromResetPasswordScreen is true, the event uses subNavigation and the enter-OTP
     * screen. When false, it uses navigation and the reset-password screen. errorMessage is sent
     * as the status.
     */
    fun trackVerify(errorMessage: String, isFromResetPasswordScreen: Boolean) {
        var screenName = "forgotPasswordEnterOtpScreen"
        var moduleName = "subNavigation"
        if(!isFromResetPasswordScreen){
            screenName = "forgotPasswordResetPasswordScreen"
            moduleName="navigation"
        }
        analyticsTracker.trackUserAction(
            elementCategory = "forgotPassword",
            elementType = "click",
            moduleName = moduleName,
            elementName = "verify",
            pageName = "forgotPasswordResetPasswordScreen",
            screenName = screenName,
            status = errorMessage,
            elementValue = null
        )
    }

    fun trackResendOtp() {
        analyticsTracker.trackUserAction(
            elementCategory = "forgotPassword",
            elementType = "click",
            moduleName = "subNavigation",
            elementName = "resendOtp",
            pageName = "forgotPasswordEnterOtpScreen",
            screenName = "forgotPasswordEnterOtpScreen",
            status = "success",
            elementValue = null
        )

    }

    fun trackBackButton() {
        analyticsTracker.trackUserAction(
            elementCategory = "forgotPassword",
            elementType = "click",
            moduleName = "navigation",
            elementName = "backButton",
            pageName = "forgotPasswordEnterOtpScreen",
            screenName = "forgotPasswordMobileOrEmailScreen",
            status = "success",
            elementValue = null
        )

        // Leaving by back drops the shared instance, so the next create() builds a new one with
        // the tracker given then.
        reset()

    }

    fun trackLogin() {
        analyticsTracker.trackUserAction(
            elementCategory = "forgotPassword",
            elementType = "click",
            moduleName = "navigation",
            elementName = "login",
            pageName = "forgotPasswordEnterOtpScreen",
            screenName = "loginScreen",
            status = "success",
            elementValue = null
        )
        // Same reset as on back, because login also leaves this flow.
        reset()
    }
}
