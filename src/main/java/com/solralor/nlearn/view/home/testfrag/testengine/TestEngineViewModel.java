/*
 * Drives a timed test screen and publishes its question sections, title, instruction flag, timer
 * value, loading flags and errors through LiveData fields that the screen observes. It reads the
 * test's settings from the launching Intent and then chooses between two paths: fetching the test
 * fresh, or rebuilding a test already in progress by zipping the test details with saved answers
 * (getSavedAnswers first, getServerAnswers if that fails) into a TestEngineState that groups
 * answers by status. The TestEngineUtils view receives ids, mode and loaded data, so setView must
 * run before loadIntentData or loadTest. Submission enqueues a WorkManager job, watches its
 * result, then submits the synced answers, with an alert and retry action on each failure.
 */
package com.solralor.nlearn.view.home.testfrag.testengine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.model.ApiResponse;
import com.solralor.datamanager.answer.Answer;
import com.solralor.datamanager.password.StudentProfile;
import com.solralor.datamanager.questionpaper.Question;
import com.solralor.datamanager.questionpaper.TestDetails;
import com.solralor.datamanager.models.section.Section;
import com.solralor.datamanager.models.syncanswer.SyncUserAnswerModel;
import com.solralor.datamanager.testengine.TestEngineData;
import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.datamanager.scheduler.SchedulerProvider;
import com.solralor.nlearn.base.BaseResponseObserver;
import com.solralor.nlearn.base.BaseViewModel;
import com.solralor.nlearn.base.livedata.SingleLiveEvent;
import com.solralor.nlearn.base.rx.RetryWithDelay;
import com.solralor.nlearn.optiontype.mathjax.MathJaxWebView;
import com.solralor.nlearn.utils.LogUtils;
import com.solralor.nlearn.utils.workmanager.rx.RxCustomWorkManager;
import com.solralor.nlearn.view.home.testfrag.testengine.state.TestEngineState;
import com.solralor.nlearn.view.home.testfrag.testengine.utils.TestEngineUtils;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import retrofit2.Response;

/**
 * Loads a test, tracks its answers and remaining time, submits the answers and
 * syncs them in the background via WorkManager.
 */
public class TestEngineViewModel extends BaseViewModel {

    /**
     * Test mode taken from the Intent. loadTest calls equals on it, so loadIntentData must have
     * stored a non-null value first.
     */
    private String testType;
    /**
     * Cleared when the submit response reports a message through onMessage.
     */
    private final SingleLiveEvent<Void> submitSignal;
    /**
     * Posted true once a test's content is ready, on both the fresh and the resumed path.
     */
    private final SingleLiveEvent<Boolean> answerSaved;

    /**
     * For a fresh test this is the server's section list as given; for a resumed test it holds the
     * sections in the order their first answer appears.
     */
    private MutableLiveData<List<Section>> questions;
    /**
     * Delivery id, falling back to the test id; it is stamped on every rebuilt answer in
     * buildTestModel.
     */
    private String chapterId;
    private MutableLiveData<String> errorMessage;
    /**
     * Full duration for a fresh test; remaining plus extended time for a resumed one.
     */
    private SingleLiveEvent<Long> timeRemaining;
    private SingleLiveEvent<String> testName;
    /**
     * True when the test's instructions are empty.
     */
    private SingleLiveEvent<Boolean> isEmptyFlag;
    private SingleLiveEvent<Boolean> isSubmitting;
    private SingleLiveEvent<Boolean> isLoading;
    /**
     * Parcelable taken from the Intent; most load and submit methods dereference it, so it must be
     * loaded before they run.
     */
    private TestEngineData testEngineData;
    private TestEngineUtils view;
    /**
     * "not_started" sends loading down the fresh-fetch path, and any other value resumes the test.
     */
    private String testStatus;
    /** True while the locally saved answers are used; a load failure then falls back to the server answers. */
    private boolean useLocalData = true;
    /**
     * Only the latest work request's LiveData is kept, so its observer can be detached when a new
     * request starts and in onCleared.
     */
    private LiveData<WorkInfo> syncWorkInfo;
    /**
     * Held as one instance so removeObserver can find the same object that observeForever
     * registered.
     */
    private final androidx.lifecycle.Observer<WorkInfo> syncWorkObserver = this::onSyncWorkChanged;
    /**
     * Used by WorkManager.getInstance, so it must be set before startPeriodicSync runs.
     */
    Context context;

    /**
     * Creates every LiveData up front so the getters never return null; initPool here is paired
     * with clearPool in onCleared.
     */
    public TestEngineViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, NetworkUtils networkUtils) {
        super(dataManager, schedulerProvider, networkUtils);
        this.answerSaved = new SingleLiveEvent<>();
        this.questions = new MutableLiveData<>();
        this.errorMessage = new MutableLiveData<>();
        this.timeRemaining = new SingleLiveEvent<>();
        this.testName = new SingleLiveEvent<>();
        this.isEmptyFlag = new SingleLiveEvent<>();
        this.isSubmitting = new SingleLiveEvent<>();
        this.isLoading = new SingleLiveEvent<>();
        this.submitSignal = new SingleLiveEvent<>();
        MathJaxWebView.Companion.initPool();
    }

    public final TestEngineData getTestEngineData() {
        return this.testEngineData;
    }

    final SingleLiveEvent<Boolean> getAnswerSaved() {
        return this.answerSaved;
    }

    public final MutableLiveData<List<Section>> getQuestions() {
        return this.questions;
    }

    final SingleLiveEvent<Long> getTimeRemaining() {
        return this.timeRemaining;
    }

    /**
     * A null Intent returns at once and leaves testEngineData, testType and the view's ids unset.
     */
    final void loadIntentData(Intent intent) {
        if (intent == null) {
            return;
        }
        this.testEngineData = intent.getParcelableExtra("testEngineData");
        this.testType = this.testEngineData.getTestType();
        this.view.setTestMode(this.testType);

        String testOrExamId = this.testEngineData.getTestId();
        if (!TextUtils.isEmpty(testOrExamId)) {
            this.view.setTestId(testOrExamId);
        }
        // Falls back to the test id when there is no delivery id: an empty delivery id with test
        // id "T1" gives chapterId "T1".
        this.chapterId = this.testEngineData.getDeliveryId();
        if (TextUtils.isEmpty(this.chapterId)) {
            this.chapterId = testOrExamId;
        }
        this.view.setCourseId(this.chapterId);
        String examDeliveryId = this.testEngineData.getTestUriId();
        if (!TextUtils.isEmpty(examDeliveryId)) {
            this.view.setExamId(examDeliveryId);
        }
        // A missing exam state becomes "not_started"; the resulting status is handed to
        // view.setLanguage as it stands.
        this.testStatus = this.testEngineData.getExamState();
        if (TextUtils.isEmpty(this.testStatus)) {
            this.testStatus = "not_started";
        }
        this.view.setLanguage(this.testStatus);
        // setValue is used here, so this must be called on the main thread.
        this.isLoading.setValue(true);
    }

    /**
     * Hands the data manager, schedulers and disposable container to the view so that its own
     * calls share this view model's lifetime.
     */
    final void loadTest(String testId, String courseId) {
        this.chapterId = courseId;
        this.view.setDataManager(getDataManager());
        this.view.setSchedulerProvider(getSchedulerProvider());
        this.view.setCompositeDisposable(getDisposables());

        // Multi-chapter tests skip the status request and use the status read from the Intent.
        if (this.testType.equals("multi_chapter")) {
            loadTestByStatus(testId, courseId);
            return;
        }
        // The group ids take precedence whenever they are present; the single test and delivery
        // ids are the fallback.
        String examTestId = this.testEngineData.getGroupTestId() != null ? this.testEngineData.getGroupTestId() : this.testEngineData.getTestId();
        String examChapterId = this.testEngineData.getGroupDeliveryId() != null ? this.testEngineData.getGroupDeliveryId() : this.testEngineData.getDeliveryId();

        // A failed status request is treated as "not_started", so the test is still fetched fresh
        // instead of showing an error.
        getDisposables().add(getDataManager().getTestStatus(examTestId, examChapterId, testId, courseId)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(status -> onStatusLoaded(testId, courseId, status), error -> onTestFetchError(testId, courseId, error)));
    }

    /**
     * An empty status from the server is also treated as "not_started".
     */
    private void onStatusLoaded(String testId, String courseId, String status) {
        this.testStatus = TextUtils.isEmpty(status) ? "not_started" : status;
        loadTestByStatus(testId, courseId);
    }

    private void onTestFetchError(String testId, String courseId, Throwable throwable) {
        this.testStatus = "not_started";
        loadTestByStatus(testId, courseId);
    }

    private void loadTestByStatus(String testId, String courseId) {
        if (this.testStatus.equals("not_started")) {
            fetchTestFromServer(testId, courseId, this.testType);
        } else {
            loadWithTimeCheck(testId, courseId, this.testType);
        }
    }

    /**
     * Reads the stored remaining time first; that value decides which answer source the test is
     * rebuilt from.
     */
    private void loadWithTimeCheck(String testId, String courseId, String testType) {
        getDisposables().add(getDataManager().getRemainingTime(testId, courseId)
                .flatMap(remainingTime -> selectLoadSource(testId, courseId, testType, remainingTime))
                .observeOn(getSchedulerProvider().mainThread())
                .subscribeOn(getSchedulerProvider().computation())
                .subscribe(controller -> onTestStateLoaded(testId, courseId, controller), error -> onLoadFailure(testId, courseId, testType, error)));
    }

    /**
     * Local answers are used only when the remaining time is non-zero and at least the spent time
     * from the Intent. For example, remaining 600 with spent 300 picks local, while remaining 0 or
     * 200 picks server.
     */
    private SingleSource<TestEngineState> selectLoadSource(String testId, String courseId, String testType, Long remainingTime) {
        return (remainingTime != 0 && remainingTime >= this.testEngineData.getSpentTime()) ? combineTestSources(testId, courseId, testType) : combineRemoteTestSources(testId, courseId, testType);
    }

    /**
     * Saves a fresh record whose timeTaken is the state's start time, then publishes the sections
     * in first-answer order, the ready flag and the end time, and hands the state to the view.
     */
    private void onTestStateLoaded(String testId, String courseId, TestEngineState testEngineState) {
        saveUserAnswer(testId, courseId, testEngineState.getStartTime());
        this.questions.postValue(new ArrayList(testEngineState.getAnswersByKey().values()));
        this.answerSaved.postValue(true);
        this.timeRemaining.postValue(testEngineState.getEndTime());
        this.view.setInstance(testEngineState);
    }

    /**
     * Any failure reaches here, including a null from a mapping function, since RxJava rejects
     * null values. After a local attempt the server sources are tried; combineRemoteTestSources
     * clears useLocalData, so a second failure shows the error instead of retrying again.
     */
    private void onLoadFailure(String testId, String courseId, String testType, Throwable throwable) {
        if (this.useLocalData) {
            getDisposables().add(combineRemoteTestSources(testId, courseId, testType)
                    .observeOn(getSchedulerProvider().mainThread())
                    .subscribe(controller -> onTestStateLoaded(testId, courseId, controller), error -> onLoadFailure(testId, courseId, testType, error)));
        } else {
            LogUtils.log("Throwable", throwable.getMessage());
            showErrorMessage(throwable.getMessage());
        }
    }

    /**
     * The flag is set when the chain is assembled, before it is subscribed to.
     */
    private Single<TestEngineState> combineTestSources(String testId, String courseId, String testType) {
        this.useLocalData = true;
        Single<SyncUserAnswerModel> savedAnswers = getDataManager().getSavedAnswers(testId, courseId);
        // zip waits for both results, and a failure in either one fails the whole Single.
        return Single.zip(requestTestData(testId, courseId, testType), savedAnswers, (apiResponse, syncUserAnswerModel) -> mapTestDataIfPresent(apiResponse, syncUserAnswerModel));
    }

    /**
     * A missing answers model yields null, which fails the zip and leads to the server fallback.
     */
    private TestEngineState mapTestDataIfPresent(Response<ApiResponse<TestDetails>> apiResponse, SyncUserAnswerModel syncUserAnswerModel) {
        if (syncUserAnswerModel == null) {
            return null;
        }
        return buildTestModel(apiResponse, syncUserAnswerModel);
    }

    private Single<TestEngineState> combineRemoteTestSources(String testId, String courseId, String testType) {
        this.useLocalData = false;
        Single<Response<SyncUserAnswerModel>> savedAnswers = requestTestStatus(testId, courseId, testType);
        return Single.zip(requestTestData(testId, courseId, testType), savedAnswers, (apiResponse, syncUserAnswerModelResponse) -> mapRemoteTestResult(apiResponse, syncUserAnswerModelResponse));
    }

    /**
     * Requires both HTTP responses to be successful and the answers body to report "success";
     * otherwise it returns null and the load fails.
     */
    private TestEngineState mapRemoteTestResult(Response<ApiResponse<TestDetails>> response, Response<SyncUserAnswerModel> syncUserAnswerModelResponse) {
        if (syncUserAnswerModelResponse == null || response == null || !response.isSuccessful() || !syncUserAnswerModelResponse.isSuccessful()) {
            return null;
        }
        SyncUserAnswerModel syncUserAnswerModel = syncUserAnswerModelResponse.body();
        if (syncUserAnswerModel == null || syncUserAnswerModel.getStatus() == null || !"success".equals(syncUserAnswerModel.getStatus())) {
            return null;
        }
        return buildTestModel(response, syncUserAnswerModel);
    }

    /**
     * Returns null unless the API status is "success" and both the sections and the synced answers
     * are non-empty. The title and instruction flag are posted before the section check, so they
     * can reach the screen even when null is returned.
     */
    private TestEngineState buildTestModel(Response<ApiResponse<TestDetails>> response, SyncUserAnswerModel syncUserAnswerModel) {
        ApiResponse<TestDetails> apiResponse = response.body();
        if (apiResponse == null) {
            return null;
        }
        if (!"success".equals(apiResponse.getStatus())) {
            return null;
        }
        TestDetails testDetails = apiResponse.getData();
        if (testDetails == null) {
            return null;
        }

        this.testName.postValue(testDetails.getTestName());
        this.isEmptyFlag.postValue(TextUtils.isEmpty(testDetails.getInstructions()));
        this.view.applyTestData(testDetails);
        List<Section> sections = testDetails.getSectionList();
        if (sections == null || sections.isEmpty()) {
            return null;
        }
        // Remaining time is the duration minus the time already taken: 3600 minus 1200 gives 2400.
        long spentTestTime = syncUserAnswerModel.getTimeTaken();
        long remainingTestTime = testDetails.getDuration() - spentTestTime;
        List<Answer> syncedAnswerList = syncUserAnswerModel.getAnswers();
        if (syncedAnswerList == null || syncedAnswerList.isEmpty()) {
            return null;
        }
        Map<String, Question> questionsDetailMap = new HashMap<>();
        Map<String, Section> encodedSectionsMap = new HashMap<>();
        // Indexes sections by id, and every plain or paragraph-child question by section id plus
        // question id.
        for (Section section : sections) {
            encodedSectionsMap.put(section.getSectionId(), section);
            List<Question> questionList = section.getQuestionList();
            if (questionList == null || questionList.isEmpty()) {
                continue;
            }
            for (Question question : questionList) {
                // Each question type must be non-null, because equalsIgnoreCase is called on it.
                if (question.getQuestionType().equalsIgnoreCase("Paragraph")) {
                    // Flatten paragraph children into the detail map.
                    putParagraphChildren(questionsDetailMap, section, question);
                } else {
                    // The key is the section id followed by the question id with no separator.
                    // The lookup below builds the same key from the answer, so both must stay in
                    // step. Section "A" with id 12 gives "A12".
                    questionsDetailMap.put(section.getSectionId() + question.getQuestionId(), question);
                }
            }
        }

        // LinkedHashMaps keep the order of insertion, which here follows the question numbers.
        TestEngineState testEngineState = new TestEngineState();
        testEngineState.setPendingAnswers(sections);
        Map<String, List<Question>> questionsList = new LinkedHashMap<>();
        Map<Integer, Answer> answerMap = new LinkedHashMap<>();
        Map<Integer, Answer> notVisitedMap = new LinkedHashMap<>();
        Map<Integer, Answer> notAttemptedMap = new LinkedHashMap<>();
        Map<Integer, Answer> answeredMap = new LinkedHashMap<>();
        Map<Integer, Answer> markedReviewMap = new LinkedHashMap<>();
        Map<Integer, Answer> answeredAndMarkedMap = new LinkedHashMap<>();
        // Each answer goes to slot questionNo minus 1, so the numbers must run from 1 to the
        // answer count with no gaps or repeats: numbers 2, 1, 3 fill slots 1, 0, 2. A number above
        // the count throws, and a gap leaves a null slot that fails in the loop below.
        Answer[] syncedAnswerArray = new Answer[syncedAnswerList.size()];
        for (Answer answer : syncedAnswerList) {
            syncedAnswerArray[answer.getQuestionNo() - 1] = answer;
            // Stamps the test id, the user id and, when present, the delivery id onto every
            // answer.
            syncedAnswerArray[answer.getQuestionNo() - 1].setTestId(syncUserAnswerModel.getTestId());
            syncedAnswerArray[answer.getQuestionNo() - 1].setAdmissionNumber(getDataManager().getUserId());
            if (!TextUtils.isEmpty(this.chapterId)) {
                syncedAnswerArray[answer.getQuestionNo() - 1].setDeliveryId(this.chapterId);
            }
        }
        List<Answer> sortedAnswerList = new ArrayList<>();
        Collections.addAll(sortedAnswerList, syncedAnswerArray);
        ListIterator<Answer> answerListIterator = sortedAnswerList.listIterator();
        Map<String, Section> temporarySectionMap = new LinkedHashMap<>();
        while (answerListIterator.hasNext()) {
            Answer answer = answerListIterator.next();
            Section section = encodedSectionsMap.get(answer.getSectionId());
            // A section keeps the position of its first answer, since putting an existing key
            // again does not move it in a LinkedHashMap.
            temporarySectionMap.put(answer.getSectionId(), section);
            int sortedAnswerCount = answer.getQuestionNo();
            String status = answer.getStatus();
            int identifier = -1;
            // Maps the status string to a bucket code. A null status throws here, and an unknown
            // one stays -1 and lands in the not-answered bucket.
            switch (status) {
                case "not_visited":
                    identifier = 0;
                    break;
                case "answered":
                    identifier = 1;
                    break;
                case "answered_and_marked_for_review":
                    identifier = 2;
                    break;
                case "marked_for_review":
                    identifier = 3;
                    break;
                case "not_answered":
                    identifier = 4;
                    break;
                default:
                    break;
            }
            switch (identifier) {
                case 0:
                    notVisitedMap.put(sortedAnswerCount, answer);
                    break;
                case 1:
                    answeredMap.put(sortedAnswerCount, answer);
                    break;
                case 2:
                    answeredAndMarkedMap.put(sortedAnswerCount, answer);
                    break;
                case 3:
                    markedReviewMap.put(sortedAnswerCount, answer);
                    break;
                default:
                    notAttemptedMap.put(sortedAnswerCount, answer);
                    break;
            }
            answerMap.put(answer.getQuestionNo(), answer);
            // Uses the same concatenated key as the index above; every answer must match a
            // question, or setQuestionNumber is called on null.
            Question question = questionsDetailMap.get(answer.getSectionId() + answer.getQuestionId());
            question.setQuestionNumber(answer.getQuestionNo());
            String answerMapKey = answer.getSectionId();
            // Appends the question to its section's list, creating the list the first time a
            // section is seen.
            if (questionsList.isEmpty()) {
                List<Question> questionArrayList = new ArrayList<>();
                questionArrayList.add(question);
                questionsList.put(answerMapKey, questionArrayList);
            } else {
                List<Question> questionArrayList = questionsList.get(answer.getSectionId());
                if (questionArrayList == null) {
                    questionArrayList = new ArrayList<>();
                    questionArrayList.add(question);
                    questionsList.put(answerMapKey, questionArrayList);
                } else {
                    questionArrayList.add(question);
                    questionsList.put(answerMapKey, questionArrayList);
                }
            }
        }
        testEngineState.setQuestionsBySection(questionsList);
        testEngineState.setSelectedAnswers(answerMap);
        // The buckets are stored under these setters as they stand: answered-and-marked into
        // CorrectAnswers, not-visited into SkippedAnswers, and not-answered or unknown into
        // UnansweredAnswers.
        testEngineState.setCorrectAnswers(answeredAndMarkedMap);
        testEngineState.setAnsweredQuestions(answeredMap);
        testEngineState.setFlaggedAnswers(markedReviewMap);
        testEngineState.setUnansweredAnswers(notAttemptedMap);
        testEngineState.setSkippedAnswers(notVisitedMap);
        // Adds the extended time from the Intent: 2400 remaining plus 300 extended gives 2700.
        testEngineState.setEndTime(remainingTestTime + testEngineData.getExtendedTime());
        // Sections in first-answer order; onTestStateLoaded publishes these values as the question
        // list.
        testEngineState.setAnswersByKey(temporarySectionMap);
        testEngineState.setStartTime(spentTestTime);
        return testEngineState;
    }

    /**
     * Only the children are indexed and the paragraph itself is not, so an answer that points at
     * the paragraph's own id finds no question.
     */
    private static void putParagraphChildren(Map<String, Question> questionsDetailMap, Section section, Question paragraph) {
        for (Question child : paragraph.getSubQuestionsList()) {
            // Any child that has a synced answer is numbered from that answer below.
            questionsDetailMap.put(section.getSectionId() + child.getQuestionId(), child);
        }
    }

    /**
     * Errors are retried through RetryWithDelay before they reach the observer; a refreshed token
     * restarts the whole fetch.
     */
    private void fetchTestFromServer(String testId, String courseId, String testType) {
        getDisposables().add(getDataManager().getTestData(getCdnBucketName(), testId, courseId, testType)
                .retryWhen(new RetryWithDelay(3, 2000))
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribeWith(new BaseResponseObserver<TestDetails>(this, false) {

                    @Override
                    public final void onDataReceived(TestDetails testDetails) {
                        onTestDetailsLoaded(testDetails);
                    }

                    private void onTestDetailsLoaded(TestDetails testDetails) {
                        // Saves a record with zero time taken and calls updateTestStatus before
                        // the screen data is posted.
                        saveUserAnswer(testId, courseId, 0L);
                        String link = testDetails.getInstructions();
                        TestEngineViewModel.this.submitTestAnswers();
                        TestEngineViewModel.this.isEmptyFlag.postValue(TextUtils.isEmpty(link));
                        TestEngineViewModel.this.testName.postValue(testDetails.getTestName());
                        TestEngineViewModel.this.answerSaved.postValue(true);
                        TestEngineViewModel.this.view.applyTestData(testDetails);
                        TestEngineViewModel.this.view.loadTestData(testDetails, testId, courseId);
                        TestEngineViewModel.this.questions.postValue(testDetails.getSectionList());
                        // A fresh test starts its timer at the full duration.
                        TestEngineViewModel.this.timeRemaining.postValue(testDetails.getDuration());
                    }

                    @Override
                    public final void onErrorReceived(Throwable e) {
                        TestEngineViewModel.this.showErrorMessage(e.getMessage());
                    }

                    @Override
                    public final void onTokenRefreshed() {
                        TestEngineViewModel.this.fetchTestFromServer(testId, courseId, testType);
                    }
                }));
    }

    /**
     * Fire-and-forget: the result and any error are ignored, and there is no observeOn because
     * nothing here touches the screen.
     */
    private void submitTestAnswers() {
        String examTestId = this.testEngineData.getGroupTestId() == null ? this.testEngineData.getTestId() : this.testEngineData.getGroupTestId();
        String examChapterId = this.testEngineData.getGroupDeliveryId() == null ? this.testEngineData.getDeliveryId() : this.testEngineData.getGroupDeliveryId();
        String testId = this.testEngineData.getTestId();
        String courseId = this.testEngineData.getDeliveryId();
        getDisposables().add(getDataManager().updateTestStatus(examTestId, examChapterId, testId, courseId)
                .subscribeOn(getSchedulerProvider().computation())
                .subscribe(() -> { }, error -> { }));
    }

    /**
     * Runs on the computation scheduler and delivers its result on the main thread, so the zip
     * functions and the state callbacks run there too.
     */
    private Single<Response<ApiResponse<TestDetails>>> requestTestData(String testId, String courseId, String testType) {
        return getDataManager().getTestData(getCdnBucketName(), testId, courseId, testType)
                .retryWhen(new RetryWithDelay(3, 2000))
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread());
    }

    private Single<Response<SyncUserAnswerModel>> requestTestStatus(String testId, String courseId, String testType) {
        return getDataManager().getServerAnswers(testId, courseId, testType)
                .retryWhen(new RetryWithDelay(3, 2000))
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread());
    }

    public final void setView(TestEngineUtils view) {
        this.view = view;
    }

    public final LiveData<String> getErrorMessage() {
        return this.errorMessage;
    }

    /**
     * setValue requires the main thread; every caller reaches here after observeOn on the main
     * thread.
     */
    private void showErrorMessage(String msg) {
        this.errorMessage.setValue(msg);
    }

    /**
     * Stores the value it is given as timeTaken: zero for a fresh test, the start time for a
     * resumed one. No answers are set on this record.
     */
    private void saveUserAnswer(String testId, String courseId, long remainingTestTime) {
        SyncUserAnswerModel syncUserAnswerModel = new SyncUserAnswerModel();
        syncUserAnswerModel.setTimeTaken(remainingTestTime);
        syncUserAnswerModel.setDeliveryId(courseId);
        syncUserAnswerModel.setTestId(testId);

        getDisposables().add(getDataManager().saveUserAnswers(syncUserAnswerModel)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(() -> onSaveAnswerSuccess(), throwable -> logSaveFailure(throwable)));
    }

    private static void logSaveFailure(Throwable throwable) {
        LogUtils.log("Sync User Answer Model failure in Database");
    }

    private void onSaveAnswerSuccess() {
        LogUtils.log("Sync User Answer Model Success in Database");
    }

    /**
     * Submits the synced answers for the current test type. With no network it shows an alert
     * whose action calls this method again with the same model; an error or a refreshed token also
     * leads back here.
     */
    private void refreshTokens(SyncUserAnswerModel syncUserAnswerModel) {
        if (!checkNetwork(false)) {
            showAlert("No internet", "Check your internet connection and try again", () -> retrySubmit(syncUserAnswerModel));
            hideLoading2();
            return;
        }
        showLoading();
        io.reactivex.disposables.Disposable submitAnswers = getDataManager().submitSyncedAnswers(syncUserAnswerModel, this.testType)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribeWith(new BaseResponseObserver<Object>(this, false) {

                    @Override
                    public final void onMessage(String errorMessage) {
                        TestEngineViewModel.this.submitSignal.clear();
                    }

                    // Used as the alert's retry action; it resubmits the model the failed request
                    // was built from.
                    private void onAnswersSubmitted(SyncUserAnswerModel response) {
                        TestEngineViewModel.this.refreshTokens(response);
                    }

                    @Override
                    public final void onErrorReceived(Throwable e) {
                        TestEngineViewModel.this.showAlert("Failed to submit exam", "something went wrong, please try again", () -> onAnswersSubmitted(syncUserAnswerModel));
                    }

                    @Override
                    public final void onTokenRefreshed() {
                        TestEngineViewModel.this.refreshTokens(syncUserAnswerModel);
                    }
                });

        getDisposables().add(submitAnswers);
    }

    private void retrySubmit(SyncUserAnswerModel syncUserAnswerModel) {
        refreshTokens(syncUserAnswerModel);
    }

    /**
     * Reads the synced answers and passes them straight to submission; a failure shows an alert
     * whose action repeats this read.
     */
    private void loadSyncedAnswers(String testId, String courseId) {
        getDisposables().add(getDataManager().getSyncedAnswers(testId, courseId)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(answers -> refreshTokens(answers), throwable -> onLoadAnswersFailure(testId, courseId, throwable)));
    }

    private void onLoadAnswersFailure(String testId, String courseId, Throwable throwable) {
        showAlert("Something went wrong", "Sync User Answer Model failure in Database", () -> retryLoadAnswers(testId, courseId));
        showMessage(throwable.getMessage());
        LogUtils.log("Sync User Answer Model failure in Database", throwable);
    }

    private void retryLoadAnswers(String testId, String courseId) {
        loadSyncedAnswers(testId, courseId);
    }

    final LiveData<Void> getSubmitSignal() {
        return this.submitSignal;
    }

    final StudentProfile getUserSession() {
        return getDataManager().getUserProfile();
    }

    final SingleLiveEvent<String> getTestName() {
        return this.testName;
    }

    public final SingleLiveEvent<Boolean> getIsEmptyFlag() {
        return this.isEmptyFlag;
    }

    final SingleLiveEvent<Boolean> getIsLoading() {
        return this.isLoading;
    }

    final SingleLiveEvent<Boolean> getIsSubmitting() {
        return this.isSubmitting;
    }

    /**
     * Handles the result of an answer sync work request.
     *
     * @param workInfo updated work state.
     */
    public void onWorkStatusChanged(WorkInfo workInfo) {
        Data outputData = workInfo.getOutputData();

        if (workInfo.getState() == WorkInfo.State.SUCCEEDED) {
            this.view.triggerRefresh();
        } else if (workInfo.getState() == WorkInfo.State.FAILED) {
            if (outputData.getInt("syncApiUnAuthorizedCode", 0) == 401) {
                this.view.clearTimedResponses();
                return;
            }

            if (!TextUtils.isEmpty(outputData.getString("syncApiSocketTimeOutException"))) {
                this.view.pauseTimer();
                if (hasNetwork()) {
                    showMessage("Wifi is connected but there is no internet\n" +
                            "Please check your internet connection and try again");
                }
                return;
            } else if (!TextUtils.isEmpty(outputData.getString("syncApiErrorFromServerUnsuccessful"))) {
                this.view.pauseTimer();
                showMessage(outputData.getString("syncApiErrorFromServerUnsuccessful"));
                return;
            }
            this.view.pauseTimer();
            showMessage("Something went wrong. Please try again after some time.");
        }
    }

    /**
     * Enqueues a one-time work request that syncs the answers and observes its result.
     */
    public void startPeriodicSync() {
        // Statistics are updated before the network check, so they update on every attempt,
        // including retries.
        this.view.updateStatistics();
        if (!checkNetwork(false)) {
            showAlert("No internet", "Check your internet connection and try again", this::startPeriodicSync);
            return;
        }
        showLoading();
        // A one-time request tagged "periodic_work"; its id is what the result is observed by.
        androidx.work.OneTimeWorkRequest pullSyncRequest = new androidx.work.OneTimeWorkRequest.Builder(RxCustomWorkManager.class)
                .addTag("periodic_work")
                .build();
        WorkManager.getInstance(this.context).enqueue(pullSyncRequest);
        // Detaches the observer from the previous request, so only the newest request's result
        // triggers submission.
        if (this.syncWorkInfo != null) {
            this.syncWorkInfo.removeObserver(this.syncWorkObserver);
        }
        this.syncWorkInfo = WorkManager.getInstance(this.context).getWorkInfoByIdLiveData(pullSyncRequest.getId());
        this.syncWorkInfo.observeForever(this.syncWorkObserver);
    }

    /**
     * Success goes on to read and submit the synced answers. Failure hides the loading indicator
     * and shows an alert whose action restarts the sync. Intermediate states do nothing.
     */
    private void onSyncWorkChanged(WorkInfo workInfo) {
        Data outputData = workInfo.getOutputData();
        if (workInfo.getState() == WorkInfo.State.SUCCEEDED) {
            loadSyncedAnswers(this.view.getTestId(), this.view.getCourseId());
        } else if (workInfo.getState() == WorkInfo.State.FAILED) {
            hideLoading2();
            String message = null;
            if (!TextUtils.isEmpty(outputData.getString("syncApiSocketTimeOutException"))) {
                // On a timeout the text depends on whether checkNetwork reports a connection at
                // this moment.
                message = checkNetwork(false) ?
                        "Wifi is connected but there is no internet\n" +
                                "Please check your internet connection and try again" :
                        "Check your internet connection and retry";
            } else if (!TextUtils.isEmpty(outputData.getString("syncApiErrorFromServerUnsuccessful"))) {
                message = outputData.getString("syncApiErrorFromServerUnsuccessful");
            }
            showAlert(
                    "Failed to sync answers",
                    message != null ? message : "Something went wrong. Please try again after some time.",
                    this::startPeriodicSync
            );
        }
    }

    /**
     * The observer must be removed here, because observeForever has no lifecycle that would detach
     * it.
     */
    @Override
    protected final void onCleared() {
        TestEngineUtils.clearInstance();
        MathJaxWebView.Companion.clearPool();
        if (this.syncWorkInfo != null) {
            this.syncWorkInfo.removeObserver(this.syncWorkObserver);
        }
        super.onCleared();
    }

    /**
     * A fixed bucket name passed to both getTestData calls.
     */
    private static String getCdnBucketName() {

        return "nlearncdn";
    }
}
