/*
 * Holds one option of a question as bound by Gson to JSON keys: its text, its ids, whether it is
 * the answer and whether the user picked it. The text and ids can be set after parsing, and the
 * pick can only be turned on through select. Clone makes a shallow copy, so a selection can be
 * made on a copy without touching the source.
 */
package com.solralor.datamanager.matrix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuestionOption implements Cloneable {

    @Expose
    @SerializedName("is_selected")
    private boolean isSelected;

    /**
     * The int id is bound to the JSON key name, not id, so a payload must carry this value under
     * name for it to be filled.
     */
    @Expose
    @SerializedName("name")
    private int id;

    @Expose
    @SerializedName("question_id")
    private String questionId;

    @Expose
    @SerializedName("option_data")
    private String optionData;

    @Expose
    @SerializedName("option_id")
    private String optionId;

    @Expose
    @SerializedName("is_answer")
    private boolean isAnswer;


    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public final String getOptionData() {
        return optionData;
    }

    public final void setOptionData(String optionData) {
        this.optionData = optionData;
    }

    public final String getOptionId() {
        return optionId;
    }

    public final void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public final String getQuestionId() {
        return questionId;
    }

    public final void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    private QuestionOption copy() throws CloneNotSupportedException {
        return (QuestionOption) super.clone();
    }

    public final boolean isSelected() {
        return isSelected;
    }

    public final void select() {
        isSelected = true;
    }

    public final boolean isAnswer() {
        return isAnswer;
    }
}
