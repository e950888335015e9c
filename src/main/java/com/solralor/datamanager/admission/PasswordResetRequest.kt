/*
 * Gson body for resetting a password: admission number, hash, password and confirm_password, each
 * under its own JSON key. Only the constructor sets the values and no getter returns them, so they
 * leave the object through Gson's field reflection.
 */
package com.solralor.datamanager.admission

class PasswordResetRequest(
    admission_number: String,
    hash: String,
    password: String,
    confirm_password: String
) {
    @com.google.gson.annotations.SerializedName("admission_number")
    @com.google.gson.annotations.Expose private val admission_number: String
    @com.google.gson.annotations.SerializedName("hash")
    @com.google.gson.annotations.Expose private val hash: String
    @com.google.gson.annotations.SerializedName("password")
    @com.google.gson.annotations.Expose private val password: String?
    @com.google.gson.annotations.SerializedName("confirm_password")
    @com.google.gson.annotations.Expose private val confirm_password: String?

    init {
        this.admission_number = admission_number
        this.hash = hash
        this.password = password
        this.confirm_password = confirm_password
    }
}
