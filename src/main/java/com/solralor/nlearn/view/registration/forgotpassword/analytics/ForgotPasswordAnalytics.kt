/*
 * Reports taps on the forgot-password recovery-mode selection screen to an AnalyticsTracker, with
 * one method per action: mobile, email, no device access, back and login. Each method sends a
 * fixed set of eight arguments: seven string labels and a trailing null. One shared instance lives
 * in the companion object and is built by getOrCreate. The back and login methods clear it after
 * reporting, so the next getOrCreate builds a fresh object around whatever tracker it is given
 * then.
 */
package com.solralor.nlearn.view.registration.forgotpassword.analytics

import com.solralor.nlearn.analytics.AnalyticsTracker

/**
 * The private constructor means instances come only from getOrCreate.
 */
class ForgotPasswordAnalytics private constructor(private val tracker: AnalyticsTracker) {
    fun trackMobileRecovery() {
        tracker.trackUserAction(
                "forgotPassword",
                "click",
                "navigation",
                "mobile",
                "forgotPasswordRecoveryModeSelectionScreen",
                "forgotPasswordMobileScreen",
                "success",
                null)
    }

    fun trackEmailRecovery() {
        tracker.trackUserAction(
                "forgotPassword",
                "click",
                "navigation",
                "email",
                "forgotPasswordRecoveryModeSelectionScreen",
                "forgotpasswordEmailScreen",
                "success",
                null)
    }

    /**
     * The source and destination labels name the same screen here, unlike the other methods.
     */
    fun trackNoDeviceAccess() {
        tracker.trackUserAction(
                "forgotPassword",
                "click",
                "subNavigation",
                "doNotHaveAccessToDevice",
                "forgotPasswordRecoveryModeSelectionScreen",
                "forgotPasswordRecoveryModeSelectionScreen",
                "success",
                null)
    }

    fun trackBackNavigation() {
        tracker.trackUserAction(
                "forgotPassword",
                "click",
                "navigation",
                "backButton",
                "forgotPasswordRecoveryModeSelectionScreen",
                "forgotPasswordAdmissionNumScreen",
                "success",
                null)
        // After this, the next getOrCreate creates a new instance instead of returning this one.
        clearInstance()
    }

    fun trackLoginNavigation() {
        tracker.trackUserAction(
                "forgotPassword",
                "click",
                "navigation",
                "login",
                "forgotPasswordRecoveryModeSelectionScreen",
                "loginScreen",
                "success",
                null)
        clearInstance()
    }

    companion object {
        private var instance: ForgotPasswordAnalytics? = null
        /**
         * If an instance already exists, the tracker argument is ignored and the instance keeps
         * the tracker it was first built with.
         */
        fun getOrCreate(analyticsTracker: AnalyticsTracker): ForgotPasswordAnalytics =
         instance ?: ForgotPasswordAnalytics(analyticsTracker).also { instance = it }

        private fun clearInstance() {
            instance = null
        }
    }
}
