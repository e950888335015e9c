/*
 * Sends the reset-password screen's click events to AnalyticsTracker through one shared instance
 * kept in the companion object. getInstance builds that instance on the first call and reuses it
 * after that, ignoring any tracker passed later. The back and login events clear it, so the next
 * getInstance builds a fresh instance.
 */
package com.solralor.nlearn.view.registration.resetpassword.analytics

import com.solralor.nlearn.analytics.AnalyticsTracker

class ResetPasswordAnalytics(private val tracker: AnalyticsTracker) {


    fun trackContinue(errorMessage: String, subNavigation: Boolean){
        // When subNavigation is true, the event is recorded as subNavigation, with this same
        // screen as its destination. When it is false, it is recorded as navigation to
        // forgotPasswordCongrats.
        val screen = if (subNavigation) "forgotPasswordResetPasswordScreen" else "forgotPasswordCongrats"
        val navigation = if (subNavigation) "subNavigation" else "navigation"
        tracker.trackUserAction("forgotPassword",
            "click",
            navigation,
            "continue",
            "forgotPasswordResetPasswordScreen",
            screen, errorMessage, null)
    }

    fun trackBackButton(){
        tracker.trackUserAction("forgotPassword",
            "click",
            "navigation",
            "backButton",
            "forgotPasswordResetPasswordScreen",
            "forgotPasswordEnterOtpScreen", "success", null)
        // Calls still made on this object keep working, but getInstance will now return a new
        // instance.
        clearInstance()
    }

    fun trackLoginClick(){
        tracker.trackUserAction("forgotPassword",
            "click",
            "navigation",
            "login",
            "forgotPasswordResetPasswordScreen",
            "loginScreen", "success", null)
        clearInstance()
    }




    companion object {

        fun getInstance(analyticsTracker: AnalyticsTracker): ResetPasswordAnalytics {
            if (instance == null) {
                instance = ResetPasswordAnalytics(analyticsTracker)
            }
            return instance!!
        }

        private var instance: ResetPasswordAnalytics? = null

        private fun resetInstance() {
            instance = null
        }

        fun clearInstance() {
            resetInstance()
        }
    }
}
