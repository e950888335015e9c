package com.solralor.datamanager.scheduler

import com.solralor.datamanager.model.ApiResponse
import io.reactivex.Single
import retrofit2.Response

/**
 * Invokes [consumer] with the data of a successful api response.
 */
fun <T> Single<Response<ApiResponse<T>>>.doOnApiSuccess(consumer: ((T) -> Unit)): Single<Response<ApiResponse<T>>> {
    // Passing false means responses served from the cache also reach consumer.
    return this.addOnSuccessCallback(false, consumer)
}

/**
 * Common callback to handle responses
 * If [ignoreCache] is set, responses served from the cache are skipped.
 */
private fun<T> Single<Response<ApiResponse<T>>>.addOnSuccessCallback(ignoreCache: Boolean, consumer: ((T) -> Unit)):
        Single<Response<ApiResponse<T>>> {
    return this.doOnSuccess {
        if (ignoreCache && it.isFromCache()) return@doOnSuccess // Returns from the lambda and not from method

        // The consumer is not called when the body or its data is null, for example on an
        // unsuccessful response.
        it.body()?.data?.run {
            consumer.invoke(this)
        }

    }
}

/** The same as the extension, for callers that pass the request first. */
@JvmName("doOnApiSuccessOf")
fun <T> doOnApiSuccess(single: Single<Response<ApiResponse<T>>>, consumer: ((T) -> Unit)) = single.doOnApiSuccess(consumer)
