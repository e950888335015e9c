/*
 * True when OkHttp's cache took part in producing this response.
 */
package com.solralor.datamanager.scheduler

import retrofit2.Response

fun Response<*>.isFromCache(): Boolean {
    return raw().cacheResponse() != null
}
