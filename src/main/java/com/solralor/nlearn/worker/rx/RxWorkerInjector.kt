package com.solralor.nlearn.worker.rx

import androidx.work.RxWorker
import dagger.android.AndroidInjector

/**
 * An interface to building a [RxWorker] with injected members.
 */
interface RxWorkerInjector {

    /**
     * Returns the injector for [RxWorker] instances.
     */
    fun injectorForRxWorker(): AndroidInjector<RxWorker>
}
