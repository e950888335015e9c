/*
 * Describes one item of a synopsis, such as a video with its URL, source, content id, stored
 * position, time taken and completion flag. Instances come from Gson or from a Parcel, because the
 * only constructor here is the private Parcel one, which CREATOR calls. Each nullable Integer
 * crosses the Parcel as a presence byte followed by an int only when the value is present.
 * toContentProgress turns the item into a PlaybackRecord for playback.
 */
package com.solralor.datamanager.data.content.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solralor.datamanager.video.PlaybackRecord;

public class SynopsisContentItem implements Parcelable {

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("synopsis_item_id")
    @Expose
    private String synopsisItemId;
    @SerializedName("sort_order")
    @Expose
    private Integer sortOrder;
    @SerializedName("video_url")
    @Expose
    private String videoUrl;
    @SerializedName("time_taken")
    @Expose
    private Integer timeTaken;
    @SerializedName("content_id")
    @Expose
    private String contentId;
    @SerializedName("video_source")
    @Expose
    private String videoSource;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("video_position")
    @Expose
    private Integer videoPosition;
    @SerializedName("is_completed")
    @Expose
    private boolean isCompleted;

    /**
     * Private, so within this class only CREATOR builds instances from a Parcel, and the read
     * order must mirror writeToParcel field for field.
     */
    private SynopsisContentItem(Parcel in) {
        type = in.readString();
        title = in.readString();
        synopsisItemId = in.readString();
        // A presence byte of 0 means the writer stored no int, so none is read and sortOrder
        // becomes null; any other byte is followed by the int value.
        if (in.readByte() == 0) {
            sortOrder = null;
        } else {
            sortOrder = in.readInt();
        }
        videoUrl = in.readString();
        if (in.readByte() == 0) {
            timeTaken = null;
        } else {
            timeTaken = in.readInt();
        }
        contentId = in.readString();
        videoSource = in.readString();
        description = in.readString();
        if (in.readByte() == 0) {
            videoPosition = null;
        } else {
            videoPosition = in.readInt();
        }
        // The boolean travels as one byte, where 1 means completed and 0 means not.
        isCompleted = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(synopsisItemId);
        // For example, a sortOrder of 3 writes byte 1 and then int 3, while null writes byte 0
        // alone; the reader depends on this to know whether an int follows.
        if (sortOrder == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(sortOrder);
        }
        dest.writeString(videoUrl);
        if (timeTaken == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(timeTaken);
        }
        dest.writeString(contentId);
        dest.writeString(videoSource);
        dest.writeString(description);
        if (videoPosition == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(videoPosition);
        }
        // Writing the flag last matches the last read in the Parcel constructor.
        dest.writeByte((byte) (isCompleted ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SynopsisContentItem> CREATOR = new Creator<SynopsisContentItem>() {
        @Override
        public SynopsisContentItem createFromParcel(Parcel in) {
            return new SynopsisContentItem(in);
        }

        @Override
        public SynopsisContentItem[] newArray(int size) {
            return new SynopsisContentItem[size];
        }
    };

    public final String getVideoUrl() {
        return videoUrl;
    }

    public final boolean isCompleted() {
        return isCompleted;
    }

    /**
     * Sets the flag only on this item; a PlaybackRecord built by toContentProgress afterwards
     * carries it, but one built earlier does not.
     */
    public final void markCompleted() {
        isCompleted = true;
    }

    public final String getDescription() {
        return description;
    }

    public final String getTitle() {
        return title;
    }

    public final String getSynopsisItemId() {
        return synopsisItemId;
    }

    /**
     * Copies contentId, videoSource and videoUrl into a new PlaybackRecord, then the completion
     * flag, the time taken as duration and videoPosition as start time. It requires timeTaken and
     * videoPosition to be non-null, because intValue is called on both.
     */
    public final PlaybackRecord toContentProgress() {
        PlaybackRecord playbackRecord = new PlaybackRecord(contentId, videoSource, videoUrl);
        playbackRecord.setCompleted(isCompleted);
        playbackRecord.setDuration(timeTaken.intValue());
        playbackRecord.setStartTime(videoPosition.intValue());

        return playbackRecord;
    }
}
