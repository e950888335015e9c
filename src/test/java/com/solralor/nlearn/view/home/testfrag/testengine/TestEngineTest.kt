/*
 * Drives the exam engine in Robolectric against the StandInServer. openPaper builds a fresh
 * TestEngineUtils singleton and a TestEngineViewModel wired to it, loads paper P-M1 and waits for
 * the first question. Each test then acts only through the utils (save, mark, skip, clear,
 * restore). It checks either the in-memory palette counts or the Physics row that physicsSummary
 * polls back from Room. Every test signs in on a newly started server, and afterwards stops it and
 * clears the nlearn.api.url property.
 */
package com.solralor.nlearn.view.home.testfrag.testengine

import android.content.Intent
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.AppSchedulers
import com.solralor.datamanager.testengine.TestEngineData
import com.solralor.nlearn.AppRun
import com.solralor.nlearn.view.home.testfrag.testengine.analytics.TestEngineAnalytics
import com.solralor.nlearn.view.home.testfrag.testengine.utils.TestEngineUtils
import com.solralor.datamanager.report.SectionData
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/**
 * The test engine through TestEngineViewModel and TestEngineUtils as the engine screen joins them: the
 * mock paper P-M1 (Physics 4 questions, Chemistry 3) comes from the stand-in's question-paper
 * endpoint, every answer goes to Room, and the summary reads its per-section counts back.
 */
/**
 * Opens a paper through TestEngineViewModel and TestEngineUtils as the engine screen joins them (shared by this package's
 * tests): the engine's utils and its view model, at the first question of the first section.
 */
internal fun openPaper(data: TestEngineData = TestEngineData("mock_test", "P-M1", "PD-M1"), startSection: Boolean = true):
    Pair<TestEngineUtils, TestEngineViewModel> {
    val app = AppRun.app()
    // The utils object is process-wide, so clearing it first keeps an earlier test's answers and
    // sections out of this paper. This matters because resumingMergesTheServersPreviousAnswers
    // calls openPaper twice.
    TestEngineUtils.clearInstance()
    val utils = TestEngineUtils.getInstance()
    // The tracker is set in the background after start-up, so the test waits for it before the
    // non-null assertion on the next line.
    AppRun.until("the analytics tracker") { app.analyticsTracker != null }
    utils.setListener(TestEngineAnalytics(app.analyticsTracker!!))
    val vm = TestEngineViewModel(app.dataManager, AppSchedulers(), NetworkUtils(app))
    // setView comes before loading so that the paper loaded by loadTest has the utils to report
    // to; the wait below watches utils.currentQuestion.
    vm.setView(utils)
    // Fields such as spentTime and the group ids reach the view model only through this intent,
    // while loadTest takes just the two ids.
    vm.loadIntentData(Intent().putExtra("testEngineData", data))
    vm.loadTest(data.testId, data.deliveryId)
    AppRun.until("the paper") { utils.currentQuestion.value != null }
    // As TestEngineActivity does when the sections arrive: the first section starts at its first question (unless the
    // section has no instructions, when it returns before startSection).
    if (startSection) utils.startSection(utils.sections[0].sectionId, 0)
    return utils to vm
}

@RunWith(RobolectricTestRunner::class)
class TestEngineTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = AppRun.start()
        AppRun.signIn()
    }

    @After
    fun stop() {
        System.clearProperty("nlearn.api.url")
        server.stop()
    }

    @Test
    fun answerStatesAreCountedAndSummarisedFromRoom() {
        val utils = openPaper().first
        assertEquals("Q101", utils.currentQuestion.value!!.questionId)

        utils.saveAnswer("A")                 // Q1 answered, on to Q2
        utils.saveAndMarkForReview("B")       // Q2 answered and marked, on to Q3
        utils.markForReview()                 // Q3 marked without an answer, on to Q4
        utils.nextQuestion(false, null)       // Q4 skipped: visited, not answered
        utils.restoreQuestion(utils.answerList.value!![0])
        utils.clearResponse()                 // Q1 cleared: not answered again

        // The counts are posted after the answer writes, so the test waits for a value. There are
        // 7 questions: Q2 gives answered-and-marked 1 and Q3 gives marked 1. The cleared Q1 and
        // the skipped Q4 give not answered 2, and Chemistry's 3 unopened questions give not
        // visited 3.
        AppRun.until("the palette counts") { utils.statisticsEvent.value != null }
        val counts = utils.statisticsEvent.value!!
        assertEquals(listOf("0", "1", "1", "2", "3"), listOf(counts.answeredCount, counts.answeredMarkedForReviewCount,
            counts.markedForReviewCount, counts.notAnsweredCount, counts.notVisitedCount))

        val dm = AppRun.app().dataManager
        // Room is written in the background, so the Physics row is polled until not answered
        // reaches 2, the last state the actions above leave.
        val physics = physicsSummary { it.notAnsweredCount == "2" }
        // The Physics row alone shows answered 0, not answered 2 (Q1, Q4), marked 1 (Q3) and
        // answered-and-marked 1 (Q2). Not visited is 0 because all four were opened.
        assertEquals(listOf("0", "2", "1", "1", "0"), listOf(physics!!.answeredCount, physics!!.notAnsweredCount,
            physics!!.markForReviewCount, physics!!.answeredAndMarkReviewCount, physics!!.notVisitedCount))
    }

    @Test
    fun savingTheFirstLoadedQuestionGoesToTheSecond() {
        // No startSection, as when the first section's instructions are null: Physics runs Q101, Q103, Q105, Q102.
        val utils = openPaper(startSection = false).first
        assertEquals("Q101", utils.currentQuestion.value!!.questionId)
        utils.saveAnswer("A")
        // The save advances in the section's own order (Q101 then Q103), not by the ids' numbers.
        assertEquals("Q103", utils.currentQuestion.value!!.questionId)
    }

    /** The summary's Physics row as ExamSummaryViewModel reads it from Room, once [ready] holds. */
    private fun physicsSummary(ready: (SectionData) -> Boolean): SectionData {
        val dm = AppRun.app().dataManager
        var physics: SectionData? = null
        // Each poll is a fresh blocking read on the io scheduler, so it sees rows written since
        // the last try; a false result keeps AppRun.until retrying.
        AppRun.until("the summary from Room") {
            physics = dm.getTestAdmissions("P-M1", "PD-M1", dm.getUserId()!!).subscribeOn(Schedulers.io()).blockingGet()
                .firstOrNull { it.sectionName == "Physics" }
            // A missing Physics row and a row failing ready both give false.
            physics?.let(ready) == true
        }
        return physics!!
    }

    @Test
    fun resumingMergesTheServersPreviousAnswers() {
        val utils = openPaper().first
        // One saved answer makes up the testResult that is posted next.
        utils.saveAnswer("A")
        val dm = AppRun.app().dataManager
        // What the sync worker posts, then the tests tab's fetch, which stores the paper's state (now in progress).
        assertEquals(true, dm.submitAnswersForTest(utils.testResult!!, "mock_test").blockingGet().isSuccessful)
        val exams = dm.fetchActiveExams("MM1", "mock_test").blockingGet().body()!!.data!!
        // insertExams runs on the io scheduler and is awaited, so the stored paper state is in
        // Room before the paper is reopened.
        io.reactivex.Completable.fromAction { dm.insertExams(exams, "mock_test", "MM1") }.subscribeOn(Schedulers.io()).blockingAwait()

        // Reopened from the list (spent time 3600000 ms: the paper's hour is used up locally, so the server's answers count).
        val resumed = openPaper(TestEngineData("mock_test", "P-M1", "PD-M1", groupTestId = "EX-M1", groupDeliveryId = "DL-M1",
            spentTime = 3_600_000)).first
        assertEquals(true, resumed.isScheduled)
        // Q101's answer is present even though clearInstance emptied the utils, so it comes from
        // saved state, not memory.
        val q101 = resumed.answerList.value!!.first { it.questionId == "Q101" }
        assertEquals(listOf("A", "answered"), listOf(q101.answer, q101.status))
        assertEquals("1", physicsSummary { it.answeredCount == "1" }.answeredCount)
    }
}
