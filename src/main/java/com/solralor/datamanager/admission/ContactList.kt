/*
 * Groups a student's mobile numbers (LabeledValue) and emails (KeyValue) for Gson under
 * mobile_number_list and email_list, and parcels them as two length-prefixed runs. Each element
 * writes itself through its own writeToParcel. ContactListCreator rebuilds the lists by reading a
 * count and then calling the element type's CREATOR that many times, so both sides must keep the
 * same order.
 */
package com.solralor.datamanager.admission

import android.os.Parcel
import android.os.Parcelable

class ContactList(mobileNumberList: List<LabeledValue>, emailList: List<KeyValue>) :
    Parcelable {
    @com.google.gson.annotations.SerializedName("mobile_number_list")
    @com.google.gson.annotations.Expose
    private val mobileNumberList: List<LabeledValue>

    @com.google.gson.annotations.SerializedName("email_list")
    @com.google.gson.annotations.Expose
    private val emailList: List<KeyValue>

    init {
        this.mobileNumberList = mobileNumberList
        this.emailList = emailList
    }

    fun getMobileNumberList(): List<LabeledValue> {
        return mobileNumberList
    }

    fun getEmailList(): List<KeyValue> {
        return emailList
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Layout: mobile count, each mobile entry's two strings, email count, each email entry's two
     * strings. For 2 numbers and 1 email that is int 2, four strings, int 1, two strings.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(mobileNumberList.size)
        mobileNumberList.forEach { labeledValue -> labeledValue.writeToParcel(dest, 0) }

        val size: Int = emailList.size
        dest.writeInt(size)
        emailList.forEach { emailDetail -> emailDetail.writeToParcel(dest, 0) }
    }

    class ContactListCreator : Parcelable.Creator<ContactList?> {
        override fun createFromParcel(source: Parcel): ContactList {
            // The count read first sizes the list and bounds the loop; a count of 0 gives an empty
            // list and reads no entries.
            val mobileNumberSize = source.readInt()
            val mobileNumberLabeledValueList: MutableList<LabeledValue> =
                ArrayList<LabeledValue>(mobileNumberSize)
            for (i in 0 until mobileNumberSize) mobileNumberLabeledValueList.add(
                LabeledValue.CREATOR.createFromParcel(
                    source
                )
            )
            // Read only after every mobile entry has been consumed, since the email count sits
            // right after them in the parcel.
            val emailSize = source.readInt()
            val emailLabeledValueList: MutableList<KeyValue> = ArrayList<KeyValue>(emailSize)
            for (i in 0 until emailSize) emailLabeledValueList.add(
                KeyValue.CREATOR.createFromParcel(
                    source
                )
            )
            return ContactList(
                mobileNumberList = mobileNumberLabeledValueList,
                emailList = emailLabeledValueList
            )
        }

        override fun newArray(size: Int): Array<ContactList?> {
            return kotlin.arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactList?> = ContactListCreator()
    }
}
