/*
 * Answer sync payload for one test delivery, sent and received through Gson.
 */
package com.solralor.datamanager.models.syncanswer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.solralor.datamanager.answer.Answer

class SyncUserAnswerModel {

    @Expose
    @SerializedName("test_id")
    lateinit var testId: String

    @Expose
    @SerializedName("delivery_id")
    lateinit var deliveryId: String

    @Expose
    @SerializedName("time_taken")
    var timeTaken: Long = 0

    /**
     * Stays "android" unless the JSON or a caller replaces it.
     */
    @Expose
    @SerializedName("platform")
    var platform: String? = "android"

    /**
     * This is the only field without Expose, so a Gson set to use just exposed fields skips it.
     */
    @SerializedName("exam_category")
    var examCategory: String? = null

    @SerializedName(value = "answers")
    @Expose
    var answers: MutableList<Answer>? = null

    /**
     * Filled from the JSON key data; SyncUserAnswerDao can also point it at the same list as
     * answers.
     */
    @SerializedName(value = "data")
    @Expose
    var previousAnswersFromServer: MutableList<Answer>? = null

    @SerializedName(value = "message")
    @Expose
    private val message: String? = null

    @SerializedName(value = "status")
    @Expose
    var status: String? = null
}
