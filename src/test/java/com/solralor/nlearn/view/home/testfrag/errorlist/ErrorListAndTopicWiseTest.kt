/*
 * Tests ErrorListAndTopicWiseAnalysisActivity's error list and topic-wise tabs for a mock test
 * whose answers start stores before each test. errorList waits for ErrorListFragment in container
 * and its seven rows. statuses reads answerStatus from the adapter's currentList once rows are
 * laid out. The second test also sorts and filters through the fragment's view model, then checks
 * which endpoint each test type uses. It does that by capturing System.out and searching it for
 * the request path, so it relies on that path being printed to standard output.
 */
package com.solralor.nlearn.view.home.testfrag.errorlist

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solralor.datamanager.answer.Answer
import com.solralor.datamanager.models.syncanswer.SyncUserAnswerModel
import com.solralor.datamanager.examresult.intent.ExamResultIntentData
import com.solralor.nlearn.AppRun
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseDialogFragment
import com.solralor.nlearn.binding.ErrorListBinding
import com.solralor.nlearn.binding.ErrorListDetailBaseBinding
import com.solralor.nlearn.view.home.testfrag.alt.TopicWiseAnalysisFragment
import com.solralor.nlearn.view.home.testfrag.errorlist.adapter.ErrorListAdapter
import com.solralor.nlearn.view.home.testfrag.errorlist.dialog.ErrorListDialogFragment
import com.solralor.nlearn.view.home.testfrag.errorlist.fragment.ErrorListFragment
import com.solralor.nlearn.view.home.testfrag.errorlistandtopicanalysis.ErrorListAndTopicWiseAnalysisActivity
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
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/**
 * The error list and topic-wise analysis of a submitted mock test, opened as the view-result screen
 * opens it (with the exam's ids, at the phone size), against the stand-in backend; then the rules the list rests on (API by type, local sort and filter).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ErrorListAndTopicWiseTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = AppRun.start()
        AppRun.signIn()
        // Q101 right, Q103 wrong, Q102 (numeric) wrong; the rest skipped.
        val answers = listOf("Q101" to "B", "Q103" to "D", "Q102" to "5").mapIndexed { i, (id, value) ->
            Answer().apply { questionId = id; answer = value; questionNo = i + 1; status = "answered" }
        }
        // The answers are stored under the paper's ids P-M1 and PD-M1, while the activity is
        // opened with the exam's ids EX-M1 and DL-M1.
        val model = SyncUserAnswerModel().apply { testId = "P-M1"; deliveryId = "PD-M1"; this.answers = answers.toMutableList() }
        // blockingGet completes the write before any test opens the screen.
        AppRun.app().dataManager.updateAnswersForTest(model, "mock_test").blockingGet()
    }

    @After
    fun stop() = server.stop()

    private fun open(data: ExamResultIntentData): ErrorListAndTopicWiseAnalysisActivity {
        val intent = Intent(AppRun.app(), ErrorListAndTopicWiseAnalysisActivity::class.java)
            .putExtra("testIntentData", data)
        // testIntentData is the only extra, so the exam, delivery and type all come from that one
        // parcel.
        return Robolectric.buildActivity(ErrorListAndTopicWiseAnalysisActivity::class.java, intent).setup().get()
    }

    private fun errorList(activity: ErrorListAndTopicWiseAnalysisActivity): ErrorListFragment {
        AppRun.until("error list") { activity.supportFragmentManager.findFragmentById(R.id.container) is ErrorListFragment }
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as ErrorListFragment
        // Seven rows: one correct, two wrong and four skipped, as statuses shows.
        AppRun.until("rows") { fragment.dataBinding.errorRecyclerView.adapter!!.itemCount == 7 }
        return fragment
    }

    private fun statuses(list: RecyclerView): List<String> {
        // itemCount can be set before the RecyclerView lays out any row, so the first view holder
        // is awaited; the statuses themselves come from the adapter's data, not from the views.
        AppRun.until("rows laid out") { list.findViewHolderForAdapterPosition(0) != null }
        return (0 until list.adapter!!.itemCount).map { (list.adapter as ErrorListAdapter).currentList[it].answerStatus!! }
    }

    @Test
    fun errorListRowOpensQuestionDetailWithFeedbackAndTopicTabShowsLevels() {
        val activity = open(ExamResultIntentData("EX-M1", "DL-M1", "mock_test", "JEE Main Mock 1"))
        val list = errorList(activity).dataBinding.errorRecyclerView
        assertEquals(listOf("Correct", "Wrong", "Skipped", "Wrong", "Skipped", "Skipped", "Skipped"), statuses(list))

        // Row 3 is the second Wrong row, the numeric question Q102, whose detail shows the entered
        // 5 alongside 8.
        AppRun.clickRow(list, 3)
        AppRun.until("question detail") { activity.supportFragmentManager.findFragmentByTag("errorlistDialog") != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("errorlistDialog") as ErrorListDialogFragment
        AppRun.until("numeric answer shown") { dialog.view != null && AppRun.texts(dialog.view!!).containsAll(listOf("5", "8")) }
        // dataBinding is a declared field of BaseDialogFragment that the test reads by reflection,
        // so this breaks if that field is renamed.
        val binding = BaseDialogFragment::class.java.getDeclaredField("dataBinding").apply { isAccessible = true }.get(dialog)
        (binding as ErrorListDetailBaseBinding).explanationLayout.explanationIcon.performClick()
        // Polls the server's detail for Q102, passing the same values the dialog showed, until
        // is_feedback_taken is true.
        AppRun.until("feedback stored") {
            val detail = AppRun.app().dataManager.getExamResultDetail("EX-M1", "DL-M1", "5", "8", "RESPONSE_Q102", "Q102", "mock_test").blockingGet()
            (detail.body()!!.data as Map<*, *>)["is_feedback_taken"] == true
        }

        // Row 1 of the activity's own tab list swaps the topic-wise fragment into container.
        AppRun.clickRow(activity.dataBinding.recyclerView, 1)
        AppRun.until("topic tab") { activity.supportFragmentManager.findFragmentById(R.id.container) is TopicWiseAnalysisFragment }
        val topics = activity.supportFragmentManager.findFragmentById(R.id.container) as TopicWiseAnalysisFragment
        AppRun.until("topics of Physics") { topics.dataBinding.recyclerView.adapter?.itemCount ?: 0 > 0 }
        // The topic tab opens with Physics in its filter dropdown.
        assertEquals("Physics", topics.dataBinding.filterDropdown.text.toString())
    }

    @Test
    fun listIsSortedAndFilteredLocallyAndTheApiFollowsTheType() {
        val fragment = errorList(open(ExamResultIntentData("EX-M1", "DL-M1", "mock_test", "JEE Main Mock 1")))
        val list = fragment.dataBinding.errorRecyclerView
        val viewModel = fragment.viewModel
        // A finger's tap on the header, straight above the first row's status, sorts by status.
        val status = DataBindingUtil.getBinding<ErrorListBinding>(AppRun.row(list, 0))!!.scoreText
        val header = fragment.dataBinding.headerContainer
        // x is the centre of the first row's status column and y the centre of the header, both in
        // window coordinates, so the touch lands on the header just above that column.
        val x = IntArray(2).also { status.getLocationInWindow(it) }[0] + status.width / 2f
        val y = IntArray(2).also { header.getLocationInWindow(it) }[1] + header.height / 2f
        val t = SystemClock.uptimeMillis()
        // Both events share one time and position and go in through the root view, so normal touch
        // dispatch finds the header's clickable child, as a real tap would.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { header.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, it, x, y, 0)) }
        // Ascending puts Correct first and Wrong last. The next sortByAnswerStatus call flips it
        // to descending, so the header tap and that call share one sort state.
        AppRun.until("by status") { statuses(list).first() == "Correct" && statuses(list).last() == "Wrong" }
        viewModel.sortByAnswerStatus()
        AppRun.until("by status, descending") { statuses(list).first() == "Wrong" }
        viewModel.setFilterType("Errors Only")
        // Errors Only keeps the two Wrong rows; the subject filter then applies on top of it,
        // leaving nothing for Chemistry.
        AppRun.until("errors only") { statuses(list) == listOf("Wrong", "Wrong") }
        viewModel.selectSubject("Chemistry")
        AppRun.until("no chemistry errors") { list.adapter!!.itemCount == 0 }

        // A scheduled test reads the immediate-results list only when its result type says so; an empty type counts as scheduled.
        val log = ByteArrayOutputStream()
        // System.out is swapped for a stream on log and restored in finally, so a failed wait does
        // not leave the run's output redirected.
        val out = System.out
        System.setOut(PrintStream(log, true))
        try {
            viewModel.setIntentData(ExamResultIntentData("P-M1", "PD-M1", "", null, "immediate_results"))
            AppRun.until("scheduled immediate list") { log.toString().contains("/test/v2/scheduled/error-list") }
            // A multi_chapter type reads the v1 multi-chapter path and also sets
            // multiChapterEvent, which is checked after output is restored.
            viewModel.setIntentData(ExamResultIntentData("P-M1", "PD-M1", "multi_chapter", null))
            AppRun.until("multi-chapter list") { log.toString().contains("/test/v1/multi-chapter/error-list") }
        } finally {
            System.setOut(out)
        }
        assertTrue(viewModel.multiChapterEvent.value!!)
    }
}
