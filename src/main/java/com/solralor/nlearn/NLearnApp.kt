/*
 * Application entry point that builds the Dagger graph and then hands out the dispatching
 * injectors that activities, services, receivers and workers ask for. After injection it
 * subscribes to the analytics tracker observable and keeps the latest tracker. It then initializes
 * Firebase and observes the process lifecycle. When the process starts, it logs an app open and
 * registers a connectivity receiver. When it stops, it logs backgrounding and unregisters that
 * receiver. When it is destroyed, it logs a close.
 */
package com.solralor.nlearn

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import androidx.work.RxWorker
import androidx.work.Worker
import com.google.firebase.FirebaseApp
import com.solralor.datamanager.DataManager
import com.solralor.nlearn.analytics.AnalyticsTracker
import com.solralor.nlearn.di.AppComponentImpl
import com.solralor.nlearn.worker.basic.WorkerInjector
import com.solralor.nlearn.worker.rx.RxWorkerInjector
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.HasBroadcastReceiverInjector
import dagger.android.HasServiceInjector
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class NLearnApp: Application(), LifecycleObserver,
    RxWorkerInjector, WorkerInjector, HasActivityInjector, HasBroadcastReceiverInjector, HasServiceInjector  {


    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var analyticsTrackerObservable: Observable<AnalyticsTracker>

    /**
     * Stays null until analyticsTrackerObservable emits. Every use goes through ?., so lifecycle
     * events that come before the first emission are not tracked.
     */
    var analyticsTracker: AnalyticsTracker? = null


    @Inject
    lateinit var activityDispatchingAndroidInjector: DispatchingAndroidInjector<Activity>

    @Inject
    lateinit var workerDispatchingAndroidInjector: DispatchingAndroidInjector<Worker>

    @Inject
    lateinit var rxWorkerDispatchingAndroidInjector: DispatchingAndroidInjector<RxWorker>

    @Inject
    lateinit var serviceDispatchingAndroidInjector: DispatchingAndroidInjector<Service>

    @Inject
    lateinit var broadcastReceiverDispatchingAndroidInjector: DispatchingAndroidInjector<BroadcastReceiver>
    /**
     * Non-null exactly while the connectivity receiver is registered. registerNetworkReceiver and
     * unregisterNetworkReceiver keep this field in step with the registration.
     */
    private var networkReceiver: BroadcastReceiver? = null


    override fun onCreate() {
        super.onCreate()

        // This has to run first. The lateinit fields used below are filled only by inject(this),
        // and reading them earlier throws.
        initializeInjector()

        // Each emitted tracker replaces the stored one. onError and onComplete do nothing, so
        // whatever tracker was last stored stays in use.
        analyticsTrackerObservable.subscribe(object: Observer<AnalyticsTracker> {
            private fun onAnalyticsTracker(analyticsTracker: AnalyticsTracker) {
                this@NLearnApp.analyticsTracker = analyticsTracker
            }

            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(analyticsTracker: AnalyticsTracker) {
                onAnalyticsTracker(analyticsTracker)
            }

            override fun onError(e: Throwable) {
            }

            override fun onComplete() {

            }

        })

        FirebaseApp.initializeApp(this)


        val lifecycleOwner = ProcessLifecycleOwner.get()
        // Adding the observer routes process lifecycle events to the annotated methods below.
        // Doing it after injection means those methods can rely on the injected fields.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun injectorForWorker(): AndroidInjector<Worker> {
        return workerDispatchingAndroidInjector
    }

    override fun activityInjector(): AndroidInjector<Activity> {
        return activityDispatchingAndroidInjector
    }

    override fun broadcastReceiverInjector(): AndroidInjector<BroadcastReceiver> {
        return broadcastReceiverDispatchingAndroidInjector
    }

    override fun serviceInjector(): AndroidInjector<Service> {
        return serviceDispatchingAndroidInjector
    }

    override fun injectorForRxWorker(): AndroidInjector<RxWorker> {
        return rxWorkerDispatchingAndroidInjector
    }


    private fun initializeInjector() {
        AppComponentImpl
            .builder()
            .application(this)
            .build()
            .inject(this)
    }



    protected override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex.install loads the secondary dex files here, before onCreate runs code that may
        // live in them.
        MultiDex.install(this)
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForeGrounded() {
        analyticsTracker?.trackAppOpen()

        registerNetworkReceiver()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        analyticsTracker?.trackAppBackgrounded()
        unregisterNetworkReceiver()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onAppDestroyed() {
        analyticsTracker?.trackAppClose()
    }


    private fun unregisterNetworkReceiver() {
        val receiver = networkReceiver
        if (receiver != null) {
            unregisterReceiver(receiver)
        }
        // Cleared so that the next ON_START registers the receiver again.
        networkReceiver = null
    }

    private fun registerNetworkReceiver() {
        // ON_START can come again after each ON_STOP. This guard, together with the nulling on
        // unregister, keeps the receiver registered at most once.
        if (networkReceiver != null) return // Avoid multiple registrations

        networkReceiver = com.solralor.nlearn.utils.network.NetworkChangeReceiver.instance
        val intentFilter = IntentFilter().apply {
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        }
        registerReceiver(networkReceiver,intentFilter)
    }


}
