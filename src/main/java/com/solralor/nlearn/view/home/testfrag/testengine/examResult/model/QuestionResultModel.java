/*
 * Holds one question's result as parsed by Gson, with each field mapped to a JSON key and exposed
 * through a plain getter and setter.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.examResult.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solralor.datamanager.matrix.QuestionOption;

import java.util.List;

public final class QuestionResultModel {

    @SerializedName("question_id")
    @Expose
    private String questionId;
    @SerializedName("question_text")
    @Expose
    private String questionText;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Filled from the JSON key answers, not from a key matching the field name.
     */
    @SerializedName("answers")
    @Expose
    private List<QuestionOption> optionsSelectTypeList;

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestionText() {
        return questionText;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this model.
     */
    public List<QuestionOption> getOptionsSelectTypeList() {
        return optionsSelectTypeList;
    }

    public void setOptionsSelectTypeList(List<QuestionOption> optionsSelectTypeList) {
        this.optionsSelectTypeList = optionsSelectTypeList;
    }
}
