/*
 * Carries one feedback record tied to a question and a response. Gson serializes it to JSON under
 * the snake_case keys, and Android passes it between components as a Parcelable. The Parcel
 * constructor and writeToParcel must handle the four strings in the same order, and CREATOR is the
 * entry point Android uses to rebuild instances.
 */
package com.solralor.datamanager.content.response;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class FeedbackResponse implements Parcelable {

    @SerializedName("question_id")
    @Expose
    private String questionId;
    @SerializedName("response_id")
    @Expose
    private String responseId;
    @SerializedName("feedback_type")
    @Expose
    private String feedbackType;
    @SerializedName("feedback_msg")
    @Expose
    private String feedbackMsg;

    /**
     * The empty constructor leaves every field null until the setters fill them.
     */
    public FeedbackResponse(){

    }

    /**
     * Reads questionId, responseId, feedbackType and feedbackMsg in exactly the order
     * writeToParcel writes them; a mismatch on either side would put values into the wrong fields.
     */
    protected FeedbackResponse(Parcel in) {
        questionId = in.readString();
        responseId = in.readString();
        feedbackType = in.readString();
        feedbackMsg = in.readString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(questionId);
        dest.writeString(responseId);
        dest.writeString(feedbackType);
        dest.writeString(feedbackMsg);
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    public static final Creator<FeedbackResponse> CREATOR = new Creator<FeedbackResponse>() {
        @Override
        public FeedbackResponse createFromParcel(Parcel in) {
            return new FeedbackResponse(in);
        }

        @Override
        public FeedbackResponse[] newArray(int size) {
            return new FeedbackResponse[size];
        }
    };

    public final void setFeedbackMsg(String feedbackMsg) {
        this.feedbackMsg = feedbackMsg;
    }

    public final void setFeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }

    public final void setResponseId(String responseId) {
        this.responseId = responseId;
    }

    public final void setQuestionId(String questionId) {
        this.questionId = questionId;
    }
}
