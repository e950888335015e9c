/*
 * Turns login-screen outcomes into AnalyticsTracker user actions. The action, type, source node
 * and screen names are fixed, and only the destination node and message vary.
 */
package com.solralor.nlearn.view.registration.login.analytics

import com.solralor.nlearn.analytics.AnalyticsTracker

class LoginAnalytics(private val analyticsTracker: AnalyticsTracker) {

    /**
     * A successful login leads to the home screen or, for a profile not yet confirmed, to confirm
     * details; an error keeps the user on the login screen.
     */
    fun trackLoginEvent(message: String, isProfileUpdated: Boolean, isError: Boolean) {
        // An error wins over the profile flag: isError true with isProfileUpdated true still gives
        // "loginScreen".
        val toNode = if (isError) "loginScreen" else if (isProfileUpdated) "homeScreen" else "confirmDetailsScreen"
        analyticsTracker.trackUserAction("login", "click", "navigation", "login",
            "loginScreen", toNode, message, null)
    }

    fun trackForgotPassword() {
        // The result is always reported as "success", and the destination is always the
        // admission-number screen.
        analyticsTracker.trackUserAction("login", "click", "navigation", "forgotPassword",
            "loginScreen", "forgotPasswordAdmissionNumberScreen", "success", null)
    }
}
