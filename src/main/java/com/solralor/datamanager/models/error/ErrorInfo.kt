/*
 * Error details mapped from the error_type, error_data and error_msg JSON keys; the fields are
 * private with no accessors, so only reflection such as Gson's reaches them.
 */
package com.solralor.datamanager.models.error

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ErrorInfo(

        @field:Expose
        @field:SerializedName(value = "error_type")
        private val errorType: String,

        @field:Expose
        @field:SerializedName(value = "error_data")
        private val errorData: String,

        @field:Expose
        @field:SerializedName(value = "error_msg")
        private val errorMsg: String
)
