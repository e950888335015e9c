/*
 * Signs in as a student whom the seeded server marks absent, then opens the instructions screen
 * for paper P-S2. It ticks the agreement and presses proceed, checks the attendance dialog that
 * follows, and checks that its close button ends the screen.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.attendance

import android.content.Intent
import android.widget.TextView
import com.solralor.datamanager.model3.ExamTest
import com.solralor.nlearn.AppRun
import com.solralor.nlearn.R
import com.solralor.nlearn.view.home.testfrag.instruction.InstructionActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/** Proceed refused for attendance shows the dialog, and its close button ends the instructions screen. */
@RunWith(RobolectricTestRunner::class)
class AttendanceDialogTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = AppRun.start()
        // The seed marks this student absent for the scheduled test Unit Test 4 (paper P-S2).
        AppRun.signIn("nlearn@123", "NL20240001")
    }

    @After
    fun stop() = server.stop()

    @Test
    fun anAttendanceRefusalShowsTheDialogWhoseCloseEndsTheScreen() {
        // These P-S2 ids are the ones the seeded absence applies to.
        val data = ExamTest().apply { setTestId("P-S2"); setDeliveryId("PD-S2"); setSecondaryId("schedule_test"); setPrimaryId("non_missed")
            setInstructions("https://media.example/instructions.html") }
        val screen = Robolectric.buildActivity(InstructionActivity::class.java, Intent().putExtra("instruction_data", data)).setup().get()
        // The agreement box is ticked before proceed is pressed.
        screen.dataBinding.footerLayout.instructionCheckBox.performClick()
        screen.dataBinding.footerLayout.proceedButton.performClick()
        // The view model tries a refused start three times, 2 s apart, before the error reaches the screen.
        Thread.sleep(4000)
        val dialog = { screen.supportFragmentManager.findFragmentByTag("AttendanceDialog") as AttendanceDialogFragment? }
        // The fragment is looked up again on each poll because it is added only after the refused
        // start. Its view is non-null once it has been created.
        AppRun.until("attendance dialog") { dialog()?.view != null }
        // Because it is not cancelable, back or an outside touch can't dismiss it; the close
        // button is the way out.
        assertFalse(dialog()!!.isCancelable)
        assertTrue(AppRun.texts(dialog()!!.view!!).contains("Your attendance is not marked for this test"))
        // The screen stays open while the dialog shows; it finishes only after the close button
        // below is pressed.
        assertFalse(screen.isFinishing)

        dialog()!!.view!!.findViewById<TextView>(R.id.close_button_tv).performClick()
        AppRun.until("screen ended") { screen.isFinishing }
    }
}
