/*
 * Holds the question screen's state: the answer currently picked, an answerChecked flag, and
 * LiveData streams that send each question to the right renderer. refreshTokens and
 * displayQuestion take a question coming from the engine, post its paragraph, data and subtitle,
 * and loadOptions sends it by type to one of four streams. The submit and navigation methods pass
 * selectedQuestionId and answerChecked to the same engine.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.question;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import timber.log.Timber;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.questionpaper.Question;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.datamanager.scheduler.SchedulerProvider;
import com.solralor.nlearn.R;
import com.solralor.nlearn.base.BaseViewModel;
import com.solralor.nlearn.base.livedata.SingleLiveEvent;
import com.solralor.nlearn.view.home.testfrag.testengine.utils.TestEngineUtils;

public class TestEngineQuestionViewModel extends BaseViewModel {

    /**
     * The instance returned by getInstance; the fragment observes the engine's events through
     * getEngine.
     */
    private final TestEngineUtils engine = TestEngineUtils.getInstance();
    /**
     * Set false on each new question and on any selection, and true when an option view reports a
     * clear or finish; it is passed to previousQuestion and nextQuestion.
     */
    private boolean answerChecked;
    private String selectedQuestionId;
    private final MutableLiveData<Boolean> answerSubmitted = new MutableLiveData<>();
    private final MutableLiveData<Question> displayedQuestion = new MutableLiveData<>();
    private final MutableLiveData<Question> multiSelectQuestion = new MutableLiveData<>();
    private final MutableLiveData<Question> numericQuestion = new MutableLiveData<>();
    private final MutableLiveData<Question> gridQuestion = new MutableLiveData<>();
    private final MutableLiveData<Question> singleSelectQuestion = new MutableLiveData<>();
    private final MutableLiveData<Question> questionLoaded = new MutableLiveData<>();
    /**
     * Starts at the single-correct label, so the subtitle has a value before any question loads.
     */
    private final MutableLiveData<Integer> answerTypeTitle = new MutableLiveData<>(R.string.single_correct_answer_type);
    private final MutableLiveData<Integer> questionNumber = new MutableLiveData<>(1);
    private final MutableLiveData<String> comprehensionText = new MutableLiveData<>();
    private final MutableLiveData<Boolean> hasComprehension = new MutableLiveData<>();
    /**
     * Public and filled through the fragment's postQuestionText, and the fragment observes it to
     * show question text.
     */
    public final MutableLiveData<String> optionSelectEvent = new SingleLiveEvent<>();

    public TestEngineQuestionViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, NetworkUtils networkUtils) {
        super(dataManager, schedulerProvider, networkUtils);
    }

    public final TestEngineUtils getEngine() {
        return engine;
    }

    public void refreshTokens(Question evt) {
        Timber.i("Question Id Selected Answer:\t%s", evt.getQuestionId());
        // Restores the stored answer for this question number before the question is displayed, so
        // the render method seeds the new option view with it.
        setSelectedQuestionId(engine.getSelectedAnswer(evt.getQuestionNumber()));
        // Posted true for every new question; the fragment resets zoom and button state whatever
        // the value.
        answerSubmitted.postValue(true);
        questionNumber.postValue(evt.getQuestionNumber());
        answerChecked = false;
        displayQuestion(evt);
        // The posts above reach observers later on the main thread, so their observers run after
        // this method returns.
        engine.setLoading(true);
    }


    public void displayQuestion(Question question) {
        // An empty or null paragraph counts as no comprehension, and comprehensionText then keeps
        // its last value, because it is only posted when a paragraph exists.
        if (!TextUtils.isEmpty(question.getParagraph())) {
            hasComprehension.postValue(true);
            comprehensionText.postValue(question.getParagraph());
        } else {
            hasComprehension.postValue(false);
        }
        questionLoaded.postValue(question);
        displayedQuestion.postValue(question);
        loadOptions(question);
    }

    private void loadOptions(Question question) {
        Timber.i("Calling Load Options");
        int strResId;
        // Matches exact, case-sensitive strings, and any other type goes to the single-correct
        // stream along with "Single select"; a null type throws NullPointerException from the
        // string switch.
        switch (question.getQuestionType()) {
            case "Multi select":
                strResId = R.string.multi_correct_answer_type;
                multiSelectQuestion.postValue(question);
                break;
            case "Numeric":
                strResId = R.string.numeric_answer_type;
                numericQuestion.postValue(question);
                break;
            case "2 column grid":
                strResId = R.string.grid_answer_type;
                gridQuestion.postValue(question);
                break;
            case "Single select":
            default:
                strResId = R.string.single_correct_answer_type;
                singleSelectQuestion.postValue(question);
                break;
        }

        // A paragraph overrides only the subtitle: a "Numeric" question with a paragraph still
        // posts to numericQuestion but shows the comprehension label.
        if (!TextUtils.isEmpty(question.getParagraph())) {
            strResId = R.string.comprehension_type;
        }
        answerTypeTitle.postValue(strResId);
    }

    public final String getSelectedQuestionId() {
        return selectedQuestionId;
    }

    public final void setSelectedQuestionId(String id) {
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

    public final void submitTimedAnswer() {
        // Previous and next navigation both pass answerChecked first and then the stored answer,
        // which may be null after a cleared selection.
        engine.previousQuestion(answerChecked, selectedQuestionId);
    }

    public final void submitAnswerWithHint() {
        engine.nextQuestion(answerChecked, selectedQuestionId);
    }
    public final MutableLiveData<Boolean> getAnswerSubmitted() {
        return answerSubmitted;
    }

    public final MutableLiveData<Question> getMultiSelectQuestion() {
        return multiSelectQuestion;
    }

    public final MutableLiveData<Question> getNumericQuestion() {
        return numericQuestion;
    }

    public final MutableLiveData<Question> getGridQuestion() {
        return gridQuestion;
    }

    public final MutableLiveData<Question> getSingleSelectQuestion() {
        return singleSelectQuestion;
    }

    public final MutableLiveData<Question> getQuestionLoaded() {
        return questionLoaded;
    }

    public final MutableLiveData<Integer> getAnswerTypeTitle() {
        return answerTypeTitle;
    }

    public final MutableLiveData<Integer> getQuestionNumber() {
        return questionNumber;
    }

    public final MutableLiveData<String> getComprehensionText() {
        return comprehensionText;
    }

    public final MutableLiveData<Boolean> getHasComprehension() {
        return hasComprehension;
    }

    @Override
    protected final void onCleared() {
        super.onCleared();
    }
}
