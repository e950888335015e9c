/*
 * Wraps every reply as status, message and typed data, each null when its key is absent.
 */
package com.solralor.datamanager.model

import com.google.gson.annotations.SerializedName

class ApiResponse<T> {
    @SerializedName(value = "status")
    val status: String? = null

    @SerializedName(value = "message")
    val message: String? = null
    @SerializedName(value = "data")
    val data: T? = null

}
