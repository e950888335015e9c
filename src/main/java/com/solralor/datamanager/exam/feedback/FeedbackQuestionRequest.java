/*
 * Carries one question and the user's answer as a JSON object with question_text and answer keys;
 * instances are filled through the setters and collected in FeedbackRequest's feed_data list.
 */
package com.solralor.datamanager.exam.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class FeedbackQuestionRequest {

    @Expose
    @SerializedName("question_text")
    private String questionText;

    @Expose
    @SerializedName("answer")
    private String answer;

    public final void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    public final void setAnswer(String answer) {
        this.answer = answer;
    }
}
