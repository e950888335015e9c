/*
 * Shows a sequence of QuestionItem entries in a dialog, driven by QuestionViewModel. The second
 * factory supplies the items, a read-only flag and a callback. initViews passes these into the
 * view model and wires the close button. setupViews observes the view model's LiveData and pushes
 * each value into the data binding. Choosing an option sends the option id and its checked result
 * back to the view model. Closing saves progress, reports viewModel.isComplete to the callback and
 * dismisses. practiceAnalytics must be assigned before initViews runs, or reading the lateinit
 * property throws.
 */
package com.solralor.nlearn.view.home.practice.topics.injection.screens.quiz

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.solralor.datamanager.content.QuestionItem
import com.solralor.datamanager.matrix.QuestionOption
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseDialogFragment
import com.solralor.nlearn.binding.QuestionAnswerBaseBinding
import com.solralor.nlearn.optiontype.view.OptionSelectListener
import com.solralor.nlearn.optiontype.view.SingleCorrectOptionView
import com.solralor.nlearn.view.home.practice.analytics.PracticeAnalyticsTracker
import com.solralor.nlearn.view.home.practice.topics.viewmodel.QuestionViewModel
import com.solralor.nlearn.view.home.testfrag.errorlist.ErrorListCache

class SubTopicReadDialogFragment :
    BaseDialogFragment<QuestionViewModel, QuestionAnswerBaseBinding>() {

    override val screenName: String
        get() = logTag
    override val layoutId: Int
        get() = R.layout.sub_topic_read_dialog_fragment


    private val logTag = "SubTopicReadDialogFragment"
    /**
     * Passed to viewModel.setReadOnly in initViews. It stays false, so the dialog is interactive,
     * unless the second factory sets it.
     */
    private var completed: Boolean = false
    /**
     * Read both in initViews and in the close handler, so it must be set before the view is
     * initialised.
     */
    lateinit var practiceAnalytics: PracticeAnalyticsTracker
    /**
     * Holds the total from totalQuestions and serves as the denominator of the " / N" count label.
     * It is 0 until that LiveData first emits.
     */
    private var clickedIndex = 0
    /**
     * Starts empty and is replaced only when the second factory receives a non-null list.
     * initViews hands it to viewModel.loadItems.
     */
    private var subTopics: List<QuestionItem> = ArrayList()
    /**
     * When null, closing still saves progress and dismisses, but nobody is told whether reading
     * finished.
     */
    private var callback: SubTopicCallback? = null

    companion object Factory {
        /**
         * Writes the index into the caller's own Bundle and uses that Bundle as arguments. The
         * items, callback and completed flag keep their defaults.
         */
        fun newInstance(index: Int, bundle: Bundle): SubTopicReadDialogFragment {
            val fragment = SubTopicReadDialogFragment()
            bundle.putInt("subTopicClickedItemIndex", index)
            fragment.arguments = bundle
            return fragment
        }

        fun newInstance(
            items: List<QuestionItem>?,
            completed: Boolean,
            callback: SubTopicCallback?
        ): SubTopicReadDialogFragment {
            val fragment = SubTopicReadDialogFragment()
            // A null list keeps the empty default rather than clearing anything.
            items?.let {
                fragment.subTopics = it
            }

            callback?.let {
                fragment.callback = it
            }
            fragment.completed = completed
            return fragment
        }

    }


    /**
     * Every observer is tied to this fragment's lifecycle, so updates stop once it is destroyed.
     */
    override fun setupViews() {
        viewModel.questionText.observe(this, Observer {
            showQuestionPanel(it)
        })

        viewModel.questionHeading.observe(this, Observer {
            showExplanationPanel(it)
        })


        // Both option observers clear optionsLayout before adding their view. Whichever of
        // selectedAnswers or answerOptions emits last decides whether the options are clickable or
        // read-only.
        viewModel.selectedAnswers.observe(this, Observer {
            renderSelectableOptions(it)
        })

        viewModel.answerOptions.observe(this, Observer {
            renderReadOnlyOptions(it)
        })


        viewModel.nextVisible.observe(this, Observer {
            dataBinding.setShowExplanation(it)
        })

        viewModel.previousVisible.observe(this, Observer {
            dataBinding.setShowHint(it)
        })

        viewModel.answerState.observe(this, Observer {
            dataBinding.setAnswerState(it)
        })

        // The total is stored before questionNumber uses it. For example, a total of 5 followed by
        // question 3 gives the label parts "3" and " / 5".
        viewModel.totalQuestions.observe(this, Observer {
            clickedIndex = it!!
            dataBinding.setTotalCount(clickedIndex)

        })

        // The number and the " / total" suffix go to countSubTopicTitle as separate strings
        // together with three fixed integer arguments.
        viewModel.questionNumber.observe(this, Observer {
            ErrorListCache.setColoredText(
                it.toString(),
                " / $clickedIndex",
                dataBinding.countSubTopicTitle,
                87,
                99,
                140
            )
            dataBinding.setCorrectCount(it)
            dataBinding.explanationCommon.setQuestionNumber(it)

        })

        viewModel.previousLabel.observe(this, Observer {
            dataBinding.setTitle(it)
        })

        viewModel.nextLabel.observe(this, Observer {
            dataBinding.setExplanation(it)
        })

        viewModel.answerTypeLabel.observe(this, Observer {
            dataBinding.explanationCommon.correctedText.setText(it!!)
        })

        viewModel.submitLabel.observe(this, Observer {
            dataBinding.setCountLabel(it)
        })
    }

    /**
     * Builds the options with no listener, preselects viewModel.currentAnswer and shows the
     * result. setHasOptions(false) marks this as the non-selectable state.
     */
    private fun renderReadOnlyOptions(options: List<QuestionOption>) {
        val view = SingleCorrectOptionView.SingleCorrectBuilder()
            .setContext(requireContext())
            .setRenderMath(false)
            .setOptions(options)
            .setListener(null)
            .setSelectedValue(viewModel.currentAnswer)
            .setShowResult()
            .build()
        dataBinding.explanationCommon.optionsLayout.removeAllViews()
        dataBinding.explanationCommon.optionsLayout.addView(view)
        dataBinding.explanationCommon.setHasOptions(false)

    }


    /**
     * Builds clickable options and reports each pick to the view model. setHasOptions(true) marks
     * the selectable state.
     */
    private fun renderSelectableOptions(options: List<QuestionOption>) {
        val view = SingleCorrectOptionView.SingleCorrectBuilder()
            .setContext(requireContext())
            .setRenderMath(false)
            .setOptions(options)
            .setListener(object : OptionSelectListener {
                override fun onSelectionCleared() {

                }

                override fun onOptionSelected(selectedItem: QuestionOption) {
                    // The answer is stored first, then the result is computed from the same
                    // optionId against the same options list.
                    viewModel.setAnswer(selectedItem.optionId)

                    // The result is checked and recorded only when the first child of
                    // optionsLayout is a SingleCorrectOptionView.
                    if (dataBinding.explanationCommon.optionsLayout.getChildAt(0) is SingleCorrectOptionView) {
                        val result: Int =
                            SingleCorrectOptionView.checkAnswer(selectedItem.optionId, options)
                        viewModel.recordResult(result)
                    }
                }
            })
            .build()
        dataBinding.explanationCommon.optionsLayout.removeAllViews()
        dataBinding.explanationCommon.optionsLayout.addView(view)
        dataBinding.explanationCommon.setHasOptions(true)
    }


    private fun showExplanationPanel(contentText: String) {
        dataBinding.explanationCommon.explanationValue.setContent(contentText, false)

    }


    /**
     * Loads new question content, then posts the scroll so it runs after the current layout pass.
     * This returns the scroll view to the top for each question.
     */
    private fun showQuestionPanel(contentText: String) {
        dataBinding.mathJaxView.setContent(contentText, false)
        dataBinding.mathJaxView.invalidate()
        dataBinding.explanationScroll.post {
            dataBinding.explanationScroll.fullScroll(View.FOCUS_UP)
        }

    }


    /**
     * The view model receives the tracker and the read-only flag before loadItems, so both are
     * already set when it processes the items.
     */
    override fun initViews(view: View) {
        dataBinding.lifecycleOwner = this
        dataBinding.setQuestion(viewModel)
        viewModel.practiceAnalytics = practiceAnalytics
        viewModel.setReadOnly(completed)
        viewModel.loadItems(subTopics)
        // The order is: track the close, save progress, read isComplete after saving and pass it
        // to the callback, then dismiss.
        dataBinding.closeButton.setOnClickListener {
            practiceAnalytics.trackLearnCloseButton(true)
            viewModel.saveProgress()
            callback?.onReadStateChanged(viewModel.isComplete)
            dismiss()
        }

    }
}
