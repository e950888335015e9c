/*
 * Carries an exam model's id, name, image link, description, test count and test type between
 * Android components as a Parcelable, and Gson can fill the annotated fields from JSON.
 * writeToParcel and the private Parcel constructor must handle the six strings in the same order.
 * CREATOR is the entry point the framework uses to rebuild an instance from a parcel.
 */
package com.solralor.datamanager.exam

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ExamModelDetails : Parcelable {

    @Expose
    @SerializedName("exam_model_id")
    private val examModelId: String

    @Expose
    @SerializedName("exam_model_name")
    val examModelName: String

    @Expose
    @SerializedName("image_url")
    val imageUrl: String?

    @Expose
    @SerializedName("description")
    val description: String?

    @Expose
    @SerializedName("total_tests")
    val totalTests: String?

    private val testType: String

    constructor(
        examModelId: String,
        examModelName: String,
        imageUrl: String?,
        description: String?,
        totalTests: String?,
        testType: String
    ) {
        this.examModelId = examModelId
        this.examModelName = examModelName
        this.imageUrl = imageUrl
        this.description = description
        this.totalTests = totalTests
        this.testType = testType
    }

    fun getExamModelId() = examModelId

    override fun describeContents() = 0

    /**
     * The write order here must match the read order in the private constructor, or values land in
     * the wrong fields; for example, swapping the first two writes would put the name into the id.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(examModelId)
            writeString(examModelName)
            writeString(imageUrl)
            writeString(description)
            writeString(totalTests)
            writeString(testType)
        }
    }

    private constructor(parcel: Parcel) {
        // The !! reads throw a NullPointerException if the id, name or test type was written as
        // null, while the three optional strings may come back null.
        examModelId = parcel.readString()!!
        examModelName = parcel.readString()!!
        imageUrl = parcel.readString()
        description = parcel.readString()
        totalTests = parcel.readString()
        testType = parcel.readString()!!
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Parcelable machinery
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ExamModelDetails> = ExamModelDetailsCreator()
    }

    class ExamModelDetailsCreator : Parcelable.Creator<ExamModelDetails> {
        override fun createFromParcel(parcel: Parcel) = ExamModelDetails(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ExamModelDetails>(size)
    }
}
