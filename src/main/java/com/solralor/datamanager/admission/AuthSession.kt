/*
 * Holds a student's login session (student id, jwtToken, refreshToken and a profile-updated flag),
 * mapped to JSON by Gson through the SerializedName keys and passed between Android components as
 * a Parcelable. writeToParcel and AuthSessionCreator.createFromParcel must keep the same field
 * order: three strings, then the flag as an int.
 */
package com.solralor.datamanager.admission

import android.os.Parcel
import android.os.Parcelable

class AuthSession(studentId: String, jwtToken: String, refreshToken: String, isProfileUpdated: Boolean) : Parcelable {
    @com.google.gson.annotations.SerializedName("studentId")
    @com.google.gson.annotations.Expose
    private val studentId: String

    @com.google.gson.annotations.SerializedName("jwtToken")
    @com.google.gson.annotations.Expose
    private var jwtToken: String? = null

    @com.google.gson.annotations.SerializedName("refreshToken")
    @com.google.gson.annotations.Expose
    private var refreshToken: String? = null

    @com.google.gson.annotations.SerializedName("isProfileUpdated")
    @com.google.gson.annotations.Expose
    private var isProfileUpdated: Boolean

    /**
     * Copies the constructor arguments into the fields. The token fields are declared nullable,
     * but this constructor accepts only non-null strings.
     */
    init {
        this.studentId = studentId
        this.jwtToken = jwtToken
        this.refreshToken = refreshToken
        this.isProfileUpdated = isProfileUpdated
    }

    fun getStudentId(): String {
        return studentId
    }

    fun getJwtToken(): String? {
        return jwtToken
    }

    fun getRefreshToken(): String? {
        return refreshToken
    }

    fun isProfileUpdated(): Boolean {
        return isProfileUpdated
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(studentId)
        dest.writeString(jwtToken)
        dest.writeString(refreshToken)
        // The flag is written as 1 or 0, and createFromParcel reads any non-zero int back as true.
        dest.writeInt(if (isProfileUpdated) 1 else 0)
    }

    class AuthSessionCreator : Parcelable.Creator<AuthSession?> {
        /**
         * Reads in the order writeToParcel wrote: studentId, jwtToken, refreshToken, then the int
         * flag. The !! makes a null string read throw instead of building the session.
         */
        override fun createFromParcel(source: Parcel): AuthSession {
            return AuthSession(
                studentId = source.readString()!!,
                jwtToken = source.readString()!!,
                refreshToken = source.readString()!!,
                isProfileUpdated = source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AuthSession?> {
            return kotlin.arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthSession?> = AuthSessionCreator()
    }
}
