/*
 * Holds one exam test's details as read from JSON through Gson field annotations, and carries them
 * between Android components as a Parcelable. The Parcel constructor reads fields in exactly the
 * order writeToParcel writes them, so the two must change together. Duration is written with a
 * presence byte so that null survives the round trip. groupDeliveryId, groupTestId, secondaryId
 * and primaryId lack @Expose, so Gson skips them when it is set to require that annotation.
 */
package com.solralor.datamanager.model3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExamTest implements Parcelable
{
    /**
     * Android finds this static field by name to rebuild instances from a Parcel; newArray
     * supplies typed arrays of the requested size.
     */
    public static final Parcelable.Creator<ExamTest> CREATOR = new Parcelable.Creator<ExamTest>()
    {
        @Override
        public ExamTest createFromParcel(Parcel source)
        {
            return new ExamTest(source);
        }

        @Override
        public ExamTest[] newArray(int size)
        {
            return new ExamTest[size];
        }
    };

    @Expose
    @SerializedName("test_id")
    private String testId;

    /**
     * The "" defaults hold only for objects built with the no-arg constructor. JSON that sends
     * null, or a parcel that carries null, leaves the field null.
     */
    @Expose
    @SerializedName("test_name")
    private String testName = "";

    @Expose
    @SerializedName("start_time")
    private String startTime = "";

    @SerializedName("group_delivery_id")
    private String groupDeliveryId;
    @SerializedName("group_test_id")
    private String groupTestId;

    @Expose
    @SerializedName("exam_state")
    private String examState;

    @Expose
    @SerializedName("end_time")
    private String endTime;

    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("total_questions")
    private String totalQuestions = "";

    @Expose
    @SerializedName("max_marks")
    private String maxMarks = "";

    @Expose
    @SerializedName("instructions")
    private String instructions;

    @Expose
    @SerializedName("delivery_id")
    private String deliveryId;

    @Expose
    @SerializedName("bg_image_url")
    private String bgImageUrl;

    /**
     * Boxed so it can be null from JSON or from setDuration; defaults to 0 when the key is
     * missing.
     */
    @Expose
    @SerializedName("duration")
    private Long duration = 0L;

    @Expose
    @SerializedName("language")
    private String language;

    @Expose
    @SerializedName("test_uri_id")
    private String testUriId;

    /**
     * Carries no Gson annotations; it is set through its setter or restored from a parcel.
     */
    private String secondaryId;

    public String getPrimaryId() {
        return primaryId;
    }

    public void setPrimaryId(String primaryId) {
        this.primaryId = primaryId;
    }

    private String primaryId;

    /**
     * Gson uses this constructor when present, so the field defaults above apply to missing JSON
     * keys.
     */
    public ExamTest() {

    }

    public String getTestId() {
        return testId;
    }

    public void setTestId(String testId) {
        this.testId = testId;
    }

    public String getSecondaryId() {
        return secondaryId;
    }

    public void setSecondaryId(String secondaryId) {
        this.secondaryId = secondaryId;
    }

    public String getTestName() {
        return testName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    /**
     * date, startTime and endTime have getters but no setters, and bgImageUrl and language have
     * neither; they are filled only by Gson or from a parcel.
     */
    public String getDate() {
        return date;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }


    public String getExamState() {
        return examState;
    }

    public void setExamState(String examState) {
        this.examState = examState;
    }

    public String getTotalQuestions() {
        return totalQuestions;
    }

    public void setTotalQuestions(String totalQuestions) {
        this.totalQuestions = totalQuestions;
    }

    public String getMaxMarks() {
        return maxMarks;
    }

    public void setMaxMarks(String maxMarks) {
        this.maxMarks = maxMarks;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public Long getDuration() {
        return duration;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }


    /**
     * Reads must match writeToParcel's order field for field; a field added at a different
     * position in either method shifts every later value.
     */
    public ExamTest(Parcel in) {
        this.testId = in.readString();
        this.testName = in.readString();
        this.bgImageUrl = in.readString();
        this.date = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.examState = in.readString();
        this.totalQuestions = in.readString();
        this.maxMarks = in.readString();
        this.language = in.readString();
        this.instructions = in.readString();
        this.deliveryId = in.readString();
        // A flag byte of 0 means writeToParcel stored no long, so the reader must not consume one.
        if (in.readByte() == 0) {
            this.duration = null;
        } else {
            this.duration = in.readLong();
        }
        this.testUriId = in.readString();
        this.secondaryId = in.readString();
        this.primaryId = in.readString();
        this.groupTestId = in.readString();
        this.groupDeliveryId = in.readString();


    }

    @Override

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.testId);
        dest.writeString(this.testName);
        dest.writeString(this.bgImageUrl);
        dest.writeString(this.date);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.examState);
        dest.writeString(this.totalQuestions);
        dest.writeString(this.maxMarks);
        dest.writeString(this.language);
        dest.writeString(this.instructions);
        dest.writeString(this.deliveryId);
        // Duration 90 writes byte 1 and then the long 90; null writes only byte 0.
        if (this.duration == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.duration);
        }
        // These five strings follow the duration block, so the reader's position depends on the
        // flag byte being read correctly.
        dest.writeString(this.testUriId);
        dest.writeString(this.secondaryId);
        dest.writeString(this.primaryId);
        dest.writeString(this.groupTestId);
        dest.writeString(this.groupDeliveryId);

    }

    public String getTestUriId() {
        return testUriId;
    }

    public void setTestUriId(String testUriId) {
        this.testUriId = testUriId;
    }

    public String getGroupDeliveryId() {
        return groupDeliveryId;
    }

    public void setGroupDeliveryId(String groupDeliveryId) {
        this.groupDeliveryId = groupDeliveryId;
    }

    public String getGroupTestId() {
        return groupTestId;
    }

    public void setGroupTestId(String groupTestId) {
        this.groupTestId = groupTestId;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel contains no file descriptors.
        return 0;
    }
}
