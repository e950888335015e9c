/*
 * Holds one answer option read from JSON by Gson, with each field bound to the key named in its
 * SerializedName; callers read only its option id and its data text.
 */
package com.solralor.datamanager.matrix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model class for answer option item
 */
public final class AnswerChoice implements Cloneable {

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
     * Returns a shallow copy made by Object.clone; because this final class is Cloneable, the
     * declared exception does not arise, and the copy shares the same String instances.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copy();
    }


    public final String getOptionId() {
        return optionId;
    }

    public final String getData() {
        return data;
    }

    private AnswerChoice copy() throws CloneNotSupportedException {
        return (AnswerChoice) super.clone();
    }
}
