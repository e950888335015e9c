/*
 * Robolectric tests of RegistrationActivity's navigation screens against a StandInServer. Before
 * each test, System.out is teed into a buffer so that the OTPs printed by the server can be parsed
 * out of it; after the test, the original stream is restored and the server is stopped. Helpers
 * locate the current fragment in the nav host, wait for a named screen to show, and type, click or
 * read errors on that fragment's views. The tests cover forced and soft updates, login, the
 * first-login flow of confirming details, editing contacts and setting a password, and
 * forgot-password by OTP through reset and logging in again.
 */
package com.solralor.nlearn.view.registration

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.solralor.nlearn.AppRun
import com.solralor.nlearn.R
import com.solralor.nlearn.utils.view.CustomEditText
import com.solralor.nlearn.utils.view.Md5Utils
import com.solralor.nlearn.view.registration.login.RegistrationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import server.removeContacts
import server.setMinSupportedVersion
import server.storedPassword
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/** The registration screens from the app's start, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RegistrationTest {
    private lateinit var server: StandInServer
    private lateinit var activity: RegistrationActivity
    /**
     * This holds every byte written to System.out during a test, and otps() searches it.
     */
    private val log = ByteArrayOutputStream()
    /**
     * The original stdout is captured when the instance is built, before start() replaces it, so
     * output can be forwarded to it and later restored.
     */
    private val out = System.out

    @Before
    fun start() {
        server = AppRun.start()
        // The stand-in prints each OTP, standing in for the SMS gateway; the test reads it there.
        System.setOut(PrintStream(object : java.io.OutputStream() {
            override fun write(b: Int) { log.write(b); out.write(b) }
        }, true))
    }

    @After
    fun stop() {
        // stdout is restored before the server stops, so anything printed during shutdown goes
        // only to the real stream.
        System.setOut(out)
        server.stop()
    }

    private fun open() {
        activity = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        shown("login")
    }

    private fun current(): Fragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // When no primary navigation fragment is set, the first child fragment is used instead.
        return host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.first()
    }

    private fun shown(screen: String) {
        // A key missing from this map gives a null name, which no class's simple name equals, so
        // the wait can then never succeed.
        val name = mapOf("login" to "LoginFragment", "admission" to "EnterAdmissionNumberFragment", "forgot" to "ForgotPasswordFragment",
            "contacts" to "PhoneAndEmailListFragment", "otp" to "OTPVerificationFragment", "reset" to "ResetPasswordFragment",
            "congrats" to "CongratsFragment", "confirm" to "ConfirmDetailsFragment", "set" to "SetPasswordFragment")[screen]
        // Both the class and the view are checked, because a fragment can become current before
        // its view is created.
        AppRun.until("$screen screen") { current().javaClass.simpleName == name && current().view != null }
    }

    /**
     * requireView throws when the current fragment has no view, and the cast to V is unchecked.
     */
    private fun <V : View> view(id: Int): V = current().requireView().findViewById(id)
    private fun type(id: Int, text: String) = AppRun.type(view<CustomEditText>(id), text)
    private fun click(id: Int) = view<View>(id).performClick()
    /**
     * isShown also checks that every ancestor is visible, and getGlobalVisibleRect is false when
     * no part of the view lies in the window, so both must hold.
     */
    private fun onScreen(v: View) = v.isShown && v.getGlobalVisibleRect(android.graphics.Rect())
    private fun error(id: Int) = view<CustomEditText>(id).error?.toString()
    private fun screenText() = AppRun.texts(activity.window.decorView)
    /**
     * Robolectric removes the intent it returns, so each call consumes one started activity,
     * including calls made while polling.
     */
    private fun started(): Intent? = shadowOf(activity).nextStartedActivity

    /**
     * The login button is pressed after both fields are filled, so validation sees the two values
     * together.
     */
    private fun login(admission: String, password: String) {
        type(R.id.activity_registration_admission_et, admission)
        type(R.id.activity_registration_password_et, password)
        click(R.id.activity_registration_login_btn)
    }

    @Test
    fun forceUpdateShowsADialogThatCannotBeDismissedAndLeadsToTheStore() {
        // The test relies on version 9.0.0 being above the installed app's version, so the update
        // is forced.
        server.setMinSupportedVersion("9.0.0")
        open()
        AppRun.until("update dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        // A dialog that cannot be cancelled cannot be dismissed with back or by touching outside
        // it.
        assertFalse(shadowOf(dialog).isCancelable)
        assertTrue(onScreen(dialog.findViewById(R.id.title_tv)) && onScreen(dialog.findViewById(R.id.update_button_tv)))
        dialog.findViewById<View>(R.id.update_button_tv).performClick()
        assertEquals("market://details?id=" + activity.packageName, started()!!.data.toString())
    }

    @Test
    fun softUpdateLetsTheUserLogIn() {
        open()
        // updateRequired stays null until the version check answers, and false means a soft update
        // with no dialog.
        AppRun.until("version checked") { activity.viewModel.updateRequired.value != null }
        assertFalse(activity.viewModel.updateRequired.value!!)
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
    }

    @Test
    fun loginOfAConfirmedStudentByEnterOpensMainAndAWrongPasswordShowsTheServersMessage() {
        open()
        assertTrue(onScreen(view(R.id.activity_registration_password_et)) && onScreen(view(R.id.activity_registration_login_btn)))
        // An empty admission number is rejected on the device, and the error is set on the field.
        login("", "x")
        assertEquals("Please enter the admission number", error(R.id.activity_registration_admission_et))

        login("NL20240002", "wrong")
        // The message for a wrong password comes from the server and is shown as a toast.
        AppRun.until("server's message") { ShadowToast.getTextOfLatestToast() == "Invalid admission number or password" }

        // Enter on the password field logs in, as the button does.
        type(R.id.activity_registration_password_et, "welcome@456")
        // The inner EditText is focused so that the Enter key dispatched through the activity
        // reaches the password field.
        view<CustomEditText>(R.id.activity_registration_password_et).editText!!.requestFocus()
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        AppRun.until("main opened") { started()?.component?.className == "com.solralor.nlearn.view.home.home.MainActivity" }
        // Login finishes after starting MainActivity, so back does not return to it.
        assertTrue(activity.isFinishing)
        assertTrue(AppRun.app().dataManager.isLoggedIn)
    }

    @Test
    fun firstLoginConfirmsDetailsEditsContactsAndSetsThePassword() {
        open()
        // This account opens the confirm-details screen, not MainActivity, after logging in.
        login("NL20240001", "nlearn@123")
        shown("confirm")
        AppRun.until("profile") { screenText().containsAll(listOf("Asha Verma", "NL20240001")) }
        // The session already counts as logged in at the confirm stage, before a password has been
        // set.
        assertTrue(AppRun.app().dataManager.isLoggedIn)

        // Add a phone number: ten digits only.
        click(R.id.edit_phone_btn)
        // Five digits are rejected by the length check, and the ten digits typed next are
        // accepted.
        AppRun.type(phoneField(), "12345")
        click(R.id.save_phone_btn)
        assertEquals("can't be less or more than 10", phoneField().error?.toString())
        AppRun.type(phoneField(), "9876512345")
        click(R.id.save_phone_btn)
        assertTrue(screenText().contains("9876512345"))
        // Add an e-mail, then remove it and add another.
        click(R.id.edit_email_btn)
        AppRun.type(emailField(), "not-an-email")
        click(R.id.save_email_btn)
        assertEquals("Enter correct EmailID", emailField().error?.toString())
        AppRun.type(emailField(), "asha@mail.example")
        click(R.id.save_email_btn)
        // Removing the saved e-mail reopens the way to add another through the edit button.
        click(R.id.remove_email_btn)
        click(R.id.edit_email_btn)
        AppRun.type(emailField(), "asha.new@mail.example")
        click(R.id.save_email_btn)
        assertTrue(screenText().contains("asha.new@mail.example"))

        click(R.id.continue_button)
        shown("set")
        type(R.id.newPasswordEditText, "fresh1")
        type(R.id.confirmPasswordEditText, "fresh2")
        click(R.id.continueBtn)
        // The mismatch is caught on the device, before any request is made.
        assertEquals("The passwords do not match", error(R.id.confirmPasswordEditText))
        type(R.id.confirmPasswordEditText, "fresh1")
        click(R.id.continueBtn)
        AppRun.until("main opened") { started()?.component?.className == "com.solralor.nlearn.view.home.home.MainActivity" }
        assertTrue(AppRun.app().dataManager.isConfirmedDetail)
        // The server stores the MD5 of the new password, so the two hashes must match.
        assertEquals(Md5Utils.md5("fresh1"), server.storedPassword("NL20240001"))
    }

    @Test
    fun confirmingWithoutEditsKeepsTheStoredContacts() {
        open()
        login("NL20240001", "nlearn@123")
        shown("confirm")
        AppRun.until("profile") { screenText().contains("Asha Verma") }
        // Neither contact section is edited before continuing.
        click(R.id.continue_button)
        shown("set")
        type(R.id.newPasswordEditText, "fresh1")
        type(R.id.confirmPasswordEditText, "fresh1")
        click(R.id.continueBtn)
        AppRun.until("main opened") { started()?.component?.className == "com.solralor.nlearn.view.home.home.MainActivity" }
        // Forgot password still finds both numbers and both e-mails.
        val contacts = AppRun.app().dataManager.getMobileOrEmailList("NL20240001").blockingGet().body()!!.data!!
        assertEquals(listOf(2, 2), listOf(contacts.getMobileNumberList().size, contacts.getEmailList().size))
    }

    @Test
    fun backFromSetPasswordRestoresASavedEmailWithoutOpeningThePhoneSection() {
        open()
        login("NL20240001", "nlearn@123")
        shown("confirm")
        AppRun.until("profile") { screenText().contains("Asha Verma") }
        click(R.id.edit_email_btn)
        AppRun.type(emailField(), "asha@mail.example")
        click(R.id.save_email_btn)
        click(R.id.continue_button)
        shown("set")
        // The toolbar icon navigates back from set password to confirm details.
        click(R.id.toolbar_forgotpassword_iv)
        shown("confirm")
        AppRun.until("saved email") { screenText().contains("asha@mail.example") }
        // The remove button for the phone is hidden, which shows that the phone section stayed
        // closed.
        assertFalse(view<View>(R.id.remove_phone_btn).isShown)
    }

    /**
     * The field is found as the first CustomEditText among the save button's siblings; the e-mail
     * field below is found the same way.
     */
    private fun phoneField(): CustomEditText = (view<View>(R.id.save_phone_btn).parent as android.view.ViewGroup).let { g ->
        (0 until g.childCount).map { g.getChildAt(it) }.first { it is CustomEditText } as CustomEditText
    }
    private fun emailField(): CustomEditText = (view<View>(R.id.save_email_btn).parent as android.view.ViewGroup).let { g ->
        (0 until g.childCount).map { g.getChildAt(it) }.first { it is CustomEditText } as CustomEditText
    }

    @Test
    fun forgotPasswordByOtpResetsThePasswordThatThenLogsIn() {
        open()
        click(R.id.forgot_password_tv)
        shown("admission")
        // A partial admission number gets an error and does not move on to the next screen.
        type(R.id.admissionNoEditText, "NL2024")
        click(R.id.continueBtn)
        assertNotEquals(null, error(R.id.admissionNoEditText))
        // The e-mail list is removed on the server before lookup, so the e-mail option reports
        // that there are none.
        server.removeContacts("NL20240002", "email_list")
        type(R.id.admissionNoEditText, "NL20240002")
        click(R.id.continueBtn)
        shown("forgot")
        // Both options are shown even though this account now has no e-mails.
        assertTrue(onScreen(view(R.id.mobile_container)) && onScreen(view(R.id.email_container)))

        click(R.id.email_container)
        assertEquals("No emails attached to this admission number", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, view<View>(R.id.contact_admin_text).visibility)
        click(R.id.dont_access_text)
        // The contact-admin text stays hidden until the no-access link is clicked.
        assertEquals(View.VISIBLE, view<View>(R.id.contact_admin_text).visibility)

        click(R.id.mobile_container)
        shown("contacts")
        // A count of two means both mobile numbers were listed.
        AppRun.until("numbers listed") { view<Spinner>(R.id.spinner).count == 2 }
        click(R.id.otpbtn)
        shown("otp")

        // A wrong code is chosen on purpose: takeIf gives null when 000000 is the last code sent,
        // and the elvis then picks 111111.
        type(R.id.otpVerificationEditText, "000000".takeIf { lastOtp() != it } ?: "111111")
        click(R.id.verifyBtn)
        // The app retries a refused verification three times, two seconds apart, before showing the error.
        val deadline = System.currentTimeMillis() + 15000
        while (error(R.id.otpVerificationEditText) != "Invalid OTP" && System.currentTimeMillis() < deadline) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(50)
        }
        assertEquals("Invalid OTP", error(R.id.otpVerificationEditText))

        val first = lastOtp()
        // The main looper is advanced by 31 seconds of its own time, which the next assertion
        // shows is enough for the resend countdown to end.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(31))
        assertTrue(view<TextView>(R.id.resend_otp_txt).isEnabled)
        click(R.id.resend_otp_txt)
        // The new OTP's hash has arrived when the countdown restarts.
        AppRun.until("new OTP") { otpCount() == 2 && !view<TextView>(R.id.resend_otp_txt).isEnabled }
        // The resent code is the most recent one in the log.
        type(R.id.otpVerificationEditText, lastOtp())
        click(R.id.verifyBtn)
        shown("reset")
        assertNotEquals(first, lastOtp())

        type(R.id.newPasswordEditText, "abc")
        type(R.id.confirmPasswordEditText, "abc")
        click(R.id.continueBtn)
        // With three characters, the length rule fails before the two values are compared.
        assertEquals("Password can't be less than 6 character.", error(R.id.confirmPasswordEditText))
        type(R.id.newPasswordEditText, "secret99")
        type(R.id.confirmPasswordEditText, "secret98")
        click(R.id.continueBtn)
        assertEquals("Password and Confirm Password Should Match !!", error(R.id.confirmPasswordEditText))
        type(R.id.confirmPasswordEditText, "secret99")
        click(R.id.continueBtn)
        shown("congrats")
        assertEquals(Md5Utils.md5("secret99"), server.storedPassword("NL20240002"))

        // Continue on the congrats screen returns to login, where the new password is then used.
        click(R.id.continueBtn)
        shown("login")
        login("NL20240002", "secret99")
        AppRun.until("main opened") { started()?.component?.className == "com.solralor.nlearn.view.home.home.MainActivity" }
    }

    /**
     * This collects the six digits that follow "OTP " and come before " for" in each printed line,
     * in order, for example 482913 from "OTP 482913 for".
     */
    private fun otps() = Regex("OTP (\\d{6}) for").findAll(log.toString()).map { it.groupValues[1] }.toList()
    private fun otpCount() = otps().size
    /**
     * This gives an empty result when no OTP has been printed yet.
     */
    private fun lastOtp() = otps().lastOrNull().orEmpty()
}
