/*
 * Takes the app through foreground, a network change, a screen pause, background and process end,
 * checking each step's analytics event in the Pinpoint store that AppRun reads. The order matters.
 * The tracker must exist before ProcessLifecycleOwner starts. Observers left by earlier tests'
 * applications must be removed before the activity resumes. The second broadcast must follow the
 * background event, so an unchanged count shows the receiver is unregistered.
 */
package com.solralor.nlearn.utils.network

import android.content.Intent
import android.net.ConnectivityManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import com.solralor.nlearn.AppRun
import com.solralor.nlearn.view.home.profile.ProfileActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/**
 * The app in the foreground and background: NLearnApp's process lifecycle and its network
 * receiver, with the events AnalyticsTracker records for Pinpoint, read from the SDK's local event store. HTTPS goes
 * to the stand-in as a refusing proxy, so the stored events are never sent off the machine.
 */
@RunWith(RobolectricTestRunner::class)
class BackgroundTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = AppRun.start()
        AppRun.signIn()
    }

    @After
    fun stop() = server.stop()

    /**
     * Events without a userActionArea attribute, such as screen-time events, become null and are
     * dropped by mapNotNull.
     */
    private fun recordedActions() = AppRun.pinpointEvents().mapNotNull { it.getJSONObject("attributes").optString("userActionArea", null) }

    @Test
    fun foregroundNetworkChangeAndBackgroundReachAnalytics() {
        val app = AppRun.app()
        // The events checked below are recorded through the tracker, so the test waits until the
        // app has one.
        AppRun.until("the analytics tracker") { app.analyticsTracker != null }
        // Robolectric creates no manifest providers; this is the one that starts ProcessLifecycleOwner on a device.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        // ProcessLifecycleOwner is static and outlives each test's application: drop earlier tests' NLearnApps.
        val registry = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        // Reads LifecycleRegistry's private observer map by reflection and keeps only this test's
        // app, so earlier applications don't react to this test's lifecycle events.
        val observers = LifecycleRegistry::class.java.getDeclaredField("mObserverMap").apply { isAccessible = true }.get(registry)
        (observers as Iterable<Map.Entry<LifecycleObserver, Any>>).map { it.key }.filter { it !== app }.forEach(registry::removeObserver)
        // setup runs create, start and resume, which moves the process lifecycle into the
        // foreground and should record appOpen.
        val screen = Robolectric.buildActivity(ProfileActivity::class.java).setup()
        AppRun.until("app open") { "appOpen" in recordedActions() }

        // The receiver is registered only while the app is in the foreground.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // Either noNetwork or any action starting with "network" counts, since the recorded action
        // depends on the connectivity Robolectric reports.
        AppRun.until("the network change") { recordedActions().any { it == "noNetwork" || it.startsWith("network") } }

        screen.pause()
        // Screen time: the profile screen's pause reports the time since its resume under its own name and group.
        fun screenTimes() = AppRun.pinpointEvents().map { it.getJSONObject("attributes") }.filter { it.optString("eventType") == "screenTimeSpent" }
        AppRun.until("the screen time") { screenTimes().isNotEmpty() }
        assertEquals("profileMyProfile", screenTimes()[0].getString("fromNode"))
        screen.stop()
        AppRun.until("app backgrounded") { "appBackgrounded" in recordedActions() }
        // The count once the app is in the background; the broadcast that follows must add nothing
        // to it.
        val before = recordedActions().size
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // The real sleep gives any background write time to land. The always-true until then runs
        // one pass of queued main-looper work before counting.
        Thread.sleep(300)
        AppRun.until("the broadcast") { true }
        assertEquals(before, recordedActions().size)

        // The process lifecycle's end: NLearnApp reports the app's close.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        AppRun.until("app close") { "appClose" in recordedActions() }
    }
}
