/*
 * Renders one test question and its answer input, driven by LiveData in
 * TestEngineQuestionViewModel and by the engine object it exposes. setupView connects engine
 * events to the view model, whose loadOptions posts each question to one of four typed streams,
 * and the matching render method replaces the single child of optionsContainer with a new
 * single-correct, multi-correct, numeric or grid view seeded with the view model's stored answer.
 * Selections come back through listener callbacks into setSelectedQuestionId and setAnswerChecked,
 * and the public action methods hand that state to the engine. Two image buttons zoom the math
 * text, and the OptionTypeListener callbacks keep their enabled state in step.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.question;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import com.solralor.datamanager.matrix.AnswerChoice;
import com.solralor.datamanager.matrix.AnswerOption;
import com.solralor.datamanager.matrix.QuestionOption;
import com.solralor.datamanager.questionpaper.Question;
import com.solralor.nlearn.R;
import com.solralor.nlearn.base.BaseFragment;
import com.solralor.nlearn.binding.TestQuestionBaseBinding;
import com.solralor.nlearn.optiontype.NumericOptionView;
import com.solralor.nlearn.optiontype.OptionTypeListener;
import com.solralor.nlearn.optiontype.callback.OptionCallback;
import com.solralor.nlearn.optiontype.callback.OptionsGridView;
import com.solralor.nlearn.optiontype.callback2.ResultCallback;
import com.solralor.nlearn.optiontype.multicorrect.MultiCorrectOptionView;
import com.solralor.nlearn.optiontype.multicorrect.SelectionListener;
import com.solralor.nlearn.optiontype.view.OptionSelectListener;
import com.solralor.nlearn.optiontype.view.SingleCorrectOptionView;

import java.util.ArrayList;
import java.util.List;

public class TestEngineQuestionFragment extends BaseFragment<TestEngineQuestionViewModel, TestQuestionBaseBinding> implements OptionTypeListener{

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Keeps this fragment instance across configuration changes; the flag is set before
        // super.onCreate runs.
        setRetainInstance(true);
        super.onCreate(savedInstanceState);
    }

    /**
     * Only creates a plain instance with no arguments.
     */
    public static TestEngineQuestionFragment observeLogout() {
        return new TestEngineQuestionFragment();
    }

    /**
     * Uses postValue, so it can be called off the main thread; the text reaches setQuestionText
     * through the optionSelectEvent observer, and nothing happens before the view model is
     * attached.
     */
    public final void postQuestionText(String s) {
        if(viewModel!=null && viewModel.optionSelectEvent!=null){
            viewModel.optionSelectEvent.postValue(s);
        }
    }

    private void setQuestionText(String string){
        // Passes false where showExplanation passes the question's LaTeX flag.
        dataBinding.mathJaxQuestion.setContent(string,false);
    }
    @Override
    public final void setupView() {
        // All observers are tied to this fragment's lifecycle. A new current question goes through
        // refreshTokens, which restores the saved answer before displaying it, while a selected
        // question goes straight to displayQuestion and keeps whatever answer the view model
        // already holds.
        viewModel.optionSelectEvent.observe(this, this::setQuestionText);
        viewModel.getEngine().getCurrentQuestion().observe(this,  viewModel::refreshTokens);
        viewModel.getEngine().getSelectedQuestion().observe(this, viewModel::displayQuestion);
        viewModel.getEngine().getRefreshEvent().observe(this, this::onClearEvent);

        // These streams are filled by displayQuestion and loadOptions; for one question only one
        // of the four render streams fires, so only one option view is built.
        viewModel.getQuestionLoaded().observe(this, this::showExplanation);
        viewModel.getComprehensionText().observe(this, this::showOptionA);
        viewModel.getAnswerSubmitted().observe(this, this::onAnswerCheckedChanged);
        viewModel.getGridQuestion().observe(this, this::renderGrid);
        viewModel.getSingleSelectQuestion().observe(this, this::renderSingleCorrect);
        viewModel.getMultiSelectQuestion().observe(this, this::renderMultiCorrect);
        viewModel.getNumericQuestion().observe(this, this::renderNumeric);
        viewModel.getAnswerTypeTitle().observe(this, this::showSubtitle);
    }

    /**
     * The refresh event carries no value; it resets zoom and button state the same way an answer
     * submission does.
     */
    private void onClearEvent(Void clear) {
        observeDialog();
    }

    private void showExplanation(Question question) {
        // A question with no data is skipped, which leaves the previous explanation content on
        // screen.
        if (question.getQuestionData() != null) {
            dataBinding.mathJaxExplanation.setContent(question.getQuestionData(),question.isLatexSyntaxStatus());
        }
    }

    private void showOptionA(String text) {
        dataBinding.mathJaxOptionA.setContent(text,false);
    }

    private void onAnswerCheckedChanged(Boolean checked) {
        observeDialog();
    }

    private void showSubtitle(Integer resId) {
        dataBinding.subtitleText.setText(getString(resId));
    }

    /**
     * Resets both text views to base zoom and calls the option view's own math method, then
     * onOptionSelected leaves zoom in enabled and zoom out disabled, which matches the reset zoom
     * level.
     */
    private void observeDialog() {
        // Every render method empties optionsContainer before adding, so it holds at most one
        // child: index 0 is the current option view, or null before any render.
        View view = dataBinding.optionsContainer.getChildAt(0);
        dataBinding.mathJaxExplanation.resetZoom();
        dataBinding.mathJaxOptionA.resetZoom();
        if (view instanceof SingleCorrectOptionView) {
            ((SingleCorrectOptionView) view).refreshMath();
        } else if (view instanceof MultiCorrectOptionView) {
            ((MultiCorrectOptionView) view).releaseMath();
        }
        onOptionSelected();
    }

    private void renderSingleCorrect(Question question) {
        dataBinding.optionsContainer.removeAllViews();
        SingleCorrectOptionView view =
                new SingleCorrectOptionView.SingleCorrectBuilder()
                        .setContext(requireContext())
                        .setRenderMath(question.isLatexSyntaxStatus())
                        .setOptions(question.getOptionsSelectTypeList())
                        .setSelectedValue(viewModel.getSelectedQuestionId())
                        .setListener(
                                new OptionSelectListener() {
                                    @Override
                                    public void onOptionSelected(QuestionOption selected) {
                                        // Any pick resets answerChecked to false; a null selection
                                        // clears the stored id instead of reading an id from it.
                                        viewModel.setAnswerChecked(false);
                                        if (selected == null) {
                                            viewModel.setSelectedQuestionId(null);
                                            return;
                                        }
                                        viewModel.setSelectedQuestionId(selected.getOptionId());
                                    }

                                    @Override
                                    public void onSelectionCleared() {
                                        // Clearing sets answerChecked to true, and the engine
                                        // receives that flag through previousQuestion and
                                        // nextQuestion.
                                        viewModel.setAnswerChecked(true);
                                    }
                                })
                        .build();
        dataBinding.optionsContainer.addView(view);
        showOptionsContainer();
        // Scrolls back to the top so a newly rendered question starts at its beginning, not at the
        // previous question's scroll position; the other render methods end the same way.
        dataBinding.scrollView.fullScroll(ScrollView.FOCUS_UP);
    }

    private void renderGrid(Question question) {
        dataBinding.optionsContainer.removeAllViews();
        List<AnswerChoice> gridTypeRowsList = question.getOptionsGridTypeRowsList();
        List<AnswerOption> gridTypeColumnsList = question.getOptionsGridTypeColumnsList();

        OptionsGridView view =
                new OptionsGridView.Builder()
                        .setContext(requireContext())
                        .setRows(gridTypeRowsList)
                        .setColumns(gridTypeColumnsList)
                        .setAnswerText(viewModel.getSelectedQuestionId())
                        .setAnswers(new ArrayList<>())
                        .setListener(new OptionCallback() {
                            @Override
                            public void onValueChanged(String id) {
                                viewModel.setAnswerChecked(false);
                                viewModel.setSelectedQuestionId(id);
                            }

                            @Override
                            public void onCleared() {
                                viewModel.setAnswerChecked(true);
                            }
                        })
                        .build();
        dataBinding.optionsContainer.addView(view);
        showOptionsContainer();
        dataBinding.scrollView.fullScroll(ScrollView.FOCUS_UP);
    }

    private void renderNumeric(Question question) {
        dataBinding.optionsContainer.removeAllViews();
        NumericOptionView view = new NumericOptionView(getActivity());
        view.setPatternMask(question.getPatternMask());
        view.setValue(
                viewModel.getSelectedQuestionId(),
                new ResultCallback() {
                    @Override
                    public void onResult(String result) {
                        // onResult stores each new value with answerChecked false; onFinished only
                        // sets answerChecked to true and leaves the stored value as it is.
                        viewModel.setAnswerChecked(false);
                        viewModel.setSelectedQuestionId(result);
                    }

                    @Override
                    public void onFinished() {
                        viewModel.setAnswerChecked(true);
                    }
                });
        dataBinding.optionsContainer.addView(view);
        showOptionsContainer();
        dataBinding.scrollView.fullScroll(ScrollView.FOCUS_UP);
    }

    private void renderMultiCorrect(Question question) {
        dataBinding.optionsContainer.removeAllViews();
        // This listener has no clear callback, so it only ever sets answerChecked to false.
        MultiCorrectOptionView multiSelectView =
                new MultiCorrectOptionView.Builder()
                        .setContext(requireContext())
                        .setQuestions2(question.getOptionsSelectTypeList())
                        .setExplanation(viewModel.getSelectedQuestionId())
                        .setListener(
                                new SelectionListener() {
                                    @Override
                                    public void onSelectionChanged(String id) {
                                        viewModel.setAnswerChecked(false);
                                        viewModel.setSelectedQuestionId(id);
                                    }
                                })
                        .build();
        dataBinding.optionsContainer.addView(multiSelectView);
        showOptionsContainer();
        dataBinding.scrollView.fullScroll(ScrollView.FOCUS_UP);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.test_engine_question_layout;
    }

    @Override
    public final void initViews(View view) {
        // Binds the view model as the layout's question variable, so layout expressions can read
        // from it.
        dataBinding.setQuestion(viewModel);
        // Registers this fragment as the explanation view's zoom level listener; the
        // OptionTypeListener methods at the end enable or dim the two zoom buttons.
        dataBinding.mathJaxExplanation.setZoomLevelInfoListener(this);
        // The handler names are crossed with the buttons: previousImage runs onNextClick and
        // nextImage runs onPreviousClick.
        dataBinding.previousImage.setOnClickListener(this::onNextClick);
        dataBinding.nextImage.setOnClickListener(this::onPreviousClick);
    }

    @Override
    protected final String getScreenName() {
        return "TestEngineQuestionFragment";
    }

    /**
     * previousImage (zoomInImg) zooms in and nextImage (zoomOutImg) zooms out. Each applies to
     * both text views and to a single- or multi-correct option view.
     */
    private void onPreviousClick(View view) {
        dataBinding.mathJaxExplanation.zoomOut();
        dataBinding.mathJaxOptionA.zoomOut();
        // After the text zoom, the option view gets the matching call: reloadMath or resumeMath
        // when zooming out, resetMath or pauseMath when zooming in.
        View optionsView = dataBinding.optionsContainer.getChildAt(0);
        if (optionsView instanceof SingleCorrectOptionView) {
            ((SingleCorrectOptionView) optionsView).reloadMath();
        } else if (optionsView instanceof MultiCorrectOptionView) {
            ((MultiCorrectOptionView) optionsView).resumeMath();
        }
    }

    private void onNextClick(View view) {
        dataBinding.mathJaxExplanation.zoomIn();
        dataBinding.mathJaxOptionA.zoomIn();
        View optionsView = dataBinding.optionsContainer.getChildAt(0);
        if (optionsView instanceof SingleCorrectOptionView) {
            ((SingleCorrectOptionView) optionsView).resetMath();
        } else if (optionsView instanceof MultiCorrectOptionView) {
            ((MultiCorrectOptionView) optionsView).pauseMath();
        }
    }

    /**
     * Clears the engine's response for the current question, then resets whichever of the four
     * option view types is showing.
     */
    public final void observeSnackbarResId() {
        viewModel.getEngine().clearResponse();
        View optionsView = dataBinding.optionsContainer.getChildAt(0);
        if (optionsView instanceof SingleCorrectOptionView) {
            ((SingleCorrectOptionView) optionsView).clearSelection();
        } else if (optionsView instanceof MultiCorrectOptionView) {
            ((MultiCorrectOptionView) optionsView).clearSelection();
        } else if (optionsView instanceof NumericOptionView) {
            ((NumericOptionView) optionsView).clearAll();
        } else if (optionsView instanceof OptionsGridView) {
            ((OptionsGridView) optionsView).reset();
        }
    }
    private void showOptionsContainer() {
        dataBinding.optionsContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Action entry points for the host; this one saves the stored answer through the engine, and
     * that answer may be null when nothing is picked.
     */
    public final void observeToastResId() {
        viewModel.submitAnswer();
    }

    /**
     * Saves the stored answer and marks it for review in one engine call.
     */
    public final void injectDependencies() {
        viewModel.flagAnswer();
    }

    /**
     * Marks for review through the engine directly, without passing the stored answer.
     */
    public final void observeLoading() {
        viewModel.getEngine().markForReview();
    }

    /**
     * Moves to the previous question, handing over answerChecked and the stored answer.
     */
    public final void observeSnackbarMessage() {
        viewModel.submitTimedAnswer();
    }

    /**
     * Moves to the next question with the same two values.
     */
    public final void observeToastMessage() {
        viewModel.submitAnswerWithHint();
    }
    @Override
    public final void onOptionSelected() {
        dataBinding.nextImage.setEnabled(false);
        dataBinding.nextImage.setAlpha(0.5f);
        dataBinding.previousImage.setAlpha(1.0f);
        dataBinding.previousImage.setEnabled(true);
    }

    @Override
    public final void onOptionPrevious() {
        dataBinding.previousImage.setEnabled(false);
        dataBinding.previousImage.setAlpha(0.5f);
        dataBinding.nextImage.setEnabled(true);
        dataBinding.nextImage.setAlpha(1.0f);
    }

    @Override
    public final void onOptionNext() {
        dataBinding.previousImage.setEnabled(true);
        dataBinding.previousImage.setAlpha(1.0f);
        dataBinding.nextImage.setEnabled(true);
        dataBinding.nextImage.setAlpha(1.0f);
    }

}
