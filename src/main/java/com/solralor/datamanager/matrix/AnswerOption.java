/*
 * Holds one answer option bound by Gson to the same JSON keys as AnswerChoice, but the class can
 * be subclassed and its selected flag can be changed after parsing.
 */
package com.solralor.datamanager.matrix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AnswerOption implements Cloneable {

    @Expose
    @SerializedName("is_selected")
    private boolean isSelected;

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("question_id")
    private String questionId;

    @Expose
    @SerializedName("data")
    private String data;

    @Expose
    @SerializedName("option_id")
    private String optionId;

    /**
     * Delegates to copy, which returns Object.clone's shallow copy; the selected flag is copied by
     * value, so calling setSelected on the clone leaves the source unchanged.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public final void setSelected(boolean selected) {
        isSelected = selected;
    }

    public final String getOptionId() {
        return optionId;
    }

    public final String getData() {
        return data;
    }

    private AnswerOption copy() throws CloneNotSupportedException {
        return (AnswerOption) super.clone();
    }
}
