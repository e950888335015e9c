/*
 * Records one answer to a question, with its subject, chapter, practice and topic ids, the answer
 * text and state, the result and the time taken. Gson sends it as JSON and Android passes it
 * between components as a Parcelable. Setters fill the fields one by one, and no getters exist.
 * writeToParcel and the Parcel constructor use writeValue and readValue, which store a type tag
 * before each value so that nulls survive the round trip, and both must list the sixteen fields in
 * the same order.
 */
package com.solralor.datamanager.content.response;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class QuestionResponse implements Parcelable {

    @SerializedName("subject_id")
    @Expose
    private String subjectId;
    @SerializedName("chapter_id")
    @Expose
    private String chapterId;
    @SerializedName("practice_type")
    @Expose
    private String practiceType;
    @SerializedName("practice_format_id")
    @Expose
    private String practiceFormatId;
    /**
     * questionNumber is a boxed Integer and can be null, unlike noOfInteractions and timetaken,
     * which are primitives and default to 0.
     */
    @SerializedName("question_number")
    @Expose
    private Integer questionNumber;
    @SerializedName("no_of_interactions")
    @Expose
    private int noOfInteractions;
    @SerializedName("question_level")
    @Expose
    private String questionLevel;
    @SerializedName("question_type")
    @Expose
    private String questionType;
    @SerializedName("response_id")
    @Expose
    private String responseId;
    @SerializedName("question_id")
    @Expose
    private String questionId;
    @SerializedName("answer_text")
    @Expose
    private String answerText;
    @SerializedName("answer_state")
    @Expose
    private String answerState;
    @SerializedName("item_uri")
    @Expose
    private String itemUri;
    @SerializedName("result")
    @Expose
    private String result;
    @SerializedName("topic_id")
    @Expose
    private String topicId;
    @SerializedName("timetaken")
    @Expose
    private long timetaken;

    /**
     * Used before filling the fields through setters; until then every object field is null and
     * the primitives are 0.
     */
    public QuestionResponse(){

    }

    /**
     * Each readValue returns the object whose type tag was written, so a null string written by
     * writeToParcel comes back as null, not as an empty string.
     */
    protected QuestionResponse(Parcel in) {
        subjectId = (String) in.readValue(String.class.getClassLoader());
        chapterId = (String) in.readValue(String.class.getClassLoader());
        practiceType = (String) in.readValue(String.class.getClassLoader());
        practiceFormatId = (String) in.readValue(String.class.getClassLoader());
        questionNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        // writeValue boxes the primitive int into an Integer, so readValue returns an Integer
        // here, which is unboxed; it is not null because the writing side is a primitive.
        noOfInteractions = (Integer) in.readValue(Integer.class.getClassLoader());
        questionLevel = (String) in.readValue(String.class.getClassLoader());
        questionType = (String) in.readValue(String.class.getClassLoader());
        responseId = (String) in.readValue(String.class.getClassLoader());
        questionId = (String) in.readValue(String.class.getClassLoader());
        answerText = (String) in.readValue(String.class.getClassLoader());
        answerState = (String) in.readValue(String.class.getClassLoader());
        itemUri = (String) in.readValue(String.class.getClassLoader());
        result = (String) in.readValue(String.class.getClassLoader());
        topicId = (String) in.readValue(String.class.getClassLoader());
        // writeValue stored the primitive long as a tagged Long, so readValue returns a Long
        // whatever class loader is passed; the loader only matters for Parcelable or Serializable
        // values.
        timetaken = (Long) in.readValue(Integer.class.getClassLoader());
    }

    public final void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public final void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public final void setPracticeType(String practiceType) {
        this.practiceType = practiceType;
    }

    public final void setPracticeFormatId(String practiceFormatId) {
        this.practiceFormatId = practiceFormatId;
    }

    public final void setQuestionNumber(Integer questionNumber) {
        this.questionNumber = questionNumber;
    }

    public final void setQuestionLevel(String questionLevel) {
        this.questionLevel = questionLevel;
    }

    public final void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public final void setResponseId(String responseId) {
        this.responseId = responseId;
    }

    public final void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public final void setAnswerText(String answerText) {
        this.answerText = answerText;
    }

    public final void setAnswerState(String answerState) {
        this.answerState = answerState;
    }

    public final void setResult(String result) {
        this.result = result;
    }

    public final void setTimetaken(long timetaken) {
        this.timetaken = timetaken;
    }

    // Written in the same order and form as the Parcel constructor reads them
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(subjectId);
        dest.writeValue(chapterId);
        dest.writeValue(practiceType);
        dest.writeValue(practiceFormatId);
        // A null questionNumber is written as a null tag and read back as null by the constructor.
        dest.writeValue(questionNumber);
        dest.writeValue(noOfInteractions);
        dest.writeValue(questionLevel);
        dest.writeValue(questionType);
        dest.writeValue(responseId);
        dest.writeValue(questionId);
        dest.writeValue(answerText);
        dest.writeValue(answerState);
        dest.writeValue(itemUri);
        dest.writeValue(result);
        dest.writeValue(topicId);
        // The long is boxed to Long here, matching the Long cast in the Parcel constructor.
        dest.writeValue(timetaken);
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android calls createFromParcel to rebuild an instance through the protected Parcel
     * constructor, and newArray to allocate typed arrays.
     */
    public static final Creator<QuestionResponse> CREATOR = new Creator<QuestionResponse>() {
        @Override
        public QuestionResponse createFromParcel(Parcel in) {
            return new QuestionResponse(in);
        }

        @Override
        public QuestionResponse[] newArray(int size) {
            return new QuestionResponse[size];
        }
    };

    public final void setItemUri(String itemUri) {
        this.itemUri = itemUri;
    }

    public final void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public final void setNoOfInteractions(int noOfInteractions) {
        this.noOfInteractions = noOfInteractions;
    }
}
