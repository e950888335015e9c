package com.solralor.nlearn.view.home.testfrag.testengine.question;

import android.text.TextUtils;

import androidx.lifecycle.r;

import timber.log.Timber;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.questionpaper.Question;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.datamanager.scheduler.SchedulerProvider;
import com.solralor.nlearn.R;
import com.solralor.nlearn.base.BaseViewModel;
import com.solralor.nlearn.base.livedata.SingleLiveEvent;
import com.solralor.nlearn.view.home.testfrag.testengine.utils.TestEngineUtils;

/**
 * Tracks the shown question and the pending answer id. The engine comes from
 * TestEngineUtils.getInstance(), so it is shared rather than owned here.
 */
public class TestEngineQuestionViewModel extends BaseViewModel {

    private final TestEngineUtils engine = TestEngineUtils.getInstance();
    private boolean answerChecked;
    private String selectedQuestionId;
    private final r<Boolean> answerSubmitted = new r<>();
    private final r<Question> displayedQuestion = new r<>();
    private final r<Question> multiSelectQuestion = new r<>();
    private final r<Question> numericQuestion = new r<>();
    private final r<Question> gridQuestion = new r<>();
    private final r<Question> singleSelectQuestion = new r<>();
    private final r<Question> questionLoaded = new r<>();
    private final r<Integer> answerTypeTitle = new r<>(R.string.single_correct_answer_type);
    private final r<Integer> optionsColumns = new r<>(1);
    private final r<String> comprehensionText = new r<>();
    private final r<Boolean> hasComprehension = new r<>();
    public final r<String> optionSelectEvent = new SingleLiveEvent<>();

    public TestEngineQuestionViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, NetworkUtils networkUtils) {
        super(dataManager, schedulerProvider, networkUtils);
    }

    public final TestEngineUtils getEngine() {
        return engine;
    }

    /**
     * The saved answer for this question number is loaded into selectedQuestionId before
     * displayQuestion pushes the typed question, so the render methods can preselect it.
     * answerChecked starts false for each question.
     */
    public void refreshTokens(Question evt) {
        Timber.i("Question Id Selected Answer:\t%s", evt.getQuestionId());
        showCollegeName(engine.getSelectedAnswer(evt.getQuestionNumber()));
        answerSubmitted.a(true);
        optionsColumns.a( evt.getQuestionNumber());
        answerChecked = false;
        displayQuestion(evt);
        engine.setLoading(true);
    }


    /**
     * With an empty paragraph only hasComprehension changes, and comprehensionText keeps its
     * previous value.
     */
    public void displayQuestion(Question question) {
        if (!TextUtils.isEmpty(question.getParagraph())) {
            hasComprehension.a(true);
            comprehensionText.a(question.getParagraph());
        } else {
            hasComprehension.a( false);
        }
        questionLoaded.a( question);
        displayedQuestion.a( question);
        loadOptions(question);
    }

    private void loadOptions(Question question) {
        Timber.i("Calling Load Options");
        int strResId;
        // getQuestionType must not be null, because a switch on a null String throws. "Single
        // select" and any unknown type both get the single-correct view.
        switch (question.getQuestionType()) {
            case "Multi select":
                strResId = R.string.multi_correct_answer_type;
                multiSelectQuestion.a(question);
                break;
            case "Numeric":
                strResId = R.string.numeric_answer_type;
                numericQuestion.a( question);
                break;
            case "2 column grid":
                strResId = R.string.grid_answer_type;
                gridQuestion.a( question);
                break;
            case "Single select":
            default:
                strResId = R.string.single_correct_answer_type;
                singleSelectQuestion.a( question);
                break;
        }

        // A paragraph overrides the subtitle with the comprehension title, but the option view is
        // still chosen by the question type.
        if (!TextUtils.isEmpty(question.getParagraph())) {
            strResId = R.string.comprehension_type;
        }
        answerTypeTitle.a( strResId);
    }

    public final String getSelectedQuestionId() {
        return selectedQuestionId;
    }

    public final void showCollegeName(String id) {
        Timber.i("Question Id Selected Answer:\t%s", id);
        this.selectedQuestionId = id;
    }

    public final void setAnswerChecked(boolean checked) {
        this.answerChecked = checked;
    }

    public final void submitAnswer() {
        engine.saveAnswer(selectedQuestionId);
    }

    public final void flagAnswer() {
        engine.saveAndMarkForReview(selectedQuestionId);
    }

    /**
     * answerChecked is true only after an option view's onFinished. It goes back to false on the
     * next change or a new question.
     */
    public final void submitTimedAnswer() {
        engine.previousQuestion(answerChecked, selectedQuestionId);
    }

    public final void submitAnswerWithHint() {
        engine.nextQuestion(answerChecked, selectedQuestionId);
    }
    public final r<Boolean> getAnswerSubmitted() {
        return answerSubmitted;
    }

    public final r<Question> getMultiSelectQuestion() {
        return multiSelectQuestion;
    }

    public final r<Question> getNumericQuestion() {
        return numericQuestion;
    }

    public final r<Question> getGridQuestion() {
        return gridQuestion;
    }

    public final r<Question> getSingleSelectQuestion() {
        return singleSelectQuestion;
    }

    public final r<Question> getQuestionLoaded() {
        return questionLoaded;
    }

    public final r<Integer> getAnswerTypeTitle() {
        return answerTypeTitle;
    }

    public final r<Integer> getOptionsColumns() {
        return optionsColumns;
    }

    public final r<String> getComprehensionText() {
        return comprehensionText;
    }

    public final r<Boolean> getHasComprehension() {
        return hasComprehension;
    }

    @Override
    protected final void onCleared() {
        super.onCleared();
    }
}
