/*
 * Pairs a subject's id and name with its list of QuestionResponse answers, for Gson mapping and
 * Parcel transfer. writeToParcel writes the two strings and then the list. The Parcel constructor
 * reads them back in that order and rebuilds each answer through QuestionResponse's CREATOR, so
 * the field order here and in QuestionResponse must stay in step.
 */
package com.solralor.datamanager.answers

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SubjectResponse : Parcelable {

    protected constructor(parcel: Parcel) {
        subjectId = parcel.readString()
        subjectName = parcel.readString()
        // createTypedArrayList rebuilds each element with QuestionResponse.CREATOR. A list that
        // writeTypedList wrote as null comes back as null rather than empty.
        userAnswerList = parcel.createTypedArrayList(QuestionResponse)
    }

    @Expose
    @SerializedName ("subject_id")
    private var subjectId : String? = null
    @Expose
    @SerializedName ("subject_name")
    private var subjectName : String? = null
    @Expose
    @SerializedName ("user_answer_list")
    private var userAnswerList : List<QuestionResponse>? = null

    fun getSubjectName() : String? {
        return this.subjectName
    }

    fun getUserAnswerList() : List<QuestionResponse>? {
        return userAnswerList;
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subjectId)
        parcel.writeString(subjectName)
        // writeTypedList writes only the element data with no class names, which is why the read
        // side must be given the element CREATOR explicitly.
        parcel.writeTypedList(userAnswerList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubjectResponse> {
        override fun createFromParcel(parcel: Parcel): SubjectResponse {
            return SubjectResponse(parcel)
        }

        override fun newArray(size: Int): Array<SubjectResponse?> {
            return arrayOfNulls(size)
        }

    }

}
