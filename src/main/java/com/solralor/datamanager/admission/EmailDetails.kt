/*
 * Pairs an email type with an admission number for Gson under email_type and admission_number, and
 * parcels them as two strings. writeString and readString carry a null email type through, and
 * EmailDetailsCreator reads the strings back in the order writeToParcel wrote them.
 */
package com.solralor.datamanager.admission

import android.os.Parcel
import android.os.Parcelable

class EmailDetails(emailType: String?, admissionNumber: String) : Parcelable {
    @com.google.gson.annotations.SerializedName("email_type")
    @com.google.gson.annotations.Expose
    private val emailType: String?

    @com.google.gson.annotations.SerializedName("admission_number")
    @com.google.gson.annotations.Expose
    private val admissionNumber: String?

    init {
        this.emailType = emailType
        this.admissionNumber = admissionNumber
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Email type first, admission number second; createFromParcel depends on this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(emailType)
        dest.writeString(admissionNumber)
    }

    class EmailDetailsCreator : Parcelable.Creator<EmailDetails?> {
        override fun createFromParcel(source: Parcel): EmailDetails {
            return EmailDetails(emailType = source.readString(), admissionNumber = source.readString())
        }

        override fun newArray(size: Int): Array<EmailDetails?> {
            return kotlin.arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmailDetails?> = EmailDetailsCreator()
    }
}
