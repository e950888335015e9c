/*
 * Gson fills these fields from the response JSON or from the stored copy, and any key missing from
 * the JSON leaves its field null.
 */
package com.solralor.datamanager.exam

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of the exam-result endpoints (exam/v1/exam-result, test/v2/scheduled/exam-result), also
 * stored as JSON in view_exam_results.
 */
data class ApiResponseBody(
    @Expose @SerializedName("result_status") val resultStatus: Boolean?,
    @Expose @SerializedName("overall_result") val overallResult: OverAllResultResponse?,
    @Expose @SerializedName("paper_wise_result") val paperWiseResults: List<PaperWiseResultResponse>?
) {
    /**
     * True only for an explicit true; a missing or false result_status both give false.
     */
    fun isAnswersAvailable() = resultStatus == true
}
