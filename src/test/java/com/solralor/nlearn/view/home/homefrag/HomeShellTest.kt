/*
 * Runs MainActivity against a local StandInServer after AppRun.signIn. Robolectric's activity
 * controller, its record of started activities and its latest-dialog shadow show what the screen
 * does. The profile, version check and dashboard cards arrive over HTTP and reach the main looper
 * later, so most steps wait with AppRun.until before acting. The click helpers then read the next
 * started intent to name the screen that opened. The fixed screen qualifiers give views real
 * sizes, so width and height checks mean a view was laid out. One test builds HomeViewModel alone
 * to check how a stored update state is read.
 */
package com.solralor.nlearn.view.home.homefrag

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.crashlytics.android.Crashlytics
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.solralor.datamanager.model2.SynopsisProgress
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.AppSchedulers
import com.solralor.datamanager.version.VersionInfo
import com.solralor.nlearn.AppRun
import com.solralor.nlearn.R
import com.solralor.nlearn.base.views.FeatureNotAvailableFragment
import com.solralor.nlearn.view.custom.AppUpdateDialog
import com.solralor.nlearn.view.home.home.MainActivity
import com.solralor.nlearn.view.home.home.viewmodel.HomeViewModel
import com.solralor.nlearn.view.home.homefrag.nlearncorner.NlearnCornerActivity
import com.solralor.nlearn.view.home.homefrag.reportcardpractice.ReportCardPracticeActivity
import com.solralor.nlearn.view.home.homefrag.reportcardtest.ReportCardTestActivity
import com.solralor.nlearn.view.home.homefrag.topicanalysis.TopicAnalysisActivity
import com.solralor.nlearn.view.home.practice.chapterscreen.ChapterActivity
import com.solralor.nlearn.view.home.practice.topics.TopicsActivity
import com.solralor.nlearn.view.home.performance.teststats.TestStatsActivity
import com.solralor.nlearn.view.home.profile.ProfileActivity
import com.solralor.nlearn.view.home.profile.help.HelpActivity
import com.solralor.nlearn.view.home.testfrag.exam_list.ExamListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import java.time.Duration

/**
 * MainActivity as the app starts it after login: start-up checks, tabs and menu, logout, and
 * the home tab's dashboard cards; plus the update rule at the shell's view model.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeShellTest {
    private lateinit var server: StandInServer
    /**
     * A getter, not a stored value, so every read casts the current test's application.
     */
    private val app get() = AppRun.app()

    @Before
    fun start() {
        server = AppRun.start()
    }

    @After
    fun stop() = server.stop()

    companion object {
        // setup takes the activity through create, start, resume and visible before it is
        // returned.
        fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // Tab titles in tab order. openTab uses their index, so an unknown name gives -1, getTabAt
        // returns null and the !! throws.
        fun tabs(main: MainActivity) = main.dataBinding.toolbarBinding.tabLayout.let { t -> (0 until t.tabCount).map { t.getTabAt(it)!!.text.toString() } }

        fun openTab(main: MainActivity, name: String) {
            main.dataBinding.toolbarBinding.tabLayout.getTabAt(tabs(main).indexOf(name))!!.select()
            // select only starts the fragment change; the wait is for the new fragment in
            // dashBoardContainer to reach resumed.
            AppRun.until("$name tab") { main.supportFragmentManager.findFragmentById(R.id.dashBoardContainer)?.isResumed == true }
        }
    }

    /**
     * nextStartedActivity removes the entry it returns, so each call moves on to the following
     * started intent.
     */
    private fun next(main: MainActivity) = shadowOf(main).nextStartedActivity

    /**
     * Lists views with a click listener, a parent before its children, so first() is the outermost
     * clickable in a card.
     */
    private fun clickables(v: View): List<View> =
        (if (v.hasOnClickListeners()) listOf(v) else emptyList()) + if (v is ViewGroup) (0 until v.childCount).flatMap { clickables(v.getChildAt(it)) } else emptyList()

    /** Clicks the view until its card has its data and opens a screen, and names that screen. */
    private fun opens(main: MainActivity, view: View): String {
        // Clicking on every round covers cards that do nothing until their data arrives. peek
        // leaves the intent in place for next to take.
        AppRun.until("card opens") { view.performClick(); shadowOf(main).peekNextStartedActivity() != null }
        return next(main).component!!.className
    }

    private fun select(main: MainActivity, position: Int) {
        main.dataBinding.toolbarBinding.spinner.setSelection(position)
        // The wait lets the looper run until the spinner reports the new position.
        AppRun.until("menu item $position") { main.dataBinding.toolbarBinding.spinner.selectedItemPosition == position }
    }

    @Suppress("UNCHECKED_CAST")
    private fun crashKeys() = com.crashlytics.android.Crashlytics::class.java.getDeclaredField("KEYS").apply { isAccessible = true }.get(null) as Map<String, String>

    @Test
    fun startUpChecksOfferASoftUpdateAndKeepTheProfileWithItsCrashKeys() {
        AppRun.signIn()
        val main = main()
        // The app is 2.0.2: above the stand-in's minimum 2.0.0, below its latest 2.1.0.
        AppRun.until("update dialog") { ShadowDialog.getLatestDialog() is AppUpdateDialog && ShadowDialog.getLatestDialog().isShowing }
        // The stored version info from start-up says soft_update, which is what shows the
        // skippable dialog.
        assertEquals("soft_update", app.dataManager.getVersionInfo()!!.updateState)
        // A soft update can be skipped: its "Later" shows beside "Update" and closes the dialog.
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog's buttons share a parent with title_tv, so Later is found among those
        // siblings by its text.
        val buttons = dialog.findViewById<View>(R.id.title_tv).parent as ViewGroup
        val later = (0 until buttons.childCount).map { buttons.getChildAt(it) as android.widget.TextView }.single { it.text == app.getString(R.string.label_later) }
        // isShown together with a positive width shows Later was laid out visibly, not just
        // present in the tree.
        assertTrue(later.isShown && later.width > 0)
        later.performClick()
        assertFalse(dialog.isShowing)
        // The profile comes from a separate start-up call, so it is awaited after the dialog
        // closes; its school and name must also appear as crash keys.
        AppRun.until("profile") { app.dataManager.getStudentProfile() != null }
        assertEquals("Rohan Mehta", app.dataManager.getStudentProfile()!!.studentName)
        assertEquals("Riverside Academy", crashKeys()["college"])
        assertEquals("Rohan Mehta", crashKeys()["userName"])
        main.finish()
    }

    @Test
    fun forceUpdateWinsOverSoftAndAnyOtherStateIsNoUpdate() {
        // Built by hand with the app's data manager; decide stores a VersionInfo, and
        // refreshUpdate turns its state string into updateType.
        val vm = HomeViewModel(app.dataManager, AppSchedulers(), NetworkUtils(app), FirebaseAnalytics.getInstance(app))
        fun decide(state: String): String? {
            app.dataManager.saveVersionInfo(VersionInfo("2.1.0", state))
            vm.refreshUpdate()
            return vm.updateType.value
        }
        // Traced outcomes: FORCE_UPDATE and soft_update,force_update both give force_update, so
        // case is ignored and force wins wherever it appears. Soft_Update gives soft_update, and
        // up_to_date matches neither and gives no_update.
        assertEquals("force_update", decide("FORCE_UPDATE"))
        assertEquals("force_update", decide("soft_update,force_update"))
        assertEquals("soft_update", decide("Soft_Update"))
        assertEquals("no_update", decide("up_to_date"))
    }

    @Test
    fun tabsWithoutVideoTheStudentNameAndTheMenu() {
        AppRun.signIn()
        // The first start loads and stores the profile. Finishing that activity lets the second
        // start read the stored profile at creation.
        main().also { AppRun.until("profile") { app.dataManager.getStudentProfile() != null } }.finish()
        // The stored profile hides the Video tab on the next start.
        val main = main()
        // Three tabs: the stored profile leaves Video out.
        assertEquals(listOf("Home", "Tests", "Practice"), tabs(main))
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.dashBoardContainer) is HomeFragment)
        AppRun.until("name") { main.dataBinding.toolbarBinding.studentName.text.toString() == "Rohan Mehta" }
        // Clearing the record makes next() below return only what the menu opens.
        shadowOf(main).clearNextStartedActivities()

        // Menu positions: 1 shows FeatureNotAvailableFragment, 2 opens HelpActivity, 0 opens
        // ProfileActivity, and 3 is logout.
        select(main, 1)
        AppRun.until("feature dialog") { main.supportFragmentManager.fragments.any { it is FeatureNotAvailableFragment } }
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<FeatureNotAvailableFragment>().single()
        assertTrue(AppRun.texts(dialog.requireView()).contains(app.getString(R.string.feature_not_available)))
        // A line count of 1 or 2 means the description was laid out and fits in at most two lines.
        assertTrue(dialog.requireView().findViewById<android.widget.TextView>(R.id.description_tv).lineCount in 1..2)
        select(main, 2)
        assertEquals(HelpActivity::class.java.name, next(main).component!!.className)
        select(main, 0)
        assertEquals(ProfileActivity::class.java.name, next(main).component!!.className)
    }

    @Test
    fun logoutFromTheMenuPostsLogoutClearsThePrefsAndOpensRegistrationOnANewTask() {
        AppRun.signIn()
        app.dataManager.setProfileUpdated(true)
        val main = main()
        // Menu position 3 opens the logout dialog.
        select(main, 3)
        val logout = ShadowDialog.getLatestDialog().findViewById<View>(R.id.logout_button_tv)
        // The button must be visibly laid out before it is clicked.
        assertTrue(logout.isShown && logout.width > 0)
        logout.performClick()
        // peek leaves the registration intent in place for next() to read.
        AppRun.until("registration") { shadowOf(main).peekNextStartedActivity()?.component?.className?.endsWith("RegistrationActivity") == true }
        val next = next(main)
        assertEquals("com.solralor.nlearn.view.registration.login.RegistrationActivity", next.component!!.className)
        // FLAG_ACTIVITY_CLEAR_TASK makes registration replace the whole back stack, so Back can't
        // return to the signed-in shell.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertFalse(app.dataManager.isConfirmedDetail)
        // Both logout events reach the tracker and Pinpoint's store: the dialog's click and the app's own action.
        AppRun.until("logout events") { runCatching { AppRun.pinpointEvents() }.getOrDefault(emptyList()).map { it.getJSONObject("attributes") }
            .filter { it.optString("userActionArea") == "logout" }.map { it.optString("fromNode") }.toSet() == setOf("logoutDialog", "homeScreen") }
        // The stand-in revoked the session: the same token is refused now.
        AppRun.until("revoked") { app.dataManager.ping().blockingGet().code() == 401 }
    }

    @Test
    fun dashboardCardsOpenTheirScreens() {
        AppRun.signIn()
        // A submitted mock test gives the latest-result card its data.
        AppRun.submitPaper("M1", "mock_test")
        // A watched synopsis video makes its topic the latest one.
        app.dataManager.updateVideoProgress(Gson().fromJson("""{"synopsis_item_id":"SV1111","synopsis_type":"video","spent_time":5}""",
                SynopsisProgress::class.java)).blockingGet()
        // The submitted paper and the watched video exist before MainActivity starts, so the first
        // card load already sees them.
        val main = main()
        val home = main.supportFragmentManager.findFragmentById(R.id.dashBoardContainer) as HomeFragment
        shadowOf(main).clearNextStartedActivities()
        val b = home.dataBinding
        val cards = home.viewModel
        // Waits for the three view-model values the cards bind; the continue-learning list is
        // waited on separately below.
        AppRun.until("cards") { cards.practiceStats.value != null && cards.testStats.value != null && cards.overallProgress.value != null }
        // The scheduled card's calendar shows the day its test starts.
        assertEquals(cards.overallProgress.value!!.instructionData.startTime.substring(8, 10), b.scheduledTestItem.subtitle.text.toString())
        val chapters = b.continueLearningLayout.continueLearningRv
        AppRun.until("continue learning") { chapters.findViewHolderForAdapterPosition(0) != null }
        // The card's progress bar follows the loading flag: shown while true, gone once false.
        val bar = ((b.continueLearningLayout.root as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as ProgressBar
        // true must give VISIBLE and false must give GONE, not INVISIBLE; the 100 ms idle lets the
        // binding apply each LiveData change.
        for ((loading, shown) in listOf(true to View.VISIBLE, false to View.GONE)) {
            cards.continueLearningLoading.value = loading
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            assertEquals("loading $loading", shown, bar.visibility)
        }
        // first() is each card's outermost clickable, so the card's own handler is the one
        // exercised.
        assertEquals(ChapterActivity::class.java.name, opens(main, clickables(chapters.findViewHolderForAdapterPosition(0)!!.itemView).first()))
        assertEquals(TestStatsActivity::class.java.name, opens(main, clickables(b.latestResultItem.root).first()))
        assertEquals(ExamListActivity::class.java.name, opens(main, clickables(b.scheduledTestItem.root).first()))
        assertEquals(TopicsActivity::class.java.name, opens(main, clickables(b.latestTopicItem.root).first()))
        // The report cards: a tap on an entry's title lands on the laid-out row that holds it.
        for ((title, screen) in listOf(R.id.report_card_test_tv to ReportCardTestActivity::class, R.id.report_card_practice_tv to ReportCardPracticeActivity::class,
                R.id.topic_analysis_text_tv to TopicAnalysisActivity::class, R.id.motivation_text_tv to NlearnCornerActivity::class)) {
            // Walks up from the title through its parents to the first one with a click listener,
            // which is the row that handles the tap.
            val row = generateSequence(b.reportCard.root.findViewById<View>(title)) { it.parent as? View }.first { it.hasOnClickListeners() }
            // A positive height shows the row was laid out where a user could tap it.
            assertTrue(row.height > 0)
            assertEquals(screen.java.name, opens(main, row))
        }
    }

    @Test
    fun withoutAnUpcomingScheduledTestTheCardShowsItsPlaceholderAndNoError() {
        AppRun.signIn()
        // Every active scheduled paper submitted: none is upcoming.
        for (paper in listOf("S1A", "S1B", "S2")) AppRun.submitPaper(paper, "schedule_test")
        val home = main().supportFragmentManager.findFragmentById(R.id.dashBoardContainer) as HomeFragment
        AppRun.until("scheduled card") { home.viewModel.overallProgress.value != null }
        assertFalse(home.viewModel.overallProgress.value!!.isDataExists)
        // The card's description falls back to the weekly-reminder placeholder string.
        assertEquals(app.getString(R.string.look_once_every_week_see_test), home.dataBinding.scheduledTestItem.description.text.toString())
        // An empty messageEvent shows the empty case isn't reported to the user as an error.
        assertNull(home.viewModel.messageEvent.value)
    }
}
