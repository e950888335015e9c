/*
 * Checks that the home shell's Practice tab lists subjects and curated chapters from the server,
 * and that tapping a subject opens its chapters. The test waits for the practice list to fill,
 * then finds the nested subject-tile list inside the first row. It taps the first tile and reads
 * the activity that the tap starts. AppRun.start() must run before signIn(), and it returns the
 * server that stop() shuts down after each test.
 */
package com.solralor.nlearn.view.home.practice

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solralor.nlearn.AppRun
import com.solralor.nlearn.R
import com.solralor.nlearn.view.home.homefrag.HomeShellTest
import com.solralor.nlearn.view.home.practice.chapterscreen.ChapterActivity
import com.solralor.nlearn.view.home.practice.practiceFragment.PracticeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * Practice home from MainActivity's Practice tab: the subject tiles and the curated chapters come from the
 * stand-in backend, and a tapped subject opens its chapters.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PracticeHomeTest {
    /**
     * Set in start() and stopped in stop(), so each test runs against its own server.
     */
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = AppRun.start()
        AppRun.signIn()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun practiceTabShowsSubjectsAndCuratedChaptersAndATappedSubjectOpensItsChapters() {
        val main = HomeShellTest.main()
        HomeShellTest.openTab(main, "Practice")
        val practice = main.supportFragmentManager.findFragmentById(R.id.dashBoardContainer) as PracticeFragment
        val rows = practice.dataBinding.practiceRecyclerView
        // A count above one means more than the first row has been delivered.
        AppRun.until("subjects and curated chapters") { rows.adapter!!.itemCount > 1 }
        // Drops any activity started while the tab opened, so the later peek sees only the start
        // that the tile tap causes.
        shadowOf(main).clearNextStartedActivities()
        AppRun.until("subject tiles") { rows.findViewHolderForAdapterPosition(0) != null }
        // Depth-first search: returns the view itself if it is a RecyclerView, otherwise the first
        // RecyclerView found among its children in order, or null if there is none; the sequence
        // stops at the first match.
        fun firstList(v: View): RecyclerView? = v as? RecyclerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().mapNotNull { firstList(g.getChildAt(it)) }.firstOrNull() }
        val tiles = firstList(rows.findViewHolderForAdapterPosition(0)!!.itemView)!!
        // The first row's inner list holds exactly two subject tiles.
        assertEquals(2, tiles.adapter!!.itemCount)
        AppRun.until("tile") { tiles.findViewHolderForAdapterPosition(0) != null }
        // Collects every view in the subtree that has a click listener, each parent before its
        // children, so first() below picks the outermost clickable view of the tile.
        fun clickables(v: View): List<View> = (if (v.hasOnClickListeners()) listOf(v) else emptyList()) +
                ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { clickables(g.getChildAt(it)) } } ?: emptyList())
        clickables(tiles.findViewHolderForAdapterPosition(0)!!.itemView).first().performClick()
        // peek waits without consuming the start; nextStartedActivity below then takes it.
        AppRun.until("chapters") { shadowOf(main).peekNextStartedActivity() != null }
        val next = shadowOf(main).nextStartedActivity
        assertEquals(ChapterActivity::class.java.name, next.component!!.className)
        assertTrue(next.extras!!.containsKey("subjectId"))
    }
}
