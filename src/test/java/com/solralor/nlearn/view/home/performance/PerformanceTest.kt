/*
 * Drives PerformanceFragment inside a PerformanceHost activity under Robolectric, against the
 * StandInServer that AppRun starts. start() wires injection by hand: it registers an injector for
 * PerformanceHost that supplies a PerformanceViewModel and a fragment injector built by
 * PerformanceInjectors.fragments, then injects the app. Each test signs a student in, saves that
 * student's profile, opens the host, and polls with AppRun.until until views or LiveData settle.
 * Row clicks are checked through the intents that the host starts, taken from Robolectric's
 * activity shadow.
 */
package com.solralor.nlearn.view.home.performance

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.solralor.datamanager.answer.Answer
import com.solralor.datamanager.examresult.intent.ExamResultIntentData
import com.solralor.datamanager.models.syncanswer.SyncUserAnswerModel
import com.solralor.datamanager.performance.ExamResult
import com.solralor.nlearn.AppRun
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseActivity
import com.solralor.nlearn.binding.ConstraintLayoutBinding
import com.solralor.nlearn.di.AppComponentImpl
import com.solralor.nlearn.view.home.performance.teststats.TestStatsActivity
import com.solralor.nlearn.view.home.performance.topicanalysis.TopicAnalysisActivity
import com.solralor.nlearn.view.home.performance.viewmodel.PerformanceViewModel
import com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.ViewExamResultActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Locale

/**
 * Nothing in the first commit shows PerformanceFragment (no tab, menu, navigation graph or layout names it), so this
 * BaseActivity hosts it, its fragment injector filled by PerformanceInjectors.fragments.
 */
class PerformanceHost : BaseActivity<ConstraintLayoutBinding, PerformanceViewModel>(), HasSupportFragmentInjector {
    /**
     * Filled by the injector registered in start(); reading it before that injection throws.
     */
    lateinit var fragments: DispatchingAndroidInjector<Fragment>
    /**
     * The fragment's injection is served from this injector, so PerformanceFragment gets its
     * members from the map that PerformanceInjectors built.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragments
    /**
     * A blank layout; the fragment is placed in android.R.id.content rather than in this layout.
     */
    override fun getLayoutResource() = R.layout.item_blank_screen
    override fun getScreenName() = "PerformanceHost"
    override fun initViews() {
        // commitNow adds the fragment synchronously, so it exists once setup() returns.
        supportFragmentManager.beginTransaction().add(android.R.id.content, PerformanceFragment()).commitNow()
    }
    override fun setupListeners() {}
}

/**
 * PerformanceFragment's lock by the stored profile's is_performance_visible; unlocked, the exam categories and
 * the exam history against the stand-in, each history row leading to ViewExamResultActivity or TestStatsActivity;
 * the performance TopicAnalysisActivity from the exam history item it is given.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PerformanceTest {
    /**
     * Returned by AppRun.start and stopped after each test.
     */
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = AppRun.start()
        // Cast to the concrete component to reach its activity registration and its factory.
        val c = AppComponentImpl.builder().application(AppRun.app()).build() as AppComponentImpl
        // The injector gives the host a view model from the component's factory, then fills its
        // fragment injector.
        c.activity(PerformanceHost::class.java, AndroidInjector { host ->
            c.injectBaseActivity(host, ViewModelProviders.of(host, c.viewModelFactory()).get(PerformanceViewModel::class.java))
            // PerformanceInjectors.fragments fills the map of fragment factories, which becomes
            // the dispatching injector that the host returns.
            host.fragments = AppComponentImpl.dispatching(HashMap<Class<*>, javax.inject.Provider<AndroidInjector.Factory<*>>>().also { PerformanceInjectors.fragments(c, it) })
        })
        // Runs after the host's injector is registered.
        c.inject(AppRun.app())
    }

    @After
    fun stop() = server.stop()

    /** Signs in, stores the profile as the home screen does at start, and shows the fragment. */
    private fun open(password: String, admission: String): PerformanceFragment {
        // Signs in with the given credentials; the profile fetched next belongs to this student.
        AppRun.signIn(password, admission)
        val data = AppRun.app().dataManager
        // Fetches the profile and saves it, as the home screen would, before the fragment reads
        // it.
        data.saveStudentProfile(data.profileDetails.blockingGet().body()!!.data!!)
        // setup() takes the activity through create, start and resume, which runs initViews().
        val host = Robolectric.buildActivity(PerformanceHost::class.java).setup().get()
        AppRun.until("performance fragment") { host.supportFragmentManager.fragments.any { it is PerformanceFragment && it.isResumed } }
        // single() fails if the manager holds no PerformanceFragment or more than one.
        return host.supportFragmentManager.fragments.filterIsInstance<PerformanceFragment>().single()
    }

    /** The first student with two submitted papers, on the performance tab once its history shows both. */
    private fun openWithHistory(): PerformanceFragment {
        // Signed in first so that the two submissions below go out under this student's session.
        AppRun.signIn("nlearn@123", "NL20240001")
        // One mock and one scheduled submission give the two history rows waited for below.
        submit("P-M1", "PD-M1", "mock_test")
        submit("P-S2", "PD-S2", "schedule_test")
        // open() signs in again and saves the profile before showing the fragment.
        val fragment = open("nlearn@123", "NL20240001")
        // Waits until the history adapter holds both submitted papers.
        AppRun.until("history") { fragment.dataBinding.performanceDetailsLayout.examTypeListRv.adapter!!.itemCount == 2 }
        return fragment
    }

    private fun submit(testId: String, deliveryId: String, type: String) {
        // A single answered question is enough to submit the paper.
        val answer = Answer().apply { questionId = "Q105"; answer = "A"; questionNo = 1; status = "answered" }
        val model = SyncUserAnswerModel().apply { this.testId = testId; this.deliveryId = deliveryId; answers = mutableListOf(answer) }
        // blockingGet waits for the submission to finish before the next one starts.
        AppRun.app().dataManager.updateAnswersForTest(model, type).blockingGet()
    }

    private fun holder(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        // A holder exists only for a laid-out position, so the list is scrolled there first and
        // then polled until it binds.
        list.scrollToPosition(position)
        AppRun.until("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!
    }

    private fun started(host: android.app.Activity): Intent {
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so each call to started() yields the
        // next screen only once.
        AppRun.until("next screen") { next = shadowOf(host).nextStartedActivity; next != null }
        return next!!
    }

    @Test
    fun hiddenPerformanceShowsTheLockAndLoadsNothing() {
        // A student whose profile keeps performance hidden.
        val fragment = open("welcome@456", "NL20240002")
        // With nothing to wait for, this gives queued work twenty rounds of 20 ms of main-looper
        // time plus a 10 ms sleep, so that a load, if one were started, would have time to post.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10) }
        assertEquals(View.VISIBLE, fragment.dataBinding.performanceLockedLayout.visibility)
        assertEquals(View.GONE, fragment.dataBinding.contentLayout.visibility)
        // Null LiveData shows that no request for categories or history was made.
        assertNull(fragment.viewModel.examTypesLiveData.value)
        assertNull(fragment.viewModel.examHistoryListLiveData.value)
    }

    @Test
    fun visiblePerformanceListsCategoriesAndHistoryWhoseRowsOpenTheirResultScreens() {
        val fragment = openWithHistory()
        val history = fragment.dataBinding.performanceDetailsLayout.examTypeListRv
        assertEquals(View.GONE, fragment.dataBinding.performanceLockedLayout.visibility)
        assertEquals(View.VISIBLE, fragment.dataBinding.contentLayout.visibility)
        // "All Tests" comes first, ahead of the four test types.
        assertEquals(listOf("All Tests", "Scheduled Tests", "Mock Tests", "Previous Year Papers", "Multi Chapter Tests"),
            fragment.examTypesAdapter.items.map { it.displayName })
        // The names and the "View result" link come from the server's history.
        assertTrue(AppRun.texts(history).containsAll(listOf("Unit Test 4", "JEE Main Mock 1", "View result")))
        val rows = fragment.examTypeListAdapter.currentList
        // Intents started by row clicks are read from this activity's shadow.
        val host = fragment.requireActivity()

        // An "immediate_results" row opens the result screen; an "analytics_data" row opens the test stats.
        (holder(history, rows.indexOfFirst { it.testId == "P-M1" }) as BindingViewHolder).binding.recommendedText.performClick()
        // Consumes the intent started by the P-M1 row click.
        val result = started(host)
        assertEquals(ViewExamResultActivity::class.java.name, result.component!!.className)
        val data = result.getParcelableExtra<ExamResultIntentData>("testEngineData")!!
        // The result type copied into the intent is the row's "immediate_results".
        assertEquals(listOf("P-M1", "PD-M1", "immediate_results"), listOf(data.testId, data.deliveryId, data.performanceResultType))
        val stats = rows.indexOfFirst { it.testId == "P-S2" }
        (holder(history, stats) as BindingViewHolder).binding.recommendedText.performClick()
        // Consumes the intent started by the P-S2 row click.
        val statsIntent = started(host)
        assertEquals(TestStatsActivity::class.java.name, statsIntent.component!!.className)
        // The stats screen receives the whole history item under "examHistoryData".
        assertEquals("Unit Test 4", statsIntent.getParcelableExtra<ExamResult>("examHistoryData")!!.testName)

        // A category narrows the history to its own tests.
        ((holder(fragment.dataBinding.examTypeRv, 2) as ExamTypeHolder).binding).titleText.performClick()
        // Position 2 of the category list is "Mock Tests" (after All and Scheduled), so only the
        // mock paper remains.
        AppRun.until("mock tests only") { fragment.examTypeListAdapter.currentList.map { it.testId } == listOf("P-M1") }
        // The heading above the history takes the chosen category's display name.
        assertEquals("Mock Tests", fragment.dataBinding.selectedTestTypeTv.text.toString())

        // A header label sorts by its own column: the arrow beside "Test name" replaces the date's.
        val header = fragment.dataBinding.performanceDetailsLayout
        // Clicking "Test name" makes its arrow visible and hides the date's arrow.
        header.statusText.performClick()
        AppRun.until("sorted by test name") { header.statusIcon.visibility == View.VISIBLE && header.arrowIcon.visibility == View.GONE }

        // The performance topic analysis (opened by nothing) works from the history item its code takes.
        val topics = Robolectric.buildActivity(TopicAnalysisActivity::class.java,
            Intent(statsIntent).setClass(AppRun.app(), TopicAnalysisActivity::class.java)).setup().get()
        // Started with a copy of the stats intent pointed at TopicAnalysisActivity, so it carries
        // the same examHistoryData extra.
        AppRun.until("topic analysis") { topics.dataBinding.recyclerView.adapter!!.itemCount > 0 }
        // The toolbar date line begins with the taken_on string resource.
        assertTrue(topics.findViewById<android.widget.TextView>(R.id.toolbar_topic_analysis_date).text.startsWith(topics.getString(R.string.taken_on)))
    }

    @Test
    fun theDateHeaderSortsTheHistoryInAFrenchLocale() {
        val fragment = openWithHistory()
        // The default locale is JVM-wide, so it is saved here and restored in the finally block to
        // keep French out of later tests.
        val device = Locale.getDefault()
        try {
            // Under French, English month names such as "Dec" do not parse with the default
            // locale, so sorting only succeeds if the dates are parsed in a fixed locale.
            Locale.setDefault(Locale.FRANCE)
            // The label beside the date's arrow sorts by date; the stand-in's dates read like "15 Dec, 2026".
            fragment.dataBinding.performanceDetailsLayout.labelText.performClick()
            // Waits for the sort state to report date order reversed, not just any change.
            AppRun.until("sorted by date") { fragment.viewModel.sortStateLiveData.value!!.let { it.isDateSorted() && it.isReverseOrder() } }
        } finally {
            Locale.setDefault(device)
        }
        // Parsed with an English locale and a pattern whose quoted comma matches dates such as "15
        // Dec, 2026".
        val format = SimpleDateFormat("dd MMM',' yyyy", Locale.ENGLISH)
        // The !! fails the test if any row's date cannot be parsed with this pattern.
        val dates = fragment.examTypeListAdapter.currentList.map { format.parse(it.date)!! }
        assertEquals(2, dates.size)
        // After the click the two rows are in ascending date order.
        assertEquals(dates.sorted(), dates)
    }
}

/**
 * Aliases for the adapters' holders, so that the casts above can reach their bindings.
 */
private typealias BindingViewHolder = com.solralor.nlearn.view.home.performance.adapter.ExamHistoryAdapter.ExamHistoryViewHolder
private typealias ExamTypeHolder = com.solralor.nlearn.view.home.performance.adapter.ExamTypeAdapter.ExamTypeViewHolder
