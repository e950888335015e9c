/*
 * Robolectric tests that drive the video screens against a StandInServer, which is started and
 * signed into before each test and stopped after it. Each test asks the data manager for a subject
 * by name, opens a screen with it and waits for known text to appear. It then clicks a video
 * inside a row's nested list and waits for the watch dialog fragment to be found by its tag. One
 * test walks from chapters to topics and checks the web video, its cookie, the watch-time event
 * and the no-video case. The other checks that a chapter-wise ExoPlayer video's position is posted
 * on close and restored when the video is played again.
 */
package com.solralor.nlearn.view.home.video

import android.content.Intent
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PlayerView
import com.solralor.datamanager.content2.SubjectProgress
import com.solralor.nlearn.AppRun
import com.solralor.nlearn.R
import com.solralor.nlearn.view.home.video.chapter_wise_videos.ChapterWiseVideosActivity
import com.solralor.nlearn.view.home.video.chapters.VideoChaptersActivity
import com.solralor.nlearn.view.home.video.chapters.topics.VideoTopicsActivity
import com.solralor.nlearn.view.home.video.chapters.topics.dialog.WatchVideoDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** Chapters, topics and chapter-wise videos, then playback in the watch-video dialog, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class VideoPlaybackTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        // The returned server is kept so that stop() can shut it down, and signing in happens only
        // after the server is up.
        server = AppRun.start()
        AppRun.signIn()
    }

    @After
    fun stop() = server.stop()

    /**
     * blockingGet waits for the response, and the !! and first calls make the test fail when the
     * body or data is missing or no subject has that name.
     */
    private fun subject(name: String): SubjectProgress =
        AppRun.app().dataManager.videoSubjects.blockingGet().body()!!.data!!.first { it.subjectName == name }

    private fun <T : android.app.Activity> open(type: Class<T>, intent: Intent, shows: String): T {
        // setClass retargets the caller's intent, so its extras are kept, and setup() takes the
        // activity through create, start and resume.
        val activity = Robolectric.buildActivity(type, intent.setClass(AppRun.app(), type)).setup().get()
        // The helper returns only once the expected text is among the window's texts, so callers
        // get a screen whose list has loaded.
        AppRun.until(shows) { AppRun.texts(activity.window.decorView).contains(shows) }
        return activity
    }

    private fun dialog(activity: androidx.fragment.app.FragmentActivity): WatchVideoDialogFragment {
        // Both the fragment and its view must exist, because the fragment is added after the click
        // and creates its view later; the nullable cast turns an absent fragment into false.
        AppRun.until("watch dialog") { (activity.supportFragmentManager.findFragmentByTag("WatchVideoDialogFragment") as WatchVideoDialogFragment?)?.view != null }
        return activity.supportFragmentManager.findFragmentByTag("WatchVideoDialogFragment") as WatchVideoDialogFragment
    }

    /** Clicks a video in a row of the list (a chapter or topic with its own list of videos). */
    private fun play(list: RecyclerView, row: Int = 0, video: Int = 0) {
        AppRun.until("rows") { list.findViewHolderForAdapterPosition(row) != null }
        // Each row holds its own inner list, and video indexes into that list; for example,
        // play(list, 1, 1) clicks the second video of the second row.
        AppRun.clickRow(list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById(R.id.recyclerView), video)
    }

    @Test
    fun topicSubjectLeadsThroughChaptersAndTopicsToTheCorsaliteVideoWithItsCookieOrToNoVideo() {
        val chapters = open(VideoChaptersActivity::class.java, Intent().putExtra("VIDEO_SUBJECT", subject("Physics")), "Kinematics")
        AppRun.clickRow(chapters.findViewById(R.id.recyclerview), 0)
        // Robolectric records the launch instead of running it, so the recorded intent is read
        // here and reused to open the topics screen.
        val next = shadowOf(chapters).nextStartedActivity
        assertEquals(VideoTopicsActivity::class.java.name, next.component!!.className)

        val topics = open(VideoTopicsActivity::class.java, next, "Motion in a Straight Line")
        assertTrue(AppRun.texts(topics.window.decorView).containsAll(listOf("Distance and displacement", "Projectile Motion")))
        play(topics.dataBinding.recyclerView)

        val web = dialog(topics).view!!.findViewById<WebView>(R.id.webview)
        // The shadow's last loaded URL shows what the dialog's WebView was asked to load.
        AppRun.until("video page") { shadowOf(web).lastLoadedUrl == "https://video.example/vc101.m3u8" }
        assertTrue(CookieManager.getInstance().getCookie(topics.getString(R.string.corsalite_url)).contains("CorsaliteSession="))

        // A video whose URL the backend cannot give shows the no-video view instead.
        dialog(topics).view!!.findViewById<android.view.View>(R.id.dialog_close_button_iv)!!.performClick()
        // The wait for removal keeps the later dialog() call from finding the closed fragment; the
        // check after it counts a failed read of the events as no events and keeps polling.
        AppRun.until("dialog closed") { topics.supportFragmentManager.findFragmentByTag("WatchVideoDialogFragment") == null }
        // The watch time carries the video it was spent on.
        AppRun.until("watch time") { runCatching { AppRun.pinpointEvents() }.getOrDefault(emptyList()).map { it.getJSONObject("attributes") }
            .any { it.optString("fromNode") == "watchVideoScreen" && it.optString("contentId") == "VC101" } }
        // This clicks the second video of the second topic row.
        play(topics.dataBinding.recyclerView, 1, 1)
        // dialog() is called again to get the newly shown fragment instance.
        val none = dialog(topics)
        Thread.sleep(4500) // the credentials request is tried three times, two seconds apart, before it fails
        // Only the dialog's own view is searched, because the dialog is drawn in a window of its
        // own, not in the activity's decor view.
        AppRun.until("no video") { AppRun.texts(none.view!!).contains(topics.getString(R.string.no_video_available)) }
    }

    @Test
    fun chapterWiseVideoPlaysInTheExoPlayerAndItsPositionIsPostedAndResumed() {
        val screen = open(ChapterWiseVideosActivity::class.java, Intent().putExtra("VIDEO_SUBJECT", subject("Chemistry")), "Atomic Structure")
        play(screen.dataBinding.recyclerView)
        val watch = dialog(screen)
        // The assertion below concerns the state after the dialog's onResume, so the test waits
        // for it.
        AppRun.until("the dialog resumed") { watch.isResumed }
        // Resuming the dialog leaves the started video playing.
        assertTrue(watch.view!!.findViewById<PlayerView>(R.id.player_view).player!!.playWhenReady)
        // A short real-time pause before closing gives the player time to advance, so the posted
        // position can exceed zero.
        Thread.sleep(50)
        watch.view!!.findViewById<android.view.View>(R.id.dialog_close_button_iv).performClick()

        // Each call fetches the list again from the server and reads the start time of the first
        // content of the first chapter for argument 2.
        val stored = { AppRun.app().dataManager.getChapterWiseVideoList(2).blockingGet().body()!!.data!![0].getContentList()[0].toPlaybackInfo().startTime }
        AppRun.until("position posted") { stored() > 0 }
        // The position is read once it is positive and kept for the comparison after reopening.
        val position = stored()

        val again = open(ChapterWiseVideosActivity::class.java, Intent().putExtra("VIDEO_SUBJECT", subject("Chemistry")), "Atomic Structure")
        play(again.dataBinding.recyclerView)
        // The assertion uses exact equality, so the player must start at the stored position and
        // must not yet have advanced from it.
        assertEquals(position, dialog(again).view!!.findViewById<PlayerView>(R.id.player_view).player!!.currentPosition)
    }
}
