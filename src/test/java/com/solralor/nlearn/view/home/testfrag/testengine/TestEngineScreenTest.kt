package com.solralor.nlearn.view.home.testfrag.testengine

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.solralor.nlearn.R
import com.solralor.nlearn.optiontype.NumericOptionView
import com.solralor.nlearn.optiontype.callback.OptionsGridView
import com.solralor.nlearn.optiontype.multicorrect.MultiCorrectOptionView
import com.solralor.nlearn.optiontype.view.SingleCorrectOptionView
import com.solralor.nlearn.view.home.testfrag.testengine.examsummary.ExamSummaryFragment
import com.solralor.datamanager.model3.ExamTest
import com.solralor.nlearn.AppRun
import com.solralor.nlearn.view.home.testfrag.instruction.InstructionActivity
import com.solralor.nlearn.view.home.testfrag.testengine.attendance.PaperDownloadingDialog
import com.solralor.nlearn.view.home.testfrag.testengine.utils.TestEngineUtils
import com.solralor.nlearn.view.home.testfrag.testengine.thankyou.TestEngineThankYouActivity
import com.solralor.datamanager.examresult.intent.ExamResultIntentData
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
import java.util.concurrent.Executors

/**
 * The engine opened from the instructions' proceed, as a user reaches it, against the stand-in: the paper by type, an
 * option chosen and saved, a question marked, single, multi, grid and numeric views, the palette, the question-paper and instructions dialogs, the summary from Room.
 * The final submit (yes, or the timer's end -> sync worker -> submit by type -> thank-you).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class TestEngineScreenTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = AppRun.start()
        AppRun.signIn()
        // The home screen caches the profile before any test can be opened; the engine's header reads it.
        val dm = AppRun.app().dataManager
        dm.saveStudentProfile(dm.profileDetails.blockingGet().body()!!.data!!)
        TestEngineUtils.clearInstance()
        // What the manifest's WorkManagerInitializer does on a device (Robolectric starts no providers); the in-memory
        // database, as work-testing's helper uses, since the file one needs sqlite-framework 2.1.0.
        val executor = Executors.newSingleThreadExecutor()
        val config = Configuration.Builder().setExecutor(executor).setTaskExecutor(executor).build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(AppRun.app(), config, WorkManagerTaskExecutor(executor), true))
    }

    @After
    fun stop() {
        WorkManagerImpl.setDelegate(null)
        server.stop()
    }

    private fun engine(testId: String, deliveryId: String, type: String): TestEngineActivity {
        val data = ExamTest().apply { setTestId(testId); setDeliveryId(deliveryId); setSecondaryId(type); setPrimaryId("non_missed")
            setInstructions("https://media.example/instructions.html") }
        val instructions = Robolectric.buildActivity(InstructionActivity::class.java, Intent().putExtra("instruction_data", data)).setup().get()
        instructions.dataBinding.footerLayout.instructionCheckBox.performClick()
        instructions.dataBinding.footerLayout.proceedButton.performClick()
        AppRun.until("engine intent") { shadowOf(instructions).peekNextStartedActivity() != null }
        return Robolectric.buildActivity(TestEngineActivity::class.java, shadowOf(instructions).nextStartedActivity).setup().get()
    }

    /** The mock paper's engine, moved on with next through [ids], and the option view of [type] that the last one shows. */
    private fun <T : View> stepTo(ids: List<String>, type: Class<T>): Pair<TestEngineActivity, T> {
        val activity = engine("P-M1", "PD-M1", "mock_test")
        val utils = TestEngineUtils.getInstance()
        AppRun.until("the paper") { utils.currentQuestion.value != null }
        for (id in ids) {
            activity.dataBinding.footerBinding.tvNextButton.performClick()
            AppRun.until(id) { utils.currentQuestion.value!!.questionId == id }
        }
        val question = activity.findViewById<ViewGroup>(R.id.questionContainer)
        AppRun.until("${ids.last()}'s ${type.simpleName}") { find(question, type).isNotEmpty() }
        return activity to find(question, type)[0]
    }

    private fun <T : View> find(root: View, type: Class<T>): List<T> {
        val out = ArrayList<T>()
        fun walk(v: View) {
            if (type.isInstance(v)) out.add(type.cast(v)!!)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    @Test
    fun mockPaperIsAnsweredMarkedAndSummarised() {
        val activity = engine("P-M1", "PD-M1", "mock_test")
        val utils = TestEngineUtils.getInstance()
        AppRun.until("the paper") { utils.currentQuestion.value != null }
        assertEquals("Q101", utils.currentQuestion.value!!.questionId)
        val question = activity.findViewById<ViewGroup>(R.id.questionContainer)
        AppRun.until("the options of Q101") { find(question, SingleCorrectOptionView::class.java).isNotEmpty() }
        val options = find(find(question, SingleCorrectOptionView::class.java)[0], RadioButton::class.java)
        // The question's number stays above its options, and both are on screen.
        val title = find(question, TextView::class.java).first { it.text.toString() == "Question 1" }
        assertTrue(listOf(title, options[0]).all { it.isShown && it.getGlobalVisibleRect(Rect()) })
        // Zoom: at the smallest size only zoom in takes taps; once zoomed in, zoom out does too.
        val zoomIn = question.findViewById<View>(R.id.zoomInImg)
        val zoomOut = question.findViewById<View>(R.id.zoomOutImg)
        assertEquals(listOf(true, false), listOf(zoomIn.isEnabled, zoomOut.isEnabled))
        zoomIn.performClick()
        assertTrue(zoomOut.isEnabled)
        options[1].performClick()
        val footer = activity.dataBinding.footerBinding
        footer.buttonSaveNext.performClick()
        AppRun.until("Q103") { utils.currentQuestion.value!!.questionId == "Q103" }
        AppRun.until("Q103's multi-select view") { find(question, MultiCorrectOptionView::class.java).isNotEmpty() }
        footer.buttonMarkForReviewNext.performClick()
        AppRun.until("Q105") { utils.currentQuestion.value!!.questionId == "Q105" }
        AppRun.until("Q105's grid view") { find(question, OptionsGridView::class.java).isNotEmpty() }

        val palette = activity.findViewById<ViewGroup>(R.id.examStatsContainer)
        val numbers = find(palette, RecyclerView::class.java)[0]
        AppRun.until("the palette") { numbers.adapter?.itemCount == 7 }
        val counts = utils.statisticsEvent.value!!
        assertEquals(listOf("1", "1", "1", "4"), listOf(counts.answeredCount, counts.markedForReviewCount, counts.notAnsweredCount,
            counts.notVisitedCount))

        activity.dataBinding.headerBinding.questionPaperView.performClick()
        AppRun.until("question-paper dialog") { activity.supportFragmentManager.findFragmentByTag("downloadQuestionPaperFragment")?.view != null }
        // Its section tabs show their names; the second lists Chemistry's three questions.
        val paper = activity.supportFragmentManager.findFragmentByTag("downloadQuestionPaperFragment")!!.view!!
        val tabs = paper.findViewById<RecyclerView>(R.id.sectionsRecyclerView)
        AppRun.until("the section tabs") { tabs.findViewHolderForAdapterPosition(1) != null }
        val chemistry = find(tabs.findViewHolderForAdapterPosition(1)!!.itemView, TextView::class.java)[0]
        assertTrue(chemistry.text.toString() == "Chemistry" && chemistry.width > 0 && chemistry.getGlobalVisibleRect(Rect()))
        chemistry.performClick()
        val listed = paper.findViewById<RecyclerView>(R.id.questionsRecyclerView)
        AppRun.until("Chemistry's questions") { listed.adapter?.itemCount == 3 }
        (activity.supportFragmentManager.findFragmentByTag("downloadQuestionPaperFragment") as androidx.fragment.app.DialogFragment).dismiss()
        activity.dataBinding.headerBinding.emptyStateView.performClick()
        AppRun.until("instructions dialog") { activity.supportFragmentManager.findFragmentByTag("testEngineCommonDialog") != null }

        footer.tvNextButton.performClick()
        AppRun.until("Q102") { utils.currentQuestion.value!!.questionId == "Q102" }
        AppRun.until("Q102's numeric view") { find(question, NumericOptionView::class.java).isNotEmpty() }

        footer.buttonSubmit.performClick()
        AppRun.until("the summary fragment") { activity.supportFragmentManager.fragments.any { it is ExamSummaryFragment } }
        val summary = (activity.supportFragmentManager.fragments.first { it is ExamSummaryFragment } as ExamSummaryFragment).dataBinding
        AppRun.until("the summary") { (summary.examSummaryList.adapter?.itemCount ?: 0) == 3 }
        // Section, total, answered, not answered, marked, answered and marked, not visited. Physics: Q101 answered, Q103
        // marked, Q105 left unanswered (Q102, still open, is written once it is left); Chemistry: 3 not visited; Total.
        val rows = (0 until 3).map { AppRun.texts(AppRun.row(summary.examSummaryList, it)) }
        assertEquals(listOf("Physics", "Chemistry", "Total"), rows.map { it[0] })
        assertEquals(listOf("4", "1", "1", "1", "0", "1"), rows[0].drop(1))
        assertEquals(listOf("3", "0", "0", "0", "0", "3"), rows[1].drop(1))
        assertEquals(listOf("7", "1", "1", "1", "0", "4"), rows[2].drop(1))

        // Yes: the sync worker posts the answers, the submit goes by type, then thank-you.
        summary.yesButton.performClick()
        assertThankYou(activity)
    }

    @Test
    fun aNumericAnswerIsTypedOnTheKeypadAndSaved() {
        val (activity, keypad) = stepTo(listOf("Q103", "Q105", "Q102"), NumericOptionView::class.java)
        val utils = TestEngineUtils.getInstance()
        val footer = activity.dataBinding.footerBinding
        assertEquals("8", keypad.findViewWithTag<TextView>("8").text.toString())
        for (key in listOf("1", "2", "back", "8")) keypad.findViewWithTag<View>(key).performClick()
        assertEquals("18", keypad.findViewById<EditText>(R.id.answer_et).text.toString())
        // Back with the cursor moved to the start (each move let to land) deletes nothing.
        for (key in listOf("left", "left", "back")) { keypad.findViewWithTag<View>(key).performClick(); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals("18", keypad.findViewById<EditText>(R.id.answer_et).text.toString())
        footer.buttonSaveNext.performClick()
        AppRun.until("Q102 answered") { utils.statisticsEvent.value?.answeredCount == "1" }
    }

    @Test
    fun uncheckingTheOnlyCheckedOptionLeavesTheQuestionUnanswered() {
        val (activity, options) = stepTo(listOf("Q103"), MultiCorrectOptionView::class.java)
        val utils = TestEngineUtils.getInstance()
        val footer = activity.dataBinding.footerBinding
        // The options go to MathJax's page, which parses any latex in them.
        assertEquals("file:///android_asset/MathJaxAndroid/mathjax_android.html", shadowOf(find(options, WebView::class.java)[0]).lastLoadedUrl)
        val box = find(options, CheckBox::class.java)[0]
        box.performClick()
        box.performClick()
        footer.buttonSaveNext.performClick()
        AppRun.until("Q105") { utils.currentQuestion.value!!.questionId == "Q105" }
        // None answered; Q101, Q103 and Q105 (visited) not answered.
        assertEquals(listOf("0", "3"), utils.statisticsEvent.value!!.let { listOf(it.answeredCount, it.notAnsweredCount) })
    }

    @Test
    fun aRecreatedDownloadFailedDialogsTryAgainDoesNotCrash() {
        val activity = engine("P-M1", "PD-M1", "mock_test")
        AppRun.until("the paper") { TestEngineUtils.getInstance().currentQuestion.value != null }
        // As the system rebuilds it: the empty constructor and its arguments, no analytics.
        val dialog = PaperDownloadingDialog().apply { arguments = Bundle().apply { putString("Type", "Paper Downloading Failed Dialog") } }
        dialog.show(activity.supportFragmentManager, "paperDownloadingDialog")
        AppRun.until("the dialog") { dialog.view != null }
        val tryAgain = dialog.requireView().findViewById<View>(R.id.try_again_btn)
        assertTrue(tryAgain.isShown)
        tryAgain.performClick()
    }

    @Test
    fun theTimersEndSubmitsThePaper() {
        val activity = engine("P-M1", "PD-M1", "mock_test")
        AppRun.until("the paper") { TestEngineUtils.getInstance().currentQuestion.value != null }
        assertEquals(false, activity.isFinishing)
        // The 60-minute paper counts down from an hour and ends after it.
        assertTrue(activity.dataBinding.headerBinding.timerView.text.toString().matches(Regex("01:00:00|00:59:\\d\\d")))
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(61))
        assertThankYou(activity)
    }

    @Test
    fun noReturnsToThePaperAndASubmitWithTheBackendDownOffersARetry() {
        val activity = engine("P-M1", "PD-M1", "mock_test")
        AppRun.until("the paper") { TestEngineUtils.getInstance().currentQuestion.value != null }
        fun summary(): ExamSummaryFragment {
            activity.dataBinding.footerBinding.buttonSubmit.performClick()
            AppRun.until("the summary fragment") { activity.supportFragmentManager.fragments.any { it is ExamSummaryFragment && it.isResumed } }
            return activity.supportFragmentManager.fragments.last { it is ExamSummaryFragment } as ExamSummaryFragment
        }
        // No goes back to the paper: the summary is gone and the question is on screen.
        val first = summary()
        first.dataBinding.noButton.performClick()
        assertEquals(listOf(false, true), listOf(first.dataBinding.root.isShown, activity.findViewById<View>(R.id.questionContainer).isShown))
        val again = summary()
        server.stop()
        again.dataBinding.yesButton.performClick()
        // The sync worker's refused connection, with the network up: the retry dialog, and the paper stays open.
        AppRun.until("the retry dialog") { activity.viewModel.alertEvent.value != null }
        val (title, message) = activity.viewModel.alertEvent.value!!
        assertEquals("Failed to sync answers", title)
        assertTrue(message.startsWith("Wifi is connected but there is no internet"))
        assertEquals(false, activity.isFinishing)
    }

    private fun assertThankYou(activity: TestEngineActivity) {
        AppRun.until("the thank-you screen") { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(TestEngineThankYouActivity::class.java.name, next.component!!.className)
        val data = next.getParcelableExtra<ExamResultIntentData>("testEngineData")!!
        // The paper's own name and ids; its group ids are the ones the instructions opened it with (none here).
        assertEquals(listOf("P-M1", "JEE Main Mock 1", null), listOf(data.testId, data.testName, data.groupTestId))
        assertEquals(true, activity.isFinishing)
    }
}
