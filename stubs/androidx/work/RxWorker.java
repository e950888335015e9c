/*
 * Stand-in for work-rxjava2's RxWorker (the registry serves only 2.11.2, whose startWork calls WorkManager internals
 * that work-runtime 2.3.4 lacks, so every RxWorker failed before createWork ran). It runs createWork()'s Single on
 * the worker's background executor and hands its result or error to WorkManager; a stop disposes it.
 */
package androidx.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public abstract class RxWorker extends ListenableWorker {
    private Disposable work;

    public RxWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @NonNull
    public abstract Single<Result> createWork();

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        SettableFuture<Result> result = SettableFuture.create();
        // Always runs on the background executor, unlike the library's RxWorker, which takes its
        // scheduler from an overridable getBackgroundScheduler() that this stub lacks.
        work = createWork().subscribeOn(Schedulers.from(getBackgroundExecutor())).subscribe(result::set, result::setException);
        return result;
    }

    @Override
    public void onStopped() {
        super.onStopped();
        if (work != null) {
            work.dispose();
        }
    }
}
