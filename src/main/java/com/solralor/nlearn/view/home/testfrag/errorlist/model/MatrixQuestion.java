/*
 * Holds one matrix question, made of rows, columns and the answers chosen, in a form that Gson
 * fills from JSON and that can cross Android boundaries as a Parcel. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, because a Parcel has no field names.
 */
package com.solralor.nlearn.view.home.testfrag.errorlist.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solralor.datamanager.matrix.AnswerChoice;
import com.solralor.datamanager.matrix.AnswerOption;
import com.solralor.datamanager.matrix.MatrixAnswer;

import java.util.ArrayList;
import java.util.List;

/**
 * This POJO class describes the Matrix Question(ie) 1 question with multiple answer fields
 */
public class MatrixQuestion implements Parcelable {

	@SerializedName("question_type")
	@Expose
	private String questionType;
	@SerializedName("question_data")
	@Expose
	private String questionData;
	@SerializedName("explanation")
	@Expose
	private String explanation;
	@SerializedName("rows")
	@Expose
	private List<AnswerChoice> rows;
	@SerializedName("columns")
	@Expose
	private List<AnswerOption> columns;
	@SerializedName("answer_list")
	@Expose
	private List<MatrixAnswer> answerList = null;
	@SerializedName("is_feedback_taken")
	@Expose
	private Boolean isFeedbackTaken;
	@SerializedName("sub_question_type")
	@Expose
	private String subQuestionType;
	@SerializedName("paragraph")
	@Expose
	private String paragraph;

	/**
	 * No args constructor for use in serialization
	 *
	 */
	public MatrixQuestion() {
	}

	/**
	 * The read order must match writeToParcel: three values, two strings, the rows, columns and
	 * answer lists, then the flag. Reordering one side alone shifts every later field.
	 */
	protected MatrixQuestion(Parcel in) {
		this.questionType = ((String) in.readValue((String.class.getClassLoader())));
		this.questionData = ((String) in.readValue((String.class.getClassLoader())));
		this.explanation = ((String) in.readValue((String.class.getClassLoader())));
		this.subQuestionType = in.readString();
		this.paragraph = in.readString();

		// readList fills the given list, so it must not be null
		this.rows = new ArrayList<>();
		// If the writer had a null list, writeList stored a length of -1, readList adds nothing,
		// and rows comes back as an empty list instead of null.
		in.readList(this.rows,
				MatrixAnswer.class.getClassLoader());
		this.columns = new ArrayList<>();
		in.readList(this.columns, AnswerOption.class.getClassLoader());
		this.answerList = new ArrayList<>();
		in.readList(this.answerList, AnswerOption.class.getClassLoader());
		// writeValue keeps null, so this can be null after a round trip.
		this.isFeedbackTaken = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
	}

	/**
	 * Android finds this through the public static field named CREATOR; renaming it breaks
	 * unparceling.
	 */
	public static final Parcelable.Creator<MatrixQuestion> CREATOR = new Parcelable.Creator<MatrixQuestion>() {
		@Override
		public MatrixQuestion createFromParcel(Parcel in) {
			return new MatrixQuestion(in);
		}

		@Override
		public MatrixQuestion[] newArray(int size) {
			// The new array's slots are all null.
			return (new MatrixQuestion[size]);
		}
	};

	public final String getQuestionData() {
		return questionData;
	}

	public final String getExplanation() {
		return explanation;
	}

	public final List<AnswerChoice> getRows() {
		return rows;
	}

	public final List<AnswerOption> getColumns() {
		return columns;
	}

	public final List<MatrixAnswer> getAnswerList() {
		return answerList;
	}

	/**
	 * This can be null, so unboxing it without a check can throw.
	 */
	public final Boolean getIsFeedbackTaken() {
		return isFeedbackTaken;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		// writeValue stores a type tag before the value, which lets null survive; the readValue
		// calls in the constructor rely on this.
		parcel.writeValue(questionType);
		parcel.writeValue(questionData);
		parcel.writeValue(explanation);
		parcel.writeString(subQuestionType);
		parcel.writeString(paragraph);
		// A null list is written as length -1 and read back as an empty list.
		parcel.writeList(rows);
		parcel.writeList(columns);
		parcel.writeList(answerList);
		parcel.writeValue(isFeedbackTaken);
	}

	@Override
	public int describeContents() {

		// Zero means the parcel holds no file descriptors.
		return 0;
	}

	public final String getParagraph() {
		return paragraph;
	}
}
