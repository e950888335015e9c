/*
 * Builds PracticeQuestionViewModel directly and walks a practice exercise through its answer, skip
 * and next calls against the test server. quiz() reads topic 111 and format PF1 through the data
 * manager, packs them into the argument bundle, and waits for the first question to arrive. Each
 * test then drives the view model and checks exerciseResult and the per-question states. The last
 * test shows that answers saved in one session are counted in the next session's summary.
 */
package com.solralor.nlearn.view.home.practice

import android.os.Bundle
import com.solralor.datamanager.model2.PracticeFormat
import com.solralor.datamanager.model2.TopicItem
import com.solralor.nlearn.AppRun
import com.solralor.nlearn.di.AppComponentImpl
import com.solralor.nlearn.view.home.practice.topics.exercise.question.PracticeQuestionViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StandInServer

/**
 * The exercise quiz through its view model against the stand-in: questions come one at a time, an answer is
 * checked once and counted, a skip counts as skipped and moves on, and the summary's accuracy is correct over attempted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ExerciseQuizTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = AppRun.start()
        AppRun.signIn()
    }

    @After
    fun stop() = server.stop()

    private fun quiz(): PracticeQuestionViewModel {
        val app = AppRun.app()
        // Topic 111 lies under the ids "1" and "11"; the format lookup below uses the same path
        // plus the topic id.
        val topic = app.dataManager.getPracticeTopics("1", "11").blockingGet().body()!!.data!!.first { it.topicId == "111" }
        val format = app.dataManager.getPracticeFormats("1", "11", "111").blockingGet().body()!!.data!!.first { it.practiceFormatId == "PF1" }
        val args = Bundle()
        // Both type flags are 0, and the topic and format items go in as Parcelables under the
        // keys onArgumentsReceived reads.
        args.putInt("exerciseSourceType", 0)
        args.putInt("exerciseStatusType", 0)
        args.putParcelable("topicOrChapterDifficultyLevelItem", format)
        args.putParcelable("topicListItem", topic)
        // The separate component only supplies schedulers and network utils; the data manager is
        // the app's own, so answers are saved where the later reads look.
        val graph = AppComponentImpl.builder().application(app).build() as AppComponentImpl
        val vm = PracticeQuestionViewModel(app.dataManager, graph.schedulers().get(), graph.networkUtils().get())
        vm.onArgumentsReceived(args)
        // Questions load asynchronously after the arguments are received; a non-null questionId
        // means question 1 has arrived.
        AppRun.until("question 1") { vm.questionId != null }
        return vm
    }

    @Test
    fun answerIsCheckedOnceAndSkipMovesOn() {
        val vm = quiz()
        assertEquals(1, vm.questionNumber)
        assertEquals("Single select", vm.answerStatus)
        vm.onAnswerButtonClicked()
        assertTrue("no answer, nothing to check", !vm.isAnswerSubmitted)

        vm.updateAnswer("B")
        vm.onAnswerButtonClicked()
        assertTrue(vm.isAnswerSubmitted)
        // Two saveAnswerState calls still leave one correct and no wrong answer, so a checked
        // answer is counted once.
        vm.saveAnswerState(1)
        vm.saveAnswerState(2)
        assertEquals("correct", vm.getQuestionAnswerState(1))
        assertEquals(1, vm.exerciseResult.correctQuestions)
        assertEquals(0, vm.exerciseResult.wrongQuestions)

        vm.onNextClicked()
        // Waits until question 2 is showing and its answer state has been reset to null.
        AppRun.until("question 2") { vm.questionNumber == 2 && vm.questionAnswerState == null }
        vm.onSkipButtonClicked()
        assertEquals("skipped", vm.getQuestionAnswerState(2))
        assertEquals(1, vm.exerciseResult.skippedQuestions)
    }

    @Test
    fun summaryAccuracyIsCorrectOverAttempted() {
        val vm = quiz()
        // "A" is wrong for question 1, so accuracy is 0: 0 correct of 1 attempted.
        vm.updateAnswer("A")
        vm.onAnswerButtonClicked()
        vm.saveAnswerState(2)
        assertEquals(0, vm.exerciseResult.accuracy)
        vm.onNextClicked()
        AppRun.until("question 2") { vm.questionNumber == 2 }
        // "8" is right for question 2: 1 correct of 2 attempted gives 1 × 100 / 2 = 50.
        vm.updateAnswer("8")
        vm.onAnswerButtonClicked()
        vm.saveAnswerState(1)
        assertEquals(1, vm.exerciseResult.correctQuestions)
        assertEquals(1, vm.exerciseResult.wrongQuestions)
        assertEquals(50, vm.exerciseResult.accuracy)
        // No third question has been reached, so its state reads null.
        assertNull(vm.getQuestionAnswerState(3))
    }

    @Test
    fun aQuestionAnsweredInAnEarlierSessionIsNotCountedAgain() {
        val first = quiz()
        first.updateAnswer("B")
        first.onAnswerButtonClicked()
        first.saveAnswerState(1)
        val dm = AppRun.app().dataManager
        // Polls the server's copy until it records question 1 as correct, so the next session
        // starts from the saved results.
        AppRun.until("answer stored") { dm.getTopicQuestions("1", "11", "111", "PF1").blockingGet().body()!!.data!!.correctQuestions == 1 }

        // A new session: the summary already counts question 1, which comes back as answered before.
        val again = quiz()
        // Question 1 is answered correctly again, yet the correct count stays at 1 and does not
        // become 2.
        again.updateAnswer("B")
        again.onAnswerButtonClicked()
        again.saveAnswerState(1)
        assertEquals(1, again.exerciseResult.correctQuestions)
    }
}
