/*
 * Submits the stored test answers to the server as background work and reacts to the reply on the
 * main thread. doWork injects the fields, reads the answers and the test mode from the
 * TestEngineUtils singleton, subscribes to the submission and returns success without waiting for
 * it. handleResponse or handleError runs later and shows a toast on failure. The subscription is
 * held in a CompositeDisposable, which onStopped disposes, ending a subscription that is still
 * pending.
 */
package com.solralor.nlearn.utils.workmanager;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.model.ApiResponse;
import com.solralor.datamanager.models.syncanswer.SyncUserAnswerModel;
import com.solralor.datamanager.scheduler.SchedulerProvider;
import com.solralor.nlearn.base.rx.RetryWithDelay;
import com.solralor.nlearn.worker.basic.WorkerInjection;
import com.solralor.nlearn.view.home.testfrag.testengine.utils.TestEngineUtils;

import java.net.SocketException;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;
import debug.log.DebugLog;
import retrofit2.Response;

public class CustomWorkManager extends Worker {

    /**
     * Set by field injection; doWork calls WorkerInjection.inject before any use, so this is not
     * read before then.
     */
    @Inject
    DataManager repository;

    /**
     * Supplies the schedulers: the request is subscribed on computation() and its result is
     * delivered on mainThread(), where the toasts are shown.
     */
    @Inject
    SchedulerProvider preferences;

    private CompositeDisposable disposables;
    public CustomWorkManager(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        disposables = new CompositeDisposable();
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {

        WorkerInjection.inject(this);

        SyncUserAnswerModel answers = TestEngineUtils.getInstance().getTestResult();
        String testMode = TestEngineUtils.getInstance().getTestMode();

        // With no stored result there is nothing to submit, so the work fails at once and no
        // request is made.
        if(answers == null) {
            return ListenableWorker.Result.failure();
        }

        // Errors pass through RetryWithDelay(3, 2000) before reaching handleError. The success
        // returned below only reports that the request was started, not how it ended.
        disposables.add(repository.submitAnswersForTest(answers,testMode)
                .retryWhen(new RetryWithDelay(3, 2000))
                .subscribeOn(preferences.computation())
                .observeOn(preferences.mainThread())
                .subscribe(this::handleResponse, e->handleError(e)));

        // Indicate whether the work finished successfully with the Result
        return ListenableWorker.Result.success();
    }

    private void handleResponse(Response<? extends ApiResponse> response) {

        // A 401 also falls through to the isSuccessful check below, so the session is cleared and
        // the toast is shown as well.
        if(response.code()==401) {
            // un-authorized exception
            repository.clearSession();
        }
        if (!response.isSuccessful()) {
            showToast("Sync Failed");
            return;
        }

        ApiResponse apiResponse  = response.body();
        // On a success status the test is scheduled if it is not already, and the kept timed
        // responses are cleared. Any other status, or a null body, pauses the timer instead.
        if(apiResponse!=null && apiResponse.getStatus().equalsIgnoreCase("success")) {
            if(!TestEngineUtils.getInstance().isScheduled()) {
                TestEngineUtils.getInstance().scheduleTest();
            }
            TestEngineUtils.getInstance().clearTimedResponses();
        }
        else {
            TestEngineUtils.getInstance().pauseTimer();
            DebugLog.le("Something went wrong in update answers sync");
            showToast("Sync Failed");
        }
    }
    private void handleError(Throwable throwable) {
        TestEngineUtils.getInstance().pauseTimer();
        DebugLog.le("Something went wrong in update answers sync");
        String status = "Sync Failed";
        // Only a SocketException gets its own message; every other error shows the generic one.
        if(throwable instanceof SocketException) {
            status = "Internet is not available";
        }
        showToast(status);
    }
    private void showToast(String msg) {
        Toast.makeText(getApplicationContext(),msg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStopped() {
        super.onStopped();
        // Ends the submission subscription if the work is stopped before a reply arrives.
        disposables.dispose();
    }
}
