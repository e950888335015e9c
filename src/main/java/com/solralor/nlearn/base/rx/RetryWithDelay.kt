/*
 * Fits RxJava's retryWhen: each upstream error becomes a timer that resubscribes after
 * delayMillis. Once the counter reaches maxRetries, the error is re-emitted and the stream ends
 * with it.
 */
package com.solralor.nlearn.base.rx

import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher
import java.util.concurrent.TimeUnit

class RetryWithDelay(private val maxRetries: Int, private val delayMillis: Int) :
    Function<Flowable<Throwable?>, Publisher<*>> {
    /**
     * Never reset, so the count carries across every stream this instance is applied to.
     */
    private var retryCount: Int

    init {
        retryCount = 0
    }

    override fun apply(o: Flowable<Throwable?>): Publisher<*> {
        return buildRetryFlowable(o)
    }

    private fun buildRetryFlowable(throwableFlowable: Flowable<Throwable?>): Publisher<*> {
        return throwableFlowable
            .flatMap(object : Function<Throwable?, Flowable<*>?> {
                // Waits before the next retry, or passes the error on once the retries are used up
                private fun publisher(throwable: Throwable?): Flowable<*> {
                    retryCount += 1
                    // With maxRetries 3, errors one and two give counts 1 and 2 and are retried.
                    // Error three gives count 3 and is rethrown, so at most maxRetries minus one
                    // retries happen.
                    return if (retryCount < maxRetries) {
                        Flowable.timer(delayMillis.toLong(), TimeUnit.MILLISECONDS)
                    } else Flowable.error<Any>(throwable)
                }

                override fun apply(o: Throwable): Flowable<*>? {
                    return publisher(o)
                }
            })
    }
}
