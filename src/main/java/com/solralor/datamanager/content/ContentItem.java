/*
 * Holds one content entry: its type, ids, video and content completion flags, video position and
 * sort order. Gson fills it from the annotated JSON keys, and it moves between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor walk the seven fields in one fixed
 * order, and CREATOR rebuilds instances from that stream.
 */
package com.solralor.datamanager.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContentItem implements Parcelable {

    /**
     * Rebuilds instances through the Parcel constructor; newArray only allocates an array of nulls
     * of the requested size.
     */
    public static final Creator<ContentItem> CREATOR = new Creator<ContentItem>() {
        @Override
        public ContentItem createFromParcel(Parcel in) {
            return new ContentItem(in);
        }

        @Override
        public ContentItem[] newArray(int size) {
            return new ContentItem[size];
        }
    };
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("video_id")
    @Expose
    private String videoId;
    @SerializedName("is_video_completed")
    @Expose
    private Boolean isVideoCompleted;
    @SerializedName("video_position")
    @Expose
    private Integer videoPosition;
    @SerializedName("sort_order")
    @Expose
    private Integer sortOrder;
    @SerializedName("content_id")
    @Expose
    private String contentId;
    @SerializedName("is_content_completed")
    @Expose
    private Boolean isContentCompleted;

    /**
     * Each readValue consumes the type tag that writeValue stored, so null fields come back as
     * null. The casts assume the write order, so reordering one side alone misassigns values or
     * throws ClassCastException.
     */
    protected ContentItem(Parcel in) {
        this.type = ((String) in.readValue(String.class.getClassLoader()));
        this.videoId = ((String) in.readValue(String.class.getClassLoader()));
        this.isVideoCompleted = ((Boolean) in.readValue(Boolean.class.getClassLoader()));
        this.videoPosition = ((Integer) in.readValue(Integer.class.getClassLoader()));
        this.sortOrder = ((Integer) in.readValue(Integer.class.getClassLoader()));
        this.contentId = ((String) in.readValue(String.class.getClassLoader()));
        this.isContentCompleted = ((Boolean) in.readValue(Boolean.class.getClassLoader()));
    }

    public ContentItem() {
    }

    /**
     * @return The type
     */
    public final String getType() {
        return type;
    }


    /**
     * @return The isVideoCompleted
     */
    public final Boolean getVideoCompleted() {
        return isVideoCompleted;
    }


    /**
     * @return The isContentCompleted
     */
    public final Boolean getContentCompleted() {
        return isContentCompleted;
    }


    /**
     * writeValue prefixes each value with a type tag and accepts null; the order here must match
     * the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(videoId);
        dest.writeValue(isVideoCompleted);
        dest.writeValue(videoPosition);
        dest.writeValue(sortOrder);
        dest.writeValue(contentId);
        dest.writeValue(isContentCompleted);
    }

    @Override
    public int describeContents() {
        return 0;
    }


}
