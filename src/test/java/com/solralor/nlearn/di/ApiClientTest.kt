package com.solralor.nlearn.di

import com.solralor.datamanager.admission.CredentialsRequest
import com.solralor.nlearn.NLearnApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StandInServer
import java.math.BigInteger
import java.security.MessageDigest

/**
 * DataModule's client as the graph builds it, against the stand-in backend: nlearn.api.url points the app's URL
 * at it, a "success" body still reaches Retrofit after the interceptors have read it, and a "failure" status
 * becomes the call's error with the server's message.
 */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = StandInServer.start(0)
        System.setProperty("nlearn.api.url", "http://127.0.0.1:${server.port()}/")
        System.setProperty("https.proxyHost", "127.0.0.1")
        System.setProperty("https.proxyPort", server.port().toString())
    }

    @After
    fun stop() {
        server.stop()
        listOf("nlearn.api.url", "https.proxyHost", "https.proxyPort").forEach { System.clearProperty(it) }
    }

    @Test
    fun successBodyReachesRetrofitAndFailureStatusBecomesTheError() {
        val dataManager = (RuntimeEnvironment.getApplication() as NLearnApp).dataManager
        val session = dataManager.login(CredentialsRequest("NL20240002", md5("welcome@456"))).blockingGet().body()!!.data!!
        assertTrue(session.getJwtToken()!!.isNotEmpty())

        val error = runCatching { dataManager.login(CredentialsRequest("NL20240002", md5("wrong"))).blockingGet() }.exceptionOrNull()
        assertEquals("Invalid admission number or password", error?.message)
    }

    private fun md5(text: String) = BigInteger(1, MessageDigest.getInstance("MD5").digest(text.toByteArray())).toString(16).padStart(32, '0')
}
