/*
 * Shows the screen reached after a test is submitted and routes the user onward from it. initViews
 * binds the ThankYouViewModel and hands it the launching intent, and setupListeners subscribes to
 * the ViewModel's one-shot events. Each event leads to one of three next screens or opens the
 * user-answers sheet. Every navigate method starts its target activity, finishes this one and then
 * records analytics, so this screen never stays beneath the next one in the back stack.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.thankyou

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.solralor.datamanager.model3.ExamTest
import com.solralor.datamanager.exam.PaperListResponse
import com.solralor.datamanager.examresult.intent.ExamResultIntentData
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseActivity
import com.solralor.nlearn.binding.AbstractThankYouBinding
import com.solralor.nlearn.view.home.testfrag.analytics.TestAnalytics
import com.solralor.nlearn.view.home.testfrag.instruction.InstructionActivity
import com.solralor.nlearn.view.home.testfrag.test_series.syllabus.SyllabusActivity
import com.solralor.nlearn.view.home.testfrag.testengine.examResult.ExamResultActivity
import com.solralor.nlearn.view.home.testfrag.testengine.thankyou.viewmodel.ThankYouViewModel
import com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.ViewExamResultActivity
import com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.useranswers.ViewUserAnswersFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class TestEngineThankYouActivity : BaseActivity<AbstractThankYouBinding, ThankYouViewModel>(), HasSupportFragmentInjector {
    override fun getScreenName(): String = "TestEngineThankYouActivity"

    override fun getLayoutResource(): Int = R.layout.thank_you_layout

    override fun initViews() {
        setTrackingInfo("testEngineThankYouScreen", "test")

        dataBinding.setViewModel(viewModel)
        setSupportActionBar(dataBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Must run before any click can reach the ViewModel, because fetchExamResult and
        // examResultData read the test data this call stores; for a multi_chapter test it may
        // already queue a jump to the result screen.
        viewModel.loadFromIntent(intent)
        // Passing true lets a successful paper fetch navigate to instructions or the syllabus; a
        // failed or empty fetch goes to the result screen instead.
        dataBinding.startNextButton.setOnClickListener {
            viewModel.fetchExamResult(true)
        }
        // False marks this as a manual open for analytics, unlike the automatic open from
        // loadingTrigger.
        dataBinding.viewAnswersButton.setOnClickListener {
            showUserAnswers(false)
        }
    }

    override fun setupListeners() {
        viewModel.instructionDataLiveData.observe(this, Observer { this@TestEngineThankYouActivity.navigateToInstruction(it) })

        viewModel.examResultLiveData.observe(this, Observer { this@TestEngineThankYouActivity.navigateToExamResult(it) })

        viewModel.paperResponseLiveData.observe(this, Observer { this@TestEngineThankYouActivity.navigateToSyllabus(it) })
        // The ViewModel touches loadingTrigger only when the saved test response reports answers
        // available; on a change here the sheet opens on its own and the button to reopen it
        // becomes visible.
        viewModel.loadingTrigger.observe(this, Observer<Any> {
            showUserAnswers(true)
            dataBinding.viewAnswersButton.visibility = View.VISIBLE
        })

    }

    /**
     * viewAnswers does not affect the sheet; it is only forwarded to analytics to tell an
     * automatic open (true) from a button open (false).
     */
    private fun showUserAnswers(viewAnswers: Boolean) {
        ViewUserAnswersFragment.newInstance(viewModel.examResultData)
            .show(supportFragmentManager, "userAnswersScreen")
        analytics.trackViewAnswersClick(viewModel.examResultData, viewAnswers)
    }

    private fun navigateToSyllabus(paperResponse: PaperListResponse) {
        val intent = Intent(this, SyllabusActivity::class.java)
        intent.putExtra("paperResponse", paperResponse)
        startActivity(intent)
        finish()
        analytics.trackPaperClick("testEngineThankYouScreen", paperResponse)
    }

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    private fun navigateToInstruction(instruction: ExamTest) {
        val intent = Intent(this, InstructionActivity::class.java)
        intent.putExtra("instruction_data", instruction)
        startActivity(intent)
        finish()
        analytics.trackInstructionClick("testEngineThankYouScreen", instruction)

    }

    @Inject
    lateinit var analytics: TestAnalytics

    private fun navigateToExamResult(examResultIntentData: ExamResultIntentData) {
        var intent: Intent
        var screenName: String
        // This is an exact, case-sensitive match, the same check the ViewModel uses; any other
        // type, including null, goes to ViewExamResultActivity under the performance screen name.
        if (examResultIntentData.testType == "multi_chapter") {
            intent = Intent(this, ExamResultActivity::class.java)
            screenName = "testEngineResultScreen"
        } else {
            intent = Intent(this, ViewExamResultActivity::class.java)
            screenName = "performanceViewResultScreen"

        }
        intent.putExtra("testEngineData", examResultIntentData)
        intent.putExtra("SHOW_FEED_BACK_OPTION", true)
        startActivity(intent)
        finish()
        analytics.trackThankYouClick(screenName, examResultIntentData)
    }

    /**
     * Up closes the screen rather than moving to a parent activity, the same as back.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * Lets dagger-android inject fragments hosted here, such as the answers sheet, from the
     * injected dispatcher.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return dispatchingAndroidInjector
    }
}
