/*
 * Sends the click analytics of the forgot-password OTP screen through one shared wrapper around an
 * AnalyticsTracker. The companion keeps a single instance that create builds on first use and
 * reset drops. trackBackButton and trackLogin call reset after sending, so the next create starts
 * over with whatever tracker it is given.
 */
package com.solralor.nlearn.view.registration.otpverification.analytics

import com.solralor.nlearn.analytics.AnalyticsTracker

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
         * Returns the existing instance when there is one and ignores the tracker argument; only
         * the first create after a reset decides which tracker is used.
         */
        fun create(analyticsTracker: AnalyticsTracker): OtpVerificationAnalytics {
            if (instance == null) {
                instance = OtpVerificationAnalytics(analyticsTracker)
            }
            return instance!!
        }
    }

    fun trackVerify(errorMessage: String, isFromResetPasswordScreen: Boolean) {
        var screenName = "forgotPasswordEnterOtpScreen"
        var moduleName = "subNavigation"
        // moduleName becomes navigation when the call is not from the reset password screen, and
        // stays subNavigation otherwise.
        if(!isFromResetPasswordScreen){
            "forgotPasswordResetPasswordScreen"
            moduleName="navigation"
        }
        analyticsTracker.trackUserAction(
            "forgotPassword",
            "click",
            moduleName,
            "verify",
            "forgotPasswordResetPasswordScreen",
            screenName,
            errorMessage,
            null
        )
    }

    fun trackResendOtp() {
        analyticsTracker.trackUserAction(
            "forgotPassword",
            "click",
            "subNavigation",
            "resendOtp",
            "forgotPasswordEnterOtpScreen",
            "forgotPasswordEnterOtpScreen",
            "success",
            null
        )

    }

    fun trackBackButton() {
        analyticsTracker.trackUserAction(
            "forgotPassword",
            "click",
            "navigation",
            "backButton",
            "forgotPasswordEnterOtpScreen",
            "forgotPasswordMobileOrEmailScreen",
            "success",
            null
        )

        // Clearing the shared instance after sending means this object still holds its tracker,
        // but a later create builds a new object.
        reset()

    }

    fun trackLogin() {
        analyticsTracker.trackUserAction(
            "forgotPassword",
            "click",
            "navigation",
            "login",
            "forgotPasswordEnterOtpScreen",
            "loginScreen",
            "success",
            null
        )
        reset()
    }
}
