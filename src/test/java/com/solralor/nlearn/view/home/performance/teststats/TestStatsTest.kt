/*
 * Before each case, submits two answers to a scheduled test. It then opens TestStatsActivity with
 * that test's history row to check the stats load, a second visit served from ResultCache, and the
 * score and topic-analysis links. The row is read lazily, so it is fetched only after sign-in and
 * submission. System.out is captured during the second visit to look for stats requests among the
 * printed lines.
 */
package com.solralor.nlearn.view.home.performance.teststats

import android.content.Intent
import com.solralor.datamanager.answer.Answer
import com.solralor.datamanager.examresult.intent.ExamResultIntentData
import com.solralor.datamanager.models.syncanswer.SyncUserAnswerModel
import com.solralor.nlearn.AppRun
import com.solralor.nlearn.view.home.performance.teststats.cache.ResultCache
import com.solralor.nlearn.view.home.testfrag.errorlistandtopicanalysis.ErrorListAndTopicWiseAnalysisActivity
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
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/**
 * The test stats of a submitted scheduled test, opened with the exam-history row the performance and
 * attempted lists pass: the three stats calls, their memo in ResultCache, and the error-list buttons.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class TestStatsTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = AppRun.start()
        // Cleared before anything opens, so the first open() in a test cannot be served from a
        // memo left by another test.
        ResultCache.clearInstance()
        AppRun.signIn()
        // Q107 gets the numeric answer "10" and Q204 gets "A", numbered 1 and 2 from their index.
        val answers = listOf("Q107" to "10", "Q204" to "A").mapIndexed { i, (id, value) ->
            Answer().apply { questionId = id; answer = value; questionNo = i + 1; status = "answered" }
        }
        val model = SyncUserAnswerModel().apply { testId = "P-S2"; deliveryId = "PD-S2"; this.answers = answers.toMutableList() }
        // blockingGet waits until the answers are stored, so the stats requested later include
        // them.
        AppRun.app().dataManager.updateAnswersForTest(model, "schedule_test").blockingGet()
    }

    @After
    fun stop() = server.stop()

    private fun open(): TestStatsActivity {
        // Both visits pass the same row object under examHistoryData, which is what lets the
        // second visit match the memo.
        val intent = Intent(AppRun.app(), TestStatsActivity::class.java).putExtra("examHistoryData", row)
        return Robolectric.buildActivity(TestStatsActivity::class.java, intent).setup().get()
    }

    /** The history row of the submitted test, as the performance and attempted lists hand it on. */
    private val row by lazy { AppRun.app().dataManager.getCategories("schedule_test").blockingGet().body()!!.data!!.single { it.testId == "P-S2" } }

    @Test
    fun statsAreLoadedOnceAndTheErrorListOpens() {
        val first = open()
        // Waits until all three stats calls have answered: the subject-wise list, the question
        // analysis, and at least one of the two feedback lists.
        AppRun.until("stats") {
            first.subjectWiseAdapter.itemCount > 0 && first.questionAnalysisAdapter.itemCount > 0 &&
                first.feedbackGoodAdapter.itemCount + first.feedbackBadAdapter.itemCount > 0
        }
        assertEquals(listOf("Physics", "Chemistry"), first.subjectWiseAdapter.items.map { it.subjectName })
        // The numeric answer of Q107 was right (its topic is strong); the other topics had wrong or skipped answers.
        val good = first.feedbackGoodAdapter.items.map { it.analysisDetails }
        assertTrue(good.toString(), good.size == 1 && good[0].startsWith("Strong in") && good[0].endsWith("1 of 1 correct"))
        // The other three topics all go to the weaker-feedback list.
        assertEquals(3, first.feedbackBadAdapter.itemCount)

        // A second visit is served from ResultCache: the same rows, and no stats call reaches the backend.
        val log = ByteArrayOutputStream()
        val out = System.out
        // The PrintStream flushes automatically, so any line naming a /stats/v1/ path printed
        // during the second open lands in the buffer; finally puts the real stream back even if
        // the wait fails.
        System.setOut(PrintStream(log, true))
        val second = try {
            // The wait compares against the first visit's count, so it passes only once the cached
            // rows are bound.
            open().also { s -> AppRun.until("cached stats") { s.subjectWiseAdapter.itemCount == first.subjectWiseAdapter.itemCount } }
        } finally {
            System.setOut(out)
        }
        // The captured log is the failure message, so a stray request shows up in the report.
        assertTrue(log.toString(), !log.toString().contains("/stats/v1/"))
        assertEquals(first.questionAnalysisAdapter.itemCount, second.questionAnalysisAdapter.itemCount)
        assertEquals(first.feedbackGoodAdapter.itemCount, second.feedbackGoodAdapter.itemCount)

        // The score opens the error list of all questions, "view topic analysis" the same screen without that flag.
        second.dataBinding.feedbackSummaryBinding.scoreTv.performClick()
        val errors = shadowOf(second).nextStartedActivity
        assertEquals(ErrorListAndTopicWiseAnalysisActivity::class.java.name, errors.component!!.className)
        val data = errors.getParcelableExtra<ExamResultIntentData>("testIntentData")!!
        assertEquals(listOf("P-S2", "PD-S2", "schedule_test", "analytics_data", true),
            listOf(data.testId, data.deliveryId, data.testType, data.performanceResultType, data.isErrorList))
        second.dataBinding.subjectWiseBinding.viewTopicAnalysisTextTv.performClick()
        // Each nextStartedActivity call takes the next queued intent, so this reads the intent
        // started by the second click and not the score's.
        val topics = shadowOf(second).nextStartedActivity.getParcelableExtra<ExamResultIntentData>("testIntentData")!!
        assertEquals(false, topics.isErrorList)
    }
}
