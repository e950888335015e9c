package com.solralor.datamanager.scheduler;

import io.reactivex.v;

/**
 * Each method returns a library scheduler; none is created or stored here.
 */
public final class AppSchedulers implements SchedulerProvider {
    @Override
    public v mainThread() {
        return io.reactivex.a.b.a_2.a();
    }

    @Override
    public v io() {
        return io.reactivex.i.a_2.a();
    }

    @Override
    public v computation() {
        return io.reactivex.i.a_2.b();
    }
}
