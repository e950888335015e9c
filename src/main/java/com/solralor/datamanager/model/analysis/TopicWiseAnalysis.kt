/*
 * Groups the topic results of one chapter of a subject and serves them as a list whose first entry
 * is a header row of column labels. It travels through a Parcel as four strings, a topic count and
 * then each topic's own ten strings. TopicWiseAnalysisCreator reads them back in that order.
 */
package com.solralor.datamanager.model.analysis

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.solralor.datamanager.listing.ItemListProvider

data class TopicWiseAnalysis(
    @SerializedName("subject_id")
    val subjectId: String,
    @SerializedName("subject_name")
    val subjectName: String,
    @SerializedName("chapter_id")
    val chapterId: String,
    @SerializedName("chapter_name")
    val chapterName: String,
    @SerializedName("topic_list")
    val topicList: List<TopicAnalysis>
) : Parcelable, ItemListProvider {

    // header row first, then the topics
    override fun getItems(): List<*> {
        // A new list is built on each call, so three topics give four items, and topicList itself
        // is never changed.
        val list=arrayListOf<TopicAnalysis>()
        // Positions follow the TopicAnalysis constructor; the id, student score and max marks
        // slots are left blank.
        val header = TopicAnalysis(
            "",
            "Topics",
            "#Correct",
            "#Wrong",
            "#Skipped",
            "#Partially Correct",
            "#Questions",
            "",
            "",
            "% Score"

        )
        header.markHeader()
        list.add(header)
        list.addAll(topicList)
        return list
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subjectId)
        parcel.writeString(subjectName)
        parcel.writeString(chapterId)
        parcel.writeString(chapterName)
        parcel.writeInt(topicList.size)
        topicList.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    class TopicWiseAnalysisCreator : Parcelable.Creator<TopicWiseAnalysis> {
        override fun createFromParcel(`in`: Parcel): TopicWiseAnalysis {
            val subjectId = `in`.readString()
            val subjectName = `in`.readString()
            val chapterId = `in`.readString()
            val chapterName = `in`.readString()
            // The count written by writeToParcel tells how many nested TopicAnalysis records
            // follow; with zero the loop is skipped and the list is empty.
            var length = `in`.readInt()
            val topicList = ArrayList<TopicAnalysis>(length)
            while (length != 0) {
                topicList.add(TopicAnalysis.CREATOR.createFromParcel(`in`))
                length--
            }
            return TopicWiseAnalysis(subjectId, subjectName, chapterId, chapterName, topicList)
        }

        override fun newArray(size: Int): Array<TopicWiseAnalysis?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopicWiseAnalysis> = TopicWiseAnalysisCreator()
    }
}
