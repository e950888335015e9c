/*
 * Holds a report section's question counts by answer state. The counts are nullable strings, so
 * missing JSON keys stay null and callers must parse the values before doing any arithmetic.
 */
package com.solralor.datamanager.report

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Because sectionId is private, it is filled and carried only through Gson and parcelling and
 * cannot be read by other code.
 */
@Parcelize
class SectionData(

    @SerializedName("section_id")
    private val sectionId: String? = null,

    @SerializedName("section_name")
    var sectionName: String? = null,

    @SerializedName("total_ques_count")
    var totalQuesCount: String? = null,

    @SerializedName("answered_count")
    var answeredCount: String? = null,

    @SerializedName("not_answered_count")
    var notAnsweredCount: String? = null,

    @SerializedName("mark_for_review_count")
    var markForReviewCount: String? = null,

    @SerializedName("answered_and_mark_review_count")
    var answeredAndMarkReviewCount: String? = null,

    @SerializedName("not_visited_count")
    var notVisitedCount: String? = null,
) : Parcelable
