package com.solralor.nlearn.view.home.homefrag

import android.content.Intent
import android.widget.Button
import com.crashlytics.android.Crashlytics
import com.google.firebase.analytics.FirebaseAnalytics
import com.solralor.datamanager.admission.CredentialsRequest
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.AppSchedulers
import com.solralor.datamanager.version.VersionInfo
import com.solralor.nlearn.AppRun
import com.solralor.nlearn.R
import com.solralor.nlearn.utils.view.Md5Utils
import com.solralor.nlearn.view.home.home.viewmodel.HomeViewModel
import com.solralor.nlearn.view.home.profile.ProfileActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StandInServer

/**
 * Jobs 10 and 12 and the shell's rules, through the home shell's view model as MainActivity drives it: the update
 * decision, the stored profile with its crash keys, the video-tab flag, and logout from BaseActivity's popup.
 */
@RunWith(RobolectricTestRunner::class)
class HomeShellTest {
    private lateinit var server: StandInServer
    private val app get() = AppRun.app()

    @Before
    fun start() {
        server = AppRun.start()
    }

    @After
    fun stop() = server.stop()

    private fun shell() = HomeViewModel(app.dataManager, AppSchedulers(), NetworkUtils(app), FirebaseAnalytics.getInstance(app))

    @Suppress("UNCHECKED_CAST")
    private fun crashKeys() = Crashlytics::class.java.getDeclaredField("KEYS").apply { isAccessible = true }.get(null) as Map<String, String>

    @Test
    fun startUpChecksOfferASoftUpdateAndKeepTheProfileWithItsCrashKeys() {
        AppRun.signIn()
        val vm = shell()
        vm.checkForUpdate()
        AppRun.until("update state") { vm.updateType.value != null }
        // The app is 2.0.2: above the stand-in's minimum 2.0.0, below its latest 2.1.0.
        assertEquals("soft_update", vm.updateType.value)
        assertEquals("soft_update", app.dataManager.getVersionInfo()!!.updateState)

        vm.fetchProfile()
        AppRun.until("profile") { vm.userId.value == "Rohan Mehta" }
        assertEquals("Rohan Mehta", app.dataManager.getStudentProfile()!!.studentName)
        assertEquals("Riverside Academy", crashKeys()["college"])
        assertEquals("Rohan Mehta", crashKeys()["userName"])
    }

    @Test
    fun forceUpdateWinsOverSoftAndAnyOtherStateIsNoUpdate() {
        val vm = shell()
        fun decide(state: String): String? {
            app.dataManager.saveVersionInfo(VersionInfo("2.1.0", state))
            vm.refreshUpdate()
            return vm.updateType.value
        }
        assertEquals("force_update", decide("FORCE_UPDATE"))
        assertEquals("force_update", decide("soft_update,force_update"))
        assertEquals("soft_update", decide("Soft_Update"))
        assertEquals("no_update", decide("up_to_date"))
    }

    @Test
    fun videoTabFollowsTheProfileFlag() {
        AppRun.signIn()
        val hidden = shell()
        hidden.fetchProfile()
        AppRun.until("profile") { app.dataManager.getStudentProfile() != null }
        assertFalse(shell().apply { fetchProfile() }.isPremium)

        val session = app.dataManager.login(CredentialsRequest("NL20240001", Md5Utils.md5("nlearn@123"))).blockingGet().body()!!.data!!
        app.dataManager.saveJwtToken(session.getJwtToken()!!)
        val shown = shell()
        shown.fetchProfile()
        AppRun.until("video flag") { shown.isPremium }
    }

    @Test
    fun logoutFromThePopupPostsLogoutAndOpensRegistrationOnANewTask() {
        AppRun.signIn()
        app.dataManager.setProfileUpdated(true)
        val activity = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        AppRun.until("screen") { AppRun.texts(activity.window.decorView).contains("Rohan Mehta") }
        activity.showPopup("homeHomeScreen")
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.logout_button_tv).performClick()
        AppRun.until("registration") { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("com.solralor.nlearn.view.registration.login.RegistrationActivity", next.component!!.className)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertFalse(app.dataManager.isConfirmedDetail)
        // The stand-in revoked the session: the same token is refused now.
        AppRun.until("revoked") { app.dataManager.ping().blockingGet().code() == 401 }
    }
}
