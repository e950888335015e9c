/*
 * Runs the screen shown after a test: a result view, a feedback questionnaire and a logout footer,
 * with showScreen switching which layouts are visible. initViews reads the "testEngineData" intent
 * extra and hands it to the view model. It also builds the feedback questions from string
 * resources and wires the click listeners. setupListeners observes the view model's LiveData to
 * update views, change screens and start SyllabusActivity or ViewExamResultActivity. The observers
 * and listeners read examResultIntentData, examResultAdapter and feedBackQuestionList, which
 * initViews sets.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.examResult

import android.content.Intent
import android.view.View
import com.solralor.datamanager.exam.feedback.ResultData
import com.solralor.datamanager.examresult.intent.ExamResultIntentData
import com.solralor.datamanager.exam.PaperListResponse
import com.solralor.datamanager.matrix.QuestionOption
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseActivity
import com.solralor.nlearn.binding.MainContentBinding
import com.solralor.nlearn.view.home.testfrag.test_series.syllabus.SyllabusActivity
import com.solralor.nlearn.view.home.testfrag.testengine.analytics.TestEngineAnalytics
import com.solralor.nlearn.view.home.testfrag.testengine.examResult.model.QuestionResultModel
import com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.ViewExamResultActivity
import javax.inject.Inject

class ExamResultActivity : BaseActivity<MainContentBinding, ExamResultViewModel>() {
    /**
     * Also returned as the screen name by getScreenName.
     */
    private val TAG = "ExamResultActivity"
    @Inject lateinit var analytics: TestEngineAnalytics
    @Inject lateinit var adapter : FeedbackQuestionAdapter
    /**
     * Its testType, testId and deliveryId decide which path observeSnackbarResource takes.
     */
    lateinit var examResultIntentData: ExamResultIntentData
    private lateinit var examResultAdapter: ExamResultAdapter
    private lateinit var feedBackQuestionList : List<QuestionResultModel>
    override fun getLayoutResource(): Int = R.layout.activity_exam_result

    override fun onResume() {
        super.onResume()
        setTrackingInfo("testEngineResultScreen", "test")
    }
    override fun getScreenName(): String = TAG
    override fun initViews() {
        // If the extra is missing, assigning the platform-typed null to this non-null property
        // throws at once.
        examResultIntentData = intent.getParcelableExtra("testEngineData")
        examResultAdapter = ExamResultAdapter(viewModel)
        viewModel.populateFromIntent(examResultIntentData)
        viewModel.setAnalytics(analytics)
        // Built once and kept, so LOGOUT_SCREEN can refill the feedback adapter with the same
        // questions.
        feedBackQuestionList = getSyncStatus()
        dataBinding.includeHeader.recyclerView.adapter = examResultAdapter
        // The view model receives the option clicks from the feedback list.
        adapter.clickListener = viewModel;
        viewModel.setFeedBackQuestionList(feedBackQuestionList);
        dataBinding.includeOptions.feedbackRecyclerView.adapter = adapter;
        dataBinding.includeAction.startNextButton.setOnClickListener(onFinishClickListener)
        dataBinding.includeFooter.reportErrorTv.setOnClickListener(onReportErrorClickListener)
        dataBinding.includeFooter.logoutButton.setOnClickListener(onResultScreenClickListener)
        dataBinding.includeOptions.closeButton.setOnClickListener(onCancelFeedbackClickListener)
        dataBinding.includeOptions.proceedButton.setOnClickListener(onSubmitFeedbackClickListener)
        dataBinding.includeHeader.actionButton.setOnClickListener{
            observeSnackbarMessage()
        }

    }

    // Back navigation is disabled on this screen.
    override fun onBackPressed() {

    }

    /**
     * Observers use this activity as lifecycle owner, so they are only called while it is active.
     */
    override fun setupListeners() {
        viewModel.subjectNameEvent.observe(this, { subjectName: String? ->
            dataBinding.includeFooter.examNameTv.text = subjectName
            dataBinding.includeHeader.setTitle(subjectName)
        })
        viewModel.examResult.observe(this, { resultData: ResultData ->
            examResultAdapter.setScheduledTestResultData(resultData)
        })
        // Feedback sending is tracked on every emission, including false; only true moves to the
        // logout screen.
        viewModel.isSuccess.observe(this, { success: Boolean ->
            analytics.trackSendFeedback()
            if (success){
                showScreen(LOGOUT_SCREEN)
            }
        })
        // Any error falls back to the result screen with feedback disabled, then redraws all rows.
        viewModel.errorMessage.observe(this, {
            showScreen(RESULT_SCREEN)
            examResultAdapter.disableFeedback()
            examResultAdapter.notifyDataSetChanged()
        })

        viewModel.answersComplete.observe(this, { answersComplete : Boolean ->
           setSubmitEnabled(answersComplete)
        })

        viewModel.showFeedbackEvent.observe(this, { showFeedback : Boolean ->
            dataBinding.includeHeader.setShowResult(showFeedback)
        })

        // The emitted flag is ignored; each emission takes the same path as the finish button and
        // then hides the logout button.
        viewModel.immediateResults.observe(this, { show : Boolean ->
            observeSnackbarResource()
            dataBinding.includeFooter.logoutButton.visibility = View.GONE
        })

        // Only the first paper response is passed on; an empty list reloads the exam result
        // instead.
        viewModel.subjectResults.observe(this, { response : List<PaperListResponse?> ->
            if (response.isNotEmpty()){
                val paperResponse = response[0]
                val intent = Intent(this, SyllabusActivity::class.java)
                intent.putExtra("paperResponse",paperResponse)
                startActivity(intent)
            }
            else{
                viewModel.reloadExamResult()
            }
        })

        viewModel.subjectNames.observe(this, {
            // Uses the first two entries with the current test type, so a list with fewer than two
            // entries throws IndexOutOfBoundsException.
            val intentData = ExamResultIntentData( it[0],it[1], examResultIntentData.testType)
            val intent = Intent(this, ViewExamResultActivity::class.java)
            intent.putExtra("testEngineData",intentData);
            startActivity(intent)
        })
    }

    private var onFinishClickListener = View.OnClickListener {
        analytics?.trackViewResult()
        observeSnackbarResource()
    }

    private var onReportErrorClickListener = View.OnClickListener {
        observeFeatureUnavailable()
    }

    private var onResultScreenClickListener = View.OnClickListener {
        analytics?.trackLogout()
        showPopup("testEngineResultScreen")
    }

    /**
     * Clearing the selections means reopening the feedback starts with nothing chosen.
     */
    private var onCancelFeedbackClickListener = View.OnClickListener {
        analytics?.trackCloseFeedback()
        showScreen(RESULT_SCREEN)
        viewModel.selectedOptions.clear()
    }

    private var onSubmitFeedbackClickListener = View.OnClickListener {
        viewModel.submitAnswers(analytics)
    }

    // Builds the feedback questions: the first one is a rating question, the rest are yes/no questions.
    private fun getSyncStatus(): List<QuestionResultModel>{
        val questionResultList = mutableListOf<QuestionResultModel>()
        var questionText = this.resources.getStringArray(R.array.feed_back_question).toList()
        var questionId = 1
        // Example: a three-entry array gives questions "1", "2", "3". Question "1" gets five
        // rating options with IDs "1" to "5". Questions "2" and "3" each get Yes with ID "1" and
        // No with ID "2".
        questionText.forEachIndexed { index, question ->
            val questionResult = QuestionResultModel()
            val yesNoList = mutableListOf<QuestionOption>()
            val ratingList = mutableListOf<QuestionOption>()
            questionResult.questionId = "${questionId}"
            questionResult.questionText = question
            questionResult.type =  if (index == 0){
                "Rating"
            } else{
                "Yes No"
            }
            // The type was set just above, so this branch holds for every index except 0.
            if (questionResult.type.equals("Yes No",true)){
                for (possOption in 0..1){
                    val questionOption = QuestionOption()
                    questionOption.optionData =  if (possOption == 0){
                        "Yes"
                    } else{
                        "No"
                    }
                    questionOption.optionId = "${possOption+1}"
                    questionOption.questionId = "${questionId}"
                    yesNoList.add(questionOption)
                }
                questionResult.optionsSelectTypeList = yesNoList
                questionResultList.add(questionResult)
            }else{
                // The rating array must hold at least five entries, or the loop below throws
                // IndexOutOfBoundsException.
                var ratingOption = this.resources.getStringArray(R.array.rating_option).toList()
                for (possOption in 0..4){
                    val questionOption = QuestionOption()
                    questionOption.optionData =  ratingOption[possOption]
                    questionOption.optionId = "${possOption+1}"
                    questionOption.questionId = "${questionId}"
                    ratingList.add(questionOption)
                }
                questionResult.optionsSelectTypeList = ratingList
                questionResultList.add(questionResult)
            }
            questionId ++
        }
        return questionResultList
    }

    private fun observeSnackbarMessage() {
        viewModel.loadExamResult()
    }

    private fun observeSnackbarResource() {
        // Mock tests and previous-year papers are resolved through onTestSelected with their test
        // and delivery IDs. Any other type reloads the result in place and shows the result screen
        // with the header's result flag cleared.
        if (examResultIntentData.testType == "mock_test" ||
            examResultIntentData.testType == "previous_year"){
            val testId = examResultIntentData.testId
            viewModel.onTestSelected(testId,examResultIntentData.deliveryId)
        }
        else{
            observeSnackbarMessage()
            showScreen(RESULT_SCREEN)
            dataBinding.includeHeader.setShowResult(false)
        }
    }

    /**
     * bodyLayout holds the thank-you view, contentLayout the result and footerLayout the logout
     * view; each helper only toggles between VISIBLE and GONE.
     */
    private fun setThankuLayoutVisible(visible : Boolean){
        dataBinding.bodyLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setExamResultVisible(visible : Boolean){
        dataBinding.contentLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setLogOutVisible(visible : Boolean){
        dataBinding.footerLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Footer state for the thank-you screen: only the exam name stays visible.
     */
    private fun observeToastResource() {
        dataBinding.includeFooter.examNameTv.visibility = View.VISIBLE
        dataBinding.includeFooter.logoutButton.visibility = View.GONE
        dataBinding.includeFooter.reportErrorTv.visibility = View.GONE
        dataBinding.includeFooter.loginTv.visibility = View.GONE
    }

    /**
     * Footer state for the result screen: report error, logout and logo shown, exam name and login
     * hidden.
     */
    private fun observeToastMessage() {
        dataBinding.includeFooter.examNameTv.visibility = View.GONE
        dataBinding.includeFooter.loginTv.visibility = View.GONE
        dataBinding.includeFooter.reportErrorTv.visibility = View.VISIBLE
        dataBinding.includeFooter.logoutButton.visibility = View.VISIBLE
        dataBinding.includeFooter.toolbarCommonCenterlogo.visibility = View.VISIBLE
    }

    private fun observeFeatureUnavailable() {
        analytics.trackReportError()
        val errorReportDialogFragment = ErrorReportDialogFragment.newInstance(analytics)
        // The view model receives the dialog's callbacks.
        errorReportDialogFragment.setErrorReportDialogListener(viewModel)
        errorReportDialogFragment.show(supportFragmentManager, "ErrorReportDialog")
    }

    /**
     * Each case changes only the layouts it names, so the others keep their earlier visibility. A
     * string matching no constant changes nothing.
     */
    private fun showScreen(screen : String) {
            when(screen){
                THANKU_SCREEN -> {
                    observeToastResource()
                    setThankuLayoutVisible(true)
                }
                RESULT_SCREEN -> {
                    setExamResultVisible(true)
                    setThankuLayoutVisible(false)
                    observeToastMessage()
                    setLogOutVisible(false)
                }
                LOGOUT_SCREEN -> {
                    // Resets the feedback list to the same questions each time the logout screen
                    // is shown.
                    adapter.setItems(feedBackQuestionList)
                    setLogOutVisible(true)
                    setExamResultVisible(false)
                }
            }

    }

    private fun setSubmitEnabled(enable: Boolean) {
        // Clickability, enabled state and background change together, so a disabled button also
        // looks gray.
        dataBinding.includeOptions.proceedButton.isClickable = enable
        dataBinding.includeOptions.proceedButton.isEnabled = enable
        dataBinding.includeOptions.proceedButton.setBackgroundResource(
            if (enable) R.drawable.round_corner_solid_sky_blue else R.drawable.round_corner_solid_gray
        )
    }

    /**
     * showScreen compares its argument against these strings.
     */
    companion object{
        const val THANKU_SCREEN = "ThankuScreen"
        const val LOGOUT_SCREEN = "LogoutScreen"
        const val RESULT_SCREEN = "ResultScreen"
    }
}
