/*
 * Runs a timed test screen by reacting to LiveData from its view model and from the shared
 * TestEngineUtils instance. startExam shows PaperDownloadingDialog and asks the view model to load
 * the test. The questions that come back fill TestSectionAdapter and start the first section. A
 * result event schedules a repeating broadcast to SyncAnswerBroadcastReceiver, which posts a save
 * status to the same TestEngineUtils instance, and the save-status event observed here runs a
 * one-time WorkManager sync. The submit button overlays ExamSummaryFragment, timer expiry cancels
 * the alarm and starts periodic sync, and the submit signal opens TestEngineThankYouActivity.
 */
package com.solralor.nlearn.view.home.testfrag.testengine;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.solralor.datamanager.answer.Answer;
import com.solralor.datamanager.models.section.Section;
import com.solralor.datamanager.models.syncanswer.SyncUserAnswerModel;
import com.solralor.datamanager.examresult.intent.ExamResultIntentData;
import com.solralor.datamanager.password.StudentProfile;
import com.solralor.nlearn.R;
import com.solralor.nlearn.base.BaseActivity;
import com.solralor.nlearn.binding.TestEngineFragmentBinding;
import com.solralor.nlearn.utils.view.TimerTextView;
import com.solralor.nlearn.utils.workmanager.rx.RxCustomWorkManager;
import com.solralor.nlearn.view.home.testfrag.testengine.analytics.TestEngineAnalytics;
import com.solralor.nlearn.view.home.testfrag.testengine.adapter.TestEngineStatsFragment;
import com.solralor.nlearn.view.home.testfrag.testengine.attendance.PaperDownloadingDialog;
import com.solralor.nlearn.view.home.testfrag.testengine.questionpaper.DownloadQuestionPaperFragment;
import com.solralor.nlearn.view.home.testfrag.testengine.examsummary.ExamSummaryClickListener;
import com.solralor.nlearn.view.home.testfrag.testengine.examsummary.ExamSummaryFragment;
import com.solralor.nlearn.view.home.testfrag.testengine.instructions.InstructionsFragment2;
import com.solralor.nlearn.view.home.testfrag.testengine.question.TestEngineQuestionFragment;
import com.solralor.nlearn.view.home.testfrag.testengine.thankyou.TestEngineThankYouActivity;
import com.solralor.nlearn.view.home.testfrag.testengine.utils.TestEngineUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

public class TestEngineActivity extends BaseActivity<TestEngineFragmentBinding, TestEngineViewModel>
    implements TimerTextView.TimerListener, TestEngineCallback, ExamSummaryClickListener, HasSupportFragmentInjector {

  @Inject
  DispatchingAndroidInjector<Fragment> fragmentInjector;
  @Inject
  TestSectionAdapter questionAdapter;
  private TestEngineQuestionFragment questionPaperFragment;
  private PaperDownloadingDialog paperDownloadDialog;
  private ExamSummaryFragment examSummaryDialog;
  /**
   * initViews overwrites the injected value with TestEngineUtils.getInstance(), the same call the
   * broadcast receiver uses.
   */
  @Inject
  TestEngineUtils dataManager;
  @Inject
  TestEngineAnalytics callback;
  /**
   * These three stay null until scheduleSyncAlarm runs, and observeToastResource reads them to
   * cancel the alarm.
   */
  AlarmManager alarmManager;
  PendingIntent pendingIntent;
  Intent alarmIntent;

  @Override
  protected void onResume() {
    super.onResume();
    setTrackingInfo("testEngineScreen", "test");
  }

  @Override
  protected final String getScreenName() {
    return "TestEngineActivity";
  }

  @Override
  protected final int getLayoutResource() {
    return R.layout.sample_exam_engine;
  }

  @Override
  protected final void initViews() {

    // This must run before anything reads dataManager, because setView, setListener and
    // setupListeners all use the instance assigned here.
    dataManager = TestEngineUtils.getInstance();
    dataBinding.setTestEngine(getViewModel());

    dataBinding.headerBinding.setTestEngine(getViewModel());

    getViewModel().setView(dataManager);
    getViewModel().loadIntentData(getIntent());
    dataBinding.optionsRecyclerView.setAdapter(questionAdapter);
    dataBinding.headerBinding.rootLayout.setKeepScreenOn(true);
    // observeToastMessage fills the student header, observeSnackbarResource adds the question
    // fragment and assigns questionPaperFragment, and observeSnackbarMessage adds the stats
    // fragment.
    observeToastMessage();
    observeSnackbarResource();
    observeSnackbarMessage();
    if (callback != null && dataManager != null) {
      dataManager.setListener(callback);
    }
    dataBinding.headerBinding.timerView.setTimerListener(this);

    // The footer listeners below forward to questionPaperFragment, which observeSnackbarResource
    // assigned a few lines earlier.
    dataBinding.footerBinding.buttonSaveNext.setOnClickListener(onStartClickListener);
    dataBinding.footerBinding.buttonSaveMarkForReview.setOnClickListener(onSubmitClickListener);
    dataBinding.footerBinding.buttonClearResponse.setOnClickListener(onReviewClickListener);
    dataBinding.footerBinding.buttonMarkForReviewNext.setOnClickListener(onSkipClickListener);
    dataBinding.footerBinding.tvBackButton.setOnClickListener(onMarkClickListener);
    dataBinding.footerBinding.tvNextButton.setOnClickListener(onClearClickListener);
    dataBinding.footerBinding.buttonSubmit.setOnClickListener(onGeneralClickListener);
    dataBinding.headerBinding.emptyStateView.setOnClickListener(onTimerClickListener);
    dataBinding.headerBinding.questionPaperView.setOnClickListener(onPrevClickListener);
    dataBinding.headerBinding.syncLayout.answerContainer.setOnClickListener(onInfoClickListener);
    dataBinding.actionBar.setOnClickListener(onNextClickListener);
  }

  // Toggles the side panel and tracks the current question number
  View.OnClickListener onNextClickListener = view -> {
    // Both branches read the current question's value, so a question must already be selected
    // before the panel is toggled.
    if (dataBinding.leftContainer.getVisibility() == View.GONE) {
      callback.trackExpandView(dataManager.getCurrentQuestion().getValue().getQuestionNumber());
      dataBinding.leftContainer.setVisibility(View.VISIBLE);
      dataBinding.closeIcon.setImageResource(R.drawable.ic_arrow_next_sky_blue);
    } else {
      callback.trackCollapseView(dataManager.getCurrentQuestion().getValue().getQuestionNumber());
      dataBinding.leftContainer.setVisibility(View.GONE);
      dataBinding.closeIcon.setImageResource(R.drawable.ic_arrow_prev_sky_blue);
    }
  };

  View.OnClickListener onPrevClickListener = view -> {
    callback.trackViewQuestionPaper();
    // An empty or null section list means the paper has not loaded, so a toast is shown in place
    // of the dialog.
    List<Section> sections = TestEngineUtils.getInstance().getSections();
    if (sections == null || sections.isEmpty()) {
      showToast("Please download the question paper!!");
    } else {
      DownloadQuestionPaperFragment dialog = DownloadQuestionPaperFragment.FACTORY.newInstance(callback);
      dialog.setCancelable(false);
      dialog.show(getSupportFragmentManager(), "downloadQuestionPaperFragment");

    }
  };
  View.OnClickListener onTimerClickListener = view -> {
    callback.trackInstruction();
    InstructionsFragment2 dialog = InstructionsFragment2.Companion.newInstance("General instructions", "Close",
        dataManager.getSessionId(), callback);
    dialog.setCancelable(false);
    dialog.show(getSupportFragmentManager(), "testEngineCommonDialog");
  };

  /**
   * The sync container posts false, while the alarm receiver posts true. Either way onSyncRequired
   * handles the event and passes the flag to trackSync.
   */
  View.OnClickListener onInfoClickListener = view -> {
    dataManager.postSaveStatus(false);
  };

  View.OnClickListener onStartClickListener = view -> {
    questionPaperFragment.observeToastResId();
  };

  View.OnClickListener onSubmitClickListener = view -> {
    questionPaperFragment.injectDependencies();
  };

  View.OnClickListener onReviewClickListener = view -> {
    questionPaperFragment.observeSnackbarResId();
  };

  View.OnClickListener onSkipClickListener = view -> {
    questionPaperFragment.observeLoading();
  };

  View.OnClickListener onMarkClickListener = view -> {
    questionPaperFragment.observeSnackbarMessage();
  };

  View.OnClickListener onClearClickListener = view -> {
    questionPaperFragment.observeToastMessage();
  };

  View.OnClickListener onGeneralClickListener = view -> {
    onFinishClicked(view);
  };

  /**
   * setLoading(true) hides contentLayout and shows overlayContainer, where the summary is placed.
   * submitTest reverses this.
   */
  private void onFinishClicked(View view) {
    callback.trackSubmit();
    observeDialog();
    setLoading(true);
  }

  @Override
  public final void setupListeners() {

    // Each emission starts the exam whatever its value, because onLoadingChanged ignores the
    // Boolean.
    getViewModel().getIsLoading().observe(this, aBoolean -> onLoadingChanged(aBoolean));

    // The value passes straight to setEnabled, so true enables all seven footer buttons and false
    // disables them.
    dataManager.isLoading.observe(this, aBoolean -> setOptionButtonsEnabled(aBoolean));

    getViewModel().getIsSubmitting().observe(this, aBoolean -> onExamSummaryChanged(aBoolean));

    getViewModel().getAnswerSaved().observe(this, aBoolean -> onPaperDownloaded(aBoolean));

    getViewModel().getTestName().observe(this, s -> setTitleText(s));

    getViewModel().getTimeRemaining().observe(this, aLong -> setTimerEndTime(aLong));

    // The submit signal leaves the screen for the thank-you activity and closes this one.
    getViewModel().getSubmitSignal().observe(this, aVoid -> onTimeUp(aVoid));

    getViewModel().getQuestions().observe(this, sections -> showQuestionPaper(sections));

    getViewModel().getErrorMessage().observe(this, s -> onQuestionPaperLoaded(s));

    // true moves the adapter to the next section and false to the previous one.
    dataManager.getBoundaryReached().observe(this, aBoolean -> setPaperVisible(aBoolean));

    dataManager.getRefreshEvent().observe(this, aVoid -> onRequestSync(aVoid));

    // Each result event calls scheduleSyncAlarm again, which replaces the alarm registered with
    // request code 100.
    dataManager.getResultEvent().observe(this, this::scheduleSyncAlarm);

    dataManager.getSaveStatusEvent().observe(this, aBoolean -> onSyncRequired(aBoolean));

    dataManager.getSectionName().observe(this, s -> showToast2(s));

    // The timer event arrives untyped and is cast to boolean, which fails on a null or non-Boolean
    // value.
    dataManager.getTimerEvent().observe(this, o -> setSubmitEnabled((boolean) o));
  }

  private void onLoadingChanged(Boolean aBoolean) {

    // The analytics test details are refreshed before each download attempt, so retries report the
    // current ids and language.
    callback.setTestDetails(dataManager.getTestId(), dataManager.getCourseId(), dataManager.getExamId(),
        dataManager.getLanguage());
    callback.setTestType(dataManager.getLanguage());
    startExam(dataManager.getTestId(), dataManager.getCourseId());
  }

  private void onExamSummaryChanged(Boolean aBoolean) {
    if (examSummaryDialog != null) {
      examSummaryDialog.setLoading(aBoolean);
    }
  }

  private void onPaperDownloaded(Boolean aBoolean) {
    // This dismisses the dialog that startExam created through observeFeatureUnavailable before
    // loadTest ran.
    paperDownloadDialog.dismiss();
  }

  private void setTitleText(String s) {
    dataBinding.headerBinding.examNameView.setText(s);
  }

  private void setTimerEndTime(Long aLong) {
    dataBinding.headerBinding.timerView.setEndTime(aLong);
  }

  private void onTimeUp(Void aVoid) {
    injectDagger();
  }

  private void showQuestionPaper(List sections) {

    // Nothing happens when the list is empty or when the first section has no instructions, so the
    // adapter keeps its previous items.
    if (sections != null && !sections.isEmpty()) {
      String instructions = ((Section) sections.get(0)).getInstructions();
      if (instructions == null) {
        return;
      }
      // The first section's instructions string is passed as the first question id. onEvent posts
      // it to the question fragment and starts section index 0, and the call below posts it again.
      onEvent(((Section) sections.get(0)).getSectionId(), 0, instructions);
      updateSelectedAnswer(instructions);
      // The items are replaced only after the section has started, and then the first entry is
      // selected.
      questionAdapter.setItems(sections);
      questionAdapter.selectFirst();
    }
  }

  private void onQuestionPaperLoaded(String s) {
    showToast(s);
    // The toast is always shown. The dialog changes to its failed state only when it exists and
    // isAdded() holds.
    if (paperDownloadDialog != null && paperDownloadDialog.isAdded()) {
      paperDownloadDialog.showFailedState();
    }
  }

  private void setPaperVisible(Boolean aBoolean) {
    if (aBoolean) {
      questionAdapter.selectNext();
    } else {
      questionAdapter.selectPrevious();
    }
  }

  private void onRequestSync(Void aVoid) {
    // showNoInternet is passed as the Kotlin function callback.
    getViewModel().refreshTokens(() -> showNoInternet());
  }

  /**
   * It does nothing and returns null as its Unit result.
   */
  private static Unit showNoInternet() {
    return null;
  }

  private void onSyncRequired(Boolean aBoolean) {
    if (callback != null) {
      callback.trackSync(aBoolean, dataManager.getTotalTimeSpent());
    }
    // The timer always finishes first. Each early return below then pauses it, so a sync that does
    // not happen leaves the timer paused.
    dataManager.finishTimer();
    // For example, with no network, or a result that has no answers, no work is enqueued.
    if (!networkUtils.isNetworkConnected()) {
      dataManager.pauseTimer();
      return;
    }
    SyncUserAnswerModel syncUserAnswerModel = TestEngineUtils.getInstance().getTestResult();
    if (syncUserAnswerModel == null) {
      timber.log.Timber.e("syncUserAnswerModel is null...");
      dataManager.pauseTimer();
      return;
    }
    List<Answer> answers = syncUserAnswerModel.getAnswers();
    if (answers == null || answers.isEmpty()) {
      timber.log.Timber.e("Answers are empty...");
      dataManager.pauseTimer();
      return;
    }
    // Every call to getSyncStatus enqueues a new one-time request, so each save-status event that
    // passes the checks above starts its own sync.
    getSyncStatus().observe(this, getViewModel()::onWorkStatusChanged);
  }

  private void showToast2(String s) {
    // The section name is used as an id to select the matching adapter item.
    questionAdapter.selectById(s);
  }

  private void setOptionButtonsEnabled(Boolean aBoolean) {
    dataBinding.footerBinding.buttonSaveNext.setEnabled(aBoolean);
    dataBinding.footerBinding.buttonSaveMarkForReview.setEnabled(aBoolean);
    dataBinding.footerBinding.buttonClearResponse.setEnabled(aBoolean);
    dataBinding.footerBinding.buttonMarkForReviewNext.setEnabled(aBoolean);
    dataBinding.footerBinding.tvBackButton.setEnabled(aBoolean);
    dataBinding.footerBinding.tvNextButton.setEnabled(aBoolean);
    dataBinding.footerBinding.buttonSubmit.setEnabled(aBoolean);
  }

  private void updateSelectedAnswer(String questionId) {
    if (questionPaperFragment != null) {
      // Nothing is posted before observeSnackbarResource has assigned the fragment.
      questionPaperFragment.postQuestionText(questionId);
    }
  }

  private void observeSnackbarMessage() {

    TestEngineStatsFragment statsFragment = TestEngineStatsFragment.Factory.create();
    // commitAllowingStateLoss lets this add proceed even after the state has been saved, at the
    // cost of losing the transaction if the activity is restored.
    getSupportFragmentManager().beginTransaction()
        .add(R.id.examStatsContainer, statsFragment)
        .commitAllowingStateLoss();
  }

  private void observeSnackbarResource() {

    // The fragment is kept in a field because the footer listeners and updateSelectedAnswer call
    // it directly.
    questionPaperFragment = TestEngineQuestionFragment.observeLogout();
    getSupportFragmentManager().beginTransaction()
        .add(R.id.questionContainer, questionPaperFragment)
        .commitAllowingStateLoss();
  }

  @Override
  public final AndroidInjector<Fragment> supportFragmentInjector() {
    return fragmentInjector;
  }

  @Override
  public final void onEvent(String sectionId, int sectionIndex, String firstQuestionId) {
    // The question fragment is updated before dataManager switches to the new section.
    updateSelectedAnswer(firstQuestionId);
    dataManager.startSection(sectionId, sectionIndex);
  }

  /**
   * super is not called, so the back key never leaves the test.
   */
  @Override
  public void onBackPressed() {

  }

  @Override
  protected void onDestroy() {
    // The alarm and the service are cancelled before super.onDestroy tears down the activity.
    observeToastResource();
    super.onDestroy();
  }

  private void observeToastResource() {
    // The PendingIntent is rebuilt with the same request code 100 and alarmIntent so that it
    // matches the one that was scheduled. The service is stopped both before and after the alarm
    // is cancelled.
    try {
      stopService(new Intent(this, OnClearFromRecentService.class));
      // If scheduleSyncAlarm never ran, alarmIntent and alarmManager are null, and the resulting
      // NullPointerException is caught and ignored.
      pendingIntent =
          PendingIntent.getBroadcast(getApplicationContext(), 100, alarmIntent, 0);
      pendingIntent.cancel();
      alarmManager.cancel(pendingIntent);
      stopService(new Intent(this, OnClearFromRecentService.class));
    } catch (NullPointerException e) {

    }
  }

  private void observeToastMessage() {

    StudentProfile studentProfile = getViewModel().getUserSession();
    // A single space stands in for a missing name or admission number.
    dataBinding.headerBinding.studentNameView.setText(studentProfile.getStudentName() != null ?
        studentProfile.getStudentName() : " ");
    dataBinding.headerBinding.admissionNumberView.setText(studentProfile.getAdmissionNumber() != null ?
        studentProfile.getAdmissionNumber() : " ");
  }

  PaperDownloadingDialog.DownloadDialogCallback paperDownloadListener =
      new PaperDownloadingDialog.DownloadDialogCallback() {
        @Override
        public final void onTryAgain() {
          // Retrying shows the dialog in its downloading state again and repeats loadTest with the
          // same ids.
          startExam(dataManager.getTestId(), dataManager.getCourseId());
        }

        @Override
        public final void onCancel() {
          // Cancelling closes the screen, because no test can run without the paper.
          finish();
        }
      };

  private void observeFeatureUnavailable() {
    // When isAdded() holds, the existing dialog is switched back to downloading. Otherwise a new dialog
    // is created with paperDownloadListener attached.
    if (paperDownloadDialog != null && paperDownloadDialog.isAdded()) {
      paperDownloadDialog.showDownloadingState();
    } else {
      observeLoading();
      paperDownloadDialog = PaperDownloadingDialog.newInstance("Paper Downloading Dialog", callback);
      paperDownloadDialog.setCallback(paperDownloadListener);
      paperDownloadDialog.setCancelable(false);
      paperDownloadDialog.show(getSupportFragmentManager(), "Paper Download Dialog Fragment");
    }
  }

  /**
   * The dialog is dismissed only when it exists and isVisible holds.
   */
  private void observeLoading() {
    if (paperDownloadDialog != null && paperDownloadDialog.isVisible()) {
      paperDownloadDialog.dismiss();
    }
  }

  private void startExam(String testId, String courseId) {
    // The dialog is shown before loadTest, so the answer-saved and error observers find
    // paperDownloadDialog set.
    observeFeatureUnavailable();
    callback.trackStartDownload();
    getViewModel().loadTest(testId, courseId);
  }

  public void scheduleSyncAlarm(SyncUserAnswerModel syncUserAnswerModel) {

    // The service started here is stopped in observeToastResource.
    startService(new Intent(this, OnClearFromRecentService.class));
    alarmIntent = new Intent(this, SyncAnswerBroadcastReceiver.class);
    // Request code 100 must match the one in observeToastResource, or cancelling would not find
    // this alarm.
    pendingIntent = PendingIntent.getBroadcast(this, 100, alarmIntent, 0);
    // The first broadcast fires immediately, at the current time. RTC_WAKEUP wakes the device for
    // each 300000 ms repeat, which is five minutes.
    alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
    // Repeats the answer sync broadcast every five minutes
    alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(),
        300000, pendingIntent);
  }

  /**
   * true shows overlayContainer in place of the content; false restores the content.
   */
  private void setLoading(boolean b) {
    dataBinding.contentLayout.setVisibility(b ? View.GONE : View.VISIBLE);
    dataBinding.overlayContainer.setVisibility(b ? View.VISIBLE : View.GONE);
  }

  private void observeDialog() {
    // A fresh summary fragment is added on every submit click, into exam_summary_container, which
    // sits inside the overlay that setLoading(true) shows.
    examSummaryDialog = ExamSummaryFragment.Companion
        .newInstance(dataManager.getTestId(), dataManager.getCourseId(),
            dataManager.getTestMode());
    getSupportFragmentManager().beginTransaction()
        .add(R.id.exam_summary_container, examSummaryDialog)
        .commit();
  }

  @Override
  public final void setProgressVisible(boolean isForced) {
    // isForced is true when the timer finished and otherwise comes from the TestEngineCallback
    // caller.
    callback.trackYes(isForced, dataManager.getTotalTimeSpent());
    observeToastResource();
    if (examSummaryDialog != null) {
      examSummaryDialog.setLoading(false);
    }
    // setValue is LiveData's main-thread setter, so this must run on the main thread.
    dataManager.getResetEvent().setValue(true);
    // Periodic sync takes over from the five-minute alarm cancelled above.
    viewModel.startPeriodicSync();
  }

  @Override
  public final void submitTest() {
    callback.trackNo();
    // Hides the summary overlay and shows the question content again, without removing the summary
    // fragment.
    setLoading(false);
  }

  @Override
  public final LiveData<WorkInfo> getSyncStatus() {

    // The tag is the same on every request, while each request gets its own id, which the LiveData
    // below tracks.
    OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(RxCustomWorkManager.class)
        .addTag("periodic_work")
        .build();

    WorkManager.getInstance(this).enqueue(request);

    return WorkManager.getInstance(this).getWorkInfoByIdLiveData(request.getId());
  }

  private void injectDagger() {
    // The result data carries the test, course, mode, name and group ids along with the fixed
    // "immediate_results" flag and true.
    ExamResultIntentData examResultData = new ExamResultIntentData(dataManager.getTestId(),
        dataManager.getCourseId(), dataManager.getTestMode(), getViewModel().getTestName().getValue(),
        "immediate_results", true, getViewModel().getTestEngineData().getGroupTestId(),
        getViewModel().getTestEngineData().getGroupDeliveryId());
    Intent intent = new Intent(this, TestEngineThankYouActivity.class);
    intent.putExtra("testEngineData", examResultData);
    // finish after startActivity removes the test from the back stack, so the thank-you screen
    // cannot return to it.
    startActivity(intent);
    finish();
  }

  private void setSubmitEnabled(boolean aBoolean) {
    // The timer event's flag drives the sync layout's syncing state.
    dataBinding.headerBinding.syncLayout.setSyncing(aBoolean);
  }

  @Override
  public final void onTimerFinished() {
    // A timer that runs out counts as a forced submit, passing true as isForced.
    setProgressVisible(true);
  }

  @Override
  public final void onTimerStopped() {
    // A stopped timer only cancels the alarm and stops the service; it does not submit the test.
    observeToastResource();
  }
}
