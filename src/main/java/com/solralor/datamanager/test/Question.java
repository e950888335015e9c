/*
 * Models one question: its identifiers, title, type, data and selectable options. Gson fills it
 * from JSON, and callers read it through getters. It is Parcelable so it can travel inside
 * AssessmentTest, and it parcels its own QuestionOption list through that class's CREATOR.
 */
package com.solralor.datamanager.test;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Question implements Parcelable {
    @Expose
    @SerializedName(value = "question_id")
    private String questionId;

    @Expose
    @SerializedName(value = "section_id")
    private String sectionId;

    @Expose
    @SerializedName(value = "title")
    private String title;

    @Expose
    @SerializedName(value = "type")
    private String type;

    @Expose
    @SerializedName(value = "is_proper")
    private boolean isProper;

    @Expose
    @SerializedName(value = "response_identifier")
    private String responseIdentifier;

    @Expose
    @SerializedName(value = "question_data")
    private String questionData;

    /**
     * Mapped from the option_list key. The getter returns this list object itself, so any change a
     * caller makes to it also changes the question.
     */
    @Expose
    @SerializedName(value = "option_list")
    private List<QuestionOption> optionsSelectTypeList;

    public String getSectionId() {
        return sectionId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getResponseIdentifier() {
        return responseIdentifier;
    }

    public String getQuestionData() {
        return questionData;
    }

    public List<QuestionOption> getOptionsSelectTypeList() {
        return optionsSelectTypeList;
    }

    /**
     * Reads all eight fields in the same order that writeToParcel writes them. The option list
     * comes last and is null if a null list was written.
     */
    private Question(Parcel in) {
        questionId = in.readString();
        sectionId = in.readString();
        title = in.readString();
        type = in.readString();
        // The flag is written as the byte 1 or 0, and any nonzero byte reads back as true.
        isProper = in.readByte() != 0;
        responseIdentifier = in.readString();
        questionData = in.readString();
        optionsSelectTypeList = in.createTypedArrayList(QuestionOption.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(questionId);
        dest.writeString(sectionId);
        dest.writeString(title);
        dest.writeString(type);
        dest.writeByte((byte) (isProper ? 1 : 0));
        dest.writeString(responseIdentifier);
        dest.writeString(questionData);
        // Each option is written by QuestionOption.writeToParcel, which matches the
        // createTypedArrayList call that reads the options back.
        dest.writeTypedList(optionsSelectTypeList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Question> CREATOR = new Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel in) {
            return new Question(in);
        }

        @Override
        public Question[] newArray(int size) {
            return new Question[size];
        }
    };
}
