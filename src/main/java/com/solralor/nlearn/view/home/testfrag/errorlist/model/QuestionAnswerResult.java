/*
 * Holds a graded question: its text, the answer key, the user's answer and whether it was
 * answered, plus a feedback flag. It is filled by Gson from JSON and passed through a Parcel.
 * Every field, including the booleans, goes through writeValue and readValue, so null is kept for
 * each one. The two methods keep a shared order in which paragraph comes before sub-question type.
 */
package com.solralor.nlearn.view.home.testfrag.errorlist.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This POJO class holds the answer result of a question
 */
public class QuestionAnswerResult implements Parcelable {

	@SerializedName("question_type")
	@Expose
	private String questionType;
	@SerializedName("question_data")
	@Expose
	private String questionData;
	@SerializedName("explanation")
	@Expose
	private String explanation;
	@SerializedName("answer_key")
	@Expose
	private String answerKey;
	@SerializedName("sub_question_type")
	@Expose
	private String subQuestionType;
	@SerializedName("user_answer")
	@Expose
	private String userAnswer;
	@SerializedName("is_answer")
	@Expose
	private Boolean isAnswer;
	@SerializedName("is_feedback_taken")
	@Expose
	private Boolean isFeedbackTaken;
	@SerializedName("paragraph")
	@Expose
	private String paragraph;

	/**
	 * The order must match writeToParcel field for field. For example, swapping the paragraph and
	 * sub-type reads on only one side would swap their values after a round trip.
	 */
	protected QuestionAnswerResult(Parcel in) {
		this.questionType = ((String) in.readValue((String.class.getClassLoader())));
		this.questionData = ((String) in.readValue((String.class.getClassLoader())));
		this.explanation = ((String) in.readValue((String.class.getClassLoader())));
		this.answerKey = ((String) in.readValue((String.class.getClassLoader())));
		this.paragraph = ((String) in.readValue((String.class.getClassLoader())));
		this.subQuestionType = ((String) in.readValue((String.class.getClassLoader())));
		this.userAnswer = ((String) in.readValue((String.class.getClassLoader())));
		this.isAnswer = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
		this.isFeedbackTaken = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
	}

	/**
	 * Android looks up this public static field by the name CREATOR when it unparcels.
	 */
	public static final Creator<QuestionAnswerResult> CREATOR = new Creator<QuestionAnswerResult>() {

		@Override
		public QuestionAnswerResult createFromParcel(Parcel in) {
			return new QuestionAnswerResult(in);
		}

		@Override
		public QuestionAnswerResult[] newArray(int size) {
			// The array starts with every element null.
			return (new QuestionAnswerResult[size]);
		}

	};

	/**
	 * No args constructor for use in serialization
	 */
	public QuestionAnswerResult() {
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

	public final String getUserAnswer() {
		return userAnswer;
	}

	/**
	 * This may be null, as the JSON key can be missing and the parcel keeps null.
	 */
	public final Boolean getIsFeedbackTaken() {
		return isFeedbackTaken;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		// Each writeValue adds a type tag, so a null string or Boolean is restored as null rather
		// than as a default value.
		parcel.writeValue(questionType);
		parcel.writeValue(questionData);
		parcel.writeValue(explanation);
		parcel.writeValue(answerKey);
		parcel.writeValue(paragraph);
		parcel.writeValue(subQuestionType);
		parcel.writeValue(userAnswer);
		parcel.writeValue(isAnswer);
		parcel.writeValue(isFeedbackTaken);
	}

	@Override
	public int describeContents() {

		// Zero means no file descriptors are in the parcel.
		return 0;
	}

	public final String getParagraph() {
		return paragraph;
	}
}
