/*
 * Carries progress records for up to four exam categories, each read from its own JSON key, and
 * moves them across a Parcel. Each category is written as an int flag, 1 if present and 0 if null,
 * followed by that record's own fields. createFromParcel reads the flags and records back in the
 * same order: schedule, mock, previous year, multi chapter.
 */
package com.solralor.datamanager.attempted.dao

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ExamCategoryData(@field:Expose
                            @field:SerializedName(value = "schedule_test")
                            var scheduleTestType: TestTypeData?,

                            @field:Expose
                            @field:SerializedName(value = "mock_test")
                            var mockTestType: TestTypeData?,

                            @field:Expose
                            @field:SerializedName(value = "previous_year")
                            var previousYear: TestTypeData?,

                            @field:Expose
                            @field:SerializedName(value = "multi_chapter")
                            var multiChapter: TestTypeData?) : Parcelable {

    /**
     * Gives a no-argument way to build an instance, with all four categories null.
     */
    private constructor() : this(null, null, null, null)

    override fun describeContents() = 0

    /**
     * This order must match createFromParcel exactly. For example, with only mockTestType set, the
     * parcel holds 0, 1, the mock record's four fields, 0, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel) {
        if (scheduleTestType != null) {
            writeInt(1)
            // The nested record is written inline with no type marker, so the reader calls
            // TestTypeData.CREATOR directly.
            scheduleTestType?.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }

        if (mockTestType != null) {
            writeInt(1)
            mockTestType?.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }

        if (previousYear != null) {
            writeInt(1)
            previousYear?.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }

        if (multiChapter != null) {
            writeInt(1)
            multiChapter?.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ExamCategoryData> {
        override fun createFromParcel(source: Parcel): ExamCategoryData = source.run {

            // Any non-zero flag counts as present and consumes the next nested record from the
            // parcel.
            val scheduleTestTy: TestTypeData? =
                    if (readInt() != 0) TestTypeData.CREATOR.createFromParcel(this) else null

            val mockTestTy: TestTypeData? =
                    if (readInt() != 0) TestTypeData.CREATOR.createFromParcel(this) else null

            val previousYearTy: TestTypeData? =
                    if (readInt() != 0) TestTypeData.CREATOR.createFromParcel(this) else null

            val multiChapterTy: TestTypeData? =
                    if (readInt() != 0) TestTypeData.CREATOR.createFromParcel(this) else null

            ExamCategoryData(scheduleTestTy, mockTestTy, previousYearTy, multiChapterTy)
        }

        override fun newArray(size: Int): Array<ExamCategoryData?> = arrayOfNulls(size)
    }
}
