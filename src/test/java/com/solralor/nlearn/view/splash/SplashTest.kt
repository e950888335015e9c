/*
 * Starts SplashActivity three times against the server from AppRun.start(), changing the stored
 * login state between starts, and checks each time which activity it opens. With nothing stored it
 * opens RegistrationActivity without the confirm-details extra. When logged in with the profile
 * not yet updated, it opens RegistrationActivity with that extra set to true. With the profile
 * updated, it opens MainActivity.
 */
package com.solralor.nlearn.view.splash

import android.content.Intent
import com.solralor.nlearn.AppRun
import com.solralor.nlearn.view.home.home.MainActivity
import com.solralor.nlearn.view.registration.login.RegistrationActivity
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
import server.StandInServer

/** The launcher screen routes by the stored login and confirm-details state. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = AppRun.start()
    }

    @After
    fun stop() = server.stop()

    private fun nextScreen(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        // Polls because the intent may be started after setup() returns; each read removes the
        // intent it gets, so the intent is kept in next.
        AppRun.until("the next screen") { next = shadowOf(splash).nextStartedActivity; next != null }
        assertTrue(splash.isFinishing)
        return next!!
    }

    @Test
    fun splashRoutesByLoginAndConfirmState() {
        val fresh = nextScreen()
        assertEquals(RegistrationActivity::class.java.name, fresh.component!!.className)
        assertFalse(fresh.hasExtra("sendUesrToConfirmDetailsScreen"))

        AppRun.signIn()
        // Both flags are set directly so that the next start sees a known state.
        AppRun.app().dataManager.isLoggedIn = true
        AppRun.app().dataManager.setProfileUpdated(false)
        val unconfirmed = nextScreen()
        assertEquals(RegistrationActivity::class.java.name, unconfirmed.component!!.className)
        assertTrue(unconfirmed.getBooleanExtra("sendUesrToConfirmDetailsScreen", false))

        AppRun.app().dataManager.setProfileUpdated(true)
        assertEquals(MainActivity::class.java.name, nextScreen().component!!.className)
    }
}
