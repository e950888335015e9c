/*
 * Models one question entry: its type, owning synopsis item, response, sort order, raw and
 * question data, answer and result states, heading, completion flag, time taken and an options
 * list, all read by Gson from the annotated JSON keys. The Parcel constructor and writeToParcel
 * share one field order. Strings go through readString and writeString, while the nullable
 * sortOrder and isCompleted carry a leading byte so null can be told apart from a value. The class
 * has no setters; its getters only return fields.
 */
package com.solralor.datamanager.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuestionItem implements Parcelable {

    public static final Creator<QuestionItem> CREATOR = new Creator<QuestionItem>() {
        @Override
        public QuestionItem createFromParcel(Parcel in) {
            return new QuestionItem(in);
        }

        @Override
        public QuestionItem[] newArray(int size) {
            return new QuestionItem[size];
        }
    };

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("synopsis_item_id")
    @Expose
    private String synopsisItemId;

    @SerializedName("response")
    @Expose
    private String response;

    @SerializedName("sort_order")
    @Expose
    private Integer sortOrder;

    @SerializedName("data")
    @Expose
    private String data;

    @SerializedName("question_data")
    @Expose
    private String questionData;

    @SerializedName("response_identifier")
    @Expose
    private String responseIdentifier;

    @SerializedName("option_list")
    @Expose
    private List<Object> optionsList;

    @SerializedName("answer_state")
    @Expose
    private String answerState;

    @SerializedName("result")
    @Expose
    private String questionResultState;

    @SerializedName("heading")
    @Expose
    private String heading;

    /**
     * Objects built by the no-argument constructor start at false, so a JSON object without this
     * key keeps false; the Parcel path can still leave it null.
     */
    @SerializedName("is_completed")
    @Expose
    private Boolean isCompleted = false;

    @SerializedName("time_taken")
    @Expose
    private String timeTaken;


    public QuestionItem() {
    }

    protected QuestionItem(Parcel in) {
        type = in.readString();
        synopsisItemId = in.readString();
        response = in.readString();

        // A zero byte means sortOrder was null when written and no int follows; any other byte
        // means the next int is the value.
        byte temp1 = in.readByte();

        if (temp1 == 0) {
            sortOrder = null;
        } else {
            sortOrder = in.readInt();
        }

        data = in.readString();
        questionData = in.readString();
        responseIdentifier = in.readString();
        answerState = in.readString();
        questionResultState = in.readString();
        heading = in.readString();

        byte tempIsCompleted = in.readByte();
        // Decodes the tri-state byte from writeToParcel: 0 gives null, 1 gives true, and any other
        // value, normally 2, gives false.
        isCompleted = tempIsCompleted == 0 ? null : tempIsCompleted == 1;


        timeTaken = in.readString();
    }

    /*
     * @return String Type
     */
    public final String getType() {
        return type;
    }


    /*
     * @return String synopsisItemId
     */
    public final String getSynopsisItemId() {
        return synopsisItemId;
    }


    /*
     * @return Integer sortOrder
     */
    public final Integer getSortOrder() {
        return sortOrder;
    }


    /*
     * @return String data
     */
    public final String getData() {
        return data;
    }


    /*
     * @return Boolean completed
     */
    public final Boolean getCompleted() {
        return isCompleted;
    }


    /*
     * @return String timeTaken
     */
    public final String getTimeTaken() {
        return timeTaken;
    }

    /**
     * Fields, including the flag bytes, must be written in exactly the order the Parcel
     * constructor reads them, or every later read is shifted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(synopsisItemId);
        dest.writeString(response);

        // For example, sortOrder 3 writes byte 1 then int 3, while null writes only byte 0.
        if (sortOrder == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(sortOrder);
        }

        dest.writeString(data);
        dest.writeString(questionData);
        dest.writeString(responseIdentifier);
        dest.writeString(answerState);
        dest.writeString(questionResultState);
        dest.writeString(heading);
        // Encodes null as 0, true as 1 and false as 2, so false is not confused with an absent
        // value.
        dest.writeByte((byte) (isCompleted == null ? 0 : isCompleted ? 1 : 2));
        dest.writeString(timeTaken);
    }


    /*
     * @return String heading
     */
    public final String getHeading() {
        return heading;
    }


    /*
     * @return String questionData
     */
    public final String getQuestionData() {
        return questionData;
    }


    /*
     * @return String responseIdentifier
     */
    public final String getResponseIdentifier() {
        return responseIdentifier;
    }


    /*
     * @return List<Object> optionsList
     */
    public final List<Object> getOptionsList() {
        return optionsList;
    }


    /*
     * @return String answerState
     */
    public final String getAnswerState() {
        return answerState;
    }

    @Override
    public int describeContents() {
        return 0;
    }


}
