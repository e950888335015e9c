/*
 * Holds a subject with its optional chapter list, each chapter carrying its own topics, and sends
 * the whole tree through a Parcel. Nesting works by delegation: writeToParcel calls
 * ChapterData.writeToParcel, which in turn calls TopicData.writeToParcel. SubjectDataCreator reads
 * everything back through the matching CREATOR objects in the same order.
 */
package com.solralor.datamanager.model.subject

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SubjectData(
    @SerializedName("subject_id")
    @Expose var subjectId: String? = null,
    @SerializedName("subject_name")
    @Expose var subjectName: String = "",
    @SerializedName("chapter_list")
    @Expose var chapterData: List<ChapterData>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subjectId)
        parcel.writeString(subjectName)

        // presence flag, then the size and the chapters
        if (chapterData != null) {
            parcel.writeInt(1)
            val size = chapterData?.size ?: 0
            parcel.writeInt(size)

            chapterData?.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    class SubjectDataCreator : Parcelable.Creator<SubjectData> {
        override fun createFromParcel(`in`: Parcel): SubjectData {
            val subjectId = `in`.readString()
            // A null name read back becomes an empty string, matching the non-null default of
            // subjectName.
            val subjectName = `in`.readString() ?: ""
            var chapterData: ArrayList<ChapterData>? = null
            val isTopicAvialable = `in`.readInt() != 0
            if(isTopicAvialable){
                // One chapter with one topic reads as count 1, then chapter id, chapter name,
                // topic flag, topic count 1 and the topic's two strings.
                var count = `in`.readInt()
                chapterData = ArrayList(count)
                while (count != 0){
                    chapterData.add(ChapterData.CREATOR.createFromParcel(`in`))
                    count--
                }
            }
            return SubjectData(subjectId,subjectName,chapterData)
        }

        override fun newArray(size: Int): Array<SubjectData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubjectData> = SubjectDataCreator()
    }
}
