/*
 * Pairs a question id with a response id, mapped from JSON keys by Gson and passed between Android
 * components as a Parcelable. It is the only one of these models with setters, so callers can fill
 * it after building it with the no-arg constructor. writeToParcel writes the two strings in the
 * order the Parcel constructor reads them.
 */
package com.solralor.nlearn.view.home.practice.topics.exercise.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class QuestionResponse implements Parcelable {

    @Expose
    @SerializedName("question_id")
    private String questionId;
    @Expose
    @SerializedName("response_id")
    private String responseId;

    public QuestionResponse() {
    }

    /**
     * Reads questionId then responseId, matching writeToParcel; a null written by writeString
     * comes back as null.
     */
    protected QuestionResponse(Parcel in) {
        this.questionId = in.readString();
        this.responseId = in.readString();
    }

    public final String getQuestionId() {
        return questionId;
    }

    public final void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public final String getResponseId() {
        return responseId;
    }

    public final void setResponseId(String responseId) {
        this.responseId = responseId;
    }

    public static final Creator<QuestionResponse> CREATOR = new Creator<QuestionResponse>() {
        @Override
        public final QuestionResponse createFromParcel(Parcel in) {
            return new QuestionResponse(in);
        }

        @Override
        public final QuestionResponse[] newArray(int size) {
            return new QuestionResponse[size];
        }
    };

    @Override
    public final int describeContents() {
        // Returns 0 because neither field holds a file descriptor.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.questionId);
        dest.writeString(this.responseId);
    }
}
