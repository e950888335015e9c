/*
 * Holds one student's profile as Gson reads it from JSON keyed by the @SerializedName names, and
 * lets it pass between Android components as a Parcelable. writeToParcel writes the twenty-three
 * strings and then the two flags in constructor order. StudentProfileCreator, reached through the
 * CREATOR field, reads them back in that same order to rebuild an instance. The two sides share no
 * state and rely only on the order agreeing, so a field added, removed or moved must change in
 * both.
 */
package com.solralor.datamanager.password

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable except learningPackage and the two visibility flags. std takes the
 * JSON key "class", which is a Kotlin keyword and so cannot be a property name. The private
 * properties still go through the parcel, but code outside this class cannot read them.
 */
class StudentProfile(@SerializedName("studentId") @Expose val studentId: String?, @SerializedName("admissionNumber") @Expose val admissionNumber: String?, @SerializedName("stream") @Expose val stream: String?, @SerializedName("college") @Expose val college: String?, @SerializedName("collegeAddress") @Expose val collegeAddress: String?, @SerializedName("batch") @Expose val batch: String?, @SerializedName("class") @Expose val std: String?, @SerializedName("subBatch") @Expose val subBatch: String?, @SerializedName("studentName") @Expose val studentName: String?, @SerializedName("parentName") @Expose private val parentName: String?, @SerializedName("phone") @Expose val phone: String?, @SerializedName("email") @Expose val email: String?, @SerializedName("dob") @Expose val dob: String?, @SerializedName("address") @Expose val address: String?, @SerializedName("state") @Expose private val state: String?, @SerializedName("pinCode") @Expose private val pinCode: String?, @SerializedName("gender") @Expose val gender: String?, @SerializedName("category") @Expose private val category: String?, @SerializedName("specialCategory") @Expose private val specialCategory: String?, @SerializedName("residentialStatus") @Expose private val residentialStatus: String?, @SerializedName("studentStatus") @Expose private val studentStatus: String?, @SerializedName("section") @Expose val section: String?, @SerializedName("learning_package") @Expose val learningPackage: String, @SerializedName("is_performance_visible") @Expose val isPerformanceVisible: Boolean, @SerializedName("is_video_tab_visible") @Expose val isVideoTabVisible: Boolean) : Parcelable {

    override fun describeContents(): Int {
        // Returning 0 reports that no file descriptors are written into the parcel.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A Parcel carries no field names, so the order here is the format: each write must line
        // up with the read at the same position in createFromParcel.
        dest.writeString(studentId)
        dest.writeString(admissionNumber)
        dest.writeString(stream)
        dest.writeString(college)
        dest.writeString(collegeAddress)
        dest.writeString(batch)
        // std goes into the slot that createFromParcel reads into its local named standard.
        dest.writeString(std)
        dest.writeString(subBatch)
        dest.writeString(studentName)
        dest.writeString(parentName)
        dest.writeString(phone)
        dest.writeString(email)
        dest.writeString(dob)
        dest.writeString(address)
        dest.writeString(state)
        dest.writeString(pinCode)
        dest.writeString(gender)
        dest.writeString(category)
        dest.writeString(specialCategory)
        dest.writeString(residentialStatus)
        dest.writeString(studentStatus)
        dest.writeString(section)
        dest.writeString(learningPackage)
        // Each flag is written as an int, 1 for true and 0 for false.
        dest.writeInt(if (isPerformanceVisible) 1 else 0)
        dest.writeInt(if (isVideoTabVisible) 1 else 0)
    }

    class StudentProfileCreator : Parcelable.Creator<StudentProfile> {
        override fun createFromParcel(source: Parcel): StudentProfile {
            val studentId = source.readString()
            val admissionNumber = source.readString()
            val stream = source.readString()
            val college = source.readString()
            val collegeAddress = source.readString()
            val batch = source.readString()
            val standard = source.readString()
            val subBatch = source.readString()
            val studentName = source.readString()
            val parentName = source.readString()
            val phone = source.readString()
            val email = source.readString()
            val dob = source.readString()
            val address = source.readString()
            val state = source.readString()
            val pinCode = source.readString()
            val gender = source.readString()
            val category = source.readString()
            val specialCategory = source.readString()
            val residentialStatus = source.readString()
            val studentStatus = source.readString()
            val section = source.readString()
            // learningPackage is non-null in the constructor, so the !! throws
            // NullPointerException if this slot holds null.
            val learningPackage: String = source.readString()!!
            // Any non-zero int reads as true, which matches the 1 written for true.
            val isPerformanceVisible = source.readInt() != 0
            val isVideoTabVisible: Boolean = source.readInt() != 0
            return StudentProfile(studentId, admissionNumber, stream, college, collegeAddress, batch, standard, subBatch, studentName, parentName, phone, email, dob, address, state, pinCode, gender, category, specialCategory, residentialStatus, studentStatus, section, learningPackage, isPerformanceVisible, isVideoTabVisible)
        }

        override fun newArray(size: Int): Array<StudentProfile?> {
            // Returns size empty slots; for example, size 3 gives three nulls.
            return arrayOfNulls(size)
        }
    }

    // With SOURCE retention the annotation is dropped at compile time, while its companion stays
    // as ordinary static members.
    @Retention(AnnotationRetention.SOURCE)
    annotation class Gender {
        companion object {
            private const val FEMALE_VALUE = "female"
            @JvmStatic
            var defaultGender = "male"
                private set
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StudentProfile> = StudentProfileCreator()
    }
}
