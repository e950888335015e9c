/*
 * Robolectric tests drive MultiChapterTestActivity against a StandInServer that AppRun starts and
 * signs into before each test and stops after it. Each test builds the activity and takes the
 * NavHostFragment's primary navigation fragment as the screen on show. It clicks that screen's
 * bindings and polls with AppRun.until until the view model or the next destination reflects the
 * step. The first test walks instructions, subject, chapters, format and review, then checks the
 * engine intent. The second seeds two tests with newMultiChapterTest and the data manager, then
 * follows both row actions of the attempted list.
 */
package com.solralor.nlearn.view.home.testfrag.multichaptertest

import android.graphics.Rect
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.solralor.datamanager.examresult.intent.ExamResultIntentData
import com.solralor.datamanager.exam.model.SubjectDetail
import com.solralor.datamanager.models.syncanswer.SyncUserAnswerModel
import com.solralor.datamanager.testengine.TestEngineData
import com.solralor.nlearn.AppRun
import com.solralor.nlearn.R
import com.solralor.nlearn.view.home.testfrag.errorlist.ErrorListActivity
import com.solralor.nlearn.view.home.testfrag.errorlist.fragment.ErrorListFragment
import com.solralor.nlearn.view.home.testfrag.multichaptertest.instructions.InstructionsFragment
import com.solralor.nlearn.view.home.testfrag.multichaptertest.review.ReviewFragment
import com.solralor.nlearn.view.home.testfrag.multichaptertest.selectchapter.SelectChapterFragment
import com.solralor.nlearn.view.home.testfrag.multichaptertest.selectformat.SelectFormatFragment
import com.solralor.nlearn.view.home.testfrag.multichaptertest.selectsubject.SelectSubjectFragment
import com.solralor.nlearn.view.home.testfrag.multichaptertest.viewattemped.MultiChapterViewAttemptedFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** A multi-chapter test started on the stand-in the way the review step starts one (shared with ExamResultTest). */
internal fun newMultiChapterTest(): String {
    val dm = AppRun.app().dataManager
    // blockingGet makes the configuration call synchronous, and the !! fail the caller at once if
    // the response carries no body or data; only the first subject and its first chapter are used.
    val subject = dm.getTestConfiguration().blockingGet().body()!!.data!!.subjects[0]
    val detail = SubjectDetail().apply {
        setChapterList(listOf(subject.chapters[0].chapterId))
        // 900000 / 60000 = 15, matching the " / 15 min" that the attempted-list row shows for a
        // test built here.
        setDuration("900000")
        setExamFormat("F5")
        setSubjectId(subject.subjectId)
        setPlatform("android")
    }
    // The returned id is the key the second test uses to find the row and to build its answer
    // models.
    return dm.startNewTest(detail).blockingGet().body()!!.data!!.testId
}

/**
 * Instructions, then subject, chapters, format and review through the activity's navigation graph,
 * and the attempted list. TestEngineActivity belongs to the start chain, so the started intent is checked by name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MultiChapterScreenTest {
    private lateinit var server: StandInServer
    /**
     * Kept as a string so the started intent's component can be compared by class name alone.
     */
    private val engine = "com.solralor.nlearn.view.home.testfrag.testengine.TestEngineActivity"

    @Before
    fun start() {
        // The server is started before signIn so the sign-in has a running backend to reach, and
        // it is kept so stop can shut it down.
        server = AppRun.start()
        AppRun.signIn()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun theStepsLeadFromSubjectToReviewAndSubmitStartsTheEngineAndMissingPicksAreRefused() {
        // setup() runs create, start and resume, so the navigation graph's start destination, the
        // instructions, is already attached.
        val activity = Robolectric.buildActivity(MultiChapterTestActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // A local function rather than a value, because each navigation replaces the primary
        // fragment and every call must read it afresh.
        fun current(): Fragment? = host.childFragmentManager.primaryNavigationFragment

        (current() as InstructionsFragment).dataBinding.startButton.performClick()
        // The safe casts make the condition false, rather than throwing, while the old screen is
        // still primary or the adapter is still empty.
        AppRun.until("subjects") { ((current() as? SelectSubjectFragment)?.dataBinding?.recyclerView?.adapter?.itemCount ?: 0) > 0 }
        // Leaving the instructions moves the activity's shared step counter to 1.
        assertEquals(1, activity.viewModel.step.value)
        val subjects = current() as SelectSubjectFragment
        val subject = activity.viewModel.subjects.value!![0]
        // The selection is made through the fragment's callback, the way a row tap reports it,
        // before Continue is clicked.
        subjects.onSubjectSelected(subject)
        subjects.dataBinding.continueButton.performClick()
        // Waits for more than one chapter, so the list is fully loaded before the empty Next is
        // tried.
        AppRun.until("chapters") { ((current() as? SelectChapterFragment)?.dataBinding?.recyclerView?.adapter?.itemCount ?: 0) > 1 }

        val chapters = current() as SelectChapterFragment
        chapters.dataBinding.nextButton.performClick()
        // The condition holds at once, so this call only gives the click's queued work a pass
        // before the check that no navigation happened.
        AppRun.until("idle") { true }
        assertTrue("no chapter picked: stays", current() is SelectChapterFragment)
        // Selection goes straight into the chapter adapter with the view model's first item, and
        // Next is then accepted.
        chapters.adapter.setSelectedChapters(listOf(activity.viewModel.chapterItems.value!![0]))
        chapters.dataBinding.nextButton.performClick()
        AppRun.until("format") { current() is SelectFormatFragment }
        assertEquals(1, activity.viewModel.selectedChapters!!.size)
        // Step 3 marks the format screen; the chapter step has moved the counter on from 1.
        assertEquals(3, activity.viewModel.step.value)

        val format = current() as SelectFormatFragment
        assertFalse("no duration or format: Next is off", format.dataBinding.nextButton.isEnabled)
        // formats[1] is passed as the duration and chapters[0] as the exam format; the review
        // below shows "30 Minutes" and "5 Questions" for these picks.
        format.onDurationSelected(activity.viewModel.formats.value!![1])
        AppRun.until("idle") { true }
        assertFalse("duration only: Next is off", format.dataBinding.nextButton.isEnabled)
        format.onExamFormatSelected(activity.viewModel.chapters.value!![0])
        // Next becomes enabled only once both picks are made, so this waits for the second one to
        // land.
        AppRun.until("Next on") { format.dataBinding.nextButton.isEnabled }
        format.dataBinding.nextButton.performClick()
        AppRun.until("review") { current() is ReviewFragment }

        val review = current() as ReviewFragment
        // containsAll ignores the order and the extra labels of the review screen's texts.
        assertTrue(AppRun.texts(review.dataBinding.root).containsAll(listOf(subject.subjectName, "30 Minutes", "5 Questions")))
        review.dataBinding.submitButton.performClick()
        // peek leaves the intent queued; nextStartedActivity on the next line consumes it.
        AppRun.until("engine") { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(engine, started.component!!.className)
        val data = started.getParcelableExtra<TestEngineData>("testEngineData")!!
        assertEquals("multi_chapter", data.testType)
        assertTrue(data.testId.startsWith("MC-"))
        assertEquals("not_started", data.examState)
        // Submitting the review hands off to the engine and closes the multi-chapter activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun viewAttemptedListsTheStoredTestsResumesAnOpenOneAndOpensTheErrorListOfAFinishedOne() {
        val dm = AppRun.app().dataManager
        // The delivery id is set to the test id, which is why the error-list and engine intents
        // below carry the same id twice.
        fun answers(testId: String) = SyncUserAnswerModel().apply { this.testId = testId; deliveryId = testId }
        val open = newMultiChapterTest()
        val done = newMultiChapterTest()
        // The open test gets answers through submitAnswersForTest and the done one through
        // submitSyncedAnswers; the stored rows read "in_progress" and "submitted" afterwards.
        dm.submitAnswersForTest(answers(open), "multi_chapter").blockingGet()
        dm.submitSyncedAnswers(answers(done), "multi_chapter").blockingGet()

        val activity = Robolectric.buildActivity(MultiChapterTestActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        fun current(): Fragment? = host.childFragmentManager.primaryNavigationFragment
        (current() as InstructionsFragment).dataBinding.resumeButton.performClick()
        // Exactly two rows are awaited: the two seeded tests.
        AppRun.until("attempted list") { ((current() as? MultiChapterViewAttemptedFragment)?.dataBinding?.recyclerView?.adapter?.itemCount ?: 0) == 2 }
        val fragment = current() as MultiChapterViewAttemptedFragment
        // The resume path from the instructions does not advance the step counter, unlike Start.
        assertEquals(0, activity.viewModel.step.value)
        // The list the screen shows is Room's: the view model reads the stored table.
        val stored = fragment.viewModel.attemptedTests.value!!.associateBy { it.testId }
        assertEquals("in_progress", stored[open]!!.examStatus)
        assertEquals("submitted", stored[done]!!.examStatus)

        // The submitted row's review button (the row binding's click) opens its error list.
        val list = fragment.dataBinding.recyclerView
        // The row index is looked up by id, since the test does not rely on the stored list's
        // order.
        val donePos = fragment.viewModel.attemptedTests.value!!.indexOfFirst { it.testId == done }
        // getBinding fetches the data binding already attached to the row view that AppRun.row
        // returns, giving typed access to its buttons.
        val doneRow = androidx.databinding.DataBindingUtil.getBinding<com.solralor.nlearn.binding.ViewAttemptedBinding>(AppRun.row(list, donePos))!!
        doneRow.viewButton.performClick()
        // The 15-minute test's length, after the time spent.
        assertEquals(" / 15 min", doneRow.durationText.text.toString())
        // Consumes the error-list intent, so the null check after the refused click below sees
        // only newer starts.
        val errorList = shadowOf(activity).nextStartedActivity
        assertEquals(ErrorListActivity::class.java.name, errorList.component!!.className)
        val result = errorList.getParcelableExtra<ExamResultIntentData>("testIntentData")!!
        assertEquals(listOf(done, done, "multi_chapter"), listOf(result.testId, result.deliveryId, result.testType))
        // Review shows the test's rows on screen, under its titled toolbar.
        val review = Robolectric.buildActivity(ErrorListActivity::class.java, errorList).setup().get()
        fun reviewList() = (review.supportFragmentManager.findFragmentById(R.id.errorListContainer) as? ErrorListFragment)?.dataBinding?.errorRecyclerView
        // The elvis operator binds tighter than >, so this reads (count ?: 0) > 0.
        AppRun.until("review rows") { reviewList()?.adapter?.itemCount ?: 0 > 0 }
        // getGlobalVisibleRect returns true only if some part of the view lies on screen.
        assertTrue(listOf(review.dataBinding.errorMessage, AppRun.row(reviewList()!!, 0)).all { it.getGlobalVisibleRect(Rect()) })
        // Opening the error list leaves the attempted-list activity open, unlike a resume.
        assertFalse(activity.isFinishing)

        // A copy of the open row with no delivery id is passed straight to the click handler,
        // which starts nothing.
        fragment.onItemClick(stored[open]!!.copy(deliveryId = null))
        assertNull("no delivery id: refused", shadowOf(activity).nextStartedActivity)
        // The open row's details are its click target: a tap resumes the test.
        val openPos = fragment.viewModel.attemptedTests.value!!.indexOfFirst { it.testId == open }
        androidx.databinding.DataBindingUtil.getBinding<com.solralor.nlearn.binding.ViewAttemptedBinding>(AppRun.row(list, openPos))!!.detailsLayout.performClick()
        val resumed = shadowOf(activity).nextStartedActivity
        assertEquals(engine, resumed.component!!.className)
        val data = resumed.getParcelableExtra<TestEngineData>("testEngineData")!!
        // The resume carries the stored status, so the engine receives "in_progress" rather than
        // "not_started".
        assertEquals(listOf(open, open, "in_progress"), listOf(data.testId, data.deliveryId, data.examState))
        // Resuming closes the multi-chapter activity, as starting a new test does.
        assertTrue(activity.isFinishing)
    }
}
