/*
 * Carries a chapter id and name that Gson maps from chapter_id and chapter_name, and lets Android
 * pass them through a Parcel. writeToParcel and ChapterInfoCreator write and read the two strings
 * in the same order.
 */
package com.solralor.datamanager.exam.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChapterInfo(
    @field:Expose
    @field:SerializedName("chapter_id")
    val chapterId: String,
    @field:Expose
    @field:SerializedName("chapter_name")
    val chapterName: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(chapterId)
        parcel.writeString(chapterName)
    }

    class ChapterInfoCreator :
        Parcelable.Creator<ChapterInfo> {
        /**
         * A null string read from the Parcel becomes an empty string, so both fields stay non-null
         * after a round trip.
         */
        override fun createFromParcel(`in`: Parcel): ChapterInfo =
            ChapterInfo(
                `in`.readString().orEmpty(),
                `in`.readString().orEmpty()
            )

        override fun newArray(size: Int): Array<ChapterInfo?> {
            return  arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChapterInfo> =
            ChapterInfoCreator()
    }
}
