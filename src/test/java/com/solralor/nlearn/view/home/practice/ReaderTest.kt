/*
 * Drives QuestionViewModel directly, with no screen, against the server that AppRun.start() runs.
 * reader() builds a fresh dependency graph, creates the view model from it and saves the tokens
 * from a real login, so the view model's progress posts are made as a signed-in student. items()
 * fetches a synopsis's items, and loadItems then takes them. Progress is checked by fetching the
 * synopsis again until the server reports it.
 */
package com.solralor.nlearn.view.home.practice

import com.solralor.nlearn.AppRun
import com.solralor.datamanager.admission.CredentialsRequest
import com.solralor.datamanager.content.QuestionItem
import com.solralor.nlearn.NLearnApp
import com.solralor.nlearn.di.AppComponentImpl
import com.solralor.nlearn.view.home.practice.analytics.PracticeAnalyticsTracker
import com.solralor.nlearn.view.home.practice.topics.viewmodel.QuestionViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import com.solralor.nlearn.utils.view.Md5Utils
import server.StandInServer

/**
 * The synopsis reader: items are stepped through one at a time, the last item has no next, an
 * unanswered in-text question holds the reader, and each step posts the item's progress, which the server then
 * shows on the next load.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ReaderTest {
    private lateinit var server: StandInServer
    /**
     * Read from Robolectric's current application on every access.
     */
    private val app get() = RuntimeEnvironment.getApplication() as NLearnApp

    @Before
    fun start() {
        server = AppRun.start()
    }

    @After
    fun stop() {
        server.stop()
        // Clears the API URL property so it does not carry over into the next test.
        System.clearProperty("nlearn.api.url")
    }

    private fun reader(): QuestionViewModel {
        // Builds a new graph for each reader instead of using the app's own.
        val graph = AppComponentImpl.builder().application(app).build() as AppComponentImpl
        val vm = QuestionViewModel(graph.dataManager().get(), graph.schedulers().get(), graph.networkUtils().get())
        vm.practiceAnalytics = PracticeAnalyticsTracker.getInstance(graph.analyticsTracker().get())
        // The login sends the MD5 hash of the password, not the plain text.
        val md5 = Md5Utils.md5("welcome@456")
        // Saves the login's token data on the view model, which needs it for its progress posts.
        vm.saveTokens(app.dataManager.login(CredentialsRequest("NL20240002", md5)).blockingGet().body()!!.data!!)
        return vm
    }

    private fun items(synopsisId: String, uri: String): List<QuestionItem> =
        app.dataManager.getSynopsisDetail(synopsisId, "text", uri).blockingGet().body()!!.data!!.synopsisItemList

    @Test
    fun stepsThroughItemsAndPostsProgress() {
        val vm = reader()
        vm.loadItems(items("SY112", "U112"))
        // SY112 has two items, and the reader starts on the first.
        assertEquals(2, vm.totalQuestions.value)
        assertEquals(1, vm.questionNumber.value)
        assertTrue(vm.answerState.value!!.hasNext)
        assertFalse(vm.answerState.value!!.hasPrevious)

        vm.moveToNext()
        assertEquals(2, vm.questionNumber.value)
        assertFalse(vm.answerState.value!!.hasNext)
        assertTrue(vm.answerState.value!!.hasPrevious)

        vm.moveToPrevious()
        assertEquals(1, vm.questionNumber.value)
        assertTrue(vm.answerState.value!!.hasNext)

        // Both items were left once, so both are completed when the synopsis is read again.
        var completed = emptyList<Boolean?>()
        // Progress is posted asynchronously, so this polls up to 50 times at 100 ms each, about
        // five seconds, then asserts on whatever it read last.
        for (i in 0 until 50) {
            completed = items("SY112", "U112").map { it.completed }
            if (completed.all { it == true }) break
            Thread.sleep(100)
        }
        assertEquals(listOf(true, true), completed)
    }

    @Test
    fun unansweredInTextQuestionHoldsTheReader() {
        val vm = reader()
        // SY111's second item is an in-text question.
        vm.loadItems(items("SY111", "U111"))
        vm.moveToNext()
        assertEquals(2, vm.questionNumber.value)
        // Reaching an unanswered question marks the answer invalid and holds back next.
        assertTrue(vm.answerState.value!!.isAnswerInvalid)
        assertFalse(vm.answerState.value!!.hasNext)
    }
}
