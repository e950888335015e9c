/*
 * Holds one content entry decoded from JSON by Gson, with @SerializedName mapping snake_case keys
 * onto fields, and carries it between Android components as a Parcelable. A Parcel is read back by
 * position, so writeToParcel and the Parcel constructor must handle the fields in exactly the same
 * order. CREATOR routes createFromParcel into that constructor. The wrapper fields itemId and
 * isLiked get a leading marker byte so that null survives the round trip, while the primitive
 * flags are written as single bytes.
 */
package com.solralor.datamanager.corner;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class ContentItem implements Parcelable {
    @SerializedName("corner_type")
    private String cornerType = "";

    public ContentItem() {
    }

    @SerializedName("item_id")
    private Integer itemId;

    @SerializedName("thumbnail")
    private String thumbnail;

    @SerializedName("heading")
    private String heading;

    @SerializedName("description")
    private String description;

    @SerializedName("author")
    private String author;

    @SerializedName("corner_type_id")
    private int cornerTypeId;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("is_liked")
    public Boolean isLiked;

    @SerializedName("is_favorited")
    private boolean isFavorited;

    @SerializedName("is_new")
    private boolean isNew;

    @SerializedName("weburl")
    private String webUrl;

    @SerializedName("bgurl")
    private String bgUrl;

    protected ContentItem(Parcel in) {
        // A zero marker means writeToParcel saw a null itemId and wrote no int after it, so no int
        // is read here.
        if (in.readByte() == 0) {
            itemId = null;
        } else {
            itemId = in.readInt();
        }
        thumbnail = in.readString();
        heading = in.readString();
        description = in.readString();
        author = in.readString();
        cornerType = in.readString();
        cornerTypeId = in.readInt();
        createdAt = in.readString();
        updatedAt = in.readString();
        // 0 = null, 1 = true, 2 = false
        byte tmpIsLiked = in.readByte();
        // Example: byte 2 makes tmpIsLiked == 1 false, so isLiked becomes Boolean.FALSE rather
        // than null.
        isLiked = tmpIsLiked == 0 ? null : tmpIsLiked == 1;
        isFavorited = in.readByte() != 0;
        isNew = in.readByte() != 0;
        webUrl = in.readString();
        bgUrl = in.readString();
    }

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

    public Integer getItemId() {
        return itemId;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getHeading() {
        return heading;
    }

    public String getDescription() {
        return description;
    }

    public String getCornerType() {
        return cornerType;
    }

    public void setIsLiked(Boolean isLiked) {
        this.isLiked = isLiked;
    }

    public boolean getIsFavorited() {
        return isFavorited;
    }

    public void setIsFavorited(boolean isFavorited) {
        this.isFavorited = isFavorited;
    }

    public boolean getIsNew() {
        return isNew;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (itemId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(itemId);
        }
        dest.writeString(thumbnail);
        dest.writeString(heading);
        dest.writeString(description);
        dest.writeString(author);
        dest.writeString(cornerType);
        dest.writeInt(cornerTypeId);
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
        // The nested ternary keeps null distinct from false, which a plain boolean byte could not
        // do.
        dest.writeByte((byte) (isLiked == null ? 0 : isLiked ? 1 : 2));
        dest.writeByte((byte) (isFavorited ? 1 : 0));
        dest.writeByte((byte) (isNew ? 1 : 0));
        dest.writeString(webUrl);
        dest.writeString(bgUrl);
    }
}
