/*
 * Holds one option-based question: its ids, statistics, text, explanation, status and list of
 * QuestionOption choices. Gson annotations map the fields from snake_case JSON keys, and the class
 * implements Parcelable so it can be passed between Android components. writeToParcel flattens the
 * fields into a Parcel, and the Parcel constructor, reached through CREATOR, reads them back in
 * the same sequence, so those two methods must always change together. Apart from the field
 * initializers, only the Parcel constructor sets fields, and callers read state through final
 * getters.
 */
package com.solralor.nlearn.view.home.practice.topics.exercise.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solralor.datamanager.matrix.QuestionOption;

import java.util.List;

public class OptionQuestion implements Parcelable {

    @SerializedName("question_id")
    @Expose
    private String questionId;

    @SerializedName("response_id")
    @Expose
    private String responseId;

    @SerializedName("students_attempted")
    @Expose
    private Integer studentsAttempted = null;

    @SerializedName("perc_students_correct")
    @Expose
    private String percStudentsCorrect;

    @SerializedName("question_data")
    @Expose
    private String questionData;

    @SerializedName("explanation")
    @Expose
    private String explanation;

    @SerializedName("paragraph")
    @Expose
    private String paragraph;
    /**
     * Stays "not_answered" when the JSON has no question_status key, because Gson runs the no-arg
     * constructor, and with it this initializer, before applying the keys it finds.
     */
    @SerializedName("question_status")
    @Expose
    private String questionStatus = "not_answered";

    @SerializedName("no_of_interactions")
    @Expose
    private int noOfInteractions;

    /**
     * Null until JSON or a Parcel fills it; getOptionList returns this list itself rather than a
     * copy, so a caller that changes it changes this question.
     */
    @SerializedName("option_list")
    @Expose
    private List<QuestionOption> optionList = null;

    @SerializedName("question_level")
    @Expose
    private String questionLevel;

    @SerializedName("sub_question_type")
    @Expose
    private String subQuestionType;
    @SerializedName("question_type")
    @Expose
    private String questionType;

    @SerializedName("feedback_status")
    @Expose
    private Integer feedbackStatus = null;

    @SerializedName("item_uri")
    @Expose
    private String itemUri;

    /**
     * Filled from the JSON key is_previous and exposed through isVisited().
     */
    @SerializedName("is_previous")
    @Expose
    private boolean isVisited;

    public OptionQuestion() {
    }


    /**
     * Reads values in exactly the sequence writeToParcel writes them (questionId, responseId,
     * questionType, studentsAttempted and so on), not in field-declaration order. A mismatch would
     * put values into the wrong fields or fail one of the casts.
     */
    protected OptionQuestion(Parcel in) {
        this.questionId = (String) in.readValue(String.class.getClassLoader());
        this.responseId = (String) in.readValue(String.class.getClassLoader());
        this.questionType = (String) in.readValue(String.class.getClassLoader());
        this.studentsAttempted = (Integer) in.readValue(Integer.class.getClassLoader());
        this.percStudentsCorrect = (String) in.readValue(String.class.getClassLoader());
        this.questionData = (String) in.readValue(String.class.getClassLoader());
        this.paragraph = (String) in.readValue(String.class.getClassLoader());
        this.questionLevel = (String) in.readValue(String.class.getClassLoader());
        this.subQuestionType = (String) in.readValue(String.class.getClassLoader());
        this.explanation = (String) in.readValue(String.class.getClassLoader());
        this.itemUri = (String) in.readValue(String.class.getClassLoader());
        this.feedbackStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        // writeValue boxed this int, so it comes back as a non-null Integer and unboxes into the
        // primitive field.
        this.noOfInteractions = (Integer) in.readValue(Integer.class.getClassLoader());
        this.questionStatus = (String) in.readValue(String.class.getClassLoader());
        // Same as above: the boolean was boxed on write, so the cast to Boolean unboxes a non-null
        // value.
        this.isVisited = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Read last because it was written last; the QuestionOption class loader lets the Parcel
        // recreate the elements, and a null list written by writeList comes back as null.
        this.optionList = in.readArrayList(QuestionOption.class.getClassLoader());
    }

    public final String getQuestionId() {
        return questionId;
    }

    public final String getResponseId() {
        return responseId;
    }

    public final Integer getStudentsAttempted() {
        return studentsAttempted;
    }

    public final String getPercStudentsCorrect() {
        return percStudentsCorrect;
    }

    public final String getQuestionData() {
        return questionData;
    }

    public final String getExplanation() {
        return explanation;
    }

    public final List<QuestionOption> getOptionList() {
        return this.optionList;
    }

    // Written in the same order as the parcel constructor reads the values.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag before each value, which is how readValue knows to return
        // null, a String or an Integer; flags is not used.
        dest.writeValue(this.questionId);
        dest.writeValue(this.responseId);
        dest.writeValue(this.questionType);
        dest.writeValue(this.studentsAttempted);
        dest.writeValue(this.percStudentsCorrect);
        dest.writeValue(this.questionData);
        dest.writeValue(this.paragraph);
        dest.writeValue(this.questionLevel);
        dest.writeValue(this.subQuestionType);
        dest.writeValue(this.explanation);
        dest.writeValue(this.itemUri);
        dest.writeValue(this.feedbackStatus);
        dest.writeValue(this.noOfInteractions);
        dest.writeValue(this.questionStatus);
        dest.writeValue(this.isVisited);
        dest.writeList(this.optionList);
    }


    public final String getParagraph() {
        return paragraph;
    }


    public final Integer getFeedbackStatus() {
        return feedbackStatus;
    }


    public final String getQuestionLevel() {
        return questionLevel;
    }

    public final String getItemUri() {
        return itemUri;
    }

    public final String getQuestionStatus() {
        return questionStatus;
    }


    public final boolean isVisited() {
        return isVisited;
    }


    public final int getNoOfInteractions() {
        return noOfInteractions;
    }


    /**
     * Android calls createFromParcel to rebuild a question received in a Parcel, and newArray to
     * allocate arrays of them; for example, newArray(3) gives three null slots.
     */
    public static final Parcelable.Creator<OptionQuestion> CREATOR = new Creator<OptionQuestion>() {
        @Override
        public OptionQuestion createFromParcel(Parcel in) {
            return new OptionQuestion(in);
        }

        @Override
        public OptionQuestion[] newArray(int size) {
            return new OptionQuestion[size];
        }

    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }
}
