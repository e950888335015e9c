/*
 * Drives the profile screen through Robolectric against the StandInServer. Each test starts the
 * server through AppRun and signs in, then builds ProfileActivity and waits until the stored
 * student's name shows before it acts. Rows of the activity's recyclerView swap fragments into
 * profile_fragment_container, and shown reads that container back so a test can reach the visible
 * fragment's views. Results are checked in three ways: on screen, in the server's inbox, or by
 * logging in again through the DataManager. Every test therefore depends on start having run, and
 * stop shuts the server after it.
 */
package com.solralor.nlearn.view.home.profile

import com.solralor.nlearn.AppRun
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.gson.Gson
import com.solralor.datamanager.admission.CredentialsRequest
import com.solralor.datamanager.password.StudentProfile
import com.solralor.nlearn.R
import com.solralor.nlearn.utils.view.Md5Utils
import com.solralor.nlearn.view.home.profile.champion.NlearnChampionFragment
import com.solralor.nlearn.view.home.profile.model.ProfileItem
import com.solralor.nlearn.view.home.profile.orders.MyOrdersFragment
import com.solralor.nlearn.view.home.profile.setpassword.ProfileSetPasswordFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StandInServer
import server.inbox

/** The profile screen, opened by its intent with a signed-in student, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ProfileActivityTest {
    /**
     * Set by start for each test; stop reads it, so start has to run first.
     */
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = AppRun.start()
        AppRun.signIn()
    }

    @After
    fun stop() = server.stop()

    /**
     * Builds and sets up the activity, then polls until the student's name appears anywhere in the
     * decor view, so every caller starts from a loaded profile rather than an empty list.
     */
    private fun open(): ProfileActivity {
        val activity = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        AppRun.until("personal info") { AppRun.texts(activity.window.decorView).contains("Rohan Mehta") }
        return activity
    }

    /**
     * The !! throws a NullPointerException when the container holds no fragment yet, so callers
     * either wait with until first or call it once the screen has loaded.
     */
    private fun shown(activity: ProfileActivity) = activity.supportFragmentManager.findFragmentById(R.id.profile_fragment_container)!!

    @Test
    fun personalAndCollegeInfoShowTheProfileAndReportErrorPostsIt() {
        val activity = open()
        val screen = AppRun.texts(activity.window.decorView)
        // The failure message is the whole list of on-screen texts, so a failing run shows what
        // the screen actually held.
        assertTrue(screen.toString(), screen.containsAll(listOf("22 Park Street, Nagpur", "rohan.mehta@mail.example", "9876500002")))

        // Row 1 opens college info, and the wait checks its fields, including the batch shown
        // after its label prefix.
        AppRun.clickRow(activity.dataBinding.recyclerView, 1)
        AppRun.until("college info") { AppRun.texts(activity.window.decorView).containsAll(listOf("Medical", "Batch:NEET 2025", "7 Station Road, Nagpur")) }

        // report_error_tv belongs to the college info fragment now in the container, which is why
        // shown is read only after that fragment's texts were awaited.
        shown(activity).view!!.findViewById<TextView>(R.id.report_error_tv).performClick()
        // The dialog is added by tag after the click, and its view arrives later still, so both
        // are awaited before any field is touched.
        AppRun.until("report dialog") { activity.supportFragmentManager.findFragmentByTag("ReportErrorDialog") != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("ReportErrorDialog") as DialogFragment
        AppRun.until("dialog view") { dialog.view != null }
        dialog.view!!.findViewById<TextView>(R.id.report_error_et).text = "Batch should be NEET 2026"
        dialog.view!!.findViewById<TextView>(R.id.submit_report_button).performClick()
        // Polled rather than read at once, since the stored report need not exist when
        // performClick returns; single then fails unless exactly one report arrived.
        AppRun.until("report stored") { server.inbox("profile error report").isNotEmpty() }
        val report = server.inbox("profile error report").single()
        // The report is matched as raw JSON text: its error_type must be collegeInfoErrors, and
        // the typed message must be inside it.
        assertTrue(report, report.contains("\"error_type\":\"collegeInfoErrors\"") && report.contains("Batch should be NEET 2026"))
    }

    @Test
    fun collegeInfoWithoutSectionBatchAndSubBatchShowsJustTheirLabels() {
        // The profile as the stand-in serves it, stored without section, batch and sub batch.
        val data = AppRun.app().dataManager
        // Fetches the profile from the server and turns it into a Gson JSON tree, so the three
        // fields can be dropped by their JSON names before the trimmed profile is saved back.
        val served = Gson().toJsonTree(data.profileDetails.blockingGet().body()!!.data!!).asJsonObject
        listOf("section", "batch", "subBatch").forEach { served.remove(it) }
        data.saveStudentProfile(Gson().fromJson(served, StudentProfile::class.java))
        // Opened only after the save, so the screen renders the profile without section, batch and
        // sub batch.
        val activity = open()
        AppRun.clickRow(activity.dataBinding.recyclerView, 1)
        AppRun.until("college info") { AppRun.texts(activity.window.decorView).contains("7 Station Road, Nagpur") }
        val screen = AppRun.texts(shown(activity).view!!)
        // Only the labels are required: with the values absent, the rows still render their labels
        // instead of disappearing.
        assertTrue(screen.toString(), screen.containsAll(listOf("Section:", "Batch:", "Sub batch:")))
    }

    @Test
    fun setPasswordSendsMd5HashesAndAWrongOldPasswordIsRefused() {
        val activity = open()
        // Row 2 opens the set-password form, whose dataBinding exposes the three inputs.
        AppRun.clickRow(activity.dataBinding.recyclerView, 2)
        AppRun.until("set password") { shown(activity) is ProfileSetPasswordFragment }
        val form = (shown(activity) as ProfileSetPasswordFragment).dataBinding

        // secondInput takes the old password, and thirdInput and firstInput take the new one
        // twice, as the refusal and the later login show.
        AppRun.type(form.secondInput, "wrong@123")
        AppRun.type(form.thirdInput, "fresh@789")
        AppRun.type(form.firstInput, "fresh@789")
        form.submitButton.performClick()
        // A wrong old password leaves passwordUpdated at false. The other two fields keep their
        // text, so only the old password is retyped before the second submit.
        AppRun.until("refusal") { activity.viewModel.passwordUpdated.value == false }

        AppRun.type(form.secondInput, "welcome@456")
        form.submitButton.performClick()
        // Cleared fields mark success. The login then proves the server kept the new password's
        // hash, because CredentialsRequest is sent with Md5Utils.md5 of it and the status must be
        // success.
        AppRun.until("fields cleared") { form.secondInput.text.isEmpty() }
        val login = AppRun.app().dataManager.login(CredentialsRequest("NL20240002", Md5Utils.md5("fresh@789"))).blockingGet().body()!!
        assertEquals("success", login.status)
    }

    @Test
    fun myOrdersAndNlearnChampionShowTheirPages() {
        val activity = open()
        // Items are built directly by displayName instead of by tapping rows, so the activity's
        // match is on these exact upper-case names.
        activity.onProfileItemClick(ProfileItem().apply { displayName = "MY ORDERS" })
        AppRun.until("my orders") { shown(activity) is MyOrdersFragment && shown(activity).view != null }
        activity.onProfileItemClick(ProfileItem().apply { displayName = "NLEARN CHAMPION" })
        AppRun.until("nlearn champion") { shown(activity) is NlearnChampionFragment && shown(activity).view != null }
        assertTrue(AppRun.texts(shown(activity).view!!).contains("This feature is not available currently"))
    }
}
