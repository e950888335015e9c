/*
 * Holds a question together with its answer data, including the answer key, the user's answer and
 * a pattern mask. Gson annotations map it from JSON, and it implements Parcelable so it can be
 * carried between Android components. Unlike OptionQuestion, it writes each field with a typed
 * Parcel call instead of writeValue. Nullable Integers therefore need an explicit presence byte,
 * and the boolean is packed into a byte. writeToParcel and the Parcel constructor, reached through
 * CREATOR, must list fields in the same sequence with the same encodings, and after construction
 * the object is read only through final getters.
 */
package com.solralor.nlearn.view.home.practice.topics.exercise.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuestionAnswer implements Parcelable {

    @Expose
    @SerializedName("question_id")
    private String questionId;
    @Expose
    @SerializedName("response_id")
    private String responseId;
    @Expose
    @SerializedName("question_type")
    private String questionType;
    @Expose
    @SerializedName("students_attempted")
    private Integer studentsAttempted;
    @Expose
    @SerializedName("perc_students_correct")
    private String percStudentsCorrect;
    @Expose
    @SerializedName("question_data")
    private String questionData;
    @Expose
    @SerializedName("explanation")
    private String explanation;
    @SerializedName("answer_key")
    @Expose
    private String answerKey;
    @SerializedName("paragraph")
    @Expose
    private String paragraph;
    @SerializedName("sub_question_type")
    @Expose
    private String subQuestionType;
    @SerializedName("feedback_status")
    @Expose
    private Integer feedbackStatus;
    @SerializedName("question_level")
    @Expose
    private String questionLevel;
    @SerializedName("item_uri")
    @Expose
    private String itemUri;
    /**
     * Has no default, unlike question_status in OptionQuestion and Question, so it stays null when
     * the JSON omits the key.
     */
    @SerializedName("question_status")
    @Expose
    private String questionStatus;
    @SerializedName("is_previous")
    @Expose
    private boolean isVisited;
    @SerializedName("user_answer")
    @Expose
    private String userAnswer;
    @SerializedName("no_of_interactions")
    @Expose
    private int noOfInteractions;
    @SerializedName("pattern_mask")
    @Expose
    private String patternMask;

    /**
     * Builds an empty instance whose fields start as null, false or 0 until Gson or another caller
     * fills them by reflection.
     */
    public QuestionAnswer() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Each nullable Integer is
     * preceded by a presence byte, so skipping or adding a byte read would shift every later
     * value.
     */
    protected QuestionAnswer(Parcel in) {
        this.questionId = in.readString();
        this.responseId = in.readString();
        this.questionType = in.readString();
        // A 0 byte means studentsAttempted was null and no int follows. For studentsAttempted =
        // 25, the stream holds byte 1 then int 25, and the else branch reads the 25.
        if (in.readByte() == 0) {
            this.studentsAttempted = null;
        } else {
            this.studentsAttempted = in.readInt();
        }
        this.percStudentsCorrect = in.readString();
        this.questionData = in.readString();
        this.explanation = in.readString();
        this.answerKey = in.readString();
        this.paragraph = in.readString();
        this.subQuestionType = in.readString();
        // Same presence-byte scheme as studentsAttempted, this time for feedbackStatus.
        if (in.readByte() == 0) {
            this.feedbackStatus = null;
        } else {
            this.feedbackStatus = in.readInt();
        }
        this.questionLevel = in.readString();
        this.itemUri = in.readString();
        this.questionStatus = in.readString();
        // Any non-zero byte counts as true, although writeToParcel writes only 1 or 0.
        this.isVisited = in.readByte() != 0;
        this.userAnswer = in.readString();
        // Read as a plain int with no presence byte, because the field is primitive and is always
        // written.
        this.noOfInteractions = in.readInt();
        this.patternMask = in.readString();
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

    public final String getAnswerKey() {
        return answerKey;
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

    public final boolean isVisited() {
        return isVisited;
    }

    public final String getQuestionStatus() {
        return questionStatus;
    }

    public final String getUserAnswer() {
        return userAnswer;
    }

    public final int getNoOfInteractions() {
        return noOfInteractions;
    }

    public final String getPatternMask() {
        return patternMask;
    }

    /**
     * Android calls createFromParcel to rebuild an answer received in a Parcel, and newArray to
     * allocate arrays of them.
     */
    public static final Creator<QuestionAnswer> CREATOR = new Creator<QuestionAnswer>() {
        @Override
        public final QuestionAnswer createFromParcel(Parcel in) {
            return new QuestionAnswer(in);
        }

        @Override
        public final QuestionAnswer[] newArray(int size) {
            return new QuestionAnswer[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it, so the String fields need no
        // presence byte.
        dest.writeString(this.questionId);
        dest.writeString(this.responseId);
        dest.writeString(this.questionType);
        // Writes byte 0 alone for null, or byte 1 followed by the int; for example,
        // studentsAttempted = 2 writes 1 then 2. Calling writeInt on a null Integer would throw
        // while unboxing, which this check avoids.
        if (this.studentsAttempted == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.studentsAttempted);
        }
        dest.writeString(this.percStudentsCorrect);
        dest.writeString(this.questionData);
        dest.writeString(this.explanation);
        dest.writeString(this.answerKey);
        dest.writeString(this.paragraph);
        dest.writeString(this.subQuestionType);
        // feedbackStatus uses the same flag-then-int encoding and is read back by the matching
        // check in the Parcel constructor.
        if (this.feedbackStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.feedbackStatus);
        }
        dest.writeString(this.questionLevel);
        dest.writeString(this.itemUri);
        dest.writeString(this.questionStatus);
        // Packs the boolean into one byte, 1 for true and 0 for false, matching the != 0 test on
        // read.
        dest.writeByte((byte) (this.isVisited ? 1 : 0));
        dest.writeString(this.userAnswer);
        // Written with no flag because a primitive int can never be null.
        dest.writeInt(this.noOfInteractions);
        dest.writeString(this.patternMask);
    }
}
