/*
 * Holds a topic id and name as Gson reads them, and passes them through a Parcel as two nullable
 * strings.
 */
package com.solralor.datamanager.model.subject

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TopicData (
    @SerializedName("topic_id")
    @Expose
    var topicId: String?=null,
    @SerializedName("topic_name")
    @Expose
    var topicName: String?=null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(topicId)
        parcel.writeString(topicName)
    }

    class TopicDataCreator : Parcelable.Creator<TopicData> {
        /**
         * Kotlin evaluates arguments left to right, so the first string read becomes topicId,
         * matching the write order in writeToParcel.
         */
        override fun createFromParcel(`in`: Parcel): TopicData = TopicData(`in`.readString(), `in`.readString())
        override fun newArray(size: Int): Array<TopicData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopicData> = TopicDataCreator()
    }
}
