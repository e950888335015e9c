/*
 * Test section as Gson maps it from JSON, holding its questions and a selection flag that defaults
 * to false.
 */
package com.solralor.datamanager.models.section

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.solralor.datamanager.questionpaper.Question

class Section {

    /**
     * Reading sectionId before Gson or a caller sets it throws
     * UninitializedPropertyAccessException.
     */
    @Expose
    @SerializedName(value = "section_id")
    lateinit var sectionId: String

    @Expose
    @SerializedName(value = "section_name")
    var sectionName: String? = null

    @Expose
    @SerializedName(value = "instructions")
    var instructions: String? = null

    @Expose
    @SerializedName(value = "test_id")
    var testId: String? = null

    @Expose
    @SerializedName(value = "question_list")
    var questionList: List<Question>? = null

    @Expose
    @SerializedName(value = "is_selected")
    var isSelected: Boolean = false
}
