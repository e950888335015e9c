/*
 * Injects an RxWorker from its application context, failing fast when the application cannot
 * supply an RxWorker injector.
 */
package com.solralor.nlearn.worker.rx

import androidx.work.RxWorker

/**
 * Injects an [RxWorker] through the application's [RxWorkerInjector], as AndroidInjection does
 * for activities.
 */
object RxWorkerInjection {

    @JvmStatic
    fun inject(worker: RxWorker) {
        val application = worker.applicationContext
        // The application context must implement RxWorkerInjector; otherwise this throws and names
        // both classes.
        if (application !is RxWorkerInjector) {
            throw RuntimeException("${application.javaClass.canonicalName} does not implement ${RxWorkerInjector::class.java.canonicalName}")
        }
        application.injectorForRxWorker().inject(worker)
    }
}
