/*
 * A Robolectric test covers the API analytics events that the app's HTTP client records, read back
 * with AppRun.pinpointEvents. It signs in with a one-second token lifetime and waits past it, so
 * the scheduled paper's first download is refused with 401 before a retry succeeds. It then makes
 * a password change that the server refuses with HTTP 200. The test expects exactly three
 * api-group events in order, so any other logged api event would make it fail.
 */
package com.solralor.nlearn.view.home.testfrag.testengine

import android.content.Intent
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.AppSchedulers
import com.solralor.datamanager.testengine.TestEngineData
import com.solralor.nlearn.AppRun
import com.solralor.nlearn.view.home.profile.password.ProfilePasswordViewModel
import com.solralor.nlearn.view.home.testfrag.testengine.utils.TestEngineUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import java.net.URI

/**
 * The API events, as the OkHttp client of AppComponentImpl records them for AnalyticsTracker (Pinpoint's local
 * store): every non-success response is an apiError, and of the successes only the scheduled paper download is an
 * apiSuccess.
 */
@RunWith(RobolectricTestRunner::class)
class ApiAnalyticsTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = AppRun.start()
    }

    @After
    fun stop() {
        // Cleared here as well as in the test body, so a test that fails midway does not leave the
        // short token lifetime to later tests.
        System.clearProperty("stub.token.ttl.seconds")
        server.stop()
    }

    /**
     * Keeps only "api"-group attributes and turns each into event type, path, code and message.
     * URI.path drops the scheme, host and query, and removePrefix strips the leading slash, so
     * "…/test/v2/…?x" becomes "test/v2/…".
     */
    private fun apiEvents() = AppRun.pinpointEvents().map { it.getJSONObject("attributes") }
        .filter { it.optString("eventGroup") == "api" }
        .map { listOf(it.getString("eventType"), URI(it.getString("apiName")).path.removePrefix("/"), it.getString("errorCode"), it.getString("errorMessage")) }

    @Test
    fun errorsAndTheScheduledDownloadAreTracked() {
        // The session's token expires at once, so the paper's first download is refused (401) before the refresh.
        System.setProperty("stub.token.ttl.seconds", "1")
        AppRun.signIn()
        // Cleared straight after sign-in, so the one-second setting applies only while the sign-in
        // runs.
        System.clearProperty("stub.token.ttl.seconds")
        // The stand-in rounds the expiry up to the next second, so a 1 s token is certainly expired after 2.1 s.
        Thread.sleep(2100)
        val app = AppRun.app()
        // The tracker is created off the test thread, so events are only recorded once it is
        // non-null.
        AppRun.until("the analytics tracker") { app.analyticsTracker != null }

        // TestEngineUtils is a process-wide instance; clearing it keeps state from an earlier test
        // out of this engine.
        TestEngineUtils.clearInstance()
        val utils = TestEngineUtils.getInstance()
        // The view model is wired by hand to the app's data manager instead of opening the
        // activity; setView must come before loading so results reach utils.
        val engine = TestEngineViewModel(app.dataManager, AppSchedulers(), NetworkUtils(app))
        engine.setView(utils)
        // The intent data marks the paper as "schedule_test", which selects the scheduled download
        // path asserted below.
        engine.loadIntentData(Intent().putExtra("testEngineData", TestEngineData("schedule_test", "P-S1A", "PD-S1A")))
        engine.loadTest("P-S1A", "PD-S1A")
        // A current question appears only after the 401 and the successful retry, so both events
        // exist by then.
        AppRun.until("the scheduled paper") { utils.currentQuestion.value != null }

        // A refusal with HTTP 200 carries the server's message.
        val profile = ProfilePasswordViewModel(app.dataManager, AppSchedulers(), NetworkUtils(app))
        // A wrong old password with a matching new pair gives the server's HTTP 200 refusal.
        profile.changePassword("not-my-password", "newpass1", "newpass1")
        // Three events: the 401, the successful download and the refusal.
        AppRun.until("the refusal") { apiEvents().size >= 3 }

        // An exact list comparison, so the order matters and no further api event may be recorded.
        assertEquals(listOf(
            listOf("apiError", "test/v2/scheduled/download/P-S1A/PD-S1A", "401", "Unauthorized"),
            listOf("apiSuccess", "test/v2/scheduled/download/P-S1A/PD-S1A", "200", "OK"),
            listOf("apiError", "auth/v1/user/update-password", "200", "Old password is incorrect")), apiEvents())
    }
}
