/*
 * Keeps one lazily created shared instance holding a SingleLiveEvent, and notifyScheduled sets
 * that event to true.
 */
package com.solralor.nlearn.view.home.testfrag.scheduler;

import com.solralor.nlearn.base.livedata.SingleLiveEvent;

import debug.log.DebugLog;

public final class ScheduledTestUtils {

    private static ScheduledTestUtils instance;

    private SingleLiveEvent<Boolean> resultSubject = new SingleLiveEvent<>();

    private ScheduledTestUtils() {
        DebugLog.d("Creating new Test Scheduled Test Utils");
    }

    /**
     * Creates the instance on the first call and returns the same one afterwards, so every caller
     * shares one resultSubject.
     */
    public static ScheduledTestUtils getInstance() {
        if (instance == null) {
            instance = new ScheduledTestUtils();
        }
        return instance;
    }

    public void notifyScheduled() {
        resultSubject.setValue(true);
    }
}
