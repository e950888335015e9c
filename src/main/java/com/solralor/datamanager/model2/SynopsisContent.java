/*
 * One synopsis entry that ties a title to a content id and a video id, with a completion flag for
 * each and a sort order. Its only constructor is private and reads a Parcel, so code outside the
 * class gets instances from CREATOR or from Gson's reflective construction. Fields travel in the
 * Parcel as four strings, two flag bytes, then a presence byte with an optional sort-order int.
 */
package com.solralor.datamanager.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class SynopsisContent implements Parcelable {
    @SerializedName("synopsis_id")
    @Expose
    private String synopsisId;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("content_id")
    @Expose
    private String contentId;

    @SerializedName("video_id")
    @Expose
    private String videoId;

    @SerializedName("is_content_completed")
    @Expose
    private boolean isContentCompleted;

    @SerializedName("is_video_completed")
    @Expose
    private boolean isVideoCompleted;

    @SerializedName("sort_order")
    @Expose
    private Integer sortOrder;

    /**
     * Reads in exactly writeToParcel's order; a flag byte counts as true when it is any nonzero
     * value.
     */
    private SynopsisContent(Parcel in) {
        synopsisId = in.readString();
        title = in.readString();
        contentId = in.readString();
        videoId = in.readString();
        isContentCompleted = in.readByte()!=0;
        isVideoCompleted = in.readByte()!=0;
        // Flag 0 means sortOrder was null and no int follows it in the Parcel.
        if (in.readByte() == 0) {
            sortOrder = null;
        } else {
            sortOrder = in.readInt();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(synopsisId);
        dest.writeString(title);
        dest.writeString(contentId);
        dest.writeString(videoId);
        // Each boolean takes one byte, 1 for true and 0 for false, which the constructor's != 0
        // test turns back into the same value.
        dest.writeByte((byte) (isContentCompleted?1:0));
        dest.writeByte((byte) (isVideoCompleted?1:0));
        // The int is written only after flag 1; null writes flag 0 alone, since a Parcel int
        // cannot carry null.
        if (sortOrder == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(sortOrder);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SynopsisContent> CREATOR = new Creator<SynopsisContent>() {
        @Override
        public SynopsisContent createFromParcel(Parcel source) {
            return new SynopsisContent(source);
        }

        @Override
        public SynopsisContent[] newArray(int size) {
            return new SynopsisContent[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getContentId() {
        return contentId;
    }

    public String getVideoId() {
        return videoId;
    }

    public boolean isContentCompleted() {
        return isContentCompleted;
    }

    public boolean isVideoCompleted() {
        return isVideoCompleted;
    }
}
