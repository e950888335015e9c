package com.solralor.datamanager.scheduler;

import io.reactivex.v;

/**
 * Callers can depend on this instead of naming concrete schedulers.
 */
public interface SchedulerProvider {
    v mainThread();

    v io();

    v computation();
}
