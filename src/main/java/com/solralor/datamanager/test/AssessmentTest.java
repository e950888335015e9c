/*
 * Describes one test: its metadata and its ordered list of questions, built by Gson from JSON.
 * Writing the parcel also writes each Question, and each Question writes its options, so one call
 * carries the whole nested tree. Reading rebuilds each level through that level's CREATOR.
 */
package com.solralor.datamanager.test;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class AssessmentTest implements Parcelable {
    @Expose
    @SerializedName(value = "test_id")
    private String testId;

    @Expose
    @SerializedName(value = "test_name")
    private String testName;

    @Expose
    @SerializedName(value = "instructions")
    private String instructions;

    @Expose
    @SerializedName(value = "duration")
    private int duration;

    @Expose
    @SerializedName(value = "last_updated")
    private String lastUpdated;

    @Expose
    @SerializedName(value = "question_list")
    private List<Question> questionList;

    public List<Question> getQuestionList() {
        return questionList;
    }

    /**
     * Reads must follow writeToParcel's order. That includes the int for duration between the
     * instructions and lastUpdated strings; any shift makes every later value misread.
     */
    private AssessmentTest(Parcel in) {
        testId = in.readString();
        testName = in.readString();
        instructions = in.readString();
        duration = in.readInt();
        lastUpdated = in.readString();
        questionList = in.createTypedArrayList(Question.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(testId);
        dest.writeString(testName);
        dest.writeString(instructions);
        dest.writeInt(duration);
        dest.writeString(lastUpdated);
        // A null list is written as a length of -1, which createTypedArrayList reads back as null,
        // so a missing question list stays missing.
        dest.writeTypedList(questionList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AssessmentTest> CREATOR = new Creator<AssessmentTest>() {
        @Override
        public AssessmentTest createFromParcel(Parcel in) {
            return new AssessmentTest(in);
        }

        @Override
        public AssessmentTest[] newArray(int size) {
            return new AssessmentTest[size];
        }
    };
}
