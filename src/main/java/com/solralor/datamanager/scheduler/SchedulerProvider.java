/*
 * Groups the main-thread, IO and computation RxJava schedulers behind one interface.
 */
package com.solralor.datamanager.scheduler;

import io.reactivex.Scheduler;

public interface SchedulerProvider {
    Scheduler mainThread();

    Scheduler io();

    Scheduler computation();
}
