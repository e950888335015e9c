/*
 * Shows one error-list question in a dialog: newInstance packs the entry and test type into
 * arguments, and initViews reads them back, fills the header and statistics, colours the status
 * label and asks the view model to load the question. initViews also wires the close, like and
 * dislike clicks to analytics and view-model feedback calls. The LiveData streams observed in
 * setupViews drive the rest: each question-type stream renders its own option view into
 * optionsLayout together with the status text and explanation, while the feedback and like streams
 * update the explanation panel.
 */
package com.solralor.nlearn.view.home.testfrag.errorlist.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.solralor.datamanager.errorlist.ErrorListResponse
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseDialogFragment
import com.solralor.nlearn.binding.AnswerBaseBinding
import com.solralor.nlearn.binding.ErrorListDetailBaseBinding
import com.solralor.nlearn.optiontype.callback.OptionsGridView
import com.solralor.nlearn.optiontype.multicorrect.MultiCorrectOptionView
import com.solralor.nlearn.optiontype.view.SingleCorrectOptionView
import com.solralor.nlearn.view.home.performance.analytics.PerformanceAnalytics
import com.solralor.nlearn.view.home.testfrag.errorlist.ErrorListCache
import com.solralor.nlearn.view.home.testfrag.errorlist.model.MatrixQuestion
import com.solralor.nlearn.view.home.testfrag.errorlist.model.MultipleChoiceQuestion
import com.solralor.nlearn.view.home.testfrag.errorlist.model.QuestionAnswerResult
import javax.inject.Inject

class ErrorListDialogFragment : BaseDialogFragment<ErrorListViewModel, ErrorListDetailBaseBinding>() {
    /**
     * Injected; it must be set before any click listener from initViews runs, or reading the
     * lateinit throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var performanceAnalytics: PerformanceAnalytics
    /**
     * Also serves as screenName.
     */
    private val logTag = "ErrorListDialogFragment"
    /**
     * Filled in initViews from the arguments; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var errorListResponse: ErrorListResponse
    private lateinit var testType: String

    override val screenName: String
        get() = logTag

    override val layoutId: Int
        get() = R.layout.errorlist_popup

    /**
     * Registers one observer per view-model stream, with the fragment as lifecycle owner, so
     * updates arrive only while it is at least started.
     */
    override fun setupViews() {
        viewModel.singleSelect.observe(this, Observer { this@ErrorListDialogFragment.renderSingleCorrectType(it) })

        viewModel.multiSelect.observe(this, Observer { this@ErrorListDialogFragment.renderMultiCorrectType(it) })

        viewModel.gridData.observe(this, Observer { this@ErrorListDialogFragment.renderGridType(it) })

        // The emitted value is ignored; any event turns on the answer display.
        viewModel.feedbackEvent.observe(this, Observer { dataBinding.explanationLayout.setShowAnswer(true) })

        viewModel.numericData.observe(this, Observer { this@ErrorListDialogFragment.renderNumericType(it) })

        // Paragraph text opens the explanation section, which initViews starts collapsed, and
        // renders the text into optionsMath.
        viewModel.paragraphText.observe(this, Observer { viewTextValue ->
            dataBinding.explanationLayout.setExpanded(true)
            dataBinding.explanationLayout.optionsMath.setContent(viewTextValue, false)
        })

        // The like result is passed to the layout's answer variable.
        viewModel.likeEvent.observe(this, Observer { likeData -> dataBinding.explanationLayout.setAnswer(likeData) })
    }

    /**
     * Each render method runs the same steps: type label, show-answer flag from isFeedbackTaken,
     * status text, an option view added to optionsLayout, then the explanation. The !! on
     * isFeedbackTaken throws NullPointerException when the model carries null.
     */
    private fun renderNumericType(questionAnswerResult: QuestionAnswerResult) {
        dataBinding.explanationLayout.questionTypeText.setText(
            resources.getString(R.string.numeric_answer_type))
        dataBinding.explanationLayout.setShowAnswer(questionAnswerResult.isFeedbackTaken!!)
        setQuestionStatus(questionAnswerResult.questionData)
        // Inflated with no parent and attachToRoot false, so the root joins the dialog only
        // through the addView below.
        val numericTypeBinding = DataBindingUtil.inflate<AnswerBaseBinding>(
            LayoutInflater.from(
                context),
            R.layout.item_numeric_type,
            null,
            false)
        // The user's answer and the answer key are shown side by side through binding variables.
        numericTypeBinding.setYourAnswer(questionAnswerResult.userAnswer)
        numericTypeBinding.setCorrectAnswer(questionAnswerResult.answerKey)
        dataBinding.explanationLayout.optionsLayout.addView(numericTypeBinding.root)
        showExplanation(questionAnswerResult.explanation)
    }

    private fun renderGridType(matrixQuestion: MatrixQuestion) {
        dataBinding.explanationLayout.questionTypeText.setText(
            resources.getString(R.string.grid_answer_type))
        dataBinding.explanationLayout.setShowAnswer(matrixQuestion.isFeedbackTaken!!)
        setQuestionStatus(matrixQuestion.questionData)
        // The grid gets rows, columns and answerList with setRestoreAnswers(true), and no listener
        // or answer text.
        val optionsGridView = OptionsGridView.Builder()
            .setContext(requireContext())
            .setRows(matrixQuestion.rows)
            .setColumns(matrixQuestion.columns)
            .setAnswerText(null)
            .setAnswers(matrixQuestion.answerList)
            .setListener(null)
            .setRestoreAnswers(true)
            .build()
        dataBinding.explanationLayout.optionsLayout.addView(optionsGridView)
        showExplanation(matrixQuestion.explanation)
    }

    private fun renderMultiCorrectType(multipleChoiceQuestion: MultipleChoiceQuestion) {
        dataBinding.explanationLayout.questionTypeText.setText(
            resources.getString(R.string.multi_correct_answer_type))
        dataBinding.explanationLayout.setShowAnswer(multipleChoiceQuestion.isFeedbackTaken!!)
        setQuestionStatus(multipleChoiceQuestion.questionData)
        // The multi-correct view gets the option list with highlights disabled, no listener and
        // showAnswers(); activity is passed as the nullable context.
        val multiCorrectOptionView = MultiCorrectOptionView.Builder()
            .setContext(activity)
            .disableHighlights()
            .setQuestions2(
                multipleChoiceQuestion.optionList)
            .setExplanation("")
            .setListener(null)
            .showAnswers()
            .build()
        dataBinding.explanationLayout.optionsLayout.addView(multiCorrectOptionView)
        showExplanation(multipleChoiceQuestion.explanation)
    }

    private fun renderSingleCorrectType(multipleChoiceQuestion: MultipleChoiceQuestion) {
        dataBinding.explanationLayout.questionTypeText.setText(
            resources.getString(R.string.single_correct_answer_type))
        dataBinding.explanationLayout.setShowAnswer(multipleChoiceQuestion.isFeedbackTaken!!)
        setQuestionStatus(multipleChoiceQuestion.questionData)
        // activity!! throws NullPointerException if the fragment is detached when the observer
        // fires.
        val singleCorrectOptionView = SingleCorrectOptionView.SingleCorrectBuilder()
            .setContext(activity!!)
            .setRenderMath(false)
            .setOptions(multipleChoiceQuestion.optionList)
            .setSelectedValue("")
            .setListener(null)
            .setShowResult()
            .build()
        dataBinding.explanationLayout.optionsLayout.addView(singleCorrectOptionView)
        showExplanation(multipleChoiceQuestion.explanation)
    }

    /**
     * Null and empty questionData both end up as empty content. The !! cannot fail, because
     * TextUtils.isEmpty returns true for null.
     */
    private fun setQuestionStatus(questionData: String?) {
        if (TextUtils.isEmpty(questionData)) {
            dataBinding.explanationLayout.explanationValue.setContent("", false)
        } else {
            dataBinding.explanationLayout.explanationValue.setContent(questionData!!, false)
        }
    }

    /**
     * The background is cleared to transparent before the explanation content is set.
     */
    private fun showExplanation(explanation: String) {
        dataBinding.explanationLayout.questionValueText.setBackgroundColor(Color.TRANSPARENT)
        dataBinding.explanationLayout.questionValueText.setContent(explanation, false)
    }

    /**
     * Expects the arguments built by newInstance; missing arguments or keys throw
     * NullPointerException at the !! reads.
     */
    override fun initViews(view: View) {
        errorListResponse = arguments!!.getParcelable<ErrorListResponse>("errorlist_response")!!
        testType = arguments!!.getString("testType")!!
        // Starts collapsed; the paragraphText observer expands it.
        dataBinding.explanationLayout.setExpanded(false)
        dataBinding.setQuestionDetail(errorListResponse)
        dataBinding.explanationLayout.setQuestionNumber(errorListResponse.questionnumber)
        dataBinding.explanationLayout.setShowQuestion(true)
        // Exposes the view model to the layout as its callback variable.
        dataBinding.setCallback(viewModel)
        // Sets the status label background from answerStatus.
        observeSnackbarResId()

        // The attempted count comes first, then the label; the three numbers go unchanged to
        // setColoredText for the given TextView.
        ErrorListCache.setColoredText(errorListResponse.attemptedStudents.toString(), " STUDENTS ATTEMPTED", dataBinding.explanationLayout.studentsAttemptedText, 29, 171, 224)

        // The percentage is the value's toString() plus "%". For example, an Int 45 gives "45%",
        // followed by the label.
        ErrorListCache.setColoredText(errorListResponse.percStudentsCorrect.toString() + "%", " STUDENTS GOT THIS CORRECT", dataBinding.explanationLayout.correctedText, 63, 209, 151)

        // Starts loading for this entry and test type; the results arrive through the observers
        // set up in setupViews.
        viewModel.loadErrorList(errorListResponse, testType)
        // Analytics is logged with the test, delivery and item ids before the dialog is dismissed.
        dataBinding.dialogCloseButtonIv.setOnClickListener {
            performanceAnalytics.trackErrorListDialogCloseClick(errorListResponse.testId, errorListResponse.deliveryId, errorListResponse.itemId)
            dismiss() }

        // The explanation icon counts as a like: it logs a sub-navigation event with the full
        // entry detail and the Liked tag, then sends "like" feedback.
        dataBinding.explanationLayout.explanationIcon.setOnClickListener {
            performanceAnalytics.trackErrorListSubNavigation(errorListResponse.testId, errorListResponse.deliveryId, errorListResponse.itemId,  errorListResponse.answerKey,  errorListResponse.responseId,  errorListResponse.studentResponse,  errorListResponse.questionnumber.toString(),  errorListResponse.answerStatus, "errorListDialogExplanationLiked")
            viewModel.sendFeedback("like",errorListResponse)
        }

        // Mirrors the like handler with the Disliked tag and "dislike" feedback.
        dataBinding.explanationLayout.answerIcon.setOnClickListener {
            performanceAnalytics.trackErrorListSubNavigation(errorListResponse.testId, errorListResponse.deliveryId, errorListResponse.itemId, errorListResponse.answerKey, errorListResponse.responseId, errorListResponse.studentResponse, errorListResponse.questionnumber.toString(), errorListResponse.answerStatus, "errorListDialogExplanationDisliked")
            viewModel.sendFeedback("dislike",errorListResponse)
        }
    }

    /**
     * Matches answerStatus exactly and is case-sensitive. context!! throws NullPointerException if
     * the fragment is not attached.
     */
    private fun observeSnackbarResId() {
        // A missing or unknown status falls back to the green background
        when (errorListResponse.answerStatus) {
            "Correct"-> dataBinding.answerStatusText.background = context!!.resources.getDrawable(R.drawable.question_status_error_green)
            "Wrong"-> dataBinding.answerStatusText.background = context!!.resources.getDrawable(R.drawable.question_status_error_red)
            "Skipped"-> dataBinding.answerStatusText.background = context!!.resources.getDrawable(R.drawable.question_status_error_purple)
            "Partially Correct"-> dataBinding.answerStatusText.background = context!!.resources.getDrawable(R.drawable.question_status_error_sky_blue)
            else -> dataBinding.answerStatusText.background = context!!.resources.getDrawable(R.drawable.question_status_error_green)
        }
    }

    companion object {
        /**
         * showsDialog makes the fragment show as a dialog. The bundle keys must match the ones
         * initViews reads, or those reads throw.
         */
        fun newInstance(errorListResponse: ErrorListResponse,testType: String): ErrorListDialogFragment {
            val frag = ErrorListDialogFragment()
            frag.showsDialog = true
            val bundle = Bundle()
            bundle.putParcelable("errorlist_response", errorListResponse)
            bundle.putString("testType",testType)
            frag.arguments = bundle
            return frag
        }
    }

}
