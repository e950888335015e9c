/*
 * Holds five string fields for one feedback entry, mapped to JSON keys through SerializedName, and
 * carries them between Android components as a Parcelable. Values enter only through the setters
 * or the Parcel constructor. writeToParcel and the Parcel constructor handle the fields in the
 * same fixed order, and that shared order is what lets a copy rebuild correctly.
 */
package com.solralor.datamanager.performance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

final public class Feedback implements Parcelable
{

    @SerializedName("delivery_id")
    @Expose
    private String deliveryId;
    @SerializedName("test_id")
    @Expose
    private String testId;
    @SerializedName("item_id")
    @Expose
    private String itemId;
    @SerializedName("feedback_type")
    @Expose
    private String feedbackType;
    @SerializedName("feedback_msg")
    @Expose
    private String feedbackMsg;

    public Feedback() {

    }

    /**
     * Reads strings in exactly the order writeToParcel writes them. Reordering either side shifts
     * every value into the wrong field. A null that was written stays null.
     */
    protected Feedback(Parcel in) {
        deliveryId = in.readString();
        testId = in.readString();
        itemId = in.readString();
        feedbackType = in.readString();
        feedbackMsg = in.readString();
    }

    /**
     * Android looks this field up by name to rebuild instances, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<Feedback> CREATOR = new Creator<Feedback>() {
        @Override
        public Feedback createFromParcel(Parcel in) {
            return new Feedback(in);
        }

        @Override
        public Feedback[] newArray(int size) {
            return new Feedback[size];
        }
    };

    public final void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public final void setTestId(String testId) {
        this.testId = testId;
    }

    public final void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public final void setFeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }

    public final void setFeedbackMsg(String feedbackMsg){
        this.feedbackMsg = feedbackMsg;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deliveryId);
        dest.writeString(testId);
        dest.writeString(itemId);
        dest.writeString(feedbackType);
        dest.writeString(feedbackMsg);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
