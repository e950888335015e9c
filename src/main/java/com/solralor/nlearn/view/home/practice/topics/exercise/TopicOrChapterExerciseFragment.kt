/*
 * Runs one practice exercise screen, where the view model drives everything through LiveData
 * events and the fragment only renders them and reports taps back. setupView subscribes to every
 * event, and initViews hands the analytics tracker and the fragment arguments to the view model,
 * binds the layouts to it and wires the click handlers. Each answer kind (single select, multi
 * select, grid, numeric) has four paths: an interactive exercise view, a read-only result view, a
 * restore step that grades the stored answer, and a result view that grades itself. Every render
 * empties optionsLayout before adding one view, and the restore checks depend on that.
 */
package com.solralor.nlearn.view.home.practice.topics.exercise

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.solralor.datamanager.matrix.QuestionOption
import com.solralor.nlearn.R
import com.solralor.nlearn.analytics.AnalyticsTracker
import com.solralor.nlearn.base.BaseFragment
import com.solralor.nlearn.binding.AnswerBaseBinding
import com.solralor.nlearn.binding.ExerciseDetailBinding
import com.solralor.nlearn.optiontype.NumericOptionView
import com.solralor.nlearn.optiontype.callback.OptionsGridView
import com.solralor.nlearn.optiontype.callback.OptionCallback
import com.solralor.nlearn.optiontype.multicorrect.MultiCorrectOptionView
import com.solralor.nlearn.optiontype.multicorrect.SelectionListener
import com.solralor.nlearn.optiontype.callback2.ResultCallback
import com.solralor.nlearn.optiontype.view.OptionSelectListener
import com.solralor.nlearn.optiontype.view.SingleCorrectOptionView
import com.solralor.nlearn.utils.bindings.ViewBindings
import com.solralor.nlearn.view.custom.listener.ReportErrorFragment
import com.solralor.nlearn.view.home.practice.analytics.PracticeAnalyticsTracker
import com.solralor.nlearn.view.home.practice.practiceFragment.ExerciseFullScreenActivity
import com.solralor.nlearn.view.home.practice.topics.exercise.model.OptionQuestion
import com.solralor.nlearn.view.home.practice.topics.exercise.model.Question
import com.solralor.nlearn.view.home.practice.topics.exercise.model.QuestionAnswer
import com.solralor.nlearn.view.home.practice.topics.exercise.question.PracticeQuestionViewModel
import com.solralor.nlearn.view.home.testfrag.errorlist.ErrorListCache
import javax.inject.Inject

class TopicOrChapterExerciseFragment :
    BaseFragment<PracticeQuestionViewModel, ExerciseDetailBinding>() {

    /**
     * Fixed screen name that BaseFragment requires. It does not change with the question shown.
     */
    override val screenName: String = "TopicOrChapterExerciseFragment"

    /**
     * Passed to the view model in initViews and to the exit summary dialog. Its showRead flag is
     * set when the exercise closes.
     */
    @Inject
    lateinit var practiceAnalytics: PracticeAnalyticsTracker

    /**
     * Used only when opening the report-error dialog.
     */
    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Every observer here uses the fragment itself as lifecycle owner, so each subscription lasts
     * as long as the fragment, not its view.
     */
    override fun setupView() {
        observeSnackbarResId()
        observeToastResId()
        observeRestoreEvents()
        observeLoading()
        // The event's value is ignored. Any emission switches the explanation layout to show the
        // answer.
        viewModel.answerSubmittedEvent.observe(this) {
            dataBinding.explanationLayout.setShowAnswer(true)
        }
        // Expands the explanation layout before setting its content. The run block only groups the
        // two calls.
        viewModel.explanationTextEvent.observe(this) { text ->
            run {
                dataBinding.explanationLayout.setExpanded(true)
                dataBinding.explanationLayout.questionValueText.setContent(text, false)
            }
        }
        // Counter, position, question text and subtitle in the top bar each mirror their own event
        // without any transformation.
        viewModel.totalCountEvent.observe(this) { count -> dataBinding.topLayout.setTotalCount(count) }
        viewModel.currentIndexEvent.observe(this) { index ->
            dataBinding.topLayout.setCurrentIndex(
                index
            )
        }
        viewModel.questionTextEvent.observe(this) { text -> dataBinding.topLayout.setQuestionText(text) }
        viewModel.subtitleEvent.observe(this) { text -> dataBinding.topLayout.setSubtitle(text) }
        viewModel.bottomStatusEvent.observe(this) { bottomObservable -> dataBinding.questionLayout.setSummary(bottomObservable) }
        // The !! means a null emission throws a NullPointerException instead of leaving the layout
        // as it is.
        viewModel.explanationVisibleEvent.observe(
            this
        ) { visible -> dataBinding.explanationLayout.setExpanded(visible!!) }
        viewModel.questionIndexEvent.observe(this) { index ->
            dataBinding.explanationLayout.setQuestionNumber(
                index
            )
        }
        viewModel.explanationEvent.observe(
            this
        ) { observable -> dataBinding.explanationLayout.setAnswer(observable) }
        // Same rule as above: a null isLast value throws.
        viewModel.isLastEvent.observe(this) { last -> dataBinding.setIsLast(last!!) }
        // Does nothing unless the host is ExerciseFullScreenActivity. The value "chapter" sets
        // showRead to true, and any other value, including null, sets it to false. Both branches
        // set the flag before calling onBackPressed.
        viewModel.closeEvent.observe(this) { event ->
            val fragmentActivity = requireActivity()
            if (fragmentActivity is ExerciseFullScreenActivity) {
                if (event == "chapter") {
                    practiceAnalytics.showRead = true
                    fragmentActivity.onBackPressed()
                } else {
                    practiceAnalytics.showRead = false
                    fragmentActivity.onBackPressed()
                }
            }
        }
        // Expansion of the question layout, unlike the explanation layout's, comes only from this
        // event.
        viewModel.expandedEvent.observe(
            this
        ) { expanded -> dataBinding.questionLayout.setExpanded(expanded!!) }
        // The value is taken as a string resource id, and a null value throws.
        viewModel.statusTextEvent.observe(
            this
        ) { textRes -> dataBinding.explanationLayout.correctedText.setText(textRes!!) }
    }

    /**
     * Hands the analytics tracker to the view model first, then the arguments. Only after that are
     * the layouts bound to the view model.
     */
    override fun initViews(rootView: View) {
        viewModel.instance = practiceAnalytics
        dataBinding.explanationLayout.setExpanded(true)
        viewModel.onArgumentsReceived(arguments)
        dataBinding.questionLayout.setDetails(viewModel)
        dataBinding.bottomLayout.setTopic(viewModel)
        // The exercise never shows the question's type here: this line reads as the report-error
        // dialog that a tap on it opens. Tapping the status text opens the exit summary dialog.
        dataBinding.explanationLayout.questionTypeText.setText(R.string.report_an_error)
        // The report and exit dialogs each send an analytics event before they show.
        dataBinding.explanationLayout.questionTypeText.setOnClickListener {
            showReportErrorDialog()
        }
        dataBinding.explanationLayout.statusText.setOnClickListener {
            showExitDialog()
        }
        // The explanation icon sends "like" feedback and the answer icon sends "dislike". Neither
        // call checks whether an answer was given.
        dataBinding.explanationLayout.explanationIcon.setOnClickListener {
            viewModel.submitFeedback("like")
        }
        dataBinding.explanationLayout.answerIcon.setOnClickListener {
            viewModel.submitFeedback(
                "dislike"
            )
        }
    }

    /**
     * Registers the four events that start a new question. Each one builds an interactive answer
     * view whose input flows back into the view model.
     */
    private fun observeSnackbarResId() {
        viewModel.singleSelectExerciseEvent.observe(
            this
        ) { exercise -> showSingleSelectExercise(exercise) }
        viewModel.multiSelectExerciseEvent.observe(this) { exercise -> showMultiSelectExercise(exercise) }
        viewModel.gridExerciseEvent.observe(
            this
        ) { theme -> showGridExercise(theme) }
        viewModel.numericExerciseEvent.observe(
            this
        ) { questionAnswer -> showNumericExercise(questionAnswer) }
    }

    /**
     * Registers the read-only result events. Note that singleChoiceResultEvent is routed to the
     * multi-select renderer.
     */
    private fun observeToastResId() {
        viewModel.singleSelectResultEvent.observe(
            this
        ) { exercise -> showSingleSelectResult(exercise) }
        // Despite the event name, this path draws a MultiCorrectOptionView.
        viewModel.singleChoiceResultEvent.observe(
            this
        ) { exercise -> showMultiSelectResult(exercise) }
        viewModel.gridResultEvent.observe(this) { theme -> showGridResult(theme) }
        viewModel.numericResultEvent.observe(
            this
        ) { questionAnswer -> showNumericResult(questionAnswer) }
    }

    /**
     * Registers the events that grade the answer already stored in the view model, without
     * rebuilding the views.
     */
    private fun observeRestoreEvents() {
        viewModel.singleSelectRestoreEvent.observe(
            this
        ) { exercise -> restoreSingleSelectAnswer(exercise) }
        viewModel.multiSelectRestoreEvent.observe(this) { exercise -> restoreMultiSelectAnswer(exercise) }
        viewModel.gridRestoreEvent.observe(this) { theme -> restoreGridAnswer(theme) }
        viewModel.numericRestoreEvent.observe(
            this
        ) { questionAnswer -> restoreNumericStatus(questionAnswer) }
    }

    /**
     * Registers the result events that also compute and show the status badge. The multi-select
     * one listens to multiSelectResultEvent.
     */
    private fun observeLoading() {
        viewModel.numericResultStatusEvent.observe(this) { questionAnswer -> showNumericResultWithStatus(questionAnswer) }
        viewModel.singleSelectResultStatusEvent.observe(
            this
        ) { exercise -> showSingleSelectResultWithStatus(exercise) }
        viewModel.multiSelectResultEvent.observe(
            this
        ) { exercise -> showMultiSelectResultWithStatus(exercise) }
        viewModel.gridResultStatusEvent.observe(this) { theme -> showGridResultWithStatus(theme) }
    }

    /**
     * Runs only if the view at index 0 of optionsLayout is a single-select view, meaning the last
     * render was of that kind. Otherwise nothing is graded or saved.
     */
    private fun restoreSingleSelectAnswer(optionQuestion: OptionQuestion) {
        if (dataBinding.explanationLayout.optionsLayout.getChildAt(0) is SingleCorrectOptionView) {
            // Grades the stored answer string against the option list. The result is saved and
            // shown unchanged.
            val status = SingleCorrectOptionView.checkAnswer(
                viewModel.questionAnswerState,
                optionQuestion.optionList
            )
            viewModel.saveAnswerState(status)
            showQuestionStatus(status)
        }
    }

    /**
     * Same first-child guard as the single-select restore. Any status other than 1 or 2 is saved
     * and shown as 0, so only 0, 1 or 2 reach the view model.
     */
    private fun restoreMultiSelectAnswer(optionQuestion: OptionQuestion) {
        if (dataBinding.explanationLayout.optionsLayout.getChildAt(0) is MultiCorrectOptionView) {
            val status = MultiCorrectOptionView.checkAnswer(
                viewModel.questionAnswerState,
                optionQuestion.optionList
            )
            when (status) {
                1 -> {
                    viewModel.saveAnswerState(1)
                    showQuestionStatus(1)
                }
                2 -> {
                    viewModel.saveAnswerState(2)
                    showQuestionStatus(2)
                }
                else -> {
                    viewModel.saveAnswerState(0)
                    showQuestionStatus(0)
                }
            }
        }
    }

    /**
     * Unlike the option restores, this saves the grid's status without showing the status badge.
     * The status value is passed through as returned.
     */
    private fun restoreGridAnswer(theme: Question) {
        if (dataBinding.explanationLayout.optionsLayout.getChildAt(0) is OptionsGridView) {
            val status =
                OptionsGridView.checkAnswer(viewModel.questionAnswerState, theme.answerList)
            viewModel.saveAnswerState(status)
        }
    }

    /**
     * No view check here, and no badge either. An empty or null user answer saves 0, and an empty
     * answer key saves 2. Otherwise the strings must match exactly: "12" against "12.0" saves 2.
     */
    private fun restoreNumericStatus(questionAnswer: QuestionAnswer) {
        val userAnswer = viewModel.questionAnswerState
        if (TextUtils.isEmpty(userAnswer)) {
            viewModel.saveAnswerState(0)
            return
        }
        val correctAnswer = questionAnswer.answerKey
        if (TextUtils.isEmpty(correctAnswer)) {
            viewModel.saveAnswerState(2)
            return
        }
        if (userAnswer == correctAnswer) {
            viewModel.saveAnswerState(1)
        } else {
            viewModel.saveAnswerState(2)
        }
    }

    /**
     * Hides any earlier status badge, since a fresh question has no grade yet. Then it renders the
     * question text and builds an editable grid from the question's size and answers.
     */
    private fun showGridExercise(theme: Question) {
        hideQuestionStatus()
        showQuestionData(theme.questionData)
        val optionsGridView = OptionsGridView.Builder()
            .setContext(requireActivity())
            .setRows(theme.rows)
            .setColumns(theme.columns)
            .setAnswers(theme.answerList)
            .setListener(object : OptionCallback {
                // Every change stores the new answer string and sends feedback at once. There is
                // no separate submit step in this fragment.
                override fun onValueChanged(selectedValues: String?) {
                    viewModel.updateAnswer(selectedValues)
                    viewModel.sendFeedback()
                }

                // Clearing the grid does not reset the stored answer.
                override fun onCleared() = Unit
            }).build()
        // Clearing before adding keeps one child in optionsLayout, which the restore methods check
        // at index 0.
        clearAnswerViews()
        dataBinding.explanationLayout.optionsLayout.addView(optionsGridView)
        dataBinding.explanationLayout.setExpanded(true)
    }

    private fun showSingleSelectExercise(optionQuestion: OptionQuestion) {
        hideQuestionStatus()
        showQuestionData(optionQuestion.questionData)
        // activity!! throws if the fragment is detached. The grid path uses requireActivity, which
        // throws IllegalStateException in that case.
        val singleCorrectOptionView = SingleCorrectOptionView.SingleCorrectBuilder()
            .setContext(activity!!)
            .setOptions(optionQuestion.optionList)
            .setListener(object : OptionSelectListener {
                override fun onOptionSelected(selectedItem: QuestionOption) {
                    // The chosen option's optionId is what the view model stores as the answer.
                    viewModel.updateAnswer(selectedItem.optionId)
                    viewModel.sendFeedback()
                }

                // Clearing the selection leaves the stored answer as it was.
                override fun onSelectionCleared() = Unit
            }).build()
        clearAnswerViews()
        dataBinding.explanationLayout.optionsLayout.addView(singleCorrectOptionView)
        dataBinding.explanationLayout.setExpanded(true)
    }

    private fun showMultiSelectExercise(optionQuestion: OptionQuestion) {
        hideQuestionStatus()
        showQuestionData(optionQuestion.questionData)
        val multiCorrectOptionView = MultiCorrectOptionView.Builder()
            .setContext(activity)
            .setQuestions2(optionQuestion.optionList)
            .setListener(object : SelectionListener {
                // The view reports its whole selection as one string, which replaces the stored
                // answer each time.
                override fun onSelectionChanged(answer: String) {
                    viewModel.updateAnswer(answer)
                    viewModel.sendFeedback()
                }
            }).build()
        clearAnswerViews()
        dataBinding.explanationLayout.optionsLayout.addView(multiCorrectOptionView)
        dataBinding.explanationLayout.setExpanded(true)
    }

    private fun showNumericExercise(questionAnswer: QuestionAnswer) {
        hideQuestionStatus()
        showQuestionData(questionAnswer.questionData)
        // The pattern mask is set before the value and callback are attached. Each result reported
        // by the view updates the answer and sends feedback.
        val numericOptionView = NumericOptionView(activity)
        numericOptionView.setPatternMask(questionAnswer.patternMask)
        numericOptionView.setValue(null, object : ResultCallback {
            override fun onResult(selectedAnswers: String) {
                viewModel.updateAnswer(selectedAnswers)
                viewModel.sendFeedback()
            }

            override fun onFinished() = Unit
        })
        clearAnswerViews()
        dataBinding.explanationLayout.optionsLayout.addView(numericOptionView)
        dataBinding.explanationLayout.setExpanded(true)
    }

    /**
     * Result views get a null listener and the stored answer string, so they show the user's
     * choice next to the correct ones. None of the result methods hide the status badge, so it
     * keeps its last state.
     */
    private fun showMultiSelectResult(optionQuestion: OptionQuestion) {
        showQuestionData(optionQuestion.questionData)
        val multiCorrectOptionView = MultiCorrectOptionView.Builder()
            .setContext(activity)
            .setQuestions2(optionQuestion.optionList)
            .setListener(null)
            .setExplanation(viewModel.questionAnswerState)
            .showAnswers()
            .build()
        clearAnswerViews()
        dataBinding.explanationLayout.optionsLayout.addView(multiCorrectOptionView)
        // The explanation layout is collapsed on every result path, while every exercise path
        // expands it.
        dataBinding.explanationLayout.setExpanded(false)
        showExplanation(optionQuestion.explanation)
        showStudentStats(
            optionQuestion.studentsAttempted,
            optionQuestion.percStudentsCorrect
        )
    }

    private fun showSingleSelectResult(optionQuestion: OptionQuestion) {
        showQuestionData(optionQuestion.questionData)
        val singleCorrectOptionView = SingleCorrectOptionView.SingleCorrectBuilder()
            .setContext(activity!!)
            .setOptions(optionQuestion.optionList)
            .setListener(null)
            .setSelectedValue(viewModel.questionAnswerState)
            .setShowResult()
            .build()
        clearAnswerViews()
        dataBinding.explanationLayout.optionsLayout.addView(singleCorrectOptionView)
        dataBinding.explanationLayout.setExpanded(false)
        showExplanation(optionQuestion.explanation)
        showStudentStats(
            optionQuestion.studentsAttempted,
            optionQuestion.percStudentsCorrect
        )
    }

    private fun showGridResult(theme: Question) {
        showQuestionData(theme.questionData)
        val optionsGridView = OptionsGridView.Builder()
            .setContext(requireContext())
            .setRows(theme.rows)
            .setColumns(theme.columns)
            .setAnswers(theme.answerList)
            .setAnswerText(viewModel.questionAnswerState)
            .enableResult()
            .setListener(null)
            .build()
        clearAnswerViews()
        dataBinding.explanationLayout.optionsLayout.addView(optionsGridView)
        dataBinding.explanationLayout.setExpanded(false)
        showExplanation(theme.explanation)
        showStudentStats(
            theme.studentsAttempted,
            theme.percStudentsCorrect
        )
    }

    private fun showNumericResult(questionAnswer: QuestionAnswer) {
        showQuestionData(questionAnswer.questionData)
        // Inflated with no parent and without attaching, then added to optionsLayout below.
        val optionView = DataBindingUtil.inflate<AnswerBaseBinding>(
            LayoutInflater.from(
                context
            ), R.layout.item_numeric_type, null, false
        )
        clearAnswerViews()
        // Shows the view model's stored answer beside the question's answer key.
        optionView.setYourAnswer(viewModel.questionAnswerState)
        optionView.setCorrectAnswer(questionAnswer.answerKey)
        dataBinding.explanationLayout.optionsLayout.addView(optionView.root)
        dataBinding.explanationLayout.setExpanded(false)
        showExplanation(questionAnswer.explanation)
        showStudentStats(
            questionAnswer.studentsAttempted,
            questionAnswer.percStudentsCorrect
        )
    }

    /**
     * Uses the question's own userAnswer for grading, yet it stores the answer key in the view
     * model. A later restore therefore compares the key with itself.
     */
    private fun showNumericResultWithStatus(questionAnswer: QuestionAnswer) {
        showQuestionData(questionAnswer.questionData)
        viewModel.updateAnswer(questionAnswer.answerKey)
        val optionView = DataBindingUtil.inflate<AnswerBaseBinding>(
            LayoutInflater.from(
                context
            ), R.layout.item_numeric_type, null, false
        )
        clearAnswerViews()
        val userAnswer = questionAnswer.userAnswer
        val correctAnswer = questionAnswer.answerKey
        optionView.setYourAnswer(userAnswer)
        optionView.setCorrectAnswer(correctAnswer)
        // Empty or null user answer shows Skipped, and an exact string match shows Correct.
        // Anything else shows Wrong.
        when {
            TextUtils.isEmpty(userAnswer) -> showQuestionStatus(0)
            userAnswer == correctAnswer -> showQuestionStatus(1)
            else -> showQuestionStatus(2)
        }
        dataBinding.explanationLayout.optionsLayout.addView(optionView.root)
        dataBinding.explanationLayout.setExpanded(false)
        // The status text is copied from the question onto the view model.
        viewModel.statusText = questionAnswer.questionStatus
        showExplanation(questionAnswer.explanation)
        showStudentStats(
            questionAnswer.studentsAttempted,
            questionAnswer.percStudentsCorrect
        )
    }

    /**
     * The grid is built with no answer text and with setRestoreAnswers(true), so its state comes
     * from answerList.
     */
    private fun showGridResultWithStatus(theme: Question) {
        showQuestionData(theme.questionData)
        val optionsGridView = OptionsGridView.Builder()
            .setContext(activity!!)
            .setRows(theme.rows)
            .setColumns(theme.columns)
            .setAnswerText(null)
            .setAnswers(theme.answerList)
            .setListener(null)
            .setRestoreAnswers(true)
            .build()
        dataBinding.explanationLayout.setExpanded(false)
        clearAnswerViews()
        dataBinding.explanationLayout.optionsLayout.addView(optionsGridView)
        // The answer string is built from answerList and graded against the same list. It is then
        // stored as the view model's answer.
        val answer = OptionsGridView.buildAnswerString(theme.answerList)
        showQuestionStatus(OptionsGridView.checkAnswer(answer, theme.answerList))
        viewModel.updateAnswer(answer)
        viewModel.statusText = theme.questionStatus
        showExplanation(theme.explanation)
        showStudentStats(
            theme.studentsAttempted,
            theme.percStudentsCorrect
        )
    }

    /**
     * An empty selected value is passed, so the view does not take its selection from the view
     * model.
     */
    private fun showSingleSelectResultWithStatus(optionQuestion: OptionQuestion) {
        showQuestionData(optionQuestion.questionData)
        val singleCorrectOptionView = SingleCorrectOptionView.SingleCorrectBuilder()
            .setContext(activity!!)
            .setOptions(optionQuestion.optionList)
            .setSelectedValue("")
            .setListener(null)
            .setShowResult()
            .build()
        clearAnswerViews()
        dataBinding.explanationLayout.setExpanded(false)
        dataBinding.explanationLayout.optionsLayout.addView(singleCorrectOptionView)
        // The option id comes from the option list, is graded against that same list, and is then
        // stored as the answer.
        val correctAnswer = SingleCorrectOptionView.getSelectedOptionId(optionQuestion.optionList)
        showQuestionStatus(SingleCorrectOptionView.checkAnswer(correctAnswer, optionQuestion.optionList))
        viewModel.updateAnswer(correctAnswer)
        viewModel.statusText = optionQuestion.questionStatus
        showExplanation(optionQuestion.explanation)
        showStudentStats(
            optionQuestion.studentsAttempted,
            optionQuestion.percStudentsCorrect
        )
    }

    /**
     * An empty explanation string is passed. The answer shown and stored is the joined correct
     * answers from the option list.
     */
    private fun showMultiSelectResultWithStatus(optionQuestion: OptionQuestion) {
        showQuestionData(optionQuestion.questionData)
        val multiCorrectOptionView = MultiCorrectOptionView.Builder()
            .setContext(activity)
            .setQuestions2(optionQuestion.optionList)
            .setExplanation("")
            .setListener(null)
            .showAnswers()
            .build()
        clearAnswerViews()
        dataBinding.explanationLayout.optionsLayout.addView(multiCorrectOptionView)
        val correctAnswer = MultiCorrectOptionView.joinCorrectAnswers(optionQuestion.optionList)
        dataBinding.explanationLayout.setExpanded(false)
        showQuestionStatus(MultiCorrectOptionView.checkAnswer(correctAnswer, optionQuestion.optionList))
        viewModel.updateAnswer(correctAnswer)
        viewModel.statusText = optionQuestion.questionStatus
        showExplanation(optionQuestion.explanation)
        showStudentStats(
            optionQuestion.studentsAttempted,
            optionQuestion.percStudentsCorrect
        )
    }

    /**
     * Question text goes into explanationValue. The second argument is false on every setContent
     * call in this fragment.
     */
    private fun showQuestionData(questionData: String) {
        dataBinding.explanationLayout.explanationValue.setContent(questionData, false)
    }

    private fun clearAnswerViews() {
        dataBinding.explanationLayout.optionsLayout.removeAllViews()
    }

    /**
     * Each call sets a transparent background and a software layer on optionsMath, along with the
     * new content.
     */
    private fun showExplanation(explanation: String) {
        dataBinding.explanationLayout.optionsMath.setContent(explanation, false)
        dataBinding.explanationLayout.optionsMath.setBackgroundColor(Color.TRANSPARENT)
        dataBinding.explanationLayout.optionsMath.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * Sends the same nine values as the report-error tracking. The last one is answerStatus after
     * submission, and answerSummary before it.
     */
    private fun showExitDialog() {
        practiceAnalytics.trackExerciseSummaryDialog(
            viewModel.exerciseSummary,
            viewModel.questionNumber,
            viewModel.questionType,
            viewModel.subQuestionType,
            viewModel.questionId,
            viewModel.questionAnswerState,
            viewModel.getQuestionAnswerState(viewModel.questionNumber),
            viewModel.answerStatusMap,
            if (viewModel.isAnswerSubmitted) viewModel.answerStatus else viewModel.answerSummary
        )
        // requireArguments throws if the fragment was created without arguments.
        // "exerciseSourceType" is read as an Int.
        val feedbackDialog = ExerciseSummaryDialog.newInstance(
            viewModel.exerciseResult, requireArguments().getInt("exerciseSourceType"),
            practiceAnalytics
        )
        // The dialog is shown on the child fragment manager and then given the view model as
        // listener. Being non-cancelable, it closes only through its own actions.
        feedbackDialog.show(childFragmentManager, "ExitExerciseDialog")
        feedbackDialog.setExitExerciseDialogListener(viewModel)
        feedbackDialog.isCancelable = false
    }

    private fun showReportErrorDialog() {
        practiceAnalytics.trackReportError(
            viewModel.exerciseSummary,
            viewModel.questionNumber,
            viewModel.questionType,
            viewModel.subQuestionType,
            viewModel.questionId,
            viewModel.questionAnswerState,
            viewModel.getQuestionAnswerState(viewModel.questionNumber),
            viewModel.answerStatusMap,
            if (viewModel.isAnswerSubmitted) viewModel.answerStatus else viewModel.answerSummary
        )
        // The selectable reasons come from a string array resource, converted by ViewBindings.
        val selectableItems = ViewBindings.createTopicItems(
            resources.getStringArray(
                R.array.practice_report_error_items
            )
        )
        // The question number, not questionId, is sent as the report's node id.
        val nodeId = viewModel.questionNumber.toString()
        val reportErrorFragment = ReportErrorFragment.newInstance(
            selectableItems, "practiceExerciseReportError", "practice",
            nodeId, analyticsTracker
        )
        reportErrorFragment.isCancelable = false
        reportErrorFragment.setReportErrorListener(viewModel)
        // Unlike the exit dialog, this one uses the activity's fragment manager.
        reportErrorFragment.show(
            requireActivity().supportFragmentManager,
            "ReportErrorDialog"
        )
    }

    /**
     * A null attemptedCount prints as "null", because Kotlin's toString on a nullable Int returns
     * that text. The percentage gets a "%" appended, so "45" becomes "45%".
     */
    private fun showStudentStats(attemptedCount: Int?, correctPercentage: String) {
        ErrorListCache.setColoredText(
            attemptedCount.toString(),
            " STUDENTS ATTEMPTED",
            dataBinding.explanationLayout.studentsAttemptedText,
            29,
            171,
            224
        )
        ErrorListCache.setColoredText(
            "$correctPercentage%",
            " STUDENTS GOT THIS CORRECT",
            dataBinding.explanationLayout.attemptedText,
            63,
            209,
            151
        )
    }

    // 1 = correct, 2 = wrong, anything else = skipped
    private fun showQuestionStatus(status: Int) {
        // Makes the badge visible before styling it. Example: status 2 gives "Wrong" on the red
        // rounded background, while 0 or any unknown value gives "Skipped" on the ripple
        // background.
        val statusView = dataBinding.explanationLayout.questionStatusText
        statusView.visibility = View.VISIBLE
        when (status) {
            1 -> statusView.text = "Correct"
            2 -> statusView.text = "Wrong"
            else -> statusView.text = "Skipped"
        }
        when (status) {
            1 -> statusView.setBackgroundResource(R.drawable.round_corner_solid_green)
            2 -> statusView.setBackgroundResource(R.drawable.round_corner_solid_red)
            else -> statusView.setBackgroundResource(R.drawable.ripple)
        }
    }

    /**
     * GONE rather than INVISIBLE, so the hidden badge takes no space.
     */
    private fun hideQuestionStatus() {
        dataBinding.explanationLayout.questionStatusText.visibility = View.GONE
    }

    /**
     * Layout inflated by BaseFragment for this screen.
     */
    override val layoutId: Int
        get() = R.layout.topic_or_chapter_exercise_layout

    companion object {
        /**
         * The bundle becomes the fragment's arguments. initViews passes it to the view model, and
         * the exit dialog reads "exerciseSourceType" from it.
         */
        fun newInstance(bundle: Bundle): TopicOrChapterExerciseFragment {
            val fragment = TopicOrChapterExerciseFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
