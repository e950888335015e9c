/*
 * Holds a hash together with a student id, which Gson maps to the JSON key admission_number rather
 * than the field's own name. The class also parcels the two values as strings, hash first, and
 * HashedStudentIdCreator reads them back in that order.
 */
package com.solralor.datamanager.admission

import android.os.Parcel
import android.os.Parcelable

class HashedStudentId(hash: String, student_id: String) : Parcelable {
    @com.google.gson.annotations.SerializedName("hash")
    @com.google.gson.annotations.Expose
    private val hash: String?

    @com.google.gson.annotations.SerializedName("admission_number")
    @com.google.gson.annotations.Expose
    private val student_id: String?

    init {
        this.hash = hash
        this.student_id = student_id
    }

    fun getHash(): String? {
        return hash
    }

    /**
     * Returns the value Gson reads and writes under admission_number.
     */
    fun getStudentId(): String? {
        return student_id
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order must match createFromParcel: hash, then student id.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(hash)
        dest.writeString(student_id)
    }

    class HashedStudentIdCreator : Parcelable.Creator<HashedStudentId?> {
        override fun createFromParcel(source: Parcel): HashedStudentId {
            return HashedStudentId(hash = source.readString(), student_id = source.readString())
        }

        override fun newArray(size: Int): Array<HashedStudentId?> {
            return kotlin.arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HashedStudentId?> = HashedStudentIdCreator()
    }
}
