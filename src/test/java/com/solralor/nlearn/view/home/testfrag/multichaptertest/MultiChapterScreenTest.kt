package com.solralor.nlearn.view.home.testfrag.multichaptertest

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.solralor.nlearn.AppRun
import com.solralor.nlearn.R
import com.solralor.nlearn.view.home.testfrag.TestsBindings
import com.solralor.nlearn.view.home.testfrag.multichaptertest.instructions.InstructionsFragment
import com.solralor.nlearn.view.home.testfrag.multichaptertest.selectchapter.SelectChapterFragment
import com.solralor.nlearn.view.home.testfrag.multichaptertest.selectformat.SelectFormatFragment
import com.solralor.nlearn.view.home.testfrag.multichaptertest.selectsubject.SelectSubjectFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/** Job 29's screens: instructions, then subject, chapters and format through the activity's navigation graph. */
@RunWith(RobolectricTestRunner::class)
class MultiChapterScreenTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = AppRun.start()
        AppRun.signIn()
        TestsBindings.install()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun theStepsLeadFromSubjectToFormatAndNextWithoutAChapterIsRefused() {
        val activity = Robolectric.buildActivity(MultiChapterTestActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        fun current(): Fragment? = host.childFragmentManager.primaryNavigationFragment

        (current() as InstructionsFragment).dataBinding.startButton.performClick()
        AppRun.until("subjects") { ((current() as? SelectSubjectFragment)?.dataBinding?.recyclerView?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, activity.viewModel.step.value)
        val subjects = current() as SelectSubjectFragment
        subjects.onSubjectSelected(activity.viewModel.subjects.value!![0])
        subjects.dataBinding.continueButton.performClick()
        AppRun.until("chapters") { ((current() as? SelectChapterFragment)?.dataBinding?.recyclerView?.adapter?.itemCount ?: 0) > 1 }

        val chapters = current() as SelectChapterFragment
        chapters.dataBinding.nextButton.performClick()
        AppRun.until("idle") { true }
        assertTrue("no chapter picked: stays", current() is SelectChapterFragment)
        chapters.adapter.setSelectedChapters(listOf(activity.viewModel.chapterItems.value!![0]))
        chapters.dataBinding.nextButton.performClick()
        AppRun.until("format") { current() is SelectFormatFragment }
        assertEquals(1, activity.viewModel.selectedChapters!!.size)
        assertEquals(3, activity.viewModel.step.value)
    }
}
