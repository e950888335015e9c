package com.solralor.nlearn.worker.basic

import androidx.work.Worker
import dagger.android.AndroidInjector

/**
 * An interface to building a [Worker] with injected members.
 */
interface WorkerInjector {

    /**
     * Returns the injector for [Worker] instances.
     */
    fun injectorForWorker(): AndroidInjector<Worker>
}
