/*
 * Bundles a student id, a one-time code and a hash for Gson to serialize. The id goes out under
 * admission_number, while the other two keep their own names.
 */
package com.solralor.datamanager.admission

class OtpVerifyRequest(student_id: String, otp: String, hash: String) {
    @com.google.gson.annotations.SerializedName("admission_number")
    @com.google.gson.annotations.Expose
    private val student_id: String

    @com.google.gson.annotations.SerializedName("otp")
    @com.google.gson.annotations.Expose
    private val otp: String

    @com.google.gson.annotations.SerializedName("hash")
    @com.google.gson.annotations.Expose
    private val hash: String

    init {
        this.student_id = student_id
        this.otp = otp
        this.hash = hash
    }
}
