/*
 * Exercises topic analysis in two ways. The first test builds TopicAnalysisViewModel by hand from
 * the app's data manager, with fresh schedulers and network utils, and watches its LiveData. The
 * second builds the activity and measures its legend list. refreshTopics must be called first; it
 * yields the subject list and then a summary in test mode. loadAnalysis switches the analysis type
 * and refills the summaries.
 */
package com.solralor.nlearn.view.home.homefrag

import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.AppSchedulers
import androidx.recyclerview.widget.RecyclerView
import com.solralor.nlearn.AppRun
import com.solralor.nlearn.R
import com.solralor.nlearn.view.home.homefrag.topicanalysis.TopicAnalysisActivity
import com.solralor.nlearn.view.home.homefrag.topicanalysis.viewmodel.TopicAnalysisViewModel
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

/**
 * Topic analysis through the screen's view model (TopicAnalysisActivity waits on the test-stats adapter it shares):
 * the subject list, then the summary by analysis type with each chapter's topics under a header row; the screen's legend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class TopicAnalysisTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = AppRun.start()
        AppRun.signIn()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun subjectsThenTestSummaryThenPracticeSummary() {
        val app = AppRun.app()
        val vm = TopicAnalysisViewModel(app.dataManager, AppSchedulers(), NetworkUtils(app))
        // Starts the chain: the subjects arrive first, and then the summary for the default type.
        vm.refreshTopics()
        AppRun.until("subjects") { vm.subjectIds.value != null }
        assertEquals(listOf("Physics", "Chemistry"), vm.subjectIds.value)
        AppRun.until("test summary") { vm.topicSummaries.value != null }
        // With no type chosen, the first summary loaded is the test one.
        assertEquals(true, vm.testMode.value)
        val chapters = vm.topicSummaries.value!!
        // Every chapter's topic list opens with a header row flagged isFirstItem and named
        // "Topics", ahead of its real topics.
        assertTrue(chapters.all { it.topics.first().isFirstItem && it.topics.first().topicName == "Topics" })

        // Cleared first, so the wait below can pass only on the practice reply and not on the test
        // summary still held.
        vm.topicSummaries.value = null
        vm.loadAnalysis("1", "practice")
        // testMode changes during the call itself, before any reply arrives, since it is checked
        // before the wait.
        assertEquals(false, vm.testMode.value)
        AppRun.until("practice summary") { vm.topicSummaries.value != null }
    }

    @Test
    fun theLegendBesideTheDonutShowsEveryEntry() {
        val screen = Robolectric.buildActivity(TopicAnalysisActivity::class.java).setup().get()
        val legend = screen.findViewById<RecyclerView>(R.id.overallQuestionAnalysisRecyclerView)
        // childCount equal to itemCount means every legend entry has a laid-out child, with none
        // left unbound off-screen.
        AppRun.until("legend") { legend.adapter.let { it != null && it.itemCount > 0 && legend.childCount == it.itemCount } }
        // Every child's bottom lies within the list's height, so no entry is cut off.
        assertTrue((0 until legend.childCount).all { legend.getChildAt(it).bottom <= legend.height })
    }
}
