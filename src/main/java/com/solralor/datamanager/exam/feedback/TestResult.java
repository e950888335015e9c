/*
 * Score line for one test within ResultData's test_result list (name, background image URL,
 * question counts, score strings and time taken), mapped from JSON by Gson and carried between
 * components through a Parcel. The id is parcelled but has no getter here. Reading and writing
 * share one field order, and every getter returns the stored value unchanged, so callers handle
 * any percentage or formatting.
 */
package com.solralor.datamanager.exam.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class TestResult implements Parcelable {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("bg_image_url")
    private String bgImageUrl;
    @Expose
    @SerializedName("total_questions")
    private int totalQuestions;
    @Expose
    @SerializedName("user_score")
    private String userScore;
    @Expose
    @SerializedName("total_score")
    private String totalScore;
    @Expose
    @SerializedName("attempted")
    private int attempted;
    @Expose
    @SerializedName("correct")
    private int correct;
    @Expose
    @SerializedName("incorrect")
    private int incorrect;
    @Expose
    @SerializedName("time_taken")
    private long timeTaken;

    /**
     * Reads three strings, an int, two strings, three ints and a long, mirroring writeToParcel.
     * userScore is read before totalScore, the reverse of OverallResult's order, so code copied
     * between the two types must keep each class's own order.
     */
    protected TestResult(Parcel in) {
        id = in.readString();
        name = in.readString();
        bgImageUrl = in.readString();
        totalQuestions = in.readInt();
        userScore = in.readString();
        totalScore = in.readString();
        attempted = in.readInt();
        correct = in.readInt();
        incorrect = in.readInt();
        timeTaken = in.readLong();
    }

    public final String getName() {
        return name;
    }

    public final String getBgImageUrl() {
        return bgImageUrl;
    }

    public final int getTotalQuestions() {
        return totalQuestions;
    }

    public final String getUserScore() {
        return userScore;
    }

    public final String getTotalScore() {
        return totalScore;
    }

    public final int getAttempted() {
        return attempted;
    }

    public final int getCorrect() {
        return correct;
    }

    public final int getIncorrect() {
        return incorrect;
    }

    public final long getTimeTaken() {
        return timeTaken;
    }

    /**
     * Rebuilds each entry through the protected Parcel constructor; newArray sizes the array
     * Android fills when it unparcels arrays of results.
     */
    public static final Creator<TestResult> CREATOR = new Creator<TestResult>() {
        @Override
        public TestResult createFromParcel(Parcel in) {
            return new TestResult(in);
        }

        @Override
        public TestResult[] newArray(int size) {
            return new TestResult[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(bgImageUrl);
        dest.writeInt(totalQuestions);
        dest.writeString(userScore);
        dest.writeString(totalScore);
        dest.writeInt(attempted);
        dest.writeInt(correct);
        dest.writeInt(incorrect);
        dest.writeLong(timeTaken);
    }
}
