package com.solralor.nlearn.worker.basic

import androidx.work.Worker
import dagger.android.b_2

/**
 * An interface to building a [Worker] with injected members.
 */
interface WorkerInjector {

    /**
     * Returns the injector for [Worker] instances.
     */
    fun injectorForWorker(): b_2<Worker>
}
