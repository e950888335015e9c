/*
 * Shared helpers that the UI and backend tests call. start points the app's API and storage URLs
 * and the HTTPS proxy at a local StandInServer. signIn then stores a session the way the login
 * flow does, and submitPaper puts results on the server. Every wait goes through until, which
 * advances Robolectric's paused main looper in small steps so posted work and LiveData updates run
 * on the test thread. The system properties set by start stay set for the JVM until a test clears
 * them.
 */
package com.solralor.nlearn

import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solralor.datamanager.admission.CredentialsRequest
import com.solralor.datamanager.models.syncanswer.SyncUserAnswerModel
import com.solralor.nlearn.utils.view.CustomEditText
import com.solralor.nlearn.utils.view.Md5Utils
import org.json.JSONObject
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.time.Duration

/** Test helpers: the stand-in backend, a signed-in student, and waiting on the app's main looper. */
object AppRun {
    /**
     * Port 0 lets the server take any free port, which port() reads back, so each test run gets
     * its own port.
     */
    fun start(): StandInServer {
        val server = StandInServer.start(0)
        // The API URL and the storage URL point at the same server, so API calls and file traffic
        // land in one place.
        System.setProperty("nlearn.api.url", "http://127.0.0.1:${server.port()}/")
        System.setProperty("nlearn.s3.url", "http://127.0.0.1:${server.port()}/")
        // HTTPS to other hosts (the analytics SDKs) goes to the stand-in as a proxy, which refuses the tunnel.
        System.setProperty("https.proxyHost", "127.0.0.1")
        System.setProperty("https.proxyPort", server.port().toString())
        return server
    }

    /**
     * The cast holds only in tests that keep the manifest's NLearnApp; the binding tests configure
     * a plain Application and never call this.
     */
    fun app() = RuntimeEnvironment.getApplication() as NLearnApp

    /** Signs in as a seed student (the confirmed one unless named) through the app's data manager, as the login screen does. */
    fun signIn(password: String = "welcome@456", admission: String = "NL20240002") {
        // The password is sent as its MD5 hash. blockingGet waits on the test thread. The !! chain
        // turns a refused login or an empty body into a NullPointerException instead of a named
        // assertion.
        val session = app().dataManager.login(CredentialsRequest(admission, Md5Utils.md5(password))).blockingGet().body()!!.data!!
        // Both tokens are stored so that later calls carry the JWT, and the refresh token is there
        // once that JWT expires.
        app().dataManager.saveJwtToken(session.getJwtToken()!!)
        app().dataManager.saveRefreshToken(session.getRefreshToken()!!)
        // What the registration screens keep too: the entered admission number and the login's student id.
        app().dataManager.admissionNo = admission
        app().dataManager.saveStudentId(session.getStudentId()!!)
    }

    /** Submits seed paper P-<paper>/PD-<paper> with no answers through the data manager, as the engine's final submit does. */
    fun submitPaper(paper: String, type: String) {
        // The paper code becomes both ids: "M1" gives testId P-M1 and deliveryId PD-M1. The empty
        // answer list still counts as a submission. blockingGet only fails the test on a thrown
        // error; a non-success Response is ignored.
        app().dataManager.updateAnswersForTest(SyncUserAnswerModel().apply { testId = "P-$paper"; deliveryId = "PD-$paper"; examCategory = type; answers = mutableListOf() },
            type).blockingGet()
    }

    /**
     * Runs up to 1000 rounds. Each round runs the main-looper tasks due within the next 20 ms of
     * Robolectric's clock, checks the condition, and then sleeps 10 ms of real time so OkHttp and
     * Rx threads can progress. The limit is about 20 s of looper time and at least 10 s of real
     * time before fail. The looper is always idled once before the first check.
     */
    fun until(what: String, condition: () -> Boolean) {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    /**
     * Collects text depth-first in child-index order, with a parent before its children. Buttons
     * and edit fields are TextViews too, so their text is included.
     */
    fun texts(view: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v is TextView) out.add(v.text.toString())
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    /** The row's view once the list has laid it out. */
    fun row(list: RecyclerView, position: Int): View {
        // Scrolling first lets the list bind a holder for a row outside the visible range.
        // findViewHolderForAdapterPosition stays null until a layout pass, and the looper steps in
        // until run that pass.
        list.scrollToPosition(position)
        until("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun clickRow(list: RecyclerView, position: Int) {
        // performClick on itemView fires only a listener set on the row itself, not one set on a
        // child inside it.
        row(list, position).performClick()
    }

    /**
     * setText on the inner EditText runs its text watchers as typing would, without key events.
     */
    fun type(field: CustomEditText, text: String) = field.editText!!.setText(text)

    /** The events AnalyticsTracker recorded for Pinpoint, from the SDK's local event store (HTTPS is refused, so none leaves). */
    fun pinpointEvents(): List<JSONObject> {
        // getDatabasePath only builds the path. Until the SDK has stored a first event the file is
        // absent, and the empty list lets callers in until keep polling.
        val file = app().getDatabasePath("awspinpoint.db")
        if (!file.exists()) return emptyList()
        // The database is opened read-only and closed by use after every read, so repeated polling
        // holds no connection while the SDK keeps writing.
        return SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use {
            it.rawQuery("SELECT event_json FROM pinpointevent", null).use { c ->
                generateSequence { if (c.moveToNext()) JSONObject(c.getString(0)) else null }.toList()
            }
        }
    }
}
