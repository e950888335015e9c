/*
 * Holds a test's metadata as Gson reads it: id, name, durations, delivery id, sections,
 * instructions and a has_jumble flag. The getters only return what Gson filled in. Numbers left
 * unset stay 0, and strings and lists left unset stay null.
 */
package com.solralor.datamanager.questionpaper

import com.solralor.datamanager.models.section.Section

class TestDetails {

    @com.google.gson.annotations.SerializedName("test_id")
    @com.google.gson.annotations.Expose
    private var testId: String? = null

    @com.google.gson.annotations.SerializedName("test_name")
    @com.google.gson.annotations.Expose
    private var testName: String? = null

    @com.google.gson.annotations.SerializedName("duration")
    @com.google.gson.annotations.Expose
    private var duration: Long = 0

    /**
     * Filled from full_paper_time_sec; no method here reads it.
     */
    @com.google.gson.annotations.SerializedName("full_paper_time_sec")
    @com.google.gson.annotations.Expose
    private var examTime: Long = 0

    @com.google.gson.annotations.SerializedName("delivery_id")
    @com.google.gson.annotations.Expose
    private var deliveryId: String? = null

    @com.google.gson.annotations.SerializedName("section_list")
    @com.google.gson.annotations.Expose
    private var sectionList: List<Section>? = null

    @com.google.gson.annotations.SerializedName("instructions")
    @com.google.gson.annotations.Expose
    private var instructions: String? = null

    @com.google.gson.annotations.SerializedName("has_jumble")
    @com.google.gson.annotations.Expose
    private var isHasJumble: Boolean = false

    fun getTestId(): String?{
        return testId
    }

    fun getTestName(): String?{
        return testName
    }

    fun getDuration(): Long{
        return duration
    }

    fun getDeliveryId(): String?{
        return deliveryId
    }

    fun getSectionList(): List<Section>?{
        return sectionList
    }

    fun getInstructions(): String?{
        return instructions
    }

    /**
     * True only when the JSON set has_jumble to true; false when the key was absent.
     */
    fun isHasJumble(): Boolean{
        return isHasJumble
    }

}
