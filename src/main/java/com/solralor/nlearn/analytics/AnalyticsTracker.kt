/*
 * Builds analytics events from named user, API and screen-time actions and sends each one to both
 * Firebase Analytics and Pinpoint. Each public track method fills a fresh EventAttributes with the
 * keys for its case, then hands it to sendAnalyticsEvent with an event group. sendAnalyticsEvent
 * runs the delivery off the caller's thread on the computation scheduler. That work derives a
 * Firebase event name in logEvent, then, when Pinpoint has an analytics client, records and
 * submits an event carrying the same attributes plus student identifiers read from AppPreferences.
 */
package com.solralor.nlearn.analytics

import android.content.Context
import timber.log.Timber
import com.amazonaws.mobileconnectors.pinpoint.PinpointManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.solralor.datamanager.preferences.AppPreferences
import com.solralor.datamanager.scheduler.SchedulerProvider
import io.reactivex.Completable

class AnalyticsTracker(
    private var pinpointManager: PinpointManager,
    private var context: Context,
    private var nLearnSharedPreferenceHelper: AppPreferences,
    private val schedulerProvider: SchedulerProvider,
    private val firebaseAnalytics: FirebaseAnalytics
) {


    /**
     * Fire-and-forget: the returned disposable is not kept, so callers cannot cancel or await
     * delivery, and any exception inside the action reaches eventSentFailure instead of the
     * caller.
     */
    private fun sendAnalyticsEvent(eventGroup: String, attributes: EventAttributes?) {
        Completable.fromAction {
            // Firebase is logged first and only when attributes are present, so a null map still
            // produces a Pinpoint event with just the group and identifiers.
            attributes?.let { logEvent(eventGroup, it) }
            val mobileAnalyticsManager = pinpointManager.getAnalyticsClient()
            // With no Pinpoint analytics client, only the Firebase event is sent.
            if (mobileAnalyticsManager != null) {
                var events = mobileAnalyticsManager.createEvent(eventGroup)
                attributes?.forEach { (k, v) ->
                    events.addAttribute(k, v)
                }
                // These keys are added after the caller's attributes, so the event always carries
                // the group and the stored student identifiers.
                events.addAttribute("eventGroup", eventGroup)
                events.addAttribute("studentId", nLearnSharedPreferenceHelper.studentId)
                events.addAttribute("admissionNo", nLearnSharedPreferenceHelper.admissionNo)
                events.addAttribute("uuid", nLearnSharedPreferenceHelper.uuid)

                // recordEvent queues the event and submitEvents flushes the queue, so every
                // tracked event triggers an upload attempt.
                mobileAnalyticsManager.recordEvent(events)
                //Submit the attributes and metrics that have been collected
                mobileAnalyticsManager.submitEvents()
                Timber.tag("analyticsTracker").e("Sending Event - ${events.toString()}")
            }
        }.subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.computation()).subscribe(
                this::eventSentSuccess,
                this::eventSentFailure)
    }


    /**
     * Picks the Firebase event name by the first matching rule, checked top to bottom. For
     * example, eventType "screenTimeSpent" with fromNode "home" gives "screenTimeSpent_home".
     * Group "test", key "subNavigation" and fromNode "3" gives "subNavigation_question_changed".
     * Group "appAction" uses userActionArea as the name. Otherwise the name is
     * "navigation_homeScreen_loginScreen" style; any missing value becomes the text "null".
     */
    private fun logEvent(eventGroup: String, eventAttr: EventAttributes) {
        (
            if (eventAttr["eventType"] == "screenTimeSpent") "screenTimeSpent_${eventAttr["fromNode"]}"
            else if (eventAttr["eventType"] == "apiError") "apiError"
            else if (eventAttr["eventType"] == "apiSuccess") "apiSuccess"
            else if (eventGroup == "test" && eventAttr["userNavigationKey"] == "subNavigation" && eventAttr["fromNode"]?.toIntOrNull() != null) "subNavigation_question_changed"
            else if (eventGroup == "appAction") eventAttr["userActionArea"].toString()
            else "${eventAttr["userNavigationKey"]}_${eventAttr["fromNode"]}_${eventAttr["toNode"]}"
        ).let { eventName ->
            firebaseAnalytics.logEvent(eventName, eventAttr.toBundle(eventGroup))
        }
    }

    private fun eventSentSuccess() {
        Timber.i("Event Sent success")
    }


    private fun eventSentFailure(error: Throwable) {
        Timber.e("Event Sent Failure : ${error.message}")
    }

    /**
     * Generic entry point for navigation and click events; the group passed in also decides the
     * Firebase naming rule in logEvent.
     */
    fun trackUserAction(
            analyticsEventGroup: String,
            userActionKeyType: String,
            navigationType: String,
            userActionArea: String,
            fromNode: String,
            toNode: String,
            validationError: String,
            map: Map<String, String?>?
    ) {
        val mapDetails = map ?: mapOf()
        val attributes = EventAttributes(context)
        attributes["eventType"] = "userAction"
        attributes["userActionKey"] = userActionKeyType
        attributes["userNavigationKey"] = navigationType
        attributes["userActionArea"] = userActionArea
        attributes["fromNode"] = fromNode
        attributes["toNode"] = toNode
        attributes["validationError"] = validationError
        // Caller entries are added last, so they replace any same-named key set above or by
        // EventAttributes, including eventType.
        attributes.putAll(mapDetails)
        sendAnalyticsEvent(analyticsEventGroup, attributes)

    }

    /**
     * Uses group "api", and the apiError eventType makes logEvent name the Firebase event
     * "apiError".
     */
    fun trackApiError(readTime: Long, writeTime: Long, apiName: String, headers: String, errorCode: Int, errorMessage: String) {
        var attributes = EventAttributes(context)
        attributes["eventType"] = "apiError"
        attributes["apiName"] = apiName
        attributes["readTime"] = readTime.toString()
        attributes["writeTime"] = writeTime.toString()
        attributes["errorCode"] = errorCode.toString()
        attributes["headers"] = headers
        attributes["errorMessage"] = errorMessage
        sendAnalyticsEvent("api", attributes)
    }

    /**
     * Same attributes as trackApiError but with eventType apiSuccess, so the Firebase name is
     * "apiSuccess".
     */
    fun trackApiSuccess(readTime: Long, writeTime: Long, apiName: String, headers: String, errorCode: Int, errorMessage: String) {
        var attributes = EventAttributes(context)
        attributes["eventType"] = "apiSuccess"
        attributes["apiName"] = apiName
        attributes["readTime"] = readTime.toString()
        attributes["writeTime"] = writeTime.toString()
        attributes["errorCode"] = errorCode.toString()
        attributes["headers"] = headers
        attributes["errorMessage"] = errorMessage
        sendAnalyticsEvent("api", attributes)
    }


    fun trackLogout(isLogoutFromHome: Boolean) {
        val attributes = EventAttributes(context)

        // The two logout paths differ only in userActionKey and fromNode; both lead to loginScreen
        // under the "authentication" group.
        if (isLogoutFromHome) {
            attributes["eventType"] = "userAction"
            attributes["userActionKey"] = "appAction"
            attributes["userActionArea"] = "logout"
            attributes["fromNode"] = "homeScreen"
        } else {
            attributes["eventType"] = "userAction"
            attributes["userActionKey"] = "click"
            attributes["userActionArea"] = "logout"
            attributes["fromNode"] = "logoutDialog"
        }

        attributes["userNavigationKey"] = "navigation"
        attributes["toNode"] = "loginScreen"
        attributes["validationError"] = "success"

        sendAnalyticsEvent("authentication", attributes)
    }

    /**
     * toNode is the screen the user returns to after dismissing the logout dialog.
     */
    fun trackLogoutCancel(fromNode: String) {
        val attributes = EventAttributes(context)
        attributes["eventType"] = "userAction"
        attributes["userActionKey"] = "click"
        attributes["userNavigationKey"] = "inScreenNavigation"
        attributes["userActionArea"] = "cancel"
        attributes["fromNode"] = "logoutDialog"
        attributes["toNode"] = fromNode
        attributes["validationError"] = "success"
        sendAnalyticsEvent("authentication", attributes)
    }

    /**
     * Because the group is "appAction", the Firebase event name is the networkType value itself.
     */
    fun trackNetworkChange(networkType: String) {
        val attributes = EventAttributes(context)
        attributes["eventType"] = "userAction"
        attributes["userActionKey"] = "appAction"
        attributes["userNavigationKey"] = "navigation"
        attributes["userActionArea"] = networkType
        attributes["validationError"] = "success"
        sendAnalyticsEvent("appAction", attributes)
    }

    /**
     * This and the app lifecycle methods below share the shape of trackNetworkChange, with a fixed
     * userActionArea that becomes the Firebase event name.
     */
    fun trackNoNetwork() {
        val attributes = EventAttributes(context)
        attributes["eventType"] = "userAction"
        attributes["userActionKey"] = "appAction"
        attributes["userNavigationKey"] = "navigation"
        attributes["userActionArea"] = "noNetwork"
        attributes["validationError"] = "success"
        sendAnalyticsEvent("appAction", attributes)
    }

    fun trackAppBackgrounded() {
        val attributes = EventAttributes(context)
        attributes["eventType"] = "userAction"
        attributes["userActionKey"] = "appAction"
        attributes["userNavigationKey"] = "navigation"
        attributes["userActionArea"] = "appBackgrounded"
        attributes["validationError"] = "success"
        sendAnalyticsEvent("appAction", attributes)
    }


    fun trackAppClose() {
        val attributes = EventAttributes(context)
        attributes["eventType"] = "userAction"
        attributes["userActionKey"] = "appAction"
        attributes["userNavigationKey"] = "navigation"
        attributes["userActionArea"] = "appClose"
        attributes["validationError"] = "success"
        sendAnalyticsEvent("appAction", attributes)
    }


    fun trackAppOpen() {
        val attributes = EventAttributes(context)
        attributes["eventType"] = "userAction"
        attributes["userActionKey"] = "appAction"
        attributes["userNavigationKey"] = "navigation"
        attributes["userActionArea"] = "appOpen"
        attributes["validationError"] = "success"
        sendAnalyticsEvent("appAction", attributes)
    }

    /**
     * The Firebase name becomes "screenTimeSpent_" followed by fromNode, in whatever group is
     * given.
     */
    fun trackScreenTime(screenTime: Long, eventGroup: String, fromNode: String, map: Map<String, String>? = null) {
        val attributes = EventAttributes(context)
        attributes["screenTimeSpent"] = screenTime.toString()
        attributes["eventType"] = "screenTimeSpent"
        attributes["fromNode"] = fromNode
        // A time-on-screen event has no transition, so the source node is also used as the target.
        attributes["toNode"] = fromNode
        // Extra entries are added last and can override screenTimeSpent, eventType or either node.
        map?.let { attributes.putAll(it) }
        sendAnalyticsEvent(eventGroup, attributes)
    }

}
