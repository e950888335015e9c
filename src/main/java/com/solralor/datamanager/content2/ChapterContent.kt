/*
 * Describes one chapter of a subject and its ordered ContentItem list, which Gson reads from JSON
 * and Parcel carries between components. writeToParcel writes the five scalar fields, then a
 * count, then each item. CREATOR.createFromParcel reads that same sequence and passes it to the
 * primary constructor.
 */
package com.solralor.datamanager.content2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChapterContent(
    @Expose
    @SerializedName("subject_id")
    private val subjectId: String,
    @Expose
    @SerializedName("subject_name")
    private val subjectName: String,
    @Expose
    @SerializedName("chapter_id")
    private val chapterId: String,
    @Expose
    @SerializedName("chapter_name")
    private val chapterName: String,
    @Expose
    @SerializedName("sort_order")
    private val sortOrder: Int,
    @Expose
    @SerializedName("content_list")
    private val contentList: List<ContentItem>
): Parcelable {

    fun getContentList() : List<ContentItem> {
        return contentList
    }

    fun getChapterId() : String {
        return chapterId
    }

    fun getChapterName() : String {
        return chapterName
    }

    fun getSubjectId() : String {
        return subjectId
    }

    fun getSubjectName() : String {
        return subjectName
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(subjectId)
        dest.writeString(subjectName)
        dest.writeString(chapterId)
        dest.writeString(chapterName)
        dest.writeInt(sortOrder)
        // The count prefix tells createFromParcel how many items follow. For example, two items
        // produce the value 2 followed by two parcelable records, and an empty list writes only 0.
        dest.writeInt(contentList.size)
        for (c in contentList) {
            // writeParcelable records each item's class name before its data, so the read side has
            // to resolve that class through a class loader.
            dest.writeParcelable(c, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ChapterContent> {
        override fun createFromParcel(parcel: Parcel): ChapterContent {
            // The !! assertions match the non-null constructor parameters, so a null string in the
            // parcel throws NullPointerException here.
            val subjectId = parcel.readString()!!
            val subjectName = parcel.readString()!!
            val chapterId = parcel.readString()!!
            val chapterName = parcel.readString()!!
            val sortOrder = parcel.readInt()
            val listLength = parcel.readInt()
            // The list is pre-sized to the count. A count of 0 gives an empty list and skips the
            // loop.
            val contentList = ArrayList<ContentItem>(listLength)
            var i = 0
            while(i < listLength) {
                // ChapterContent's class loader is used to resolve the ContentItem class recorded
                // by writeParcelable. A null item fails the !! assertion.
                contentList.add(parcel.readParcelable<ContentItem>(ChapterContent::class.java.classLoader)!!)
                i++
            }
            return ChapterContent(subjectId, subjectName, chapterId, chapterName, sortOrder, contentList)
        }

        override fun newArray(size: Int): Array<ChapterContent?> {
            return arrayOfNulls(size)
        }
    }
}
