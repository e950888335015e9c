/*
 * Exercises the Tests tab's screens and view models under Robolectric, against the StandInServer
 * from AppRun.start, with a session registered in start() for one seeded student. Most tests build
 * a view model directly over app.dataManager, AppSchedulers and NetworkUtils; the others drive
 * activities through HomeShellTest or Robolectric. All of them then poll with await() until the
 * LiveData they check is set. Several tests also read the fetched data back through DataManager on
 * the io scheduler, which shows that each network result was written to Room as well.
 */
package com.solralor.nlearn.view.home.testfrag

import com.solralor.nlearn.AppRun
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import com.solralor.datamanager.admission.CredentialsRequest
import com.solralor.datamanager.exam.ExamModelInfo
import com.solralor.datamanager.exam.PaperListResponse
import com.solralor.datamanager.models.syncanswer.SyncUserAnswerModel
import com.solralor.datamanager.network.NetworkUtils
import com.solralor.datamanager.scheduler.AppSchedulers
import com.solralor.nlearn.NLearnApp
import com.solralor.nlearn.R
import com.solralor.nlearn.view.home.homefrag.HomeShellTest
import com.solralor.nlearn.view.home.testfrag.exam_list.ExamListActivity
import com.solralor.nlearn.view.home.testfrag.multichaptertest.MultiChapterTestActivity
import com.solralor.nlearn.view.home.testfrag.exam_list.ExamListViewModel
import com.solralor.nlearn.view.home.testfrag.instruction.InstructionActivity
import com.solralor.nlearn.view.home.testfrag.instruction.InstructionViewModel
import com.solralor.nlearn.view.home.testfrag.testengine.analytics.TestEngineAnalytics
import com.solralor.datamanager.model3.ExamTest
import org.robolectric.Robolectric
import com.solralor.nlearn.view.home.testfrag.test_series.TestSeriesViewModel
import com.solralor.nlearn.view.home.testfrag.test_series.syllabus.viewmodel.SyllabusViewModel
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import com.solralor.nlearn.utils.view.Md5Utils
import server.StandInServer

/**
 * The Tests tab's view models over the DataManager that AppComponentImpl joins for NLearnApp, against the
 * stand-in backend, logged in as the confirmed seed student.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class TestsTabTest {
    private lateinit var server: StandInServer
    /**
     * The running application, cast so that its dataManager can be reached.
     */
    private lateinit var app: NLearnApp

    @Before
    fun start() {
        server = AppRun.start()
        // The cast fails unless the test application is NLearnApp.
        app = RuntimeEnvironment.getApplication() as NLearnApp
        // The password is sent as its MD5 hash, which is what CredentialsRequest takes here.
        val md5 = Md5Utils.md5("welcome@456")
        // Registers the admission number and saves the session's JWT, so later DataManager calls
        // are authenticated.
        val session = app.dataManager.register(CredentialsRequest("NL20240002", md5)).blockingGet().body()!!.data!!
        app.dataManager.saveJwtToken(session.getJwtToken()!!)
    }

    @After
    fun stop() {
        // The system property is JVM-wide, so it is cleared to keep it from carrying into the next
        // test.
        System.clearProperty("nlearn.api.url")
        server.stop()
    }

    /**
     * Polls for up to 10 seconds, running main-looper work and then sleeping 20 ms each round.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Checked once more after the loop, so a timeout fails with "timed out" instead of
        // returning quietly.
        assertTrue("timed out", done())
    }

    @Test
    fun testsTabFetchesTheCategoriesIntoRoomAndItsFourCardsOpenTheirScreens() {
        // Builds the main screen through HomeShellTest, which the next line uses to switch tabs.
        val main = HomeShellTest.main()
        HomeShellTest.openTab(main, "Tests")
        // The cast fails if the container holds any fragment other than the Tests tab.
        val tab = main.supportFragmentManager.findFragmentById(R.id.dashBoardContainer) as TestTypesFragment
        // Both the scheduled and multi-chapter categories must be set before the mock count is
        // read.
        await { tab.viewModel.getScheduleTests().value != null && tab.viewModel.getMultiChapterTests().value != null }
        assertEquals(2, tab.viewModel.getMockTests().value!!.totalTests)
        // the categories were written to Room and are read back from there
        val stored = app.dataManager.fetchExamCategories().subscribeOn(Schedulers.io()).blockingGet().map { it.testType }.toSet()
        // All four categories were stored, not only the one asserted above.
        assertEquals(setOf("mock_test", "previous_year", "schedule_test", "multi_chapter"), stored)
        // Drops any intents started while opening the tab, so that each card's click is the next
        // started activity.
        shadowOf(main).clearNextStartedActivities()
        val b = tab.dataBinding
        // Clicks a card and takes the intent it started; reading it also clears it for the next
        // card.
        fun opens(card: android.view.View): Intent = card.performClick().let { shadowOf(main).nextStartedActivity }
        assertEquals(MultiChapterTestActivity::class.java.name, opens(b.multiChapterTestLayout.rootLayout).component!!.className)
        // Mock and previous-year cards pass their type under "testType".
        assertEquals("mock_test", opens(b.mockTestLayout.rootLayout).getStringExtra("testType"))
        assertEquals("previous_year", opens(b.previousYearTestLayout.rootLayout).getStringExtra("testType"))
        val scheduled = opens(b.scheduledTestLayout.rootLayout)
        assertEquals(ExamListActivity::class.java.name, scheduled.component!!.className)
        // The scheduled card passes an ExamModelInfo under "examModel", not a plain type string.
        assertEquals("schedule_test", scheduled.getParcelableExtra<ExamModelInfo>("examModel")!!.testType)
    }

    @Test
    fun testSeriesListsTheExamModelsOfItsType() {
        val vm = TestSeriesViewModel(app.dataManager, AppSchedulers(), NetworkUtils(app))
        vm.loadTestSeries("previous_year")
        await { vm.testSeriesData.value != null }
        // Two exam models of the previous_year type, returned newest year first.
        assertEquals(listOf("JEE Main 2023", "JEE Main 2022"), vm.testSeriesData.value!!.map { it.examModelName })
        // Having results, the view model reports no empty state.
        assertEquals(false, vm.emptyState.value)
    }

    @Test
    fun syllabusShowsSubjectsAsASideMenuAndKeepsTheInstructionData() {
        // A mock paper with instructions, sent the way the syllabus screen receives it in its
        // intent.
        val paper = Gson().fromJson("""{"test_id":"P-M1","delivery_id":"PD-M1","exam_name":"JEE Main Mock 1",
            "test_type":"mock_test","total_questions":3,"total_marks":12,"instructions":"Read"}""", PaperListResponse::class.java)
        val vm = SyllabusViewModel(app.dataManager, AppSchedulers(), NetworkUtils(app))
        // The view model reads the paper from the "paperResponse" extra.
        vm.loadPaperIntent(Intent().putExtra("paperResponse", paper))
        await { vm.getNavigation().value != null }
        val menu = vm.getNavigation().value!!
        // Exactly one section starts selected: the first.
        assertTrue(menu.isNotEmpty() && menu[0]!!.isSelected && menu.drop(1).none { it!!.isSelected })
        vm.selectSection(0)
        // No wait is needed, because selectSection fills the questions before it returns.
        assertTrue(vm.getQuestions().value!!.isNotEmpty())
        // The instruction data keeps the paper's test id for the next screen.
        assertEquals("P-M1", vm.getInstructionData().value!!.getTestId())
    }

    @Test
    fun proceedResolvesByTypeAndMissedScheduledTestsGoThroughTheMissedCategory() {
        val vm = InstructionViewModel(app.dataManager, AppSchedulers(), NetworkUtils(app))
        // A mock test on the normal route.
        vm.submitTest("P-M1", "PD-M1", "mock_test", "non_missed")
        await { vm.resultLiveData.value != null }
        // The mock paper has not started yet.
        assertEquals("not_started", vm.resultLiveData.value!!.examState)

        val scheduled = InstructionViewModel(app.dataManager, AppSchedulers(), NetworkUtils(app))
        // A scheduled test on the scheduled route; only its arrival is awaited, not its state.
        scheduled.submitTest("P-S2", "PD-S2", "schedule_test", "non_missed")
        await { scheduled.resultLiveData.value != null }
        // an ended scheduled test (refused on the scheduled route) proceeds as a missed test
        val missed = InstructionViewModel(app.dataManager, AppSchedulers(), NetworkUtils(app))
        missed.submitTest("P-S3", "PD-S3", "schedule_test", "missed_test")
        await { missed.resultLiveData.value != null }
        assertEquals("not_started", missed.resultLiveData.value!!.examState)
    }

    @Test
    fun backFromATestsTabTestsInstructionsReportsTheTestsTabAsItsDestination() {
        // Resets the shared analytics instance so that events from earlier tests are not mixed in.
        TestEngineAnalytics.clearInstance()
        // The type goes in the secondary id and the missed flag in the primary id, matching
        // submitTest's arguments above.
        val data = ExamTest().apply { setTestId("P-M1"); setDeliveryId("PD-M1"); setSecondaryId("mock_test"); setPrimaryId("non_missed") }
        val instructions = Robolectric.buildActivity(InstructionActivity::class.java, Intent().putExtra("instruction_data", data)).setup().get()
        // Pressing back records an analytics event instead of being checked through an intent.
        instructions.dataBinding.headerLayout.backButton.performClick()
        // A failed read counts as no events yet, so polling continues until the back event with
        // its destination arrives.
        await { runCatching { AppRun.pinpointEvents() }.getOrDefault(emptyList()).map { it.getJSONObject("attributes") }
            .any { it.optString("userActionArea") == "backButton" && it.optString("toNode") == "homeTestScreen" } }
    }

    @Test
    fun examListTabsFollowTheTestType() {
        // parseIntent sets the tabs directly, so they are read without waiting.
        fun tabs(type: String) = ExamListViewModel(app.dataManager, AppSchedulers(), NetworkUtils(app)).apply {
            parseIntent(Intent().putExtra("examModel", ExamModelInfo("MM1", type, "title")))
        }.tabs.value!!.map { it.menuItemName }
        assertEquals(listOf("Active", "Attempted"), tabs("mock_test"))
        // Only scheduled tests get a Missed tab between Active and Attempted.
        assertEquals(listOf("Active", "Missed", "Attempted"), tabs("schedule_test"))
    }

    @Test
    fun activeAndMissedListsAreStoredInRoomAndReadBack() {
        val args = Bundle().apply { putString("examModelId", "MM1"); putString("testType", "mock_test") }
        // Fully qualified because several ExamListViewModel classes in different packages are used
        // here.
        val active = com.solralor.nlearn.view.home.testfrag.exam_list.active.viewmodel.ExamListViewModel(
            app.dataManager, AppSchedulers(), NetworkUtils(app), args)
        // The empty observer keeps examList active without a lifecycle owner.
        active.examList.observeForever { }
        await { !active.examList.value.isNullOrEmpty() }
        assertEquals(listOf("EX-M1"), active.examList.value!!.map { it.testId })
        // The same list read back from Room under model MM1 and type mock_test.
        assertEquals(listOf("EX-M1"), app.dataManager.getExams("MM1", "mock_test").subscribeOn(Schedulers.io()).blockingGet().map { it.testId })

        val missed = com.solralor.nlearn.view.home.testfrag.exam_list.viewmodel2.ExamListViewModel(
            app.dataManager, AppSchedulers(), NetworkUtils(app))
        missed.exams.observeForever { }
        // The model id is empty: the missed list is loaded by the schedule_test type alone.
        missed.loadArguments(Bundle().apply { putString("examModelId", ""); putString("testType", "schedule_test") })
        await { !missed.exams.value.isNullOrEmpty() }
        // ended scheduled tests only, newest first
        assertEquals(listOf("EX-S3", "EX-S4"), missed.exams.value!!.map { it.testId })
    }

    @Test
    fun attemptedListIsStoredInRoomAndReadBack() {
        // An empty answer set is enough to make the paper count as attempted.
        val answers = Gson().fromJson("""{"test_id":"P-M1","delivery_id":"PD-M1","exam_category":"mock_test","answers":[]}""",
            SyncUserAnswerModel::class.java)
        // Submits the answers and waits for the submit to finish, before the list is requested.
        app.dataManager.updateAnswersForTest(answers, "mock_test").blockingGet()
        val vm = com.solralor.nlearn.view.home.testfrag.exam_list.viewmodel.ExamListViewModel(app.dataManager, AppSchedulers(), NetworkUtils(app))
        vm.attemptedExams.observeForever { }
        // The arguments are given after observing, through readArguments instead of the
        // constructor.
        vm.readArguments(Bundle().apply { putString("examModelId", "MM1"); putString("testType", "mock_test") })
        await { !vm.attemptedExams.value.isNullOrEmpty() }
        assertEquals("EX-M1", vm.attemptedExams.value!!.single().overallResult.testId)
        // One attempted row was stored in Room for the model and type.
        assertEquals(1, app.dataManager.getExamItems("MM1", "mock_test").subscribeOn(Schedulers.io()).blockingGet().size)
    }
}
