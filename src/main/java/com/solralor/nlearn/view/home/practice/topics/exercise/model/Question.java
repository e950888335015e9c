/*
 * Holds one matrix-style question read from JSON. Besides the same ids, statistics, text,
 * explanation, status and counters as the other question models, it carries a list of AnswerChoice
 * rows, a list of AnswerOption columns and a list of MatrixAnswer entries. Every field has
 * @Expose, so a Gson instance limited to exposed fields still maps it from its snake_case key. The
 * class has no setters or constructor code, so after construction its fields can be set only by
 * reflection, as Gson deserialization does. Unlike OptionQuestion and QuestionAnswer, it is not
 * Parcelable.
 */
package com.solralor.nlearn.view.home.practice.topics.exercise.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solralor.datamanager.matrix.AnswerChoice;
import com.solralor.datamanager.matrix.AnswerOption;
import com.solralor.datamanager.matrix.MatrixAnswer;

import java.util.List;

public class Question {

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

    /**
     * Has no initializer, so it is null when the JSON lacks a rows key, just as columns and
     * answerList are; their getters hand back these lists themselves, not copies.
     */
    @SerializedName("rows")
    @Expose
    private List<AnswerChoice> rows;

    @SerializedName("columns")
    @Expose
    private List<AnswerOption> columns = null;

    @SerializedName("answer_list")
    @Expose
    private List<MatrixAnswer> answerList = null;

    @SerializedName("paragraph")
    @Expose
    private String paragraph;

    @SerializedName("feedback_status")
    @Expose
    private Integer feedbackStatus = null;

    @SerializedName("question_level")
    @Expose
    private String questionLevel;

    @SerializedName("item_uri")
    @Expose
    private String itemUri;

    /**
     * Mapped from the is_previous key and exposed through isVisited().
     */
    @SerializedName("is_previous")
    @Expose
    private boolean isVisited;

    /**
     * Defaults to "not_answered" when the question_status key is absent, because the implicit
     * no-arg constructor runs this initializer before Gson applies keys.
     */
    @SerializedName("question_status")
    @Expose
    private String questionStatus = "not_answered";

    @SerializedName("no_of_interactions")
    @Expose
    private int noOfInteractions;

    @SerializedName("question_type")
    @Expose
    private String questionType;

    @SerializedName("sub_question_type")
    @Expose
    private String subQuestionType;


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

    public final List<AnswerChoice> getRows() {
        return this.rows;
    }

    public final List<AnswerOption> getColumns() {
        return this.columns;
    }

    public final List<MatrixAnswer> getAnswerList() {
        return this.answerList;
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

    public final int getNoOfInteractions() {
        return noOfInteractions;
    }
}
