/*
 * Carries a subject's display data, chapter and video counts, completion figures, state string and
 * reference as Gson-mapped values that can travel through a Parcel. writeToParcel writes the nine
 * fields in constructor order, and CREATOR reads them back in that order to rebuild the object.
 * The writer and reader have to change together whenever a field is added or moved.
 */
package com.solralor.datamanager.content2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SubjectProgress(
    @Expose
    @SerializedName("subject_id")
    val subjectId: Int,
    @Expose
    @SerializedName("subject_name")
    val subjectName: String,
    @Expose
    @SerializedName("subject_image_url")
    val subjectImageUrl: String?,
    @Expose
    @SerializedName("no_of_chapters")
    val noOfChapters: Int,
    @Expose
    @SerializedName("no_of_videos")
    val noOfVideos: Int,
    @Expose
    @SerializedName("percentage_completed")
    val percentageCompleted: Int,
    @Expose
    @SerializedName("completed_videos")
    private val completedVideos: Int,
    @Expose
    @SerializedName("current_state")
    private val currentState: String,
    @Expose
    @SerializedName("reference")
    val reference: String
    ): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(subjectId)
        dest.writeString(subjectName)
        // subjectImageUrl is the only nullable field, so it is the only string read back without
        // !!.
        dest.writeString(subjectImageUrl)
        dest.writeInt(noOfChapters)
        dest.writeInt(noOfVideos)
        dest.writeInt(percentageCompleted)
        // completedVideos and currentState are private with no accessors here, yet both are
        // parcelled so the round trip keeps them.
        dest.writeInt(completedVideos)
        dest.writeString(currentState)
        dest.writeString(reference)
    }

    companion object CREATOR : Parcelable.Creator<SubjectProgress> {
        override fun createFromParcel(parcel: Parcel): SubjectProgress {
            val subjectId = parcel.readInt()
            // A null read for subjectName, currentState or reference throws NullPointerException
            // through !!, because the constructor requires non-null values.
            val subjectName = parcel.readString()!!
            val subjectImageUrl = parcel.readString()
            val noOfChapters = parcel.readInt()
            val noOfVideos = parcel.readInt()
            // percentageCompleted and completedVideos are adjacent ints. Reading them in reverse
            // order would compile but swap the two values, for example turning 40 percent with 12
            // videos into 12 percent with 40.
            val percentageCompleted = parcel.readInt()
            val completedVideos = parcel.readInt()
            val currentState = parcel.readString()!!
            val reference = parcel.readString()!!

            // Arguments follow the constructor's positional order, which matches the order used in
            // writeToParcel.
            return SubjectProgress(subjectId, subjectName, subjectImageUrl, noOfChapters, noOfVideos, percentageCompleted, completedVideos, currentState, reference)
        }

        override fun newArray(size: Int): Array<SubjectProgress?> = arrayOfNulls(size)
    }
}
