/*
 * Carries a chapter's display data and progress counts (topics, videos, completed videos,
 * percentage) as Gson-mapped values that can travel through a Parcel. writeToParcel writes the
 * fields in constructor order. CREATOR reads them back in the same order into the constructor, so
 * adding a field means updating the writer, the reader and the constructor call together.
 */
package com.solralor.datamanager.content2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChapterProgress(
    @Expose
    @SerializedName("subject_id")
    val subjectId: Int,
    @Expose
    @SerializedName("subject_name")
    val subjectName: String,
    @Expose
    @SerializedName("chapter_id")
    val chapterId: Int,
    @Expose
    @SerializedName("chapter_name")
    val chapterName: String,
    @Expose
    @SerializedName("chapter_image_url")
    val chapterImageUrl: String?,
    @Expose
    @SerializedName("total_topics")
    val totalTopics: Int,
    @Expose
    @SerializedName("total_videos")
    val totalVideos: Int,
    @Expose
    @SerializedName("sort_order")
    private val sortOrder: Int,
    @Expose
    @SerializedName("completed_videos")
    val completedVideos: Int,
    @Expose
    @SerializedName("percentage_completed")
    val percentageCompleted: Int
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(subjectId)
        dest.writeString(subjectName)
        dest.writeInt(chapterId)
        dest.writeString(chapterName)
        // chapterImageUrl is the only nullable field. writeString accepts null, and the matching
        // readString returns it without any assertion.
        dest.writeString(chapterImageUrl)
        dest.writeInt(totalTopics)
        dest.writeInt(totalVideos)
        // sortOrder is private with no accessor here, but it is still written so that a parcel
        // round trip keeps it.
        dest.writeInt(sortOrder)
        dest.writeInt(completedVideos)
        dest.writeInt(percentageCompleted)
    }

    companion object CREATOR : Parcelable.Creator<ChapterProgress> {
        override fun createFromParcel(parcel: Parcel): ChapterProgress {
            val subjectId = parcel.readInt()
            // subjectName and chapterName are non-null in the constructor, so a null read at
            // either position throws NullPointerException.
            val subjectName = parcel.readString()!!
            val chapterId = parcel.readInt()
            val chapterName = parcel.readString()!!
            val chapterImageUrl = parcel.readString()
            val totalTopics = parcel.readInt()
            val totalVideos = parcel.readInt()
            // Eight of the ten reads are plain ints, so a misplaced read compiles and silently
            // shifts values. For example, swapping the totalVideos and sortOrder reads would
            // exchange those two numbers.
            val sortOrder = parcel.readInt()
            val completedVideos = parcel.readInt()
            val percentageCompleted = parcel.readInt()

            // The arguments follow the constructor's positional order, which is the same order
            // used by writeToParcel.
            return ChapterProgress(subjectId, subjectName, chapterId, chapterName, chapterImageUrl, totalTopics, totalVideos, sortOrder, completedVideos, percentageCompleted)
        }

        override fun newArray(size: Int): Array<ChapterProgress?> = arrayOfNulls(size)
    }


}
