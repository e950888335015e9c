/*
 * Holds the data for one answer as a mutable record that Gson maps to and from JSON, using the
 * snake_case key in each @SerializedName. Callers fill it through the setters and read it back
 * through the getters. Nothing validates the fields or ties them to each other, so any mix of
 * values is accepted.
 */
package com.solralor.datamanager.answer2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class AnswerRecord {

    /**
     * A String field that is never set stays null, and under Gson's default settings null fields
     * are left out of the JSON output.
     */
    @Expose
    @SerializedName("response_id")
    private String responseId;

    @Expose
    @SerializedName("answer_state")
    private String answerState;

    @Expose
    @SerializedName("result")
    private String result;

    @Expose
    @SerializedName("answer_text")
    private String answerText;

    @Expose
    @SerializedName("synopsis_item_id")
    private String synopsisItemId;

    @Expose
    @SerializedName("synopsis_type")
    private String synopsisType;

    /**
     * Because this field is a primitive, it holds 0 until set and is always serialized, even when
     * no value was ever assigned.
     */
    @Expose
    @SerializedName("spent_time")
    private long spentTime;

    /**
     * The JSON key is is_content_completed. The Java field keeps the "is" prefix, but its
     * accessors are named setContentCompleted and isContentCompleted.
     */
    @Expose
    @SerializedName("is_content_completed")
    private boolean isContentCompleted;

    public void setSpentTime(long spentTime) {
        this.spentTime = spentTime;
    }

    public void setContentCompleted(boolean contentCompleted) {
        isContentCompleted = contentCompleted;
    }

    public void setAnswerState(String answerState) {
        this.answerState = answerState;
    }

    public void setAnswerText(String answerText) {
        this.answerText = answerText;
    }

    public void setResponseId(String responseId) {
        this.responseId = responseId;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSynopsisItemId(String synopsisItemId) {
        this.synopsisItemId = synopsisItemId;
    }

    public void setSynopsisType(String synopsisType) {
        this.synopsisType = synopsisType;
    }


    public String getResponseId() {
        return responseId;
    }

    public String getAnswerState() {
        return answerState;
    }

    public String getResult() {
        return result;
    }

    public String getAnswerText() {
        return answerText;
    }

    public String getSynopsisItemId() {
        return synopsisItemId;
    }

    public String getSynopsisType() {
        return synopsisType;
    }

    public long getSpentTime() {
        return spentTime;
    }

    public boolean isContentCompleted() {
        return isContentCompleted;
    }
}
