/*
 * Records help screen user actions through an AnalyticsTracker, with each method sending a fixed
 * set of eight positional arguments to trackUserAction. The class is reached through getInstance,
 * which builds one shared instance from the first tracker it receives and returns it for later
 * calls regardless of the tracker passed. trackBackButtonClick logs its event and then drops that
 * instance, so the next getInstance call builds a fresh one around the tracker it is given.
 */
package com.solralor.nlearn.view.home.profile.help.analytics

import com.solralor.nlearn.analytics.AnalyticsTracker

class HelpAnalytics private constructor(private val tracker: AnalyticsTracker) {

    companion object {
        private var instance: HelpAnalytics? = null

        /**
         * Creation is lazy: while an instance exists, the analyticsTracker argument is ignored.
         */
        fun getInstance(analyticsTracker: AnalyticsTracker): HelpAnalytics {
            if (instance == null) {
                instance = HelpAnalytics(analyticsTracker)
            }
            return instance!!
        }

        /**
         * Private, so leaving through trackBackButtonClick is the only path that resets the shared
         * instance.
         */
        private fun clearInstance() {
            instance = null
        }
    }

    fun trackBackButtonClick() {
        tracker.trackUserAction(
            "help",
            "click",
            "navigation",
            "backButton",
            "help",
            "homeScreen",
            "success",
            null)
        // Leaving help drops the shared instance
        clearInstance()
    }

    /**
     * The caller's navigationFrom fills the fifth argument. The other subNavigation click methods
     * with a navigationFrom parameter follow the same layout and differ only in the fourth and
     * sixth strings.
     */
    fun trackFaqsClick(navigationFrom: String) {
        tracker.trackUserAction(
            "help",
            "click",
            "subNavigation",
            "faqs",
            navigationFrom,
            "helpFaqsScreen",
            "success",
            null)
    }

    fun trackNLearnBenefitsClick(navigationFrom: String) {
        tracker.trackUserAction(
            "help",
            "click",
            "subNavigation",
            "nLearnBenefits",
            navigationFrom,
            "helpNLearnBenefitsScreen",
            "success",
            null)
    }

    fun trackDemoVideoClick(navigationFrom: String) {
        tracker.trackUserAction(
            "help",
            "click",
            "subNavigation",
            "demoVideo",
            navigationFrom,
            "helpDemoVideoScreen",
            "success",
            null)
    }

    fun trackRequestDemoClick(navigationFrom: String) {
        tracker.trackUserAction(
            "help",
            "click",
            "subNavigation",
            "requestADemo",
            navigationFrom,
            "helpRequestADemoScreen",
            "success",
            null)
    }

    fun trackContactUsClick(navigationFrom: String) {
        tracker.trackUserAction(
            "help",
            "click",
            "subNavigation",
            "contactUs",
            navigationFrom,
            "helpContactUs",
            "success",
            null)
    }

    /**
     * Here the caller's errorMessage takes the seventh slot, where the navigation events send
     * success. The contact and screenshot methods below do the same.
     */
    fun trackDemoSubmit(errorMessage: String) {
        tracker.trackUserAction(
            "help",
            "click",
            "subNavigation",
            "submit",
            "helpRequestADemoScreen",
            "helpRequestADemoScreen",
            errorMessage,
            null)
    }

    fun trackContactUsSubmit(errorMessage: String) {
        tracker.trackUserAction(
            "help",
            "click",
            "subNavigation",
            "submit",
            "helpContactUs",
            "helpContactUs",
            errorMessage,
            null)
    }

    fun trackAddScreenshot(errorMessage: String) {
        tracker.trackUserAction(
            "help",
            "click",
            "subNavigation",
            "addScreenshot",
            "helpContactUs",
            "helpContactUs",
            errorMessage,
            null)
    }

    fun trackRemoveScreenshot(errorMessage: String) {
        tracker.trackUserAction(
            "help",
            "click",
            "subNavigation",
            "removeScreenshot",
            "helpContactUs",
            "helpContactUs",
            errorMessage,
            null)
    }

    /**
     * Sends an empty string in the seventh slot rather than a status.
     */
    fun trackRetryClick() {
        tracker.trackUserAction(
            "help",
            "click",
            "subNavigation",
            "retryButton",
            "helpContactUs",
            "helpContactUs",
            "",
            null)
    }

    /**
     * Unlike the other helpContactUs events, the sixth argument names the FAQs screen.
     */
    fun trackFaqReadPrompt() {
        tracker.trackUserAction(
            "help",
            "click",
            "subNavigation",
            "haveYouReadOurFaqYet",
            "helpContactUs",
            "helpFaqsScreen",
            "success",
            null)
    }
}
