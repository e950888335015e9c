/*
 * A key and value string pair with the same JSON keys and parcel layout as KeyValue; ContactList
 * uses it for mobile numbers. ContactList writes each entry inline and reads it back through
 * CREATOR, so this class must keep writing key before value.
 */
package com.solralor.datamanager.admission

import android.os.Parcel
import android.os.Parcelable

class LabeledValue(key: String?, value: String) : Parcelable {
    @com.google.gson.annotations.SerializedName("key")
    @com.google.gson.annotations.Expose
    private var key: String? = null

    @com.google.gson.annotations.SerializedName("value")
    @com.google.gson.annotations.Expose
    private var value: String? = null

    init {
        this.key = key
        this.value = value
    }

    fun getKey(): String? {
        return key
    }

    fun getValue(): String? {
        return value
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Key, then value. ContactListCreator reads each entry in place, so an extra field here would
     * shift every later entry in the parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(value)
    }

    class LabeledValueCreator : Parcelable.Creator<LabeledValue> {
        override fun createFromParcel(source: Parcel): LabeledValue {
            return LabeledValue(key = source.readString(), value = source.readString())
        }

        override fun newArray(size: Int): Array<LabeledValue?> {
            return kotlin.arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LabeledValue> = LabeledValueCreator()
    }
}
