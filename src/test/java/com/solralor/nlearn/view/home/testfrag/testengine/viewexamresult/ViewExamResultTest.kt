/*
 * Seeds answers for mock paper P-M1 through updateAnswersForTest before each test. Each test opens
 * ViewExamResultActivity and waits for ViewResultFragment to fill its rows: overall, then one per
 * subject. A subject click behaves differently by test type. For mock_test it starts
 * ErrorListAndTopicWiseAnalysisActivity. For schedule_test it shows ViewUserAnswersFragment with
 * the student's answers grouped by subject. The first test also posts an error report and finds it
 * in the server inbox.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult

import android.content.Intent
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.solralor.datamanager.answer.Answer
import com.solralor.datamanager.examresult.intent.ExamResultIntentData
import com.solralor.datamanager.models.syncanswer.SyncUserAnswerModel
import com.solralor.nlearn.AppRun
import com.solralor.nlearn.R
import com.solralor.nlearn.binding.DialogBinding
import androidx.databinding.DataBindingUtil
import com.solralor.nlearn.view.home.testfrag.errorlistandtopicanalysis.ErrorListAndTopicWiseAnalysisActivity
import com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.fragment.ViewResultFragment
import com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.useranswers.ViewUserAnswersFragment
import com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.viewresult.adapter.ViewResultAdapter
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
 * The view-result screen of a submitted mock test, opened with the extras the thank-you screen passes,
 * against the stand-in backend: subject scores, a subject opening its error list, and the error report.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ViewExamResultTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = AppRun.start()
        AppRun.signIn()
        // questionNo comes from the list index plus one, so Q101 is 1 and Q201 is 2, and both are
        // marked answered.
        val answers = listOf("Q101" to "B", "Q201" to "A").mapIndexed { i, (id, value) ->
            Answer().apply { questionId = id; answer = value; questionNo = i + 1; status = "answered" }
        }
        val model = SyncUserAnswerModel().apply { testId = "P-M1"; deliveryId = "PD-M1"; this.answers = answers.toMutableList() }
        // The call blocks, so the answers are stored before any screen asks for the result.
        AppRun.app().dataManager.updateAnswersForTest(model, "mock_test").blockingGet()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun scoresOpenTheErrorListAndTheErrorReportIsPosted() {
        val intent = Intent(AppRun.app(), ViewExamResultActivity::class.java)
            .putExtra("testEngineData", ExamResultIntentData("P-M1", "PD-M1", "mock_test", "JEE Main Mock 1"))
            .putExtra("SHOW_FEED_BACK_OPTION", true)
        val activity = Robolectric.buildActivity(ViewExamResultActivity::class.java, intent).setup().get()
        // The fragment is attached to frameLayout after creation, so the test polls for it.
        AppRun.until("result fragment") { activity.supportFragmentManager.findFragmentById(R.id.frameLayout) is ViewResultFragment }
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.frameLayout) as ViewResultFragment
        val rows: RecyclerView = fragment.dataBinding.recyclerView
        // Three rows: Overall, then Physics and Chemistry.
        AppRun.until("subject scores") { rows.adapter!!.itemCount == 3 }
        val scores = rows.adapter as ViewResultAdapter
        assertEquals(listOf("Overall", "Physics", "Chemistry"), (0 until 3).map { scores.getItem(it)!!.name })

        // The fragment's handler is called directly with row 1, the Physics item, instead of
        // tapping the view.
        fragment.onResultItemClick(scores.getItem(1)!!, false)
        // For a mock test the error list opens straight away, so the started intent can be read
        // without waiting.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ErrorListAndTopicWiseAnalysisActivity::class.java.name, opened.component!!.className)
        // The result data moves on under testIntentData, not testEngineData, and a subjectSelected
        // extra comes with it.
        assertEquals("P-M1", opened.getParcelableExtra<ExamResultIntentData>("testIntentData")!!.testId)
        assertTrue(opened.hasExtra("subjectSelected"))

        activity.dataBinding.firstActionText.performClick()
        AppRun.until("report dialog") { activity.supportFragmentManager.findFragmentByTag("ErrorReportDialog") != null }
        val report = (activity.supportFragmentManager.findFragmentByTag("ErrorReportDialog") as DialogFragment).dialog!!
        report.findViewById<EditText>(R.id.report_error_et).setText("Q201 has two right options")
        report.findViewById<android.view.View>(R.id.submit_report_button).performClick()
        AppRun.until("report stored") { server.inbox("test error report").any { it.contains("Q201 has two right options") } }

    }

    @Test
    fun aScheduledTestsSubjectOpensTheStudentsAnswers() {
        val answers = listOf("Q105" to "B", "Q204" to "A").mapIndexed { i, (id, value) ->
            Answer().apply { questionId = id; answer = value; questionNo = i + 1; status = "answered" }
        }
        val model = SyncUserAnswerModel().apply { testId = "P-S2"; deliveryId = "PD-S2"; this.answers = answers.toMutableList() }
        // The P-S2 answers are stored as schedule_test, which is the type the screen is opened
        // with below.
        AppRun.app().dataManager.updateAnswersForTest(model, "schedule_test").blockingGet()
        val intent = Intent(AppRun.app(), ViewExamResultActivity::class.java)
            .putExtra("testEngineData", ExamResultIntentData("P-S2", "PD-S2", "schedule_test", "Unit Test 4"))
        val activity = Robolectric.buildActivity(ViewExamResultActivity::class.java, intent).setup().get()
        AppRun.until("result fragment") { activity.supportFragmentManager.findFragmentById(R.id.frameLayout) is ViewResultFragment }
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.frameLayout) as ViewResultFragment
        val scores = fragment.dataBinding.recyclerView
        AppRun.until("subject scores") { (scores.adapter?.itemCount ?: 0) == 3 }

        fragment.onResultItemClick((scores.adapter as ViewResultAdapter).getItem(1)!!, false)
        // Unlike the mock test, no activity starts; the answers open in a fragment on this screen.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        AppRun.until("answers dialog") { fragment.requireFragmentManager().findFragmentByTag("userAnswersScreen") is ViewUserAnswersFragment }
        val dialog = fragment.requireFragmentManager().findFragmentByTag("userAnswersScreen") as ViewUserAnswersFragment
        // The fragment's view is bound with DialogBinding, which is reached through
        // DataBindingUtil.
        val subjects = DataBindingUtil.getBinding<DialogBinding>(dialog.requireView())!!.dialogRecyclerView
        // Two items, one per subject, each listing its own questions.
        AppRun.until("answers by subject") { (subjects.adapter?.itemCount ?: 0) == 2 }
        // Subject, question number and the student's response; unanswered questions show "-".
        val shown = AppRun.texts(subjects)
        assertEquals(listOf("Physics", "1", "B", "2", "-"), shown.take(5))
        // dropWhile skips to the Chemistry block, so its first question is checked however many
        // Physics rows come before it.
        assertEquals(listOf("Chemistry", "4", "A"), shown.dropWhile { it != "Chemistry" }.take(3))
    }
}
