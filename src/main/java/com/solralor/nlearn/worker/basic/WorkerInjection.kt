/*
 * Injects a Worker from its application context, failing fast when the application cannot supply a
 * worker injector.
 */
package com.solralor.nlearn.worker.basic

import androidx.work.Worker

/**
 * Injects a [Worker] through the application's [WorkerInjector], as AndroidInjection does
 * for activities.
 */
object WorkerInjection {

    @JvmStatic
    fun inject(worker: Worker) {
        val application = worker.applicationContext
        // Throws with both class names, so a misconfigured application is named in the error.
        if (application !is WorkerInjector) {
            throw RuntimeException("${application.javaClass.canonicalName} does not implement ${WorkerInjector::class.java.canonicalName}")
        }
        application.injectorForWorker().inject(worker)
    }
}
