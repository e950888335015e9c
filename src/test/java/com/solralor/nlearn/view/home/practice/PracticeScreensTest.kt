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
import com.solralor.nlearn.view.home.practice.historyAndExercise.TopicOrChapterDifficultyFragment
import com.solralor.nlearn.view.home.practice.practiceFragment.ExerciseFullScreenActivity
import com.solralor.nlearn.binding.TopicProgressBinding
import com.solralor.datamanager.model2.PracticeFormat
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

/** Jobs 32-34: a subject's chapters and a chapter's topics with their synopsis, driven through their screens. */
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

    @Test
    fun topicExerciseSetupStartsTheExercise() {
        val chapter = AppRun.app().dataManager.getChapterProgress("1").blockingGet().body()!!.data!!.first()
        val topics = Robolectric.buildActivity(TopicsActivity::class.java, Intent().putExtra("curated_item", chapter)).setup().get()
        val list = topics.dataBinding.oopsLayout.recyclerView
        AppRun.until("topics") { list.adapter!!.itemCount > 0 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        ((list.findViewHolderForAdapterPosition(0) as BindingViewHolder<*, *>).binding as TopicProgressBinding).titleText.performClick()
        val setup = { topics.supportFragmentManager.findFragmentById(R.id.topicDetailsContainer) as? TopicOrChapterDifficultyFragment }
        AppRun.until("difficulty levels") { setup()?.view != null && setup()!!.dataBinding.difficultySpinner.adapter?.count ?: 0 > 0 }
        val levels = setup()!!.dataBinding.difficultySpinner
        levels.onItemSelectedListener!!.onItemSelected(levels, null, 0, 0L)
        AppRun.until("a level") { setup()!!.dataBinding.startExerciseButton.performClick(); shadowOf(topics).peekNextStartedActivity() != null }
        val started = shadowOf(topics).nextStartedActivity
        assertEquals(ExerciseFullScreenActivity::class.java.name, started.component!!.className)
        val bundle = started.getBundleExtra("Bundle")!!
        assertEquals(0, bundle.getInt("exerciseSourceType"))
        assertEquals("PF1", bundle.getParcelable<PracticeFormat>("topicOrChapterDifficultyLevelItem")!!.practiceFormatId)
    }
}
