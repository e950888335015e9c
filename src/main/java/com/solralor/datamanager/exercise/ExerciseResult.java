/*
 * Holds the summary of one exercise attempt: correct, skipped and wrong question counts, accuracy,
 * speed text and total time spent, read by Gson from the annotated keys and passed as a
 * Parcelable. Each of the four Integer fields goes into the parcel as a presence byte, followed by
 * an int only when present. Speed follows as a string and the time as a long, and the Parcel
 * constructor reads that same sequence. Getters and setters give plain access to every field, and
 * the setters accept null for the Integer fields and speed.
 */
package com.solralor.datamanager.exercise;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ExerciseResult implements Parcelable {

    public static final Creator<ExerciseResult> CREATOR = new Creator<ExerciseResult>() {
        @Override
        public ExerciseResult createFromParcel(Parcel in) {
            return new ExerciseResult(in);
        }

        @Override
        public ExerciseResult[] newArray(int size) {
            return new ExerciseResult[size];
        }
    };

    /**
     * The defaults of 0 and an empty speed apply to objects from the no-argument constructor,
     * including Gson results that lack those keys. The Parcel constructor replaces them with
     * whatever was written, null included.
     */
    @SerializedName("correct_questions")
    @Expose
    private Integer correctQuestions = 0;

    @SerializedName("skipped_questions")
    @Expose
    private Integer skippedQuestions = 0;

    @SerializedName("wrong_questions")
    @Expose
    private Integer wrongQuestions = 0;

    @SerializedName("accuracy")
    @Expose
    private Integer accuracy = 0;

    @SerializedName("speed")
    @Expose
    private String speed = "";
    @SerializedName("total_time_spent_on_exercise")
    @Expose
    private long totalTimeSpentOnExercise = 0;

    public ExerciseResult() {
    }

    protected ExerciseResult(Parcel in) {
        // Each Integer field is preceded by a flag byte: 0 leaves the field null with no int to
        // read, and any other value means an int follows.
        byte temp = in.readByte();

        if (temp == 0) {
            correctQuestions = null;
        } else {
            correctQuestions = in.readInt();
        }

        byte temp1 = in.readByte();

        if (temp1 == 0) {
            skippedQuestions = null;
        } else {
            skippedQuestions = in.readInt();
        }

        byte temp2 = in.readByte();

        if (temp2 == 0) {
            wrongQuestions = null;
        } else {
            wrongQuestions = in.readInt();
        }

        byte temp3 = in.readByte();

        if (temp3 == 0) {
            accuracy = null;
        } else {
            accuracy = in.readInt();
        }

        speed = in.readString();
        // Read last and unconditionally because writeToParcel always writes this primitive, with
        // no flag byte.
        totalTimeSpentOnExercise = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For example, counts 8, null and 2 with accuracy 80 write 1,8 then 0 then 1,2 then 1,80.
        // The reader consumes the same bytes in this order, so adding a field means changing both
        // methods at the same position.
        if (correctQuestions == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(correctQuestions);
        }

        if (skippedQuestions == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(skippedQuestions);
        }

        if (wrongQuestions == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(wrongQuestions);
        }

        if (accuracy == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(accuracy);
        }

        // writeString accepts a null speed, and readString returns it as null.
        dest.writeString(speed);
        dest.writeLong(totalTimeSpentOnExercise);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /*
     * @return correctQuestions
     */
    public Integer getCorrectQuestions() {

        return correctQuestions;
    }

    /*
     * @set correctQuestions
     */
    public void setCorrectQuestions(Integer correctQuestions) {
        this.correctQuestions = correctQuestions;
    }

    /*
     * @return skippedQuestions
     */
    public Integer getSkippedQuestions() {

        return skippedQuestions;
    }

    /*
     * @set skippedQuestions
     */
    public void setSkippedQuestions(Integer skippedQuestions) {
        this.skippedQuestions = skippedQuestions;
    }

    /*
     * @return wrongQuestions
     */
    public Integer getWrongQuestions() {

        return wrongQuestions;
    }

    /*
     * @set wrongQuestions
     */
    public void setWrongQuestions(Integer wrongQuestions) {
        this.wrongQuestions = wrongQuestions;
    }

    /*
     * @return accuracy
     */
    public Integer getAccuracy() {

        return accuracy;
    }

    /*
     * @set accuracy
     */
    public void setAccuracy(Integer accuracy) {
        this.accuracy = accuracy;
    }

    /*
     * @return speed
     */
    public String getSpeed() {

        return speed;
    }

    /*
     * @set speed
     */
    public void setSpeed(String speed) {
        this.speed = speed;
    }

    /*
     * @return totalTimeSpentOnExercise
     */
    public long getTotalTimeSpentOnExercise() {

        return totalTimeSpentOnExercise;
    }

    /*
     * @set totalTimeSpentOnExercise
     */
    public void setTotalTimeSpentOnExercise(long totalTimeSpentOnExercise) {
        this.totalTimeSpentOnExercise = totalTimeSpentOnExercise;
    }


}
