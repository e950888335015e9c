/*
 * Registers a NetworkChangeReceiver for connectivity-change broadcasts while a scheduled job runs,
 * and records in DataManager whether the job is running. onCreate must inject dataManager and
 * create the receiver before onStartJob uses them. onStopJob clears the flag and unregisters the
 * receiver.
 */
package com.solralor.nlearn.utils.network;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.content.IntentFilter;

import com.solralor.datamanager.DataManager;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

public class NetworkJob extends JobService {
    @Inject
    DataManager dataManager;
    private NetworkChangeReceiver receiver;

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection runs in onCreate, before any onStartJob call reads dataManager.
        AndroidInjection.inject(this);
        receiver = new NetworkChangeReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopForeground(true);
    }


    @Override
    public boolean onStartJob(final JobParameters params) {

        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");

        registerReceiver(receiver, intentFilter);
        dataManager.setNetworkJobRunning(true);
        // Returning true keeps the job active after this method returns, until the system stops
        // it.
        return true;
    }

    @Override
    public boolean onStopJob(final JobParameters params) {

        dataManager.setNetworkJobRunning(false);
        try {
            unregisterReceiver(receiver);
        } catch (Exception e) { // receiver may not be registered
        }
        // Returning true asks the scheduler to reschedule the job.
        return true;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service if it is killed after being started
        // by a command.
        return START_STICKY;
    }
}
