/*
 * Defines the app's key-value settings contract: login and token state, student identifiers, and
 * stored profile and update objects. SharedAppPreferences keeps each of these in
 * SharedPreferences.
 */
package com.solralor.datamanager.preferences

import com.solralor.datamanager.password.StudentProfile
import com.solralor.datamanager.version.VersionInfo

interface AppPreferences {
    fun setNetworkJobServiceRunning(isRunning: Boolean)
    var jwtToken: String?
    var isLoggedIn: Boolean
    var isConfirmedDetail: Boolean
    var studentId: String?
    fun setHash(hash: String?)
    var admissionNo: String?
    var uuid: String?
    fun clearPreferences()
    var refreshToken: String?
    fun getUserProfile(): StudentProfile?
    fun getAppUpdateResponse(): VersionInfo?
    fun setAppUpdateResponse(response: VersionInfo?)
    fun sendDemoRequestForm(profileData: StudentProfile)
}
