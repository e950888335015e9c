/*
 * Holds one content entry, read from JSON by Gson and passed between Android components through a
 * Parcel, and builds a PlaybackRecord from itself for playback. The JSON-mapped fields come from
 * the serialized keys, while the last four text fields are filled only through their setters or a
 * parcel. The private Parcel constructor, reached through CREATOR, reads fields in exactly the
 * order writeToParcel writes them, so the two must change together.
 */
package com.solralor.datamanager.content2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solralor.datamanager.video.PlaybackRecord;

public final class ContentItem implements Parcelable {

    @Expose
    @SerializedName("content_id")
    private String contentId;
    @Expose
    @SerializedName("content_name")
    private String contentName;
    @Expose
    @SerializedName("content_type")
    private String contentType;
    @Expose
    @SerializedName("thumbnail_url")
    private String thumbnailUrl;
    @Expose
    @SerializedName("content_url")
    private String contentUrl;
    @Expose
    @SerializedName("duration")
    private long duration;
    @Expose
    @SerializedName("source")
    private String source;
    @Expose
    @SerializedName("video_position")
    private long videoPosition;
    @Expose
    @SerializedName("topic_id")
    private String topicId;
    @Expose
    @SerializedName("topic_name")
    private String topicName;
    private String subtitle;
    private String author;
    private String description;
    private String tags;

    /**
     * Reads back fourteen values strictly in writeToParcel's order; adding, removing or reordering
     * a field on one side only shifts every later read onto the wrong value or type.
     */
    private ContentItem(Parcel in) {
        contentId = in.readString();
        contentName = in.readString();
        contentType = in.readString();
        thumbnailUrl = in.readString();
        contentUrl = in.readString();
        duration = in.readLong();
        source = in.readString();
        videoPosition = in.readLong();
        topicId = in.readString();
        topicName = in.readString();
        subtitle = in.readString();
        author = in.readString();
        description = in.readString();
        tags = in.readString();
    }

    /**
     * Parcel factory Android uses to rebuild items, including when ContentSection unpacks its
     * typed list of them.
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

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes twelve strings and two longs; a string written as null comes back as null from
     * readString, so unset text fields survive the round trip.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contentId);
        dest.writeString(contentName);
        dest.writeString(contentType);
        dest.writeString(thumbnailUrl);
        dest.writeString(contentUrl);
        dest.writeLong(duration);
        dest.writeString(source);
        dest.writeLong(videoPosition);
        dest.writeString(topicId);
        dest.writeString(topicName);
        dest.writeString(subtitle);
        dest.writeString(author);
        dest.writeString(description);
        dest.writeString(tags);
    }

    public final long getDuration() {
        return duration;
    }


    public final String getSubtitle() {
        return subtitle;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public final void setAuthor(String author) {
        this.author = author;
    }


    public final String getAuthor() {
        return author;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final String getDescription() {
        return description;
    }

    public final void setTags(String tags) {
        this.tags = tags;
    }

    public final String getTags() {
        return tags;
    }


    public final void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public final String getTopicId() {
        return topicId;
    }

    public final void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public final void setVideoPosition(long videoPosition) {
        this.videoPosition = videoPosition;
    }

    public final String getContentId() {
        return contentId;
    }

    public final String getContentName() {
        return contentName;
    }

    public final String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public final String getSource() {
        return source;
    }

    /**
     * Passes the id, source and content URL to PlaybackRecord and uses the saved video position as
     * its start time, so playback resumes where progress left off; contentName, duration and the
     * topic fields are not carried over.
     */
    public final PlaybackRecord toPlaybackInfo() {
        PlaybackRecord playbackRecord = new PlaybackRecord(contentId, source, contentUrl);
        playbackRecord.setStartTime(videoPosition);
        return playbackRecord;
    }

}
