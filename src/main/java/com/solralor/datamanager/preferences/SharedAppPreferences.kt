/*
 * Backs AppPreferences with a private SharedPreferences file named by the caller. Scalar settings
 * are stored under fixed string keys, and two objects are stored as Gson JSON strings. Every write
 * goes through edit().apply(), which updates the in-memory values at once and persists to disk in
 * the background, so a read right after a write already sees the new value.
 */
package com.solralor.datamanager.preferences

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.solralor.datamanager.password.StudentProfile
import com.solralor.datamanager.version.VersionInfo

class SharedAppPreferences (context: Context, preferenceName: String): AppPreferences {
    private val preferences: SharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
    override fun setNetworkJobServiceRunning(isRunning: Boolean) {
        preferences.edit().putBoolean("is_network_job_service_running", isRunning).apply()
    }
    /**
     * Reads fall back to "No_Token" when the key is absent. Assigning null removes the key,
     * because putString with null acts as remove, so the next read returns "No_Token" again.
     */
    override var jwtToken: String?
        get() = preferences.getString("jwt_token", "No_Token")
        set(value) = preferences.edit().putString("jwt_token", value).apply()

    override var isLoggedIn: Boolean
        get() = preferences.getBoolean("is_logged_in", false)
        set(value) = preferences.edit().putBoolean("is_logged_in", value).apply()

    override var isConfirmedDetail: Boolean
        get() = preferences.getBoolean("is_confirmed_detail", false)
        set(value) = preferences.edit().putBoolean("is_confirmed_detail", value).apply()

    override var studentId: String?
        get() = preferences.getString("student_id", "")
        set(value) = preferences.edit().putString("student_id", value).apply()

    override fun setHash(hash: String?) {
        preferences.edit().putString("hash", hash).apply()
    }

    override var admissionNo: String?
        get() = preferences.getString("admission_no", "")
        set(value) = preferences.edit().putString("admission_no", value).apply()

    override var uuid: String?
        get() = preferences.getString("uuid", "")
        set(value) = preferences.edit().putString("uuid", value).apply()

    override var refreshToken: String?
        get() = preferences.getString("refresh_token", "")
        set(value) = preferences.edit().putString("refresh_token", value).apply()
    /**
     * Parses the JSON that sendDemoRequestForm stores under "UserProfile". Both methods must keep
     * the same key and the StudentProfile type.
     */
    override fun getUserProfile(): StudentProfile? {
        return Gson().fromJson(preferences.getString("UserProfile",""),StudentProfile::class.java)
    }
    override fun getAppUpdateResponse(): VersionInfo? {
        return Gson().fromJson(preferences.getString("appUpdateResponse",""),VersionInfo::class.java)
    }
    /**
     * Gson turns a null response into the text null, which getAppUpdateResponse parses back to
     * null.
     */
    override fun setAppUpdateResponse(response: VersionInfo?) {
        val json = Gson().toJson(response)
        preferences.edit().putString("appUpdateResponse", json).apply()
    }
    override fun sendDemoRequestForm(profileData: StudentProfile) {
        val json = Gson().toJson(profileData)
        preferences.edit().putString("UserProfile", json).apply()
    }

    /**
     * Removes every key in this file at once, including tokens, login flags, the job-service flag
     * and both JSON objects, so every getter returns its default afterwards.
     */
    override fun clearPreferences() {
        preferences.edit().clear().apply()
    }

    companion object
}
