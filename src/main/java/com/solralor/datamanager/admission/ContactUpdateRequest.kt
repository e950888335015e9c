/*
 * Carries the lists of mobile numbers and emails to update, plus a password, as Gson JSON and as a
 * Parcelable. Either list may be null. The no-argument constructor starts with both lists null and
 * an empty password, and the setters then fill in fields one by one.
 */
package com.solralor.datamanager.admission

import android.os.Parcel
import android.os.Parcelable

class ContactUpdateRequest(mobileList: List<String>?, emailList: List<String>?, password: String) :
    Parcelable {
    @com.google.gson.annotations.SerializedName("mobileList")
    @com.google.gson.annotations.Expose
    private var mobileList: List<String>? = null

    @com.google.gson.annotations.SerializedName("emailList")
    @com.google.gson.annotations.Expose
    private var emailList: List<String>? = null

    @com.google.gson.annotations.SerializedName("password")
    @com.google.gson.annotations.Expose
    private var password: String? = null

    init {
        this.mobileList = mobileList
        this.emailList = emailList
        this.password = password
    }

    fun getMobileList(): List<String>? {
        return mobileList
    }

    fun setMobileList(mobileList: List<String>?) {
        this.mobileList = mobileList
    }

    fun getEmailList(): List<String>? {
        return emailList
    }

    fun setEmailList(emailList: List<String>?) {
        this.emailList = emailList
    }

    /**
     * Starts with no lists and an empty password so the request can be built up through the
     * setters.
     */
    constructor() : this(null, null, "")

    fun setPassword(password: String) {
        this.password = password
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeStringList records a null list as null and createStringArrayList reads it back as null,
     * so a missing list survives the round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(mobileList)
        dest.writeStringList(emailList)
        dest.writeString(password)
    }

    class ContactUpdateRequestCreator : Parcelable.Creator<ContactUpdateRequest?> {
        override fun createFromParcel(source: Parcel): ContactUpdateRequest {
            // Reads the mobile list, the email list, then the password, the order writeToParcel
            // used; the lists come back as new ArrayLists.
            return ContactUpdateRequest(source.createStringArrayList(), source.createStringArrayList(), password = source.readString())
        }

        override fun newArray(size: Int): Array<ContactUpdateRequest?> {
            return kotlin.arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactUpdateRequest?> = ContactUpdateRequestCreator()
    }
}
