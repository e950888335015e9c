/*
 * Holds one topic's result row, with every count and score kept as the string Gson reads from
 * JSON. It moves through a Parcel as ten strings, written and read in constructor order. Besides
 * the constructor fields it keeps a header flag, which TopicWiseAnalysis sets on the label row it
 * puts before the real topics.
 */
package com.solralor.datamanager.model.analysis

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TopicAnalysis (
    @SerializedName("topic_id")
    val topicId: String,
    @SerializedName("topic_name")
    val topicName: String,
    @SerializedName("correct")
    val correct: String,
    @SerializedName("wrong")
    val wrong: String,
    @SerializedName("skipped")
    val skipped: String,
    @SerializedName("partially_correct")
    val partiallyCorrect: String,
    @SerializedName("total_questions")
    val totalQuestions: String,
    @SerializedName("student_score")
    val studentScore: String,
    @SerializedName("max_marks")
    val maxMarks: String,
    @SerializedName("perc_score")
    val percentageScore: String
):Parcelable {

    /**
     * This flag sits outside the constructor, so the data class equals, hashCode and copy ignore
     * it, and writeToParcel does not write it: an instance read back from a Parcel is never a
     * header.
     */
    private var header: Boolean = false

    fun isHeader() = header

    fun markHeader() {
        this.header = true
    }

    override fun toString(): String {
        return "Topic(topicId=$topicId, topicName=$topicName, correct=$correct, wrong=$wrong, skipped=$skipped, partiallyCorrect=$partiallyCorrect, totalQuestions=$totalQuestions, studentScore=$studentScore, maxMarks=$maxMarks, percentageScore=$percentageScore)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the contract with TopicAnalysisCreator, which reads the ten strings back by
     * position; reordering only one side shifts every field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(topicId)
        parcel.writeString(topicName)
        parcel.writeString(correct)
        parcel.writeString(wrong)
        parcel.writeString(skipped)
        parcel.writeString(partiallyCorrect)
        parcel.writeString(totalQuestions)
        parcel.writeString(studentScore)
        parcel.writeString(maxMarks)
        parcel.writeString(percentageScore)
    }

    class TopicAnalysisCreator : Parcelable.Creator<TopicAnalysis> {
        override fun createFromParcel(`in`: Parcel): TopicAnalysis = TopicAnalysis(`in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString())

        override fun newArray(size: Int): Array<TopicAnalysis?>  = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopicAnalysis> = TopicAnalysisCreator()

    }

}
