/*
 * Holds a chapter's id, name and optional topic list as Gson reads them, and moves them through a
 * Parcel. The writer puts two strings and a flag, then, when the list exists, its size and each
 * TopicData. ChapterDataCreator reads the same sequence back, so both sides must change together.
 */
package com.solralor.datamanager.model.subject

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ChapterData(
    @SerializedName("chapter_id")
    @Expose
    var chapterId: String? = null,
    @SerializedName("chapter_name")
    @Expose
    var chapterName: String? = null,
    @SerializedName("topic_list")
    @Expose
    var topicData: List<TopicData>? = null
) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(chapterId)
        parcel.writeString(chapterName)

        // presence flag, then the size and the topics
        if (topicData != null) {
            parcel.writeInt(1)
            // Inside this branch the list is present, so the size is its real length: for example,
            // two topics give flag 1, count 2, then four strings.
            val size = topicData?.size ?: 0
            parcel.writeInt(size)

            topicData?.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            // Writing only the flag keeps null apart from an empty list, which writes 1 and then 0
            // and reads back as an empty list rather than null.
            parcel.writeInt(0)
        }
    }

    override fun toString(): String {
        return "ChapterData(chapterId=$chapterId, chapterName=$chapterName, topicData=$topicData)"
    }

    class ChapterDataCreator : Parcelable.Creator<ChapterData> {
        override fun createFromParcel(`in`: Parcel): ChapterData {
            val chapterId = `in`.readString()
            val chapterName = `in`.readString()
            var topicData: ArrayList<TopicData>? = null
            val isTopicAvialable = `in`.readInt() != 0
            if (isTopicAvialable) {
                var count = `in`.readInt()
                topicData = ArrayList(count)
                while (count != 0) {
                    topicData.add(TopicData.CREATOR.createFromParcel(`in`))
                    count--
                }
            }

            return ChapterData(chapterId, chapterName, topicData)
        }

        override fun newArray(size: Int): Array<ChapterData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChapterData> = ChapterDataCreator()
    }
}
