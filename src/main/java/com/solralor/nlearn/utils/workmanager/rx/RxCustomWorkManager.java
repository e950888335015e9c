/*
 * Submits the stored test answers as an RxWorker and turns the server's reply into a WorkManager
 * Result that carries Data for whoever observes the work. createWork injects the fields, reads the
 * answers and the test mode from TestEngineUtils, and returns the submission Single mapped through
 * toResult. Any error in that Single, including one thrown inside toResult, is turned into a
 * failure by toErrorResult. Each failure writes one key that names the cause, and success writes
 * the server's message and status.
 */
package com.solralor.nlearn.utils.workmanager.rx;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import com.solralor.datamanager.DataManager;
import com.solralor.datamanager.model.ApiResponse;
import com.solralor.datamanager.models.syncanswer.SyncUserAnswerModel;
import com.solralor.datamanager.scheduler.SchedulerProvider;
import com.solralor.nlearn.worker.rx.RxWorkerInjection;
import com.solralor.nlearn.view.home.testfrag.testengine.utils.TestEngineUtils;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.inject.Inject;

import retrofit2.Response;

public class RxCustomWorkManager extends RxWorker {

    /**
     * Set by field injection; createWork calls RxWorkerInjection.inject before reading it.
     */
    @Inject
    DataManager repository;

    @Inject
    SchedulerProvider preferences;

    private CompositeDisposable disposables;
    public RxCustomWorkManager(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        disposables = new CompositeDisposable();
    }

    @NonNull
    @Override
    public Single<ListenableWorker.Result> createWork() {

        RxWorkerInjection.inject(this);

        SyncUserAnswerModel answers = TestEngineUtils.getInstance().getTestResult();
        String testMode = TestEngineUtils.getInstance().getTestMode();


       // The Single is returned unsubscribed; RxWorker subscribes to it and completes the work
       // with the Result it emits.
       return repository.submitAnswersForTest(answers,testMode)
                .map(RxCustomWorkManager::toResult)
                .onErrorReturn(RxCustomWorkManager::toErrorResult);

    }

    private static ListenableWorker.Result toResult(Response<? extends ApiResponse> response)
    {
      // 401 is checked before isSuccessful, so an unauthorized reply gets its own integer key
      // instead of the generic unsuccessful message.
      if (response.code()==401){
          // un-authorized exception
          return ListenableWorker.Result.failure(new Data.Builder()
                  .putInt("syncApiUnAuthorizedCode", 401)
                  .build());
      }

      if (!response.isSuccessful())
      {
          // Carries the HTTP reason phrase from response.message().
          return ListenableWorker.Result.failure(new Data.Builder()
                  .putString("syncApiNotSuccessful",response.message())
                  .build());
      }

      ApiResponse apiResponse = response.body();

      // A missing body, an empty status and an empty message all give the same generic failure.
      // Because of the message check, a success reply without a message still fails.
      if (apiResponse==null)
      {
          return ListenableWorker.Result.failure(new Data.Builder()
                  .putString("syncApiNotSuccessful","Something went wrong. Please try again after some time.")
                  .build());
      }

      if (TextUtils.isEmpty(apiResponse.getStatus()))
      {
          return ListenableWorker.Result.failure(new Data.Builder()
                  .putString("syncApiNotSuccessful","Something went wrong. Please try again after some time.")
                  .build());
      }

      if (TextUtils.isEmpty(apiResponse.getMessage()))
      {
          return ListenableWorker.Result.failure(new Data.Builder()
                  .putString("syncApiNotSuccessful","Something went wrong. Please try again after some time.")
                  .build());
      }

      // The status is compared ignoring case, so "SUCCESS" passes. Any other non-empty status
      // returns the server's own message under a separate key.
      if (!"success".equalsIgnoreCase(apiResponse.getStatus())) {
          return ListenableWorker.Result.failure(new Data.Builder()
                  .putString("syncApiErrorFromServerUnsuccessful",apiResponse.getMessage())
                  .build());
      }



          // Runs inside map as a side effect before the success Result is built; scheduleTest is
          // called only if no test is scheduled yet.
          if(!TestEngineUtils.getInstance().isScheduled()) {
              TestEngineUtils.getInstance().scheduleTest();
          }



      return ListenableWorker.Result.success(new Data.Builder()
              .putString("syncApiMessage",apiResponse.getMessage())
              .putString("syncApiStatus",apiResponse.getStatus())
              .build());
    }


    private static ListenableWorker.Result toErrorResult(Throwable throwable)
    {
        // Only the cause is inspected. A ConnectException wrapped in another exception maps to the
        // timeout key, while an unwrapped one, whose cause is null, gets the generic failure.
        Throwable cause = throwable.getCause();

        if (cause instanceof SocketTimeoutException || cause instanceof UnknownHostException || cause instanceof ConnectException)
        {
            return ListenableWorker.Result.failure(new Data.Builder()
                    .putString("syncApiSocketTimeOutException","syncApiSocketTimeOutException")
                    .build());
        }
        else
        {
            return ListenableWorker.Result.failure(new Data.Builder()
                    .putString("syncApiNotSuccessful","Something went wrong. Please try again after some time.")
                    .build());
        }
    }

    @Override
    public void onStopped() {
        super.onStopped();
        disposables.dispose();
    }
}
