/*
 * Request body that Gson turns into test_id, delivery_id, feedback_type and a feed_data array of
 * FeedbackQuestionRequest objects. Callers fill it only through setters, because it has no
 * getters.
 */
package com.solralor.datamanager.exam.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class FeedbackRequest {

    @Expose
    @SerializedName("test_id")
    private String testId;
    @Expose
    @SerializedName("delivery_id")
    private String deliveryId;
    @Expose
    @SerializedName("feedback_type")
    private String feedbackType;
    /**
     * Starts as an empty list, so a request whose list was never set serializes feed_data as an
     * empty array; the setter replaces the reference, and passing null leaves feed_data null.
     */
    @Expose
    @SerializedName("feed_data")
    private List<FeedbackQuestionRequest> feedBackQuestionRequestList = new ArrayList<>();

    public final void setTestId(String testId) {
        this.testId = testId;
    }

    public final void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public final void setFeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }

    public final void setFeedBackQuestionRequestList(List<FeedbackQuestionRequest> feedBackQuestionRequestList) {
        this.feedBackQuestionRequestList = feedBackQuestionRequestList;
    }
}
