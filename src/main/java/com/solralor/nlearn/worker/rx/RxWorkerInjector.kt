package com.solralor.nlearn.worker.rx

import androidx.work.RxWorker
import dagger.android.b_2

/**
 * An interface to building a [RxWorker] with injected members.
 */
interface RxWorkerInjector {

    /**
     * Returns the injector for [RxWorker] instances.
     */
    fun injectorForRxWorker(): b_2<RxWorker>
}
