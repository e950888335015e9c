/*
 * Holds one multiple-choice question and its option list, filled by Gson from JSON and passed
 * between Android components as a Parcel. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them: type, data, sub-type, paragraph, explanation, options, then the
 * feedback flag. This order differs from the field order and from the matrix question's order, so
 * both methods must change together.
 */
package com.solralor.nlearn.view.home.testfrag.errorlist.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solralor.datamanager.matrix.QuestionOption;

import java.util.ArrayList;
import java.util.List;

/**
 * This POJO class describes the Multiple choice Question(ie) Many answer choice fields in 1 question
 */
public class MultipleChoiceQuestion implements Parcelable {

	@SerializedName("question_type")
	@Expose
	private String questionType;
	@SerializedName("question_data")
	@Expose
	private String questionData;

	@SerializedName("explanation")
	@Expose
	private String explanation;
	@SerializedName("option_list")
	@Expose
	private List<QuestionOption> optionList = null;

	@SerializedName("is_feedback_taken")
	@Expose
	private Boolean isFeedbackTaken = false;
	@SerializedName("sub_question_type")
	@Expose
	private String subQuestionType;
	@SerializedName("paragraph")
	@Expose
	private String paragraph;

	/**
	 * No args constructor for use in serialization
	 */
	public MultipleChoiceQuestion() {
	}

	/**
	 * Any change to this sequence must also be made in writeToParcel, or later fields will pick up
	 * the wrong values.
	 */
	protected MultipleChoiceQuestion(Parcel in) {
		this.questionType = ((String) in.readValue((String.class.getClassLoader())));
		this.questionData = ((String) in.readValue((String.class.getClassLoader())));
		this.subQuestionType = in.readString();
		this.paragraph = in.readString();
		this.explanation = ((String) in.readValue((String.class.getClassLoader())));
		// readList fills the given list, so it must not be null
		this.optionList = new ArrayList<>();
		// If the writer's list was null, writeList stored a length of -1, so this list stays empty
		// rather than becoming null.
		in.readList(this.optionList, QuestionOption.class.getClassLoader());
		this.isFeedbackTaken =
				((Boolean) in.readValue((Boolean.class.getClassLoader())));
	}

	/**
	 * This must stay a public static field named CREATOR so that Android can rebuild instances
	 * from a Parcel.
	 */
	public static final Parcelable.Creator<MultipleChoiceQuestion> CREATOR = new Parcelable.Creator<MultipleChoiceQuestion>() {
		@Override
		public MultipleChoiceQuestion createFromParcel(Parcel in) {
			return new MultipleChoiceQuestion(in);
		}

		@Override
		public MultipleChoiceQuestion[] newArray(int size) {
			return (new MultipleChoiceQuestion[size]);
		}
	};

	public final String getQuestionData() {
		return questionData;
	}

	public final String getExplanation() {
		return explanation;
	}

	public final List<QuestionOption> getOptionList() {
		return optionList;
	}

	/**
	 * This can still be null if Gson read an explicit null or a parcel carried null.
	 */
	public final Boolean getIsFeedbackTaken() {
		return isFeedbackTaken;
	}


	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeValue(questionType);
		parcel.writeValue(questionData);
		parcel.writeString(subQuestionType);
		parcel.writeString(paragraph);
		parcel.writeValue(explanation);
		parcel.writeList(optionList);
		// writeValue keeps a null flag, which the constructor's readValue then restores.
		parcel.writeValue(isFeedbackTaken);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public final String getParagraph() {
		return paragraph;
	}
}
