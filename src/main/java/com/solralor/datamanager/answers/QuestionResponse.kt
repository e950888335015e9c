/*
 * Holds one answer to one question as three nullable strings. Gson fills the strings from JSON
 * keys, and Android's Parcel carries them between components. The Parcel constructor must read the
 * strings in the same order that writeToParcel writes them.
 */
package com.solralor.datamanager.answers

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class QuestionResponse : Parcelable {

    /**
     * Reads type, number and response in that order to match writeToParcel. Swapping any two reads
     * would still compile, but the values would land in the wrong fields because all three are
     * strings.
     */
    protected constructor(parcel: Parcel) {
        questionType = parcel.readString()
        questionNumber = parcel.readString()
        studentResponse = parcel.readString()
    }

    @Expose
    @SerializedName ("question_type")
    private var questionType : String? = null
    @Expose
    @SerializedName ("question_number")
    private var questionNumber : String? = null
    @Expose
    @SerializedName ("student_response")
    private var studentResponse : String? = null

    fun getQuestionNumber() : String? {
        return this.questionNumber
    }

    fun getStudentResponse() : String? {
        return this.studentResponse
    }

    /**
     * A null field is written as a null string and comes back as null, so no field needs a
     * default.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(questionType)
        parcel.writeString(questionNumber)
        parcel.writeString(studentResponse)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework finds this companion by the name CREATOR when it unparcels the object.
     * SubjectResponse also hands it to createTypedArrayList.
     */
    companion object CREATOR : Parcelable.Creator<QuestionResponse> {
        override fun createFromParcel(parcel: Parcel): QuestionResponse {
            return QuestionResponse(parcel)
        }

        override fun newArray(size: Int): Array<QuestionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
