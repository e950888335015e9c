/*
 * A key and value string pair, mapped by Gson to key and value and parcelled as two strings in
 * that order. ContactList stores its email entries as KeyValue and parcels each one inline through
 * writeToParcel and CREATOR.
 */
package com.solralor.datamanager.admission

import android.os.Parcel
import android.os.Parcelable

class KeyValue(key: String?, value: String) : Parcelable {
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

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(value)
    }

    /**
     * The type argument is the non-null KeyValue, so ContactListCreator can add results straight
     * into a MutableList<KeyValue>.
     */
    class KeyValueCreator : Parcelable.Creator<KeyValue> {
        override fun createFromParcel(source: Parcel): KeyValue {
            return KeyValue(key = source.readString(), value = source.readString())
        }

        override fun newArray(size: Int): Array<KeyValue?> {
            return kotlin.arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KeyValue> = KeyValueCreator()
    }
}
