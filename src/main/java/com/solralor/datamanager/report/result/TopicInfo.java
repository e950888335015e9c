/*
 * Holds one topic's results within a chapter of an attempt report: its id and name, question
 * count, correct, incorrect and skipped counts, accuracy, average accuracy and score. All of these
 * are kept as text, just as Gson reads them, alongside a flag for the first item. Most of the text
 * fields have setters, so they can be changed after parsing. The first-item flag starts false and
 * can only be raised through markFirstItem. Instances travel between Android components as a
 * Parcelable whose writer and reader walk the ten fields in one fixed order.
 */
package com.solralor.datamanager.report.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model class for topic info item
 */
public class TopicInfo implements Parcelable {

    @SuppressWarnings("WeakerAccess")
    public static final Parcelable.Creator<TopicInfo> CREATOR
            = new Parcelable.Creator<TopicInfo>() {

        @Override
        public TopicInfo createFromParcel(Parcel parcel) {
            return new TopicInfo(parcel);
        }

        @Override
        public TopicInfo[] newArray(int size) {
            return new TopicInfo[size];
        }
    };

    /**
     * Starts false for objects built with the no-argument constructor; Gson overwrites it when the
     * JSON carries is_first_item, and markFirstItem can set it later.
     */
    @Expose
    @SerializedName("is_first_item")
    private boolean isFirstItem = false;

    @Expose
    @SerializedName("topic_id")
    private String topicId;

    @Expose
    @SerializedName("topic_name")
    private String topicName;

    @Expose
    @SerializedName("no_of_questions")
    private String noOfQuestions;

    @Expose
    @SerializedName("correctly_answered")
    private String correctlyAnswered;

    @Expose
    @SerializedName("incorrectly_answered")
    private String incorrectlyAnswered;

    @Expose
    @SerializedName("skipped")
    private String skipped;

    @Expose
    @SerializedName("accuracy")
    private String accuracy;

    @Expose
    @SerializedName("avg_accuracy")
    private String avgAccuracy;

    @Expose
    @SerializedName("score")
    private String score;

    public TopicInfo() {
    }

    /**
     * Reads the nine strings and then the flag in the order writeToParcel wrote them. All the
     * strings share one type, so a change in order goes unnoticed: reading avgAccuracy before
     * accuracy would turn an accuracy of "80" and an average of "65" into "65" and "80". The flag
     * is unboxed from the stored Boolean, which is never null because writeToParcel boxes a
     * primitive.
     */
    protected TopicInfo(Parcel parcel) {
        this.topicId = (String) parcel.readValue(String.class.getClassLoader());
        this.topicName = (String) parcel.readValue(String.class.getClassLoader());
        this.noOfQuestions = (String) parcel.readValue(String.class.getClassLoader());
        this.correctlyAnswered = (String) parcel.readValue(String.class.getClassLoader());
        this.incorrectlyAnswered = (String) parcel.readValue(String.class.getClassLoader());
        this.skipped = (String) parcel.readValue(String.class.getClassLoader());
        this.accuracy = (String) parcel.readValue(String.class.getClassLoader());
        this.avgAccuracy = (String) parcel.readValue(String.class.getClassLoader());
        this.score = (String) parcel.readValue(String.class.getClassLoader());
        this.isFirstItem = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
    }

    public final String getTopicName() {
        return topicName;
    }

    public final void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public final String getNoOfQuestions() {
        return noOfQuestions;
    }

    public final void setNoOfQuestions(String noOfQuestions) {
        this.noOfQuestions = noOfQuestions;
    }

    public final String getCorrectlyAnswered() {
        return correctlyAnswered;
    }

    public final void setCorrectlyAnswered(String correctlyAnswered) {
        this.correctlyAnswered = correctlyAnswered;
    }

    public final String getIncorrectlyAnswered() {
        return incorrectlyAnswered;
    }

    public final void setIncorrectlyAnswered(String incorrectlyAnswered) {
        this.incorrectlyAnswered = incorrectlyAnswered;
    }

    public final String getSkipped() {
        return skipped;
    }

    public final void setSkipped(String skipped) {
        this.skipped = skipped;
    }

    public final String getAccuracy() {
        return accuracy;
    }

    public final void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    public final String getAvgAccuracy() {
        return avgAccuracy;
    }

    public final void setAvgAccuracy(String avgAccuracy) {
        this.avgAccuracy = avgAccuracy;
    }

    /**
     * The flag goes last, after score; any field added here must be read at the matching point in
     * the Parcel constructor, or every later field shifts by one.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(this.topicId);
        parcel.writeValue(this.topicName);
        parcel.writeValue(this.noOfQuestions);
        parcel.writeValue(this.correctlyAnswered);
        parcel.writeValue(this.incorrectlyAnswered);
        parcel.writeValue(this.skipped);
        parcel.writeValue(this.accuracy);
        parcel.writeValue(this.avgAccuracy);
        parcel.writeValue(this.score);
        parcel.writeValue(this.isFirstItem);
    }

    public final boolean isFirstItem() {
        return isFirstItem;
    }

    /**
     * Only ever sets the flag to true, so once an instance is marked it stays marked, including in
     * any copy rebuilt from a Parcel.
     */
    public final void markFirstItem() {
        this.isFirstItem = true;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
