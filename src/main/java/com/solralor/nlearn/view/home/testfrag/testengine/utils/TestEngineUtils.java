/*
 * Holds the state of one running test as a process-wide singleton: questions grouped by section,
 * one Answer per question keyed by its running question number, and five status maps that split
 * those answers by status for the statistics counts. loadTestData, or setInstance for a saved
 * state, numbers the questions, builds the answers and points a ListIterator at the first section.
 * The action methods then move the current answer between status maps, persist it through
 * DataManager and step the iterator, while loadQuestion charges elapsed time and reports
 * analytics. Results reach the UI through LiveData and SingleLiveEvent fields. setDataManager,
 * setSchedulerProvider and setCompositeDisposable must be called before loading, because
 * registering and saving answers use them.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.utils;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.answer.Answer;
import com.solralor.datamanager.questionpaper.Question;
import com.solralor.datamanager.questionpaper.TestDetails;
import com.solralor.datamanager.test.AssessmentTest;
import com.solralor.datamanager.models.section.Section;
import com.solralor.datamanager.models.syncanswer.SyncUserAnswerModel;
import com.solralor.datamanager.scheduler.SchedulerProvider;
import com.solralor.nlearn.base.livedata.SingleLiveEvent;
import com.solralor.nlearn.utils.LogUtils;
import com.solralor.nlearn.view.home.testfrag.testengine.TestSectionInfo;
import com.solralor.nlearn.view.home.testfrag.testengine.analytics.TestEngineAnalytics;
import com.solralor.nlearn.view.home.testfrag.testengine.state.TestEngineState;

import timber.log.Timber;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

/**
 * Only one instance is shared through getInstance; clearInstance drops it so the next getInstance
 * starts from the empty state built by init.
 */
public class TestEngineUtils {

    private static final String TAG = TestEngineUtils.class.getSimpleName();
    /**
     * Created lazily by getInstance and reset to null by clearInstance.
     */
    private static TestEngineUtils instance;

    /**
     * Receives one trackQuestionAction call from notifyQuestionUpdate each time a question is left
     * by a button action, so setListener has to run before the user navigates.
     */
    private TestEngineAnalytics listener;

    private MutableLiveData<Question> currentQuestion;
    private SingleLiveEvent<Question> selectedQuestion;
    private SingleLiveEvent<Boolean> boundaryReached;
    private SingleLiveEvent<Boolean> saveStatusEvent;

    private SingleLiveEvent<SyncUserAnswerModel> resultEvent;
    private SingleLiveEvent<TestSectionInfo> statisticsEvent;
    private MutableLiveData<List<Answer>> answerListLive;

    private SingleLiveEvent<String> sectionNameEvent;
    private SingleLiveEvent<Answer> answerEvent;
    private SingleLiveEvent<Answer> questionVisitedEvent;

    /**
     * Keyed by section id in insertion order, so initializeTest's first entry is the first section
     * of the test; paragraph questions appear here only as their numbered child questions.
     */
    private Map<String, List<Question>> sectionQuestions;
    /**
     * Cursor inside one section's list; whether it sits just before or just after the shown
     * question is recorded in hasNavigated.
     */
    private ListIterator<Question> questionIterator;
    /**
     * The five status maps are keyed by question number and hold the same Answer objects as
     * allResponses; a status change removes the answer from one map and puts it in another, and
     * their sizes are the counts posted by updateStatistics.
     */
    private Map<Integer, Answer> notVisitedMap;
    private Map<Integer, Answer> notAnsweredMap;
    private Map<Integer, Answer> answeredMap;
    private Map<Integer, Answer> markedForReviewMap;
    private Map<Integer, Answer> answeredMarkedMap;
    public MutableLiveData<Boolean> isLoading;
    private SingleLiveEvent<Boolean> resetEvent;
    private SingleLiveEvent<Boolean> timerEvent;

    /**
     * One Answer per registered question, keyed by question number starting at 1; it is the source
     * for the current response, batch saves and getTestResult.
     */
    private Map<Integer, Answer> allResponses;
    /**
     * Answers whose time was charged since the last clearTimedResponses.
     */
    private Map<Integer, Answer> timedResponses;

    private List<Section> sections;
    /**
     * Milliseconds summed over every question, from System.currentTimeMillis differences in
     * updateTimeSpent.
     */
    private long totalTimeSpent;
    /**
     * Question number of the shown question; 0 before the first load, which loadQuestion uses to
     * start the clock without charging time to anyone.
     */
    private int currentQuestionId;
    /**
     * Timestamp at which time for the current question started counting.
     */
    private long lastUpdateTime;

    private SingleLiveEvent<Integer> positionEvent;
    private SingleLiveEvent<Void> refreshEvent;

    /**
     * Set by scheduleTest and setInstance; getTestResult reads it to choose which answers to send.
     */
    private boolean scheduled;

    private String testId;
    private String testMode;
    private String courseId;
    private String batchId;
    private String sessionId;
    private DataManager dataManager;
    private CompositeDisposable compositeDisposable;
    private SchedulerProvider schedulerProvider;
    private String language;
    private String examId;
    /**
     * True when the iterator's last move was next(), so the cursor is after the shown question;
     * false after previous(), so the cursor is before it. navigateNext and navigatePrevious use it
     * to step over the shown question first.
     */
    private boolean hasNavigated;
    private SingleLiveEvent<String> selectedAnswerEvent;

    /**
     * Creates fresh LiveData objects and empty maps; isLoading starts true until loadQuestion sets
     * it false. sectionQuestions, sections and questionIterator stay null until a test is loaded
     * or restored.
     */
    private void init() {
        currentQuestion = new MutableLiveData<>();
        selectedQuestion = new SingleLiveEvent<>();
        boundaryReached = new SingleLiveEvent<>();
        saveStatusEvent = new SingleLiveEvent<>();

        resultEvent = new SingleLiveEvent<>();
        statisticsEvent = new SingleLiveEvent<>();
        answerListLive = new MutableLiveData<>();

        sectionNameEvent = new SingleLiveEvent<>();
        answerEvent = new SingleLiveEvent<>();
        questionVisitedEvent = new SingleLiveEvent<>();

        notVisitedMap = new LinkedHashMap<>();
        notAnsweredMap = new LinkedHashMap<>();
        answeredMap = new LinkedHashMap<>();
        markedForReviewMap = new LinkedHashMap<>();
        answeredMarkedMap = new LinkedHashMap<>();

        isLoading = new MutableLiveData<>(true);
        resetEvent = new SingleLiveEvent<>();
        timerEvent = new SingleLiveEvent<>();

        allResponses = new LinkedHashMap<>();
        timedResponses = new LinkedHashMap<>();

        totalTimeSpent = 0;

        positionEvent = new SingleLiveEvent<>();
        refreshEvent = new SingleLiveEvent<>();
        selectedAnswerEvent = new SingleLiveEvent<>();
    }

    private TestEngineUtils() {
        Timber.e("Creating new Test Engine Utils");
        init();
    }

    /**
     * Returns the shared instance, creating it with empty state on first use or after
     * clearInstance.
     */
    public static TestEngineUtils getInstance() {
        if (instance == null) {
            instance = new TestEngineUtils();
        }
        return instance;
    }

    /**
     * Walks each section, shuffling its questions when the test is jumbled, numbers questions
     * consecutively across all sections from 1, and registers one Answer per number. Example:
     * section A with two plain questions and section B holding one paragraph with three children
     * gives A numbers 1 and 2 and B numbers 3, 4 and 5. With a null or empty section list nothing
     * is built and no save status is posted.
     */
    public void loadTestData(TestDetails testDetails, String id, String courseId) {
        List<Section> testSections = testDetails.getSectionList();
        boolean isJumbled = testDetails.isHasJumble();
        sections = testSections;
        if (testSections != null && !testSections.isEmpty()) {
            sectionQuestions = new LinkedHashMap<>();
            int questionNumber = 1;
            for (Section section : testSections) {
                LogUtils.log(TAG, "Section Name :\t" + section.getSectionName());
                List<Question> questions = section.getQuestionList();
                if (questions != null && !questions.isEmpty()) {
                    if (isJumbled) {
                        // Shuffles the section's own list before numbering, so question numbers
                        // follow the shuffled display order.
                        Collections.shuffle(questions);
                    }
                    for (Question question : questions) {
                        LogUtils.log(TAG, "Question ID :\t" + question.getQuestionId());
                        LogUtils.log(TAG, "Question Title :\t" + question.getTitle());
                        Timber.e("Question Type :\t%s", question.getQuestionType());
                        // A paragraph is not numbered or stored itself; addParagraphQuestions
                        // numbers, stores and registers its children instead and returns the next
                        // free number.
                        if ("Paragraph".equalsIgnoreCase(question.getQuestionType())) {
                            questionNumber = addParagraphQuestions(questionNumber, section, question, id, courseId);
                        } else {
                            Timber.e("Questions Number :\t%s", questionNumber);
                            question.setQuestionNumber(questionNumber);
                            questionNumber++;
                            // Appends to the section's list, creating it on the section's first
                            // question.
                            List<Question> sectionQuestions = this.sectionQuestions.get(section.getSectionId());
                            if (sectionQuestions == null) {
                                sectionQuestions = new ArrayList<>();
                            }
                            List<Question> newQues = new ArrayList<>();
                            newQues.add(question);
                            sectionQuestions.addAll(newQues);
                            this.sectionQuestions.put(section.getSectionId(), sectionQuestions);
                            addQuestion(section, question, id, courseId);
                        }
                    }
                }
            }
            // Runs only after every section is registered, because it reads the first section's
            // list and batch-saves all answers; at least one section must hold questions,
            // otherwise iterator().next() throws NoSuchElementException.
            initializeTest();

            postSaveStatus(true);
        }
    }

    /**
     * Applies changes from an AssessmentTest to the loaded questions matched by section and
     * question id, including sub-questions. When a matched question has the same id as the shown
     * question, it is posted through selectedQuestion so the view can redraw it. Nothing happens
     * when the test carries no question list, and unmatched entries are ignored.
     */
    public void syncAnswers(AssessmentTest assessmentTest) {

        if (assessmentTest.getQuestionList() == null) {
            return;
        }

        boolean set = false;

        Question question1 = currentQuestion.getValue();

        if (question1 != null) {
            set = true;
        }

        for (com.solralor.datamanager.test.Question question : assessmentTest.getQuestionList()) {

            Question question2 = findQuestion(question.getSectionId(), question.getQuestionId());

            if (question2 != null) {

                question2.applyModifiedQuestion(question);

                if (set && question1.getQuestionId().equals(question2.getQuestionId())) {
                    selectedQuestion.postValue(question2);
                    set = true;
                }
            }
        }
    }

    /**
     * Looks in one section's list, checking each question and then each of its sub-questions;
     * returns null for an unknown section or id.
     */
    private Question findQuestion(String sectionId, String questionId) {
        List<Question> sectionQuestions = this.sectionQuestions.get(sectionId);
        if (sectionQuestions == null) return null;
        for (Question contentQuestion : sectionQuestions) {
            if (contentQuestion.getQuestionId().equals(questionId)) {
                return contentQuestion;
            }
            List<Question> children = contentQuestion.getSubQuestionsList();
            if (children != null) {
                for (Question child : children) {
                    if (child.getQuestionId().equals(questionId)) {
                        return child;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Points the iterator at the first section, loads its first question and sets hasNavigated
     * because the cursor now sits after that question. It then publishes any existing answers,
     * posts an empty result model and saves every answer in one batch.
     */
    private void initializeTest() {
        questionIterator = sectionQuestions.entrySet().iterator().next().getValue().listIterator();
        if (questionIterator.hasNext()) {
            loadQuestion(questionIterator.next());
            hasNavigated = true;
        }

        if (!allResponses.isEmpty()) {
            answerListLive.postValue(new ArrayList<>(allResponses.values()));
        }
        resultEvent.postValue(new SyncUserAnswerModel());

        saveResponses();
    }

    /**
     * Copies the parent's paragraph text onto each child so the child can show it without the
     * parent, numbers and registers the children, then appends them to the section list in one
     * step. Example: called with 4 and three children, the children get 4, 5 and 6 and 7 is
     * returned. With null children the number comes back unchanged and nothing is added.
     */
    private int addParagraphQuestions(int questionNumber, Section section, Question question, String id, String courseId) {
        List<Question> childQuestions = question.getSubQuestionsList();
        List<Question> questions = new ArrayList<>();
        if (childQuestions == null) {
            return questionNumber;
        }
        for (Question childQuestion : childQuestions) {
            Timber.e("Question Type :\t%s", question.getQuestionType());
            childQuestion.setParagraph(question.getParagraph());
            Timber.e("Questions Number :\t%s", questionNumber);
            childQuestion.setQuestionNumber(questionNumber);
            questionNumber++;
            questions.add(childQuestion);
            addQuestion(section, childQuestion, id, courseId);
        }
        List<Question> sectionQuestions = this.sectionQuestions.get(section.getSectionId());
        if (sectionQuestions == null) {
            sectionQuestions = new ArrayList<>();
        }
        sectionQuestions.addAll(questions);
        this.sectionQuestions.put(section.getSectionId(), sectionQuestions);
        return questionNumber;
    }

    /**
     * Posts the five map sizes as strings in one TestSectionInfo; called after every status change
     * so the counts shown stay in step with the maps.
     */
    public void updateStatistics() {
        String answeredCount = String.valueOf(answeredMap.size());
        String answeredAndMarkedCount = String.valueOf(answeredMarkedMap.size());
        String markedForReviewCount = String.valueOf(markedForReviewMap.size());
        String notAnsweredCount = String.valueOf(notAnsweredMap.size());
        String notVisitedCount = String.valueOf(notVisitedMap.size());

        Timber.e("answered Count :\t%s", answeredCount);
        Timber.e("answered_marked_for_review Count :\t%s", answeredAndMarkedCount);
        Timber.e("marked_for_review Count :\t%s", markedForReviewCount);
        Timber.e("not_answered Count :\t%s", notAnsweredCount);
        Timber.e("not_visited Count :\t%s", notVisitedCount);

        TestSectionInfo testSectionInfo = new TestSectionInfo();
        testSectionInfo.setAnsweredCount(answeredCount);
        testSectionInfo.setAnsweredMarkedForReviewCount(answeredAndMarkedCount);
        testSectionInfo.setMarkedForReviewCount(markedForReviewCount);
        testSectionInfo.setNotAnsweredCount(notAnsweredCount);
        testSectionInfo.setNotVisitedCount(notVisitedCount);
        statisticsEvent.postValue(testSectionInfo);
    }

    /**
     * Index is allResponses.size() + 1, so registration order gives 1, 2, 3 and so on; because
     * loadTestData numbers in the same order starting at 1, this key matches the question number
     * when allResponses starts empty.
     */
    private void addQuestion(Section section, Question question, String id, String deliveryId) {
        int size = allResponses.size() + 1;
        registerQuestion(section, question, size, id, deliveryId);
    }

    /**
     * Builds an Answer with a blank answer and zero time, taking the question's status or
     * not_visited when it has none. Only not_visited answers enter a status map here; an answer
     * arriving with another status sits in allResponses only until an action moves it.
     */
    private void registerQuestion(Section section, Question question, int index, String id, String deliveryId) {
        String status = question.getQuestionStatus();
        if (TextUtils.isEmpty(status)) {
            status = "not_visited";
        }

        Answer answer = new Answer();
        answer.setAnswer("");
        answer.setQuestionId(question.getQuestionId());
        answer.setQuestionNo(index);
        answer.setQuestionType(question.getQuestionType());
        answer.setResponseId(question.getResponseIdentifier());
        answer.setSectionId(section.getSectionId());
        answer.setSpentTime(0);
        answer.setSectionName(section.getSectionName());
        answer.setStatus(status);
        answer.setTestId(id);
        // dataManager must already be set, otherwise registration fails here.
        answer.setAdmissionNumber(dataManager.getUserId());

        // An empty delivery id leaves the Answer's own default in place.
        if (!TextUtils.isEmpty(deliveryId)) {
            answer.setDeliveryId(deliveryId);
        }

        allResponses.put(index, answer);
        if ("not_visited".equals(status)) {
            notVisitedMap.put(question.getQuestionNumber(), answer);
        }
    }

    /**
     * Inserts every answer on the io scheduler and handles the result on the main thread; failures
     * are logged as warnings, and the disposable joins compositeDisposable so its owner can cancel
     * pending work.
     */
    private void saveResponses() {
        ArrayList<Answer> toPersist = new ArrayList<>(allResponses.values());
        Disposable disposable = dataManager
                .insertAnswers(toPersist)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(TestEngineUtils::onBatchSaved, Timber::w);

        compositeDisposable.add(disposable);
    }

    private static void onBatchSaved(List<?> ids) {
        Timber.i("Success");
    }

    /**
     * Updates a single answer in storage; called on each status change and each time charge, so a
     * question can be written several times per visit.
     */
    private void saveResponse(Answer toPersist) {
        Disposable disposable = dataManager
                .updateAnswer(toPersist)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(TestEngineUtils::onSingleSaved, TestEngineUtils::logSaveError);

        compositeDisposable.add(disposable);
    }

    private static void onSingleSaved(Integer count) {
        LogUtils.log("Success");
    }

    private static void logSaveError(Throwable throwable) {
        LogUtils.log("", throwable);
    }

    public static void clearInstance() {
        instance = null;
    }

    public List<Question> getSectionQuestions(String sectionId) {
        return sectionQuestions.get(sectionId);
    }

    /**
     * Moves the iterator into another section. A questionIndex of -1 places the cursor before the
     * last question so loadNextQuestion shows it, while any other value starts at the first
     * question. Example: five questions with -1 gives listIterator(4), and next() returns the
     * fifth. A missing or empty section only logs.
     */
    public void startSection(String sectionId, int questionIndex) {
        List<Question> questions = sectionQuestions.get(sectionId);
        if (questions != null && !questions.isEmpty()) {

            hasNavigated = true;
            int questionsSize = questions.size();
            LogUtils.log("Questions size :\t" + questionsSize);
            // Tagging the question being left as noClick makes notifyQuestionUpdate skip analytics
            // for this section jump, since loadQuestion reports the previous question's button
            // state.
            setAction("noClick");
            if (questionIndex == -1) {
                LogUtils.log("", "Iteration started at last index ");
                questionIterator = questions.listIterator(questionsSize - 1);
                loadNextQuestion();
            } else {
                LogUtils.log("Iteration started at starting index ");
                questionIterator = questions.listIterator(0);
                loadNextQuestion();
            }
        } else {
            LogUtils.log("Questions in that particular section are getting null", "");
        }
    }

    /**
     * Shows the next question and turns a first visit from not_visited into not_answered; does
     * nothing at the end of the list and, unlike navigateNext, posts no position.
     */
    private void loadNextQuestion() {
        if (questionIterator.hasNext()) {
            Question next = questionIterator.next();
            loadQuestion(next);
            checkNotVisitedQuestion();
        }
    }

    /**
     * Looks up by question number and returns null both for a missing answer and for an empty one,
     * so callers see a single "no answer" value.
     */
    public String getSelectedAnswer(int currentQuestionId) {
        Answer answer = allResponses.get(currentQuestionId);
        if (answer == null) {
            return null;
        }
        String answer1 = answer.getAnswer();
        if (TextUtils.isEmpty(answer1)) {
            return null;
        }
        return answer1;
    }

    /**
     * The old status must be removed before the new one is set: removeFromCurrentStatus reads the
     * answer's current status to find its map, so reversing the order would remove the new entry
     * and leave a stale one. An empty selection is stored as not_answered.
     */
    public void saveAnswer(String selectedAnswer) {

        // No iterator exists until a test is loaded or restored.
        if (questionIterator == null) return;

        removeFromCurrentStatus();

        if (TextUtils.isEmpty(selectedAnswer)) {
            updateResponseStatus("not_answered", selectedAnswer);
        } else {
            updateResponseStatus("answered", selectedAnswer);
        }

        // The action is recorded before moving because loadQuestion reports the state of the
        // question being left.
        setAction("saveAndNext");

        navigateNext();
    }

    /**
     * Stays on the same question, clears the stored answer and moves the status to not_answered.
     */
    public void clearResponse() {
        Timber.e("onClearOptionsClicked");

        if (questionIterator == null) return;

        removeFromCurrentStatus();

        updateResponseStatus("not_answered", null);

        setAction("clearResponse");

        // Passing the same number as previous and next reports the cleared question; the
        // clearResponse state makes notifyQuestionUpdate send an empty answer.
        notifyQuestionUpdate(currentQuestionId, currentQuestionId);

        Timber.i("onClearOptionsClicked Ended");
    }

    /**
     * An empty selection becomes marked_for_review, a non-empty one
     * answered_and_marked_for_review; then the next question is shown.
     */
    public void saveAndMarkForReview(String selectedAnswer) {
        Timber.i("onSaveAndMarkedForReviewClicked");
        if (questionIterator == null) return;

        removeFromCurrentStatus();

        if (TextUtils.isEmpty(selectedAnswer)) {
            updateResponseStatus("marked_for_review", selectedAnswer);
        } else {
            updateResponseStatus("answered_and_marked_for_review", selectedAnswer);
        }

        setAction("saveAndMarkForReview");

        navigateNext();

        Timber.i("onSaveAndMarkedForReviewClicked Ended");
    }

    /**
     * Stores a null answer with marked_for_review, dropping any earlier answer, then moves on.
     */
    public void markForReview() {
        if (questionIterator == null) return;

        removeFromCurrentStatus();

        updateResponseStatus("marked_for_review", null);

        setAction("markForReview");

        navigateNext();
    }

    /**
     * Maps the stored status to a code and removes the current question number from that status
     * map. A status outside the five known values keeps code -1 and falls to the default branch,
     * which removes from notVisitedMap. A missing response or null status removes nothing.
     */
    private void removeFromCurrentStatus() {
        Answer currentResponse = getCurrentResponse();
        if (currentResponse == null) return;

        String status = currentResponse.getStatus();
        if (status == null) return;
        int statusCode = -1;

        switch (status) {
            case "answered":
                statusCode = 3;
                break;
            case "marked_for_review":
                statusCode = 1;
                break;
            case "answered_and_marked_for_review":
                statusCode = 2;
                break;
            case "not_answered":
                statusCode = 0;
                break;
            case "not_visited":
                statusCode = 4;
                break;
        }

        switch (statusCode) {
            case 0:
                Timber.e("Removing from not_answered");
                notAnsweredMap.remove(currentQuestionId);
                Timber.e("not_answered size:\t%s", notAnsweredMap.size());
                break;
            case 1:
                Timber.e("Removing from marked_for_review");
                markedForReviewMap.remove(currentQuestionId);
                Timber.e("marked_for_review size:\t%s", markedForReviewMap.size());
                break;
            case 2:
                Timber.e("Removing from answered_marked_for_review");
                answeredMarkedMap.remove(currentQuestionId);
                Timber.e("answered_marked_for_review size:\t%s", answeredMarkedMap.size());
                break;
            case 3:
                Timber.e("Removing from answered");
                answeredMap.remove(currentQuestionId);
                Timber.e("answered size:\t%s", answeredMap.size());
                break;
            default:
                Timber.e("Removing from not_visited");
                notVisitedMap.remove(currentQuestionId);
                Timber.e("not_visited size:\t%s", notVisitedMap.size());
                break;
        }
    }

    /**
     * Sets status and answer on the current Answer, the same object the maps hold, saves it, posts
     * answerEvent, puts it in the map for the new status and reposts statistics. A status outside
     * the five known values lands in notVisitedMap. Callers remove the old status first, otherwise
     * the answer would sit in two maps.
     */
    private void updateResponseStatus(String status, String currentSelectedAnswer) {
        int statusCode;
        Answer currentResponse = getCurrentResponse();
        if (currentResponse == null) return;
        currentResponse.setStatus(status);
        currentResponse.setAnswer(currentSelectedAnswer);
        Timber.i(" Question Id :\t" + currentResponse.getQuestionNo() + "\t Selected Answer:\t" + currentSelectedAnswer);
        allResponses.put(currentQuestionId, currentResponse);
        saveResponse(currentResponse);

        answerEvent.postValue(currentResponse);

        switch (status) {
            case "answered":
                statusCode = 3;
                break;
            case "marked_for_review":
                statusCode = 1;
                break;
            case "answered_and_marked_for_review":
                statusCode = 2;
                break;
            case "not_answered":
                statusCode = 0;
                break;
            case "not_visited":
                statusCode = 4;
                break;
            default:
                statusCode = -1;
                break;
        }

        switch (statusCode) {
            case 0:
                Timber.e("Adding to not_answered");
                notAnsweredMap.put(currentQuestionId, currentResponse);
                Timber.e("not_answered size :\t%s", notAnsweredMap.size());
                break;
            case 1:
                Timber.e("Adding to marked_for_review");
                markedForReviewMap.put(currentQuestionId, currentResponse);
                Timber.e("marked_for_review size :\t%s", markedForReviewMap.size());
                break;
            case 2:
                Timber.e("Adding to answered_marked_for_review");
                answeredMarkedMap.put(currentQuestionId, currentResponse);
                Timber.e("answered_marked_for_review size :\t%s", answeredMarkedMap.size());
                break;
            case 3:
                Timber.e("Adding to answered");
                answeredMap.put(currentQuestionId, currentResponse);
                Timber.e("answered size :\t%s", answeredMap.size());
                break;
            default:
                Timber.e("Adding to not_visited");
                notVisitedMap.put(currentQuestionId, currentResponse);
                Timber.e("not_visited size :\t%s", notVisitedMap.size());
                break;
        }

        updateStatistics();
    }

    /**
     * Returns null before the first load, since currentQuestionId is then 0 and numbering starts
     * at 1.
     */
    private Answer getCurrentResponse() {
        Answer currentResponse = allResponses.get(currentQuestionId);
        return currentResponse;
    }

    /**
     * Handles the question being left before moving so that its status change is reported with the
     * questionBack action.
     */
    public void previousQuestion(boolean forceChanged, String selectedAnswer) {
        if (questionIterator == null) return;

        handleLeavingQuestion(forceChanged, selectedAnswer);

        setAction("questionBack");

        navigatePrevious();
    }

    /**
     * Stamps the button name on the current answer; notifyQuestionUpdate reads it when the
     * question is left. Does nothing before the first load.
     */
    private void setAction(String action) {
        Answer response = getCurrentResponse();
        if (response == null) {
            return;
        }
        response.setQuestionButtonClickedState(action);
        allResponses.put(currentQuestionId, response);
    }

    /**
     * Needs no iterator check of its own: handleLeavingQuestion only touches the maps and
     * navigateNext returns when the iterator is null.
     */
    public void nextQuestion(boolean forceChanged, String selectedAnswer) {
        handleLeavingQuestion(forceChanged, selectedAnswer);

        setAction("questionNext");

        navigateNext();
    }

    // Moves the current question back to not_answered when it is left without an answer
    // (questions only marked for review keep their status).
    private void handleLeavingQuestion(boolean forceChanged, String selectedAnswer) {
        // Runs only when forced or when the selection is empty; leaving with a non-empty selection
        // and no force keeps the stored status.
        if (forceChanged || TextUtils.isEmpty(selectedAnswer)) {
            Answer currentResponse = getCurrentResponse();
            if (currentResponse == null) return;

            String status = currentResponse.getStatus();
            if (status == null) return;

            boolean shouldSkipMovement = false;
            Answer previousResponse = null;

            int statusCode = -1;

            // These codes differ from removeFromCurrentStatus: 0 is answered, 1
            // answered_and_marked_for_review, 2 marked_for_review. not_answered and other statuses
            // take the default branch, which looks in notVisitedMap and usually finds nothing, so
            // nothing moves.
            switch (status) {
                case "marked_for_review":
                    statusCode = 2;
                    break;
                case "answered_and_marked_for_review":
                    statusCode = 1;
                    break;
                case "answered":
                    statusCode = 0;
                    break;
                case "not_visited":
                    statusCode = -1;
                    break;
            }

            switch (statusCode) {
                case 0:
                    previousResponse = answeredMap.get(currentQuestionId);
                    answeredMap.remove(currentQuestionId);
                    break;
                case 1:
                    previousResponse = answeredMarkedMap.get(currentQuestionId);
                    answeredMarkedMap.remove(currentQuestionId);
                    break;
                case 2:
                    previousResponse = markedForReviewMap.get(currentQuestionId);
                    // A question only marked for review keeps both its map entry and its status.
                    shouldSkipMovement = true;
                    break;
                default:
                    previousResponse = notVisitedMap.get(currentQuestionId);
                    notVisitedMap.remove(currentQuestionId);
                    break;
            }

            // Example: an answered question left with an empty selection is removed from
            // answeredMap, put in notAnsweredMap, then updateResponseStatus clears its answer,
            // saves it and reposts statistics.
            if (!shouldSkipMovement) {
                if (previousResponse != null) {
                    notAnsweredMap.put(currentQuestionId, previousResponse);
                    updateResponseStatus("not_answered", null);
                }
            }
        }
    }

    /**
     * Posts a zero-based position equal to the question number minus one, so question 7 gives 6;
     * at the end of the section it posts true on boundaryReached instead of loading.
     */
    private void navigateNext() {
        if (questionIterator == null) return;
        // After moving backwards the iterator still points at the current question, skip it first
        if (!hasNavigated) {
            if (questionIterator.hasNext()) {
                questionIterator.next();
            }
        }
        hasNavigated = true;
        if (questionIterator.hasNext()) {
            Question question = questionIterator.next();
            loadQuestion(question);
            // setValue requires the main thread, so navigation actions must be called from it.
            positionEvent.setValue(question.getQuestionNumber() - 1);
            checkNotVisitedQuestion();
        } else {
            boundaryReached.postValue(true);
        }
    }

    /**
     * Example: with questions q1, q2, q3 and q2 shown after next(), the first previous() returns
     * q2 and is skipped, the second returns q1. At the start of the section it posts false on
     * boundaryReached.
     */
    private void navigatePrevious() {
        if (questionIterator == null) return;
        // After moving forwards the iterator still points at the current question, skip it first
        if (hasNavigated) {
            if (questionIterator.hasPrevious()) {
                questionIterator.previous();
            }
        }
        hasNavigated = false;
        if (questionIterator.hasPrevious()) {
            Question question = questionIterator.previous();
            loadQuestion(question);
            positionEvent.setValue(question.getQuestionNumber() - 1);
            checkNotVisitedQuestion();
        } else {
            boundaryReached.postValue(false);
        }
    }

    /**
     * On a first visit the not_visited answer is moved to notAnsweredMap with status not_answered
     * and statistics are reposted; no save is issued here. questionVisitedEvent is posted on every
     * call, whatever the status.
     */
    private void checkNotVisitedQuestion() {
        Timber.e("checkForNotVisitedAndMarkItAsNotAnswered");
        Answer currentResponse = getCurrentResponse();

        if (currentResponse == null) return;

        String status = currentResponse.getStatus();

        Answer answer = allResponses.get(currentQuestionId);
        if ("not_visited".equals(status)) {
            Timber.e("Not Visited, So Making it as not answered :\t%s", currentQuestionId);
            notVisitedMap.remove(currentQuestionId);

            if (answer != null) {
                answer.setStatus("not_answered");
                notAnsweredMap.put(currentQuestionId, answer);
            }

            Timber.e("Not Visited count :\t%s", notVisitedMap.size());
            Timber.e("Not Answered count :\t%s", notAnsweredMap.size());

            updateStatistics();
        }

        questionVisitedEvent.postValue(answer);
    }

    public LiveData<Boolean> getBoundaryReached() {
        return boundaryReached;
    }

    public LiveData<SyncUserAnswerModel> getResultEvent() {
        return resultEvent;
    }

    public LiveData<Question> getCurrentQuestion() {
        return currentQuestion;
    }

    public MutableLiveData<List<Answer>> getAnswerList() {
        return answerListLive;
    }

    public SingleLiveEvent<String> getSectionName() {
        return sectionNameEvent;
    }

    /**
     * Jumps to the question an answer belongs to, requiring the question id (ignoring case), the
     * response identifier and the question number to match. The iterator is rebuilt at the section
     * start and stops right after the match, hence hasNavigated is set. If nothing matches, the
     * iterator is left at the list end and no question is loaded; it returns early before a test
     * is loaded or for an unknown section.
     */
    public void restoreQuestion(Answer answer) {
        if (questionIterator == null) {
            return;
        }

        List<Question> questions = sectionQuestions.get(answer.getSectionId());

        if (questions == null) {
            return;
        }

        questionIterator = questions.listIterator();

        while (questionIterator.hasNext()) {
            Question question = questionIterator.next();

            if (question.getQuestionId().equalsIgnoreCase(answer.getQuestionId())) {
                if (question.getResponseIdentifier().equals(answer.getResponseId())) {
                    if (question.getQuestionNumber() == answer.getQuestionNo()) {
                        setAction("noClick");
                        Timber.i("Question Id:\t%s", currentQuestionId);
                        // Posts the section id, not its name, through the section event, using
                        // setValue, so this must run on the main thread.
                        sectionNameEvent.setValue(answer.getSectionId());
                        loadQuestion(question);
                        checkNotVisitedQuestion();
                        hasNavigated = true;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Order matters: time is charged to the old question while currentQuestionId still holds it,
     * analytics then report leaving old for new, and only then is currentQuestionId switched, so
     * the selected answer and currentQuestion belong to the new question.
     */
    private void loadQuestion(Question question) {
        setLoading(false);

        // 0 means nothing is shown yet, so the clock only starts.
        if (currentQuestionId == 0) {
            lastUpdateTime = System.currentTimeMillis();
        } else {
            updateTimeSpent();
        }

        notifyQuestionUpdate(currentQuestionId, question.getQuestionNumber());

        currentQuestionId = question.getQuestionNumber();

        Timber.i("Question Id:\t%s", currentQuestionId);

        Timber.i("Load Question Id :\t" + currentQuestionId + "\t Selected Answer:\t" + getSelectedAnswer(currentQuestionId));

        // Posts null when the question has no saved answer.
        String selectedAnswer1 = getSelectedAnswer(question.getQuestionNumber());
        selectedAnswerEvent.postValue(selectedAnswer1);

        Timber.i("Load After Question Id :\t" + question.getQuestionNumber() + "\t Selected Answer:\t" + getSelectedAnswer(currentQuestionId));

        currentQuestion.setValue(question);
    }

    /**
     * Charges the milliseconds since lastUpdateTime to the current question and restarts the
     * clock. Example: lastUpdateTime 10000 and now 25000 adds 15000 ms.
     */
    public void updateTimeSpent() {
        if (lastUpdateTime > -1) {
            int timeSpent = (int) (System.currentTimeMillis() - lastUpdateTime);
            accumulateTime(currentQuestionId, timeSpent);
            lastUpdateTime = System.currentTimeMillis();
        }
    }

    public SingleLiveEvent<TestSectionInfo> getStatisticsEvent() {
        return statisticsEvent;
    }

    public SingleLiveEvent<Answer> getQuestionVisitedEvent() {
        return questionVisitedEvent;
    }

    public SingleLiveEvent<Answer> getAnswerEvent() {
        return answerEvent;
    }

    /**
     * Adds the time to the total unconditionally, and to the answer's stored time when positive.
     * Example: stored 4000 and new 1500 store 5500. With no answer for the id, only the total
     * grows.
     */
    private void accumulateTime(int id, int timeSpent) {
        totalTimeSpent += timeSpent;
        Answer currentResponse = allResponses.get(id);
        if (currentResponse != null) {

            Integer timeSpent1 = currentResponse.getSpentTime();
            if (timeSpent1 != null && timeSpent1 > 0) {
                timeSpent += timeSpent1;
            }
            currentResponse.setSpentTime(timeSpent);
            allResponses.put(id, currentResponse);
            timedResponses.put(id, currentResponse);
            saveResponse(currentResponse);
        }
    }

    public boolean isScheduled() {
        return scheduled;
    }

    public void scheduleTest() {
        scheduled = true;
    }

    public void setCompositeDisposable(CompositeDisposable compositeDisposable) {
        this.compositeDisposable = compositeDisposable;
    }

    public void setDataManager(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void setSchedulerProvider(SchedulerProvider schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Signals false on timerEvent with setValue and starts a new empty map.
     */
    public void clearTimedResponses() {
        timerEvent.setValue(false);
        timedResponses = new LinkedHashMap<>();
    }

    /**
     * Signals true on timerEvent and charges the time spent on the current question so far.
     */
    public void finishTimer() {
        timerEvent.postValue(true);
        updateTimeSpent();
    }

    public void triggerRefresh() {
        refreshEvent.clear();
    }

    public SingleLiveEvent<Boolean> getResetEvent() {
        return resetEvent;
    }

    /**
     * Rebuilds state from a saved TestEngineState instead of loadTestData, assigning each getter
     * to the field as written here, for example getCorrectAnswers to answeredMarkedMap.
     * initializeTest then shows the first section's first question and batch-saves the answers,
     * statistics are posted and the test is marked scheduled.
     */
    public void setInstance(TestEngineState testEngineState) {
        sections = testEngineState.getPendingAnswers();
        allResponses = testEngineState.getSelectedAnswers();
        sectionQuestions = testEngineState.getQuestionsBySection();
        notAnsweredMap = testEngineState.getUnansweredAnswers();
        answeredMap = testEngineState.getAnsweredQuestions();
        answeredMarkedMap = testEngineState.getCorrectAnswers();
        markedForReviewMap = testEngineState.getFlaggedAnswers();
        notVisitedMap = testEngineState.getSkippedAnswers();

        // The total time starts from getStartTime rather than 0.
        totalTimeSpent = testEngineState.getStartTime();

        initializeTest();
        updateStatistics();
        scheduleTest();
    }

    public List<Section> getSections() {
        return sections;
    }

    /**
     * Uses setValue, so callers must be on the main thread.
     */
    public void postSaveStatus(boolean value) {
        saveStatusEvent.setValue(value);
    }

    public SingleLiveEvent<Boolean> getSaveStatusEvent() {
        return saveStatusEvent;
    }

    public void setLoading(boolean loading) {
        isLoading.setValue(loading);
    }

    public SingleLiveEvent<Boolean> getTimerEvent() {
        return timerEvent;
    }

    public void pauseTimer() {
        timerEvent.setValue(false);
    }

    public SingleLiveEvent<Integer> getPositionEvent() {
        return positionEvent;
    }

    public SingleLiveEvent<Void> getRefreshEvent() {
        return refreshEvent;
    }

    public LiveData<Question> getSelectedQuestion() {
        return selectedQuestion;
    }

    public void setListener(TestEngineAnalytics listener) {
        this.listener = listener;
    }


    /**
     * Reports leaving previousQuestionId to analytics. It is skipped when there is no answer, such
     * as number 0 on the first load, or when the state is noClick. The status sent comes from the
     * answer text rather than the stored status, and clearResponse forces it empty. Example:
     * answer B with saveAndNext sends B and answered, while clearResponse sends an empty answer
     * and not_answered. The spent time includes the charge just made by loadQuestion.
     */
    private void notifyQuestionUpdate(int previousQuestionId, int nextQuestionId) {
        Answer response = allResponses.get(previousQuestionId);

        if (response == null) {
            return;
        }

        if (response.getQuestionButtonClickedState().equalsIgnoreCase("noClick")) {
            return;
        }

        String selectedAnswer = "";
        String selectedAnswer1 = response.getAnswer();

        if (response.getQuestionButtonClickedState().equalsIgnoreCase("clearResponse")) {
            selectedAnswer1 = "";
        }

        if (!TextUtils.isEmpty(selectedAnswer1)) {
            selectedAnswer = "answered";
        } else {
            selectedAnswer = "not_answered";
        }

        listener.trackQuestionAction(
                response.getQuestionId(),
                response.getResponseId(),
                selectedAnswer1,
                selectedAnswer,
                response.getSpentTime(),
                response.getQuestionButtonClickedState(),
                previousQuestionId,
                nextQuestionId
        );
    }

    public long getTotalTimeSpent() {
        return totalTimeSpent;
    }

    /**
     * Stores the test id, the delivery id as courseId, and the instructions value as session id,
     * the last only when non-empty.
     */
    public void applyTestData(TestDetails testDetails) {
        setTestId(testDetails.getTestId());
        setCourseId(testDetails.getDeliveryId());
        String sessionId = testDetails.getInstructions();
        if (!TextUtils.isEmpty(sessionId)) {
            setSessionId(sessionId);
        }
    }

    public void setTestId(String testId) {
        this.testId = testId;
    }

    public String getTestMode() {
        return testMode;
    }

    public void setTestMode(String testMode) {
        this.testMode = testMode;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getTestId() {
        return testId;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getBatchId() {
        return batchId;
    }

    private void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getSessionId() {
        return sessionId;
    }

    private void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    /**
     * Returns null when the test id or course id is empty. A scheduled test in schedule_test mode
     * sends only the answers in four status maps, in the order not_answered,
     * answered_and_marked_for_review, answered, marked_for_review, which leaves out not_visited
     * ones. Every other case sends all answers in question-number order. Time taken is the
     * millisecond total.
     */
    public SyncUserAnswerModel getTestResult() {

        if (TextUtils.isEmpty(getTestId())) {
            return null;
        }

        if (TextUtils.isEmpty(getCourseId())) {
            return null;
        }

        SyncUserAnswerModel testResults = new SyncUserAnswerModel();

        if (isScheduled()) {
            if (getTestMode().equalsIgnoreCase("schedule_test")) {
                List<Answer> answers = new ArrayList<>();
                answers.addAll(notAnsweredMap.values());
                answers.addAll(answeredMarkedMap.values());
                answers.addAll(answeredMap.values());
                answers.addAll(markedForReviewMap.values());
                testResults.setAnswers(new ArrayList<>(answers));
            } else {
                testResults.setAnswers(new ArrayList<>(allResponses.values()));
            }
        } else {
            testResults.setAnswers(new ArrayList<>(allResponses.values()));
        }

        testResults.setTestId(getTestId());
        testResults.setDeliveryId(getCourseId());
        testResults.setTimeTaken(getTotalTimeSpent());

        return testResults;
    }
}
