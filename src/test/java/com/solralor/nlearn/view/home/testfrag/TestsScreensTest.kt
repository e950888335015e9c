/*
 * Opens each screen of the tests tab with Robolectric and checks the Intent that screen starts
 * next, read from the activity's shadow. Each navigation is therefore verified by its target class
 * and its parcelable extras, without running the next screen. ExamListActivity hosts its rows
 * inside frameLayout: list walks that view tree for the rows' RecyclerView, and rows waits until
 * it has items. openAttempted chains a stored submission, the attempted tab and its first row.
 * Every test starts the StandInServer and signs in first, then stops the server after.
 */
package com.solralor.nlearn.view.home.testfrag

import android.content.Intent
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.solralor.datamanager.exam.ExamItemResponse
import com.solralor.datamanager.exam.ExamModelInfo
import com.solralor.datamanager.exam.PaperListResponse
import com.solralor.datamanager.examresult.intent.ExamResultIntentData
import com.solralor.datamanager.model3.ExamTest
import com.solralor.datamanager.performance.ExamResult
import com.solralor.datamanager.summary.TestSummary
import com.solralor.datamanager.testengine.TestEngineData
import com.solralor.nlearn.AppRun
import com.solralor.nlearn.R
import com.solralor.nlearn.binding.ScheduleSummaryBaseBinding
import com.solralor.nlearn.binding.ViewAttemptedBinding
import com.solralor.nlearn.view.home.performance.teststats.TestStatsActivity
import com.solralor.nlearn.view.home.testfrag.exam_list.ExamListActivity
import com.solralor.nlearn.view.home.testfrag.exam_list.injection2.AttemptedExamListFragment
import com.solralor.nlearn.view.home.testfrag.instruction.InstructionActivity
import com.solralor.nlearn.view.home.testfrag.test_series.TestSeriesActivity
import com.solralor.nlearn.view.home.testfrag.test_series.syllabus.SyllabusActivity
import com.solralor.nlearn.view.home.testfrag.testengine.TestEngineActivity
import com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.ViewExamResultActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInServer

/** The tests tab's screens, opened by the intents the tab and each screen build, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class TestsScreensTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = AppRun.start()
        AppRun.signIn()
    }

    @After
    fun stop() = server.stop()

    /**
     * Depth-first walk in pre-order. Once found is set it blocks later matches, so the first
     * RecyclerView whose id is not R.id.recyclerView wins. The final !! throws when none exists.
     */
    private fun list(root: View): RecyclerView {
        var found: RecyclerView? = null
        fun walk(v: View) {
            if (found == null && v is RecyclerView && v.id != R.id.recyclerView) found = v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return found!!
    }

    /**
     * Builds ExamListActivity from an ExamModelInfo parcel under examModel, holding the model id,
     * the test type and a fixed title; scheduled lists here are opened with an empty model id.
     */
    private fun examList(type: String, modelId: String): ExamListActivity =
        Robolectric.buildActivity(ExamListActivity::class.java,
            Intent().putExtra("examModel", ExamModelInfo(modelId, type, "title"))).setup().get()

    private fun rows(activity: ExamListActivity, what: String): RecyclerView {
        val frame = activity.findViewById<View>(R.id.frameLayout)
        // The frame's child count is checked first because list throws on an empty frame, and
        // itemCount falls back to 0 while no adapter is set.
        AppRun.until(what) { (frame as android.view.ViewGroup).childCount > 0 && (list(frame).adapter?.itemCount ?: 0) > 0 }
        return list(frame)
    }

    /**
     * nextStartedActivity removes the intent it returns, so a second call in the same test sees
     * the following start, not this one.
     */
    private fun next(activity: android.app.Activity) = shadowOf(activity).nextStartedActivity

    @Test
    fun testSeriesListsTheExamModelsAndOpensTheExamListOfOne() {
        val activity = Robolectric.buildActivity(TestSeriesActivity::class.java,
            Intent().putExtra("testType", "previous_year")).setup().get()
        val models = activity.dataBinding.recyclerView
        // The previous_year series loads asynchronously, so its two models are awaited before a
        // row is clicked.
        AppRun.until("exam models") { models.adapter!!.itemCount == 2 }
        AppRun.clickRow(models, 0)
        val started = next(activity)
        assertEquals(ExamListActivity::class.java.name, started.component!!.className)
        val model = started.getParcelableExtra<ExamModelInfo>("examModel")!!
        // The clicked model's id and test type travel on in the parcel, which the exam list then
        // loads from.
        assertEquals(listOf("PY1", "previous_year"), listOf(model.examModelId, model.testType))
    }

    @Test
    fun activeTestsOpenSyllabusOrByScheduleTheInstructions() {
        // Tabs are read as the menu's texts: a mock list has two tabs, and a scheduled list adds
        // Missed between them.
        val mock = examList("mock_test", "MM1")
        assertEquals(listOf("Active", "Attempted"), AppRun.texts(mock.dataBinding.menuRecyclerView))
        val exams = rows(mock, "mock exams")
        // The card shows the exam's details, which Room keeps for active exams too.
        assertTrue(AppRun.texts(AppRun.row(exams, 0)).contains("JEE Main Mock 1"))
        AppRun.clickRow(exams, 0)
        val syllabus = next(mock)
        assertEquals(SyllabusActivity::class.java.name, syllabus.component!!.className)
        // A mock exam goes to its syllabus with the paper as PaperListResponse, whose testId is
        // the paper id P-M1.
        assertEquals("P-M1", syllabus.getParcelableExtra<PaperListResponse>("paperResponse")!!.testId)

        val scheduled = examList("schedule_test", "")
        assertEquals(listOf("Active", "Missed", "Attempted"), AppRun.texts(scheduled.dataBinding.menuRecyclerView))
        // A 30-minute paper's length.
        assertTrue(AppRun.texts(AppRun.row(rows(scheduled, "scheduled exams"), 0)).contains("0h 30m 0s"))
        // Unlike a mock exam, a scheduled one opens InstructionActivity directly, with non_missed
        // in primaryId.
        AppRun.clickRow(rows(scheduled, "scheduled exams"), 0)
        val instruction = next(scheduled)
        assertEquals(InstructionActivity::class.java.name, instruction.component!!.className)
        assertEquals("non_missed", instruction.getParcelableExtra<ExamTest>("instruction_data")!!.primaryId)
    }

    @Test
    fun missedTestsOpenTheInstructionsAsMissed() {
        val scheduled = examList("schedule_test", "")
        // Tab 1 is Missed. The wait needs both the new fragment's view and a missed exam's title
        // in the frame, so rows cannot match the previous tab's list.
        AppRun.clickRow(scheduled.dataBinding.menuRecyclerView, 1)
        AppRun.until("missed tab") { scheduled.supportFragmentManager.findFragmentById(R.id.frameLayout)?.view != null &&
            AppRun.texts(scheduled.findViewById(R.id.frameLayout)).any { it.contains("Weekly Test 11") } }
        AppRun.clickRow(rows(scheduled, "missed exams"), 0)
        val instruction = next(scheduled)
        assertEquals(InstructionActivity::class.java.name, instruction.component!!.className)
        val data = instruction.getParcelableExtra<ExamTest>("instruction_data")!!
        // A missed exam carries missed_test in both primaryId and secondaryId, where the active
        // scheduled exam had non_missed in primaryId.
        assertEquals(listOf("missed_test", "missed_test"), listOf(data.primaryId, data.secondaryId))
    }

    /** Submits the paper (answers stored as the engine's submit does), opens its exam list's attempted tab and taps its row. */
    private fun openAttempted(paper: String, type: String, modelId: String, tab: Int): Intent {
        AppRun.submitPaper(paper, type)
        val list = examList(type, modelId)
        // The attempted tab is index 1 in a mock list and index 2 in a scheduled one, because
        // Missed comes before it.
        AppRun.clickRow(list.dataBinding.menuRecyclerView, tab)
        // The tab's fragment type is awaited before rows, since rows alone could still find the
        // previous tab's list.
        AppRun.until("attempted tab") { list.supportFragmentManager.findFragmentById(R.id.frameLayout) is AttemptedExamListFragment }
        AppRun.clickRow(rows(list, "attempted exams"), 0)
        return next(list)
    }

    @Test
    fun attemptedTestsOpenTheirResult() {
        val result = openAttempted("M1", "mock_test", "MM1", 1)
        assertEquals(ViewExamResultActivity::class.java.name, result.component!!.className)
        // A mock result opens ViewExamResultActivity with ExamResultIntentData under
        // testEngineData, keyed by the exam id EX-M1 rather than the paper id.
        assertEquals("EX-M1", result.getParcelableExtra<ExamResultIntentData>("testEngineData")!!.testId)

        // A scheduled test with analytics results opens its test stats.
        val stats = openAttempted("S2", "schedule_test", "", 2)
        assertEquals(TestStatsActivity::class.java.name, stats.component!!.className)
        // The stats screen receives an ExamResult under examHistoryData instead of result intent
        // data.
        assertEquals("EX-S2", stats.getParcelableExtra<ExamResult>("examHistoryData")!!.testId)
    }

    @Test
    fun syllabusShowsTheSubjectsAndStartOpensTheInstructions() {
        // The paper is parsed from JSON with Gson, so its fields are filled through the same wire
        // names a server response uses.
        val paper = Gson().fromJson("""{"test_id":"P-M1","delivery_id":"PD-M1","exam_name":"JEE Main Mock 1",
            "test_type":"mock_test","total_questions":3,"total_marks":12,"instructions":"Read"}""", PaperListResponse::class.java)
        val activity = Robolectric.buildActivity(SyllabusActivity::class.java, Intent().putExtra("paperResponse", paper)).setup().get()
        // Subjects fill recyclerView. syllabusRecyclerView is checked with no wait of its own, so
        // it is filled by the same load.
        AppRun.until("subjects") { (activity.dataBinding.recyclerView.adapter?.itemCount ?: 0) > 0 }
        assertTrue(activity.dataBinding.syllabusRecyclerView.adapter!!.itemCount > 0)
        activity.dataBinding.actionButton.performClick()
        // peekNextStartedActivity leaves the intent in place, so next below still returns it.
        AppRun.until("instructions") { shadowOf(activity).peekNextStartedActivity() != null }
        val started = next(activity)
        assertEquals(InstructionActivity::class.java.name, started.component!!.className)
        assertEquals("P-M1", started.getParcelableExtra<ExamTest>("instruction_data")!!.testId)
    }

    /**
     * Builds the instructions intent with the test type in secondaryId and non_missed in
     * primaryId; the instructions field holds a URL rather than text.
     */
    private fun instructions(testId: String, deliveryId: String, type: String): InstructionActivity {
        val data = ExamTest().apply { setTestId(testId); setDeliveryId(deliveryId); setSecondaryId(type); setPrimaryId("non_missed")
            setInstructions("https://media.example/instructions.html") }
        return Robolectric.buildActivity(InstructionActivity::class.java, Intent().putExtra("instruction_data", data)).setup().get()
    }

    @Test
    fun theCheckboxEnablesProceedWhichOpensTheEngine() {
        val activity = instructions("P-M1", "PD-M1", "mock_test")
        val footer = activity.dataBinding.footerLayout
        // Proceed starts disabled, and clicking the checkbox is what enables it here.
        assertFalse(footer.proceedButton.isEnabled)
        footer.instructionCheckBox.performClick()
        assertTrue(footer.proceedButton.isEnabled)
        footer.proceedButton.performClick()
        AppRun.until("engine") { shadowOf(activity).peekNextStartedActivity() != null }
        val engine = next(activity)
        assertEquals(TestEngineActivity::class.java.name, engine.component!!.className)
        val data = engine.getParcelableExtra<TestEngineData>("testEngineData")!!
        // The engine receives the test type, the paper id and examState not_started for a paper
        // with no stored answers.
        assertEquals(listOf("mock_test", "P-M1", "not_started"), listOf(data.testType, data.testId, data.examState))
        // The instructions activity finishes once the engine starts, so going back does not land
        // on it again.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aSubmittedTestOnlyShowsAToast() {
        // submitPaper stores answers for M1 before the screen opens, so proceed finds the exam
        // already submitted.
        AppRun.submitPaper("M1", "mock_test")
        val activity = instructions("P-M1", "PD-M1", "mock_test")
        activity.dataBinding.footerLayout.instructionCheckBox.performClick()
        activity.dataBinding.footerLayout.proceedButton.performClick()
        AppRun.until("toast") { ShadowToast.getLatestToast() != null }
        assertEquals(activity.getString(R.string.exam_submitted), ShadowToast.getTextOfLatestToast())
        // No intent is started, so the exam_submitted toast is the whole outcome.
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())
    }

    @Test
    fun aMissedExamWithoutPapersAndAnAttemptedRowWithoutDateStillBind() {
        // The item layouts are inflated outside any activity, so a ContextThemeWrapper with
        // AppTheme lets theme attributes resolve.
        val inflater = LayoutInflater.from(ContextThemeWrapper(AppRun.app(), R.style.AppTheme))
        val missed = DataBindingUtil.inflate<ScheduleSummaryBaseBinding>(inflater, R.layout.item_missed_examlist, null, false)
        // A missed scheduled exam with null fields and an empty paper list has to bind as zero
        // questions and zero marks instead of failing.
        missed.setItem(ExamItemResponse("EX-S9", "DL-S9", "", "Weekly Test 13", null, null, null, true, false, "schedule_test", "missed", 1)
            .apply { paperListResponseList = emptyList() })
        missed.executePendingBindings()
        assertEquals(listOf("0 Questions", "0 Marks"), listOf(missed.questionsText.text.toString(), missed.totalMarksText.text.toString()))

        val attempted = DataBindingUtil.inflate<ViewAttemptedBinding>(inflater, R.layout.item_view_attempted, null, false)
        // The summary holds a null among its values, and binding still has to set the title.
        attempted.setAttemptedData(TestSummary("T1", "D1", "1", "Physics", 2, null, 60, 300000, 900000, 5, 5, 3, 2, 0, "completed"))
        attempted.executePendingBindings()
        assertEquals("Physics", attempted.titleText.text.toString())
    }
}
