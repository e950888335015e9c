package com.solralor.nlearn.view.home.testfrag.testengine

import android.content.Intent
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.AppSchedulers
import com.solralor.datamanager.testengine.TestEngineData
import com.solralor.nlearn.AppRun
import com.solralor.nlearn.view.home.testfrag.testengine.analytics.TestEngineAnalytics
import com.solralor.nlearn.view.home.testfrag.testengine.utils.TestEngineUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/**
 * Job 23 through TestEngineViewModel and TestEngineUtils as the engine screen joins them: the
 * mock paper P-M1 (Physics 4 questions, Chemistry 3) comes from the stand-in's question-paper
 * endpoint, every answer goes to Room, and the summary reads its per-section counts back.
 */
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

    private fun loadPaper(): TestEngineUtils {
        val app = AppRun.app()
        TestEngineUtils.clearInstance()
        val utils = TestEngineUtils.getInstance()
        AppRun.until("the analytics tracker") { app.analyticsTracker != null }
        utils.setListener(TestEngineAnalytics(app.analyticsTracker!!))
        val vm = TestEngineViewModel(app.dataManager, AppSchedulers(), NetworkUtils(app))
        vm.setView(utils)
        vm.loadIntentData(Intent().putExtra("testEngineData", TestEngineData("mock_test", "P-M1", "PD-M1")))
        vm.loadTest("P-M1", "PD-M1")
        AppRun.until("the paper") { utils.currentQuestion.value != null }
        // As TestEngineActivity does when the sections arrive: the first section starts at its first question.
        utils.startSection(utils.sections[0].sectionId, 0)
        return utils
    }

    @Test
    fun answerStatesAreCountedAndSummarisedFromRoom() {
        val utils = loadPaper()
        assertEquals("Q101", utils.currentQuestion.value!!.questionId)

        utils.saveAnswer("A")                 // Q1 answered, on to Q2
        utils.saveAndMarkForReview("B")       // Q2 answered and marked, on to Q3
        utils.markForReview()                 // Q3 marked without an answer, on to Q4
        utils.nextQuestion(false, null)       // Q4 skipped: visited, not answered
        utils.restoreQuestion(utils.answerList.value!![0])
        utils.clearResponse()                 // Q1 cleared: not answered again

        AppRun.until("the palette counts") { utils.statisticsEvent.value != null }
        val counts = utils.statisticsEvent.value!!
        assertEquals(listOf("0", "1", "1", "2", "3"), listOf(counts.answeredCount, counts.answeredMarkedForReviewCount,
            counts.markedForReviewCount, counts.notAnsweredCount, counts.notVisitedCount))

        val dm = AppRun.app().dataManager
        var physics: com.solralor.datamanager.report.SectionData? = null
        AppRun.until("the summary from Room") {
            physics = dm.getTestAdmissions("P-M1", "PD-M1", dm.getUserId()!!).subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet().firstOrNull { it.sectionName == "Physics" }
            physics?.notAnsweredCount == "2"
        }
        assertEquals(listOf("0", "2", "1", "1", "0"), listOf(physics!!.answeredCount, physics!!.notAnsweredCount,
            physics!!.markForReviewCount, physics!!.answeredAndMarkReviewCount, physics!!.notVisitedCount))
    }
}
