/*
 * Holds one error record tied to a question and a response id, which Gson serializes under the
 * snake_case keys named in each @SerializedName. Only setters exist, so callers fill the fields
 * and the values leave the object through serialization.
 */
package com.solralor.datamanager.content.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ErrorReport {
    @SerializedName("error_data")
    @Expose
    private String errorData;
    @SerializedName("error_msg")
    @Expose
    private String errorMsg;
    @SerializedName("question_id")
    @Expose
    private String questionId;
    @SerializedName("response_id")
    @Expose
    private String responseId;

    public final void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public final void setResponseId(String responseId) {
        this.responseId = responseId;
    }

    public final void setErrorData(String errorData) {
        this.errorData = errorData;
    }

    public final void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
