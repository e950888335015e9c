/*
 * Exercises the result screen of a multi-chapter test. submittedTest creates a test through
 * newMultiChapterTest and posts an empty answer set. The screen is then built with the extras a
 * finished test carries. The test waits for the result rows, opens the feedback form from the last
 * row, answers its four questions with pick, finds the posted JSON in the server inbox, and files
 * an error report. A second test shows that for a mock test the same button hands the ids to
 * ViewExamResultActivity.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.examResult

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.solralor.nlearn.view.home.testfrag.multichaptertest.newMultiChapterTest
import com.solralor.datamanager.examresult.intent.ExamResultIntentData
import com.solralor.datamanager.models.syncanswer.SyncUserAnswerModel
import com.solralor.nlearn.AppRun
import com.solralor.nlearn.R
import com.solralor.nlearn.binding.ExamResultBinding3
import com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.ViewExamResultActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer
import server.inbox

/**
 * The result screen of a submitted multi-chapter test, opened with the extras the thank-you screen passes,
 * against the stand-in backend: the result rows, the feedback questionnaire and the error report.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ExamResultTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = AppRun.start()
        AppRun.signIn()
    }

    @After
    fun stop() = server.stop()

    private fun submittedTest(): String {
        val dm = AppRun.app().dataManager
        val testId = newMultiChapterTest()
        // The new test's id also serves as its delivery id. No answers are set, which is why every
        // score below is zero.
        val answers = SyncUserAnswerModel().apply { this.testId = testId; deliveryId = testId }
        // blockingGet makes the submission finish before the screen asks for the result.
        dm.submitSyncedAnswers(answers, "multi_chapter").blockingGet()
        return testId
    }

    private fun holder(list: RecyclerView, position: Int): View {
        // Scrolling lets RecyclerView bind the row; the holder exists only after a layout pass,
        // hence the wait.
        list.scrollToPosition(position)
        AppRun.until("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Checks the radio button of the option row that shows [text]. */
    private fun pick(root: View, text: String) {
        // Depth-first search for the first TextView whose text equals the given text exactly. It
        // returns null when none matches, which makes the !! below fail the test.
        fun find(v: View): View? = if (v is android.widget.TextView && v.text.toString() == text) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var row = find(root)!!.parent as View
        // Climbs parents until one holds a radio_btn, so the label may sit at any depth inside its
        // option row.
        while (row.findViewById<View>(R.id.radio_btn) == null) row = row.parent as View
        row.findViewById<View>(R.id.radio_btn).performClick()
    }

    @Test
    fun resultRowsThenFeedbackAndErrorReportArePosted() {
        val testId = submittedTest()
        val intent = Intent(AppRun.app(), ExamResultActivity::class.java)
            .putExtra("testEngineData", ExamResultIntentData(testId, testId, "multi_chapter", "Physics practice"))
            .putExtra("SHOW_FEED_BACK_OPTION", true)
        val activity = Robolectric.buildActivity(ExamResultActivity::class.java, intent).setup().get()
        val screen = activity.dataBinding
        // The name comes from the intent data, so it is checked before any result has loaded.
        assertEquals("Physics practice", screen.includeFooter.examNameTv.text.toString())

        screen.includeAction.startNextButton.performClick()
        val rows = screen.includeHeader.recyclerView
        // More than two rows means the overall row and at least one subject row have arrived.
        AppRun.until("result rows") { (rows.adapter?.itemCount ?: 0) > 2 }
        // Overall row, then one row a subject with the score over the total; nothing was answered.
        assertEquals(listOf("0/16", "4", "0", "0", "0"), AppRun.texts(holder(rows, 0)).take(5))
        assertEquals(listOf("Physics", "4", "0", "0", "0", "0/16"), AppRun.texts(holder(rows, 1)).take(6))
        // The three rows are overall, Physics and a last row that holds the share button used
        // next.
        assertEquals(3, rows.adapter!!.itemCount)

        DataBindingUtil.getBinding<ExamResultBinding3>(holder(rows, rows.adapter!!.itemCount - 1))!!.shareButton.performClick()
        // The form is ready only when the footer shows and all four questions are bound.
        AppRun.until("feedback form") { screen.footerLayout.visibility == View.VISIBLE && (screen.includeOptions.feedbackRecyclerView.adapter?.itemCount ?: 0) == 4 }
        val questions = screen.includeOptions.feedbackRecyclerView
        pick(holder(questions, 0), "Excellent")
        (1 until 4).forEach { pick(holder(questions, it), if (it == 2) "No" else "Yes") }
        // Proceed waits until every question has a choice, so this also confirms that the clicks
        // took effect.
        AppRun.until("all answered") { screen.includeOptions.proceedButton.isEnabled }
        screen.includeOptions.proceedButton.performClick()
        AppRun.until("feedback stored") { server.inbox("test feedback").isNotEmpty() }
        // The rating sends its option id, the yes/no questions their text.
        val sent = server.inbox("test feedback").single()
        // The test is posted as multi_chapter, yet the expected feedback_type is schedule_test;
        // Excellent is expected to arrive as 5.
        assertTrue(sent, sent.contains("\"feedback_type\":\"schedule_test\"") && sent.contains("\"answer\":\"5\"") && sent.contains("\"answer\":\"No\""))

        screen.includeFooter.reportErrorTv.performClick()
        AppRun.until("report dialog") { activity.supportFragmentManager.findFragmentByTag("ErrorReportDialog") != null }
        val report = (activity.supportFragmentManager.findFragmentByTag("ErrorReportDialog") as DialogFragment).dialog!!
        report.findViewById<EditText>(R.id.report_error_et).setText("Question 3 has no right option")
        report.findViewById<View>(R.id.submit_report_button).performClick()
        // A matching report must carry both the typed text and this test's id.
        AppRun.until("report stored") { server.inbox("test error report").any { it.contains("Question 3 has no right option") && it.contains(testId) } }
    }

    @Test
    fun aMockTestsResultButtonOpensViewResult() {
        val intent = Intent(AppRun.app(), ExamResultActivity::class.java)
            .putExtra("testEngineData", ExamResultIntentData("P-M1", "PD-M1", "mock_test", "JEE Main Mock 1"))
        val activity = Robolectric.buildActivity(ExamResultActivity::class.java, intent).setup().get()
        activity.dataBinding.includeAction.startNextButton.performClick()
        // No wait is needed: for a mock test the click starts the next activity at once.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ViewExamResultActivity::class.java.name, opened.component!!.className)
        val data = opened.getParcelableExtra<ExamResultIntentData>("testEngineData")!!
        assertEquals(listOf("P-M1", "PD-M1", "mock_test"), listOf(data.testId, data.deliveryId, data.testType))
    }
}
