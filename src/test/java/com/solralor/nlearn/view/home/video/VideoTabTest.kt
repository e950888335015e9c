package com.solralor.nlearn.view.home.video

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.solralor.nlearn.AppRun
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseActivity
import com.solralor.nlearn.binding.TopicListBinding
import com.solralor.nlearn.di.AppComponentImpl
import com.solralor.nlearn.view.home.video.chapter_wise_videos.ChapterWiseVideosActivity
import com.solralor.nlearn.view.home.video.chapters.VideoChaptersActivity
import com.solralor.datamanager.content2.SubjectProgress
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * Stands in for MainActivity's video tab while the home area's MainActivity waits in pending.txt: a BaseActivity that
 * hosts VideoFragment, its fragment injector filled by VideoInjectors.fragments as the tab's host fills it.
 */
class VideoTabHost : BaseActivity<TopicListBinding, VideoViewModel>(), HasSupportFragmentInjector {
    lateinit var fragments: DispatchingAndroidInjector<Fragment>
    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragments
    override fun getLayoutResource() = R.layout.activity_video_topics
    override fun getScreenName() = "VideoTabHost"
    override fun initViews() {
        supportFragmentManager.beginTransaction().add(android.R.id.content, VideoFragment()).commitNow()
    }
    override fun setupListeners() {}
}

/** Job 36: the video tab lists the subjects, and each subject's reference decides the screen it opens. */
@RunWith(RobolectricTestRunner::class)
class VideoTabTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = AppRun.start()
        val c = AppComponentImpl.builder().application(AppRun.app()).build() as AppComponentImpl
        c.activity(VideoTabHost::class.java, AndroidInjector { host ->
            c.injectBaseActivity(host, ViewModelProviders.of(host, c.viewModelFactory()).get(VideoViewModel::class.java))
            host.fragments = AppComponentImpl.dispatching(HashMap<Class<*>, javax.inject.Provider<AndroidInjector.Factory<*>>>().also { VideoInjectors.fragments(c, it) })
        })
        c.inject(AppRun.app())
        AppRun.signIn()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun subjectsListAndTheirReferenceRoutesTopicToChaptersAndChapterToChapterWiseVideos() {
        val host = Robolectric.buildActivity(VideoTabHost::class.java).setup().get()
        AppRun.until("subjects") { AppRun.texts(host.window.decorView).containsAll(listOf("Physics", "Chemistry")) }
        assertTrue(AppRun.texts(host.window.decorView).contains("2 Chapters | 5 Videos"))
        val list = host.supportFragmentManager.fragments.filterIsInstance<VideoFragment>().single().dataBinding.recyclerView

        mapOf(0 to VideoChaptersActivity::class.java, 1 to ChapterWiseVideosActivity::class.java).forEach { (row, screen) ->
            AppRun.clickRow(list, row)
            val next = shadowOf(host).nextStartedActivity
            assertEquals(screen.name, next.component!!.className)
            assertEquals(listOf("Physics", "Chemistry")[row], next.getParcelableExtra<SubjectProgress>("VIDEO_SUBJECT")!!.subjectName)
        }
    }
}
