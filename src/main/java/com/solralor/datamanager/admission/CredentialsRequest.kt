/*
 * Username and password pair that Gson serializes as a body under the keys username and password.
 */
package com.solralor.datamanager.admission

class CredentialsRequest(username: String, password: String) {
    @com.google.gson.annotations.SerializedName("username")
    private val username: String?

    @com.google.gson.annotations.SerializedName("password")
    private var password: String?

    init {
        this.username = username
        this.password = password
    }
}
