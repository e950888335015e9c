package com.solralor.nlearn.view.home.practice

import android.content.Intent
import android.view.View
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.solralor.datamanager.performance.SubjectProgress
import com.solralor.nlearn.AppRun
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BindingViewHolder
import com.solralor.nlearn.binding.ProgressDetailBinding
import com.solralor.nlearn.binding.RecyclerBinding
import com.solralor.nlearn.di.AppComponentImpl
import com.solralor.nlearn.view.home.practice.chapterscreen.ChapterActivity
import com.solralor.nlearn.view.home.practice.practiceFragment.PracticeFragment
import com.solralor.nlearn.view.home.practice.topics.TopicsActivity
import com.solralor.nlearn.view.home.practice.topics.injection.TopicLearnFragment
import dagger.android.AndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Provider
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

/** Jobs 32-33: a subject's chapters and a chapter's topics with their synopsis, driven through their screens. */
@RunWith(RobolectricTestRunner::class)
class PracticeScreensTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = AppRun.start()
        PracticeBindings.install()
        AppRun.signIn()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun chapterTileOpensItsTopicsWithTheSynopsis() {
        val chapters = Robolectric.buildActivity(ChapterActivity::class.java,
                Intent().putExtra("subjectId", "1")).setup().get()
        AppRun.until("chapters") { chapters.dataBinding.viewPager.adapter != null && chapters.dataBinding.viewPager.childCount > 0 }
        val grid = chapters.dataBinding.viewPager.getChildAt(0).findViewById<RecyclerView>(R.id.recyclerview)
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 1920)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = shadowOf(chapters).nextStartedActivity
        assertEquals(TopicsActivity::class.java.name, intent.component!!.className)
        val chapter = intent.getParcelableExtra<SubjectProgress>("curated_item")!!

        val topics = Robolectric.buildActivity(TopicsActivity::class.java, intent).setup().get()
        AppRun.until("topics") { topics.dataBinding.oopsLayout.recyclerView.adapter!!.itemCount > 0 }
        assertEquals(chapter.chapterName, topics.dataBinding.titleText.text.toString())
        AppRun.until("synopsis") {
            (topics.supportFragmentManager.findFragmentById(R.id.topicDetailsContainer) as? TopicLearnFragment)
                ?.dataBinding?.recyclerView?.adapter?.itemCount ?: 0 > 0
        }
        assertTrue(AppRun.texts(topics.window.decorView).isNotEmpty())
    }
}
