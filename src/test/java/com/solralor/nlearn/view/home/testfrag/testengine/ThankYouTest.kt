/*
 * Submits mock paper M1, opens the thank-you screen with ExamResultIntentData for P-M1, and checks
 * which screen its start-next button opens and what data it carries.
 */
package com.solralor.nlearn.view.home.testfrag.testengine

import android.content.Intent
import com.solralor.datamanager.examresult.intent.ExamResultIntentData
import com.solralor.nlearn.AppRun
import com.solralor.nlearn.view.home.testfrag.testengine.thankyou.TestEngineThankYouActivity
import com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.ViewExamResultActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer

/** The thank-you screen after a submitted mock paper; the group has no next paper, so "start next" opens the result. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ThankYouTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = AppRun.start()
        AppRun.signIn()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun withNoNextPaperStartNextOpensTheResult() {
        AppRun.submitPaper("M1", "mock_test")
        // The positional arguments fill ExamResultIntentData in declared order; only testId is
        // checked on the far side.
        val data = ExamResultIntentData("P-M1", "PD-M1", "mock_test", null, "immediate_results", true, null, null)
        val activity = Robolectric.buildActivity(TestEngineThankYouActivity::class.java, Intent().putExtra("testEngineData", data)).setup().get()
        activity.dataBinding.startNextButton.performClick()
        // The next screen starts after background work. peekNextStartedActivity waits without
        // removing the intent, and nextStartedActivity then takes it.
        AppRun.until("the result screen") { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ViewExamResultActivity::class.java.name, started.component!!.className)
        // The data moves on under the same testEngineData key, so the result screen receives the
        // paper the thank-you screen was given.
        assertEquals("P-M1", started.getParcelableExtra<ExamResultIntentData>("testEngineData")!!.testId)
    }
}
