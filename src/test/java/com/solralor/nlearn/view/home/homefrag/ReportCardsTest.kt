package com.solralor.nlearn.view.home.homefrag

import com.solralor.nlearn.AppRun
import com.solralor.nlearn.view.home.homefrag.reportcardpractice.ReportCardPracticeActivity
import com.solralor.nlearn.view.home.homefrag.reportcardtest.ReportCardTestActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StandInServer

/** Jobs 14 and 15: the two report cards of the dashboard, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ReportCardsTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = AppRun.start()
        AppRun.signIn()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun testReportCardShowsTheExamReport() {
        val activity = Robolectric.buildActivity(ReportCardTestActivity::class.java).setup().get()
        AppRun.until("report") { activity.viewModel.reportCardResult.value != null }
        val screen = AppRun.texts(activity.window.decorView)
        assertTrue(screen.toString(), screen.contains("-"))
    }

    @Test
    fun practiceReportCardListsEachSubject() {
        val activity = Robolectric.buildActivity(ReportCardPracticeActivity::class.java).setup().get()
        AppRun.until("rows") { activity.dataBinding.recyclerView.adapter?.itemCount == 2 }
        AppRun.until("row views") { AppRun.texts(activity.dataBinding.recyclerView).isNotEmpty() }
        val screen = AppRun.texts(activity.dataBinding.recyclerView)
        assertTrue(screen.toString(), screen.containsAll(listOf("Physics", "Chemistry")))
    }
}
