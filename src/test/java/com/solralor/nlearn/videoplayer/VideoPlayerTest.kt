package com.solralor.nlearn.videoplayer

import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The player picks its media source from the video URL: DASH, HLS, SmoothStreaming or progressive. */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerTest {
    @Test
    fun mediaSourceFollowsTheUrl() {
        val player = VideoPlayer(RuntimeEnvironment.getApplication())
        mapOf("https://video.example/a.mpd" to DashMediaSource::class.java, "https://video.example/a.m3u8" to HlsMediaSource::class.java,
            "https://video.example/a.ism/Manifest" to SsMediaSource::class.java, "https://video.example/a.mp4" to ProgressiveMediaSource::class.java
        ).forEach { (url, type) ->
            player.play(url, 0, false)
            assertEquals(url, type, player.mediaSource.javaClass)
        }
        player.release()
    }
}
