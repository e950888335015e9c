/*
 * Drives the practice flow one screen at a time: a subject's chapters, a chapter's topics and
 * learn pane, the exercise setup, the reader and watch dialogs, and the full-screen exercise.
 * Activities are built directly with Robolectric from intents, and each step waits with
 * AppRun.until for asynchronous loads before it acts. The helpers build on each other.
 * chapterTopics loads a chapter through the data manager and opens its topics, firstChapterTopics
 * also waits for the synopsis, and startFromSetup drives the setup to Start and returns the intent
 * that the exercise test launches. Results the app posts in the background are checked by reading
 * them back through the data manager until they appear.
 */
package com.solralor.nlearn.view.home.practice

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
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
import com.solralor.nlearn.view.home.practice.topics.exercise.TopicOrChapterExerciseFragment
import com.solralor.nlearn.binding.ExerciseSummaryBaseBinding
import com.solralor.nlearn.binding.ExplanationBaseBinding
import com.solralor.nlearn.binding.LayoutReportErrorBinding
import com.solralor.nlearn.binding.QuestionAnswerBinding
import com.solralor.nlearn.binding.TopicStatusBaseBinding
import com.solralor.nlearn.optiontype.NumericOptionView
import com.solralor.nlearn.videoplayer.BaseVideoPlayer
import com.solralor.nlearn.optiontype.view.SingleCorrectOptionView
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
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import server.inbox

/** A subject's chapters, a chapter's topics with their synopsis and reader, the exercise setup and the exercise, driven through their screens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PracticeScreensTest {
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
    fun chapterTileOpensItsTopicsWithTheSynopsis() {
        // Subject id "1" is the subject whose name, Physics, must appear on the chapters screen.
        val chapters = Robolectric.buildActivity(ChapterActivity::class.java,
                Intent().putExtra("subjectId", "1")).setup().get()
        // Needs both an adapter and at least one page, because the row tapped below sits inside
        // page 0.
        AppRun.until("chapters") { chapters.dataBinding.viewPager.adapter != null && chapters.dataBinding.viewPager.childCount > 0 }
        assertTrue(AppRun.texts(chapters.window.decorView).contains("Physics"))
        // Tapping the first chapter row starts TopicsActivity instead of changing this screen, so
        // the started intent is read from the shadow.
        AppRun.clickRow(chapters.dataBinding.viewPager.getChildAt(0).findViewById(R.id.recyclerview), 0)
        val intent = shadowOf(chapters).nextStartedActivity
        assertEquals(TopicsActivity::class.java.name, intent.component!!.className)
        // The chapter travels as a parcelable under "curated_item"; its name is compared with the
        // topics title below.
        val chapter = intent.getParcelableExtra<SubjectProgress>("curated_item")!!

        // Launches the topics screen with the same intent the chapter screen built, so the test
        // covers what that intent carries.
        val topics = Robolectric.buildActivity(TopicsActivity::class.java, intent).setup().get()
        AppRun.until("topics") { topics.dataBinding.oopsLayout.recyclerView.adapter!!.itemCount > 0 }
        assertEquals(chapter.chapterName, topics.dataBinding.titleText.text.toString())
        // The ?: 0 gives zero while the fragment, binding or adapter is still missing, so the wait
        // keeps polling instead of failing on null.
        AppRun.until("synopsis") {
            (topics.supportFragmentManager.findFragmentById(R.id.topicDetailsContainer) as? TopicLearnFragment)
                ?.dataBinding?.recyclerView?.adapter?.itemCount ?: 0 > 0
        }
        assertTrue(AppRun.texts(topics.window.decorView).isNotEmpty())
    }

    /** A topic with no synopsis (Newton's Laws) shows the no-synopsis card in its learn pane, not a blank list. */
    @Test
    fun topicWithoutSynopsisShowsTheNoSynopsisCard() {
        val topics = chapterTopics(1)
        // Waits for the fragment's view first, because requireView throws until that view exists.
        AppRun.until("the learn pane") { learn(topics)?.view != null }
        val card = ArrayList<View>()
        // findViewsWithText adds matches to card on every poll; the check passes once any match is
        // shown with a nonzero width, that is, once it has been laid out.
        AppRun.until("the no-synopsis card") {
            learn(topics)!!.requireView().findViewsWithText(card, topics.getString(R.string.no_synopsis_available), View.FIND_VIEWS_WITH_TEXT)
            card.any { it.isShown && it.width > 0 }
        }
        // GONE, not just empty: the synopsis list is hidden and the card takes its place.
        assertEquals(GONE, learn(topics)!!.dataBinding.recyclerView.visibility)
    }

    /**
     * Returns null while the details container holds another fragment or none.
     */
    private fun learn(topics: TopicsActivity) =
        topics.supportFragmentManager.findFragmentById(R.id.topicDetailsContainer) as? TopicLearnFragment

    /** The topics screen of Physics' chapter at [index], once its topics are listed. */
    private fun chapterTopics(index: Int): TopicsActivity {
        // Reads subject "1"'s chapter list through the data manager, blocking, and takes the entry
        // at index; a null body or null data throws.
        val chapter = AppRun.app().dataManager.getChapterProgress("1").blockingGet().body()!!.data!![index]
        val topics = Robolectric.buildActivity(TopicsActivity::class.java, Intent().putExtra("curated_item", chapter)).setup().get()
        AppRun.until("topics") { topics.dataBinding.oopsLayout.recyclerView.adapter!!.itemCount > 0 }
        return topics
    }

    private fun firstChapterTopics(): TopicsActivity {
        val topics = chapterTopics(0)
        // The synopsis replaces the details pane when it arrives, so a user taps once it has loaded.
        AppRun.until("synopsis") { learn(topics)?.dataBinding?.recyclerView?.adapter?.itemCount ?: 0 > 0 }
        return topics
    }

    /** The first topic's exercise setup, its first level, Start: the intent that the setup starts. */
    private fun startFromSetup(): Intent {
        // Waiting for the synopsis first keeps its arrival from replacing the setup pane that the
        // click below opens.
        val topics = firstChapterTopics()
        val list = topics.dataBinding.oopsLayout.recyclerView
        AppRun.row(list, 0)
        // The row's titleText reads Exercise and works as the button; the next checks also require
        // it shown and laid out, so the click is one a user could make.
        val exercise = ((list.findViewHolderForAdapterPosition(0) as BindingViewHolder<*, *>).binding as TopicProgressBinding).titleText
        assertEquals("Exercise", exercise.text.toString())
        assertTrue("the row's Exercise is on screen", exercise.isShown && exercise.width > 0)
        exercise.performClick()
        val setup = { topics.supportFragmentManager.findFragmentById(R.id.topicDetailsContainer) as? TopicOrChapterDifficultyFragment }
        // Waits for the setup fragment's view and a filled level spinner; the ?: 0 keeps polling
        // while the adapter is unset.
        AppRun.until("difficulty levels") { setup()?.view != null && setup()!!.dataBinding.difficultySpinner.adapter?.count ?: 0 > 0 }
        val levels = setup()!!.dataBinding.difficultySpinner
        // Calls the spinner's listener for position 0 directly, the same call a user's choice of
        // the first level would make.
        levels.onItemSelectedListener!!.onItemSelected(levels, null, 0, 0L)
        AppRun.until("Start laid out") { setup()!!.dataBinding.startExerciseButton.let { it.isShown && it.width > 0 } }
        // Clicks Start on every poll until an activity start is seen, so a click made before the
        // setup was ready gets repeated; peek leaves the intent for the return line to take.
        AppRun.until("a level") { setup()!!.dataBinding.startExerciseButton.performClick(); shadowOf(topics).peekNextStartedActivity() != null }
        return shadowOf(topics).nextStartedActivity
    }

    @Test
    fun topicExerciseSetupStartsTheExercise() {
        val started = startFromSetup()
        assertEquals(ExerciseFullScreenActivity::class.java.name, started.component!!.className)
        // The exercise arguments travel in a nested bundle under "Bundle", not as top-level
        // extras.
        val bundle = started.getBundleExtra("Bundle")!!
        // The setup reports source type 0, and the chosen first level carries practice format
        // "PF1".
        assertEquals(0, bundle.getInt("exerciseSourceType"))
        assertEquals("PF1", bundle.getParcelable<PracticeFormat>("topicOrChapterDifficultyLevelItem")!!.practiceFormatId)
    }

    /** The reader steps from a text item to its in-text question; skip, then submit once an option is chosen. */
    @Test
    fun readDialogStepsToTheQuestionAndSubmitsTheChosenOption() {
        val topics = firstChapterTopics()
        val rows = learn(topics)!!.dataBinding.recyclerView
        AppRun.row(rows, 0)
        ((rows.findViewHolderForAdapterPosition(0) as BindingViewHolder<*, *>).binding as TopicStatusBaseBinding).readText.performClick()
        // The reader is a dialog fragment found by tag; its view exists only after it is shown.
        AppRun.until("the reader") { topics.supportFragmentManager.findFragmentByTag("subTopicReadDialog")?.view != null }
        // Reads the reader's binding from its root view.
        val page = DataBindingUtil.getBinding<QuestionAnswerBinding>(topics.supportFragmentManager.findFragmentByTag("subTopicReadDialog")!!.requireView())!!
        // previous, next, skip, submit
        val buttons = { listOf(page.previousButton, page.nextButton, page.skipButton, page.answerButton).map { it.visibility } }
        // The first item is text: only next is offered, and the MathJax view shows its content.
        AppRun.until("the text item") { page.subtitleLabel.text.toString() == "Speed" && buttons() == listOf(GONE, VISIBLE, GONE, GONE) }
        assertEquals(VISIBLE, page.mathJaxView.visibility)

        page.nextButton.performClick()
        // On the in-text question, previous and skip appear, next goes away, and the question
        // scroll replaces the MathJax view.
        AppRun.until("the question") { page.subtitleLabel.text.toString() == "Check yourself" && buttons() == listOf(VISIBLE, GONE, VISIBLE, GONE) }
        assertEquals(VISIBLE, page.questionScroll.visibility)
        assertEquals(GONE, page.mathJaxView.visibility)
        (page.explanationCommon.optionsLayout.getChildAt(0) as ViewGroup).getChildAt(1).findViewById<View>(R.id.radio_btn).performClick()
        // Choosing an option replaces skip with submit.
        AppRun.until("submit offered") { buttons() == listOf(VISIBLE, GONE, GONE, VISIBLE) }
        page.answerButton.performClick()
        // After submit, only previous is left.
        AppRun.until("submitted") { buttons() == listOf(VISIBLE, GONE, GONE, GONE) }
        page.closeButton.performClick()

        // Reads the synopsis back from the server on each call; item 1 is the question answered
        // above, and item 0 is the text item left through next.
        val items = { AppRun.app().dataManager.getSynopsisDetail("SY111", "text", "U111").blockingGet().body()!!.data!!.synopsisItemList }
        // The answer is posted in the background, so the check polls until the server reports it.
        AppRun.until("the answer stored") { items()[1].answerState == "answered" }
        assertTrue(items()[0].completed!!)
    }

    /** The synopsis video's corsalite item opens its player, which gets its height and loads the video with its cookie. */
    @Test
    fun watchDialogLoadsTheSynopsisVideoWithItsCookie() {
        val topics = firstChapterTopics()
        val rows = learn(topics)!!.dataBinding.recyclerView
        ((DataBindingUtil.getBinding<TopicStatusBaseBinding>(AppRun.row(rows, 0)))!!).watchText.performClick()
        AppRun.until("the player") { topics.supportFragmentManager.findFragmentByTag("subTopicWatchDialog")?.view != null }
        val watch = DataBindingUtil.getBinding<ExplanationBaseBinding>(topics.supportFragmentManager.findFragmentByTag("subTopicWatchDialog")!!.requireView())!!
        // Waits until the container's first child is the video player and the container has a
        // nonzero height, meaning it was laid out with room for the video.
        AppRun.until("the video in its container, with a height") { watch.container.getChildAt(0) is BaseVideoPlayer && watch.container.height > 0 }
        // The cookie is read for the corsalite_url resource; the check passes once a
        // CorsaliteSession entry is present.
        AppRun.until("the video's cookie") {
            android.webkit.CookieManager.getInstance().getCookie(topics.getString(R.string.corsalite_url))?.contains("CorsaliteSession=") == true
        }
    }

    /** A topic's plain video plays in the player on screen; after playback the close posts its progress, which the stand-in keeps. */
    @Test
    fun watchDialogPlaysThePlainVideoAndPostsItsProgress() {
        val topics = firstChapterTopics()
        // Row 1 is the topic's plain video, unlike row 0's corsalite item.
        DataBindingUtil.getBinding<TopicStatusBaseBinding>(AppRun.row(learn(topics)!!.dataBinding.recyclerView, 1))!!.watchText.performClick()
        AppRun.until("the dialog") { topics.supportFragmentManager.findFragmentByTag("subTopicWatchDialog")?.view != null }
        val watch = DataBindingUtil.getBinding<ExplanationBaseBinding>(topics.supportFragmentManager.findFragmentByTag("subTopicWatchDialog")!!.requireView())!!
        // Gives null until a PlayerView holding a player exists in the container.
        val player = { watch.container.findViewById<PlayerView>(R.id.player_view)?.player }
        // Waits until the player reports the 3000 ms duration of the clip the server serves, which
        // means the media has loaded.
        AppRun.until("the video loaded in the player") { player()?.duration == 3000L }
        val play = watch.container.findViewById<View>(R.id.exo_playbtn)
        // The visible rect must be the button's full height and more than zero, so the play
        // control is wholly on screen and not clipped.
        assertTrue("the player's controls on screen", Rect().let { play.getGlobalVisibleRect(it) && it.height() == play.height && it.height() > 0 })
        play.performClick()
        AppRun.until("played to the end") { player()!!.playbackState == Player.STATE_ENDED }
        // The icon closes the dialog, and the close is what posts the progress.
        watch.icon.performClick()
        AppRun.until("closed") { topics.supportFragmentManager.findFragmentByTag("subTopicWatchDialog") == null }
        // Reads item 0 of SY112's video content back from the server on each call.
        val item = { AppRun.app().dataManager.getSynopsisContent("SY112", "video", "U112").blockingGet().body()!!.data!!.synopsisItemList[0] }
        // Requires both the completed flag and a positive duration in the item's content progress.
        AppRun.until("the progress stored") { item().isCompleted && item().toContentProgress().duration > 0 }
    }

    /** The exercise started from its setup; answer and check, feedback and an error report, the summary, skip, the end. */
    @Test
    fun exerciseChecksAnAnswerSkipsAndSummarises() {
        // Launches the full-screen exercise with the intent the setup produced, so it receives the
        // same bundle that topicExerciseSetupStartsTheExercise checks.
        val screen = Robolectric.buildActivity(ExerciseFullScreenActivity::class.java, startFromSetup()).setup().get()
        val exercise = screen.supportFragmentManager.findFragmentById(R.id.exercise_full_screen_container) as TopicOrChapterExerciseFragment
        // Question 1 is single-correct; once that option view is present, the question has
        // rendered.
        AppRun.until("question 1") { exercise.view != null && exercise.dataBinding.explanationLayout.optionsLayout.getChildAt(0) is SingleCorrectOptionView }
        val page = exercise.dataBinding
        val bar = page.questionLayout
        // The top bar shows the level label and the chapter name.
        assertTrue(AppRun.texts(page.topLayout.root).containsAll(listOf("Basic (levels 1-2)", "Motion in a Straight Line")))
        (page.explanationLayout.optionsLayout.getChildAt(0) as ViewGroup).getChildAt(1).findViewById<View>(R.id.radio_btn).performClick()
        // accuracyText works as the check control and appears only after an option is chosen.
        AppRun.until("check offered") { bar.accuracyText.visibility == VISIBLE }
        bar.accuracyText.performClick()
        // After the check, totalText, which moves on to question 2 below, appears and the check
        // control hides.
        AppRun.until("checked") { bar.totalText.visibility == VISIBLE && bar.accuracyText.visibility == GONE }
        AppRun.until("the right-answer feedback") { page.explanationLayout.questionStatusText.let { it.visibility == VISIBLE && it.text.toString() == "Correct" } }

        // The explanation icon turns questionTypeText into the report link, whose label is checked
        // before the tap.
        page.explanationLayout.explanationIcon.performClick()
        assertEquals("Report an error", page.explanationLayout.questionTypeText.text.toString())
        page.explanationLayout.questionTypeText.performClick()
        AppRun.until("the report form") { screen.supportFragmentManager.findFragmentByTag("ReportErrorDialog")?.view != null }
        val report = DataBindingUtil.getBinding<LayoutReportErrorBinding>(screen.supportFragmentManager.findFragmentByTag("ReportErrorDialog")!!.requireView())!!
        report.reportErrorEt.setText("The options repeat")
        report.submitReportButton.performClick()
        // Submitting the form leads to two posts, an error report and question feedback, and the
        // server records each under its own inbox name.
        AppRun.until("report and feedback stored") { server.inbox("practice error report").isNotEmpty() && server.inbox("practice question feedback").isNotEmpty() }

        bar.totalText.performClick()
        // Question 2 is numeric.
        AppRun.until("question 2") { page.explanationLayout.optionsLayout.getChildAt(0) is NumericOptionView }
        assertEquals(VISIBLE, page.explanationLayout.statusText.visibility)
        // statusText opens the summary dialog in the exercise's child fragment manager.
        page.explanationLayout.statusText.performClick()
        AppRun.until("the summary") { exercise.childFragmentManager.findFragmentByTag("ExitExerciseDialog") != null }
        // findBinding walks up from exit_button to the summary's root view, which holds the
        // binding.
        val summary = DataBindingUtil.findBinding<ExerciseSummaryBaseBinding>((exercise.childFragmentManager.findFragmentByTag("ExitExerciseDialog") as DialogFragment).dialog!!.findViewById(R.id.exit_button))!!
        assertTrue(AppRun.texts(summary.root).contains("Topic exercise summary"))
        // One correct, none wrong and none skipped: only question 1 has been checked, and the skip
        // comes after resume.
        assertEquals(listOf("1", "0", "0"), listOf(summary.summaryCommon.correctText, summary.summaryCommon.wrongText, summary.summaryCommon.skippedText).map { it.text.toString() })
        summary.resumeButton.performClick()

        // attemptedText skips question 2, and because it is the last question, the end panel
        // appears.
        bar.attemptedText.performClick()
        AppRun.until("the end") { page.bottomLayout.root.visibility == VISIBLE }
        // The skip is posted in the background; the stand-in holds one right answer and one skip once it lands.
        val stored = { AppRun.app().dataManager.getTopicQuestions("1", "11", "111", "PF1").blockingGet().body()!!.data!! }
        // Polls the stored result for practice format PF1 until it counts one correct answer and
        // one skip.
        AppRun.until("one right and one skipped stored") { stored().let { listOf(it.correctQuestions, it.skippedQuestions) } == listOf(1, 1) }
        ((page.bottomLayout.root as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        assertTrue(screen.isFinishing)
    }
}
