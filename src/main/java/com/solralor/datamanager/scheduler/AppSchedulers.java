/*
 * Implements SchedulerProvider with RxJava's stock schedulers for the Android main thread, the IO
 * pool and the computation pool, each fetched from the library on every call rather than stored
 * here.
 */
package com.solralor.datamanager.scheduler;

import io.reactivex.Scheduler;

public final class AppSchedulers implements SchedulerProvider {
    @Override
    public Scheduler mainThread() {
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }

    @Override
    public Scheduler io() {
        return io.reactivex.schedulers.Schedulers.io();
    }

    @Override
    public Scheduler computation() {
        return io.reactivex.schedulers.Schedulers.computation();
    }
}
