/*
 * Drives the profile help screen against the server: the FAQ and demo video web pages, the
 * benefits page, the request-a-demo form's checks and post, and the contact-us screenshots with
 * their storage permission, upload, retry and removal. open() waits for the first page in the
 * container, openRow() taps a menu row and waits for a new fragment, and shown() returns whatever
 * the container holds. Screenshot picks are sent back through the activity's result as a small
 * temp file. What reached the server is read from its inbox and object list.
 */
package com.solralor.nlearn.view.home.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.databinding.DataBindingUtil
import com.solralor.nlearn.AppRun
import com.solralor.nlearn.R
import com.solralor.nlearn.binding.ImageVisibilityBinding
import com.solralor.nlearn.binding.ProgressBinding
import com.solralor.nlearn.view.home.profile.help.HelpActivity
import com.solralor.nlearn.view.home.profile.help.activity.ContactUsFragment
import com.solralor.nlearn.view.home.profile.help.activity.ScreenshotAdapter
import com.solralor.nlearn.view.home.profile.help.benefits.NlearnBenefitsFragment
import com.solralor.nlearn.view.home.profile.help.demovideo.DemoVideoFragment
import com.solralor.nlearn.view.home.profile.help.faq.FaqFragment
import com.solralor.nlearn.view.home.profile.help.feedback.RequestDemoFragment
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import pub.devrel.easypermissions.AppSettingsDialogHolderActivity
import server.StandInServer
import server.inbox
import server.objects
import java.io.File
import java.net.ServerSocket

/** The help screen, opened by its intent with a signed-in student, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HelpActivityTest {
    /**
     * Set in start() and stopped in stop(), so each test runs against its own server.
     */
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = AppRun.start()
        AppRun.signIn()
    }

    @After
    fun stop() = server.stop()

    private fun open(): HelpActivity {
        // The container is filled after setup, so the wait below makes sure a page is showing
        // before the caller uses it.
        val activity = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        AppRun.until("help menu") { shown(activity)?.view != null }
        return activity
    }

    private fun shown(activity: HelpActivity) = activity.supportFragmentManager.findFragmentById(R.id.help_fragment_container)

    private fun openRow(activity: HelpActivity, position: Int) {
        val before = shown(activity)
        AppRun.clickRow(activity.dataBinding.recyclerView, position)
        // Compares by identity with the fragment shown before the tap, so the wait ends only on a
        // new instance whose view exists, even if it is the same class.
        AppRun.until("row $position") { shown(activity) !== before && shown(activity)?.view != null }
    }

    /**
     * Only the FAQ and demo video pages have web views; any other fragment makes the cast throw.
     */
    private fun loaded(activity: HelpActivity) =
        shadowOf(when (val page = shown(activity)) {
            is FaqFragment -> page.dataBinding.webView
            else -> (page as DemoVideoFragment).dataBinding.webView
        }).lastLoadedUrl

    @Test
    fun faqDemoVideoAndBenefitsShowTheirPages() {
        val activity = open()
        // The FAQ is the page shown when the screen opens.
        assertEquals("https://media.example/Help-Section/faqs.html", loaded(activity))
        openRow(activity, 2)
        assertEquals("https://media.example/Help-Section/demo-video.mp4", loaded(activity))
        openRow(activity, 1)
        assertTrue(shown(activity) is NlearnBenefitsFragment)
    }

    @Test
    fun requestADemoChecksTheFormThenPostsIt() {
        val activity = open()
        openRow(activity, 3)
        val form = (shown(activity) as RequestDemoFragment).dataBinding
        fun submit(name: String, email: String, mobile: String, message: String) {
            AppRun.type(form.nameEt, name); AppRun.type(form.emailEt, email)
            AppRun.type(form.mobileEt, mobile); AppRun.type(form.messageEt, message)
            form.submitButton.performClick()
            AppRun.until("submit") { true }
        }
        // Each of these four submits has one bad field: no name, a malformed email, a five-digit
        // mobile, no message.
        submit("", "asha@mail.example", "9876543210", "Demo please")
        submit("Asha", "not-an-email", "9876543210", "Demo please")
        submit("Asha", "asha@mail.example", "98765", "Demo please")
        submit("Asha", "asha@mail.example", "9876543210", "")
        // A fixed wait gives any request sent by mistake time to arrive before the inbox is
        // checked.
        Thread.sleep(300)
        assertTrue(server.inbox("demo request").isEmpty())

        // submit() never touches the city, so it is typed here, before the valid submit whose body
        // must carry it.
        AppRun.type(form.cityEt, "Pune")
        submit("Asha", "asha@mail.example", "9876543210", "Demo please")
        AppRun.until("demo request") { server.inbox("demo request").isNotEmpty() }
        val body = server.inbox("demo request").single()
        assertTrue(body, body.contains("\"mobile_number\":\"9876543210\"") && body.contains("\"city\":\"Pune\""))
        // A successful post clears the form; the empty name field is taken as the sign.
        AppRun.until("form cleared") { form.nameEt.text.isEmpty() }
    }

    private fun contactUs(activity: HelpActivity): ContactUsFragment {
        openRow(activity, 4)
        return shown(activity) as ContactUsFragment
    }

    /**
     * A new three-byte temp file whose URI is returned as a picker result.
     */
    private fun picked() = Intent().setData(Uri.fromFile(File.createTempFile("screen", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }))

    /**
     * The add button is the image in the last row of the screenshot list.
     */
    private fun addButton(page: ContactUsFragment) = page.dataBinding.screenshotRecyclerView.let { list ->
        list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView.let { DataBindingUtil.getBinding<ImageVisibilityBinding>(it)!!.image }
    }

    @Test
    fun addingAScreenshotAsksForTheStoragePermissionAndADenialOpensTheSettings() {
        val activity = open()
        val page = contactUs(activity)
        val shadow = shadowOf(activity)
        val storage = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        // Answers the pending permission request the way the system would, with the storage
        // permission and the given result.
        fun answer(result: Int) {
            val request = shadow.nextStartedActivityForResult
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.intent.action)
            assertArrayEquals(storage, shadow.lastRequestedPermission.requestedPermissions)
            shadow.receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, storage)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(result)))
        }
        // Denied with no rationale left to show, that is for good: the app-settings dialog.
        addButton(page).performClick()
        answer(PackageManager.PERMISSION_DENIED)
        assertEquals(AppSettingsDialogHolderActivity::class.java.name, shadow.nextStartedActivityForResult.intent.component!!.className)

        addButton(page).performClick()
        shadowOf(AppRun.app()).grantPermissions(*storage)
        answer(PackageManager.PERMISSION_GRANTED)
        // With the permission granted, adding opens a chooser to pick an image.
        assertEquals(Intent.ACTION_CHOOSER, shadow.nextStartedActivityForResult.intent.action)
    }

    @Test
    fun aFailedUploadHoldsTheMessageUntilItsRetrySucceeds() {
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val activity = open()
        val page = contactUs(activity)
        val screenshots = (page.dataBinding.screenshotRecyclerView.adapter as ScreenshotAdapter).screenshotList
        // Calls the add handler directly, since the permission is already granted.
        page.onAddScreenshotClick()
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, picked())
        AppRun.until("screenshot") { screenshots.size == 1 }

        val s3 = System.getProperty("nlearn.s3.url")
        // Points uploads at a port that a closed socket has just released, so nothing listens
        // there and the upload fails.
        System.setProperty("nlearn.s3.url", "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
        AppRun.type(page.dataBinding.problemEditText, "Uploads fail on my phone")
        page.dataBinding.submitButton.performClick()
        // -1 is the status of a failed upload.
        AppRun.until("failed upload") { screenshots[0].imageUploadedStatus == -1 }
        assertEquals("Image upload failed", ShadowToast.getTextOfLatestToast())
        // Neither the message nor any object reached the server, so the message is held back while
        // the upload fails.
        assertTrue(server.inbox("contact-us").isEmpty() && server.objects().isEmpty())

        // Restores the real upload URL before the retry.
        System.setProperty("nlearn.s3.url", s3)
        val row = page.dataBinding.screenshotRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        // The row's arrow retries the upload; once it succeeds, the held message is posted.
        DataBindingUtil.getBinding<ProgressBinding>(row)!!.arrow.performClick()
        AppRun.until("contact-us") { server.inbox("contact-us").isNotEmpty() }
        val body = server.inbox("contact-us").single()
        // The message links the uploaded object by its URL.
        assertTrue(body, body.contains("Uploads fail on my phone") && body.contains("https://s3.ap-south-1.amazonaws.com/" + server.objects().single()))
    }

    @Test
    fun contactUsTakesThreeScreenshotsUploadsThemThenPostsTheMessage() {
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val activity = open()
        openRow(activity, 4)
        val page = shown(activity) as ContactUsFragment
        val list = page.dataBinding.screenshotRecyclerView
        val screenshots = (list.adapter as ScreenshotAdapter).screenshotList
        repeat(3) {
            page.onAddScreenshotClick()
            shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, picked())
        }
        AppRun.until("three screenshots") { screenshots.size == 3 }
        // Delivers a fourth pick straight to onActivityResult; a toast refuses it and the list
        // stays at three.
        page.onActivityResult(21, Activity.RESULT_OK, picked())
        assertEquals("You can not add more than 3 images", ShadowToast.getTextOfLatestToast())
        assertEquals(3, screenshots.size)

        AppRun.type(page.dataBinding.problemEditText, "The app freezes")
        page.dataBinding.submitButton.performClick()
        AppRun.until("contact-us") { server.inbox("contact-us").isNotEmpty() }
        val stored = server.objects()
        assertEquals(3, stored.size)
        val body = server.inbox("contact-us").single()
        assertTrue(body, body.contains("\"message\":\"The app freezes\""))
        // Each uploaded object sits under the bucket's public prefix and is linked in the message.
        for (path in stored) {
            assertTrue(path, path.startsWith("example-bucket/public/"))
            assertTrue(body, body.contains("https://s3.ap-south-1.amazonaws.com/" + path))
        }
    }

    @Test
    fun removingARowKeepsTheLaterRowsUploadStatusOnTheirOwnRows() {
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val activity = open()
        val page = contactUs(activity)
        val list = page.dataBinding.screenshotRecyclerView
        val adapter = list.adapter as ScreenshotAdapter
        repeat(3) {
            page.onAddScreenshotClick()
            shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, picked())
        }
        AppRun.until("three screenshots") { adapter.screenshotList.size == 3 }
        // Brings each of the three rows up so they all have view holders.
        for (i in 0 until 3) AppRun.row(list, i)
        // Keeps the third screenshot's URL so it can be followed after a removal.
        val third = adapter.screenshotList[2].imageUrl!!

        // The badge on row 0 removes that screenshot, moving the third one to index 1.
        DataBindingUtil.getBinding<ProgressBinding>(AppRun.row(list, 0))!!.badge.performClick()
        assertEquals(2, adapter.screenshotList.size)
        // Reports a successful upload for the third screenshot by its URL; the status must land on
        // that item at its new index 1, not on its old position.
        adapter.updateUploadStatus(true, third)
        assertEquals(third, adapter.screenshotList[1].imageUrl)
        assertEquals(1, adapter.screenshotList[1].imageUploadedStatus)
        // The first remaining item keeps its own status.
        assertTrue(adapter.screenshotList[0].imageUploadedStatus != 1)
    }
}
