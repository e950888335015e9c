/*
 * Creates VideoPlayer directly on the application and checks two behaviours: which ExoPlayer media
 * source class each URL shape selects, and that the speed dialog lists five speeds and applies the
 * chosen one to the player's playback parameters. Each test releases the player when it is done.
 */
package com.solralor.nlearn.videoplayer

import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The player picks its media source from the video URL (DASH, HLS, SmoothStreaming or progressive); the speed toggle. */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerTest {
    @Test
    fun mediaSourceFollowsTheUrl() {
        val player = VideoPlayer(RuntimeEnvironment.getApplication())
        // One player is reused; each play call replaces mediaSource, and the endings .mpd, .m3u8,
        // .ism/Manifest and .mp4 each select a different class.
        mapOf("https://video.example/a.mpd" to DashMediaSource::class.java, "https://video.example/a.m3u8" to HlsMediaSource::class.java,
            "https://video.example/a.ism/Manifest" to SsMediaSource::class.java, "https://video.example/a.mp4" to ProgressiveMediaSource::class.java
        ).forEach { (url, type) ->
            player.play(url, 0, false)
            // The URL is the assertion message, so a failure names the URL that chose the wrong
            // type.
            assertEquals(url, type, player.mediaSource.javaClass)
        }
        player.release()
    }

    @Test
    fun speedToggleListsTheSpeedsAndSetsThePickedOne() {
        val player = VideoPlayer(RuntimeEnvironment.getApplication())
        player.play("https://video.example/a.m3u8", 0, false)
        player.findViewById<View>(R.id.speed_toggle_button).performClick()
        val speeds = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.speed_toggle_recycler)
        // The dialog's list is not laid out in the test. An explicit measure and a 400×1000 layout
        // create the row views that getChildAt reads.
        speeds.measure(0, 0)
        speeds.layout(0, 0, 400, 1000)
        assertEquals(listOf("0.5x", "Normal", "1.25x", "1.5x", "2x"), (0 until 5).map { (speeds.getChildAt(it).findViewById<TextView>(R.id.speed_toggle_item_text)).text.toString() })
        // Child 3 is the fourth entry, 1.5x, which must appear as speed 1.5 on the player.
        speeds.getChildAt(3).performClick()
        assertEquals(1.5f, player.playerView.player!!.playbackParameters.speed)
        player.release()
    }
}
