/*
 * Signs in before each test against the server that AppRun.start() returns, and stops that server
 * after the test. The test first waits in one MainActivity until the data manager holds the
 * student profile, then finishes that activity and starts a second one, whose four tabs are
 * checked in order. Once the Video tab shows both subjects, each row of the VideoFragment's
 * RecyclerView is clicked in turn, and the started intent is checked for its target class and for
 * the Parcelable subject in VIDEO_SUBJECT.
 */
package com.solralor.nlearn.view.home.video

import com.solralor.datamanager.content2.SubjectProgress
import com.solralor.nlearn.AppRun
import com.solralor.nlearn.view.home.homefrag.HomeShellTest
import com.solralor.nlearn.view.home.video.chapter_wise_videos.ChapterWiseVideosActivity
import com.solralor.nlearn.view.home.video.chapters.VideoChaptersActivity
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
 * The Video tab from MainActivity: the profile that allows video gives the Video tab on the next start; the tab lists the
 * subjects, and each subject's reference decides the screen it opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class VideoTabTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = AppRun.start()
        AppRun.signIn("nlearn@123", "NL20240001")
    }

    @After
    fun stop() = server.stop()

    @Test
    fun subjectsListAndTheirReferenceRoutesTopicToChaptersAndChapterToChapterWiseVideos() {
        HomeShellTest.main().also { AppRun.until("profile") { AppRun.app().dataManager.getStudentProfile() != null } }.finish()
        val main = HomeShellTest.main()
        assertEquals(listOf("Home", "Tests", "Practice", "Video"), HomeShellTest.tabs(main))
        HomeShellTest.openTab(main, "Video")
        AppRun.until("subjects") { AppRun.texts(main.window.decorView).containsAll(listOf("Physics", "Chemistry")) }
        assertTrue(AppRun.texts(main.window.decorView).contains("2 Chapters | 5 Videos"))
        val list = main.supportFragmentManager.fragments.filterIsInstance<VideoFragment>().single().dataBinding.recyclerView
        // Drops the intents started before the clicks, so each read after a click sees only the
        // intent that click started.
        shadowOf(main).clearNextStartedActivities()

        // Row 0 must open VideoChaptersActivity with Physics, and row 1 must open
        // ChapterWiseVideosActivity with Chemistry; the same index picks the expected name from
        // the list in the last assert.
        mapOf(0 to VideoChaptersActivity::class.java, 1 to ChapterWiseVideosActivity::class.java).forEach { (row, screen) ->
            AppRun.clickRow(list, row)
            val next = shadowOf(main).nextStartedActivity
            assertEquals(screen.name, next.component!!.className)
            assertEquals(listOf("Physics", "Chemistry")[row], next.getParcelableExtra<SubjectProgress>("VIDEO_SUBJECT")!!.subjectName)
        }
    }
}
