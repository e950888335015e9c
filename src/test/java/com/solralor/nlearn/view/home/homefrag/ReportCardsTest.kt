/*
 * Checks the two dashboard report-card screens under Robolectric, each built after a server start
 * and sign-in and then waited on through its view model or its adapter. The test-report screen
 * only has to show its report once that has loaded. The practice report first gets four answers
 * submitted through the data manager, so it has per-subject results to list. Then each row's icon
 * is matched against drawable resources.
 */
package com.solralor.nlearn.view.home.homefrag

import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.solralor.datamanager.content.response.QuestionResponse
import com.solralor.nlearn.AppRun
import com.solralor.nlearn.R
import com.solralor.nlearn.binding.StatBinding
import com.solralor.nlearn.view.home.homefrag.reportcardpractice.ReportCardPracticeActivity
import com.solralor.nlearn.view.home.homefrag.reportcardtest.ReportCardTestActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer

/** The two report cards of the dashboard, against the stand-in backend. */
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
        // The report loads asynchronously; a non-null reportCardResult means the screen has had
        // data to bind.
        AppRun.until("report") { activity.viewModel.reportCardResult.value != null }
        val screen = AppRun.texts(activity.window.decorView)
        // contains on the list of texts needs an element that is exactly "-", not a text that
        // merely includes a dash.
        assertTrue(screen.toString(), screen.contains("-"))
    }

    /** Each subject with the icon of its accuracy's band: Physics 2 of 2 right, Chemistry 1 of 2. */
    @Test
    fun practiceReportCardListsEachSubjectWithItsBand() {
        // All four answers are submitted, and blockingGet waits for each, before the screen is
        // built, so its first load already sees them.
        for ((question, answer) in listOf("Q101" to "B", "Q102" to "8", "Q201" to "B", "Q202" to "C")) {
            AppRun.app().dataManager.submitAnswer(Gson().fromJson("""{"question_id":"$question","answer_text":"$answer"}""", QuestionResponse::class.java)).blockingGet()
        }
        val activity = Robolectric.buildActivity(ReportCardPracticeActivity::class.java).setup().get()
        val rows = activity.dataBinding.recyclerView
        // One row per subject that has answers.
        AppRun.until("rows") { rows.adapter?.itemCount == 2 }
        // The adapter count can be right before any row is bound, so a second wait holds until the
        // rows' texts can be read.
        AppRun.until("row views") { AppRun.texts(rows).isNotEmpty() }
        val screen = AppRun.texts(rows)
        assertTrue(screen.toString(), screen.containsAll(listOf("Physics", "Chemistry")))
        // createdFromResId gives the drawable resource each row's binding set, read in row order 0
        // then 1, so the expected list fixes which band icon each position carries.
        val icons = (0..1).map { shadowOf(DataBindingUtil.getBinding<StatBinding>(AppRun.row(rows, it))!!.icon.drawable).createdFromResId }
        assertEquals(listOf(R.drawable.ic_legend_emoji_colored, R.drawable.ic_super_star_emoji_colored), icons)
    }
}
