/*
 * Records the forgot-password continue click and then clears the shared instance. Because of that,
 * the next getInstance call builds a fresh object instead of returning this one.
 */
package com.solralor.nlearn.view.registration.congratscreen.analytics

import com.solralor.nlearn.analytics.AnalyticsTracker

class CongratsAnalytics(private val analyticsTracker: AnalyticsTracker) {

    fun trackContinue() {
        analyticsTracker.trackUserAction(
            "forgotPassword",
            "click",
            "navigation",
            "continue",
            "forgotPasswordCongrats",
            "loginScreen",
            "success",
            null
        )
        // The injected object still works after this, but is no longer the one getInstance hands
        // out.
        reset()
    }

    companion object Factory {
        private var instance: CongratsAnalytics? = null

        fun getInstance(analyticsTracker: AnalyticsTracker): CongratsAnalytics {
            if (instance == null) {
                instance = CongratsAnalytics(
                    analyticsTracker
                )
            }
            return instance!!
        }

        /**
         * Public entry point that only delegates to the private clear.
         */
        fun reset() {
            clear()
        }

        private fun clear() {
            instance = null
        }
    }

}
