/*
 * Static helpers that fill NLearnApp's injected fields: the data manager, an Observable of the
 * analytics tracker, and five dispatching Android injectors covering activities, Worker, RxWorker,
 * services and broadcast receivers. Each method assigns exactly one field of the given instance
 * with no checks, so a null argument is stored as is and the fields must be reachable from this
 * package.
 */
package com.solralor.nlearn;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;

import androidx.work.RxWorker;
import androidx.work.Worker;

import com.solralor.datamanager.DataManager;
import com.solralor.nlearn.analytics.AnalyticsTracker;

import dagger.android.DispatchingAndroidInjector;

import io.reactivex.Observable;

public final class NLearnAppInjector{
    public static void injectDataManager(NLearnApp instance, DataManager dataManager) {
        instance.dataManager = dataManager;
    }

    public static void injectAnalyticsTrackerObservable(NLearnApp instance,
            Observable<AnalyticsTracker> analyticsTrackerObservable) {
        instance.analyticsTrackerObservable = analyticsTrackerObservable;
    }

    public static void injectActivityInjector(NLearnApp instance,
            DispatchingAndroidInjector<Activity> activityInjector) {
        // The target field is activityDispatchingAndroidInjector, named differently from the
        // parameter.
        instance.activityDispatchingAndroidInjector = activityInjector;
    }

    /**
     * Worker and RxWorker have separate injector fields; this method fills only the Worker one.
     */
    public static void injectWorkerInjector(NLearnApp instance,
            DispatchingAndroidInjector<Worker> workerInjector) {
        instance.workerDispatchingAndroidInjector = workerInjector;
    }

    public static void injectRxWorkerInjector(NLearnApp instance,
            DispatchingAndroidInjector<RxWorker> rxWorkerInjector) {
        instance.rxWorkerDispatchingAndroidInjector = rxWorkerInjector;
    }

    public static void injectServiceInjector(NLearnApp instance,
            DispatchingAndroidInjector<Service> serviceInjector) {
        instance.serviceDispatchingAndroidInjector = serviceInjector;
    }

    public static void injectBroadcastReceiverInjector(NLearnApp instance,
            DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector) {
        instance.broadcastReceiverDispatchingAndroidInjector = broadcastReceiverInjector;
    }
}
