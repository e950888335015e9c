/*
 * Pairs a corner id with a liked flag, mapped from the JSON keys corner_id and is_liked by Gson,
 * and passes them between components as a Parcelable. The Parcel constructor reads the int and
 * then the flag byte, in the same order writeToParcel writes them. The flag is stored as 1 or 0,
 * and any nonzero byte reads back as true.
 */
package com.solralor.datamanager.corner;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class CornerLikeState implements Parcelable {

    public CornerLikeState() {
    }

    @SerializedName("corner_id")
    private int cornerId;

    @SerializedName("is_liked")
    private boolean isLiked;

    protected CornerLikeState(Parcel in) {
        cornerId = in.readInt();
        isLiked = in.readByte() != 0;
    }

    public static final Creator<CornerLikeState> CREATOR = new Creator<CornerLikeState>() {
        @Override
        public CornerLikeState createFromParcel(Parcel in) {
            return new CornerLikeState(in);
        }

        @Override
        public CornerLikeState[] newArray(int size) {
            return new CornerLikeState[size];
        }
    };

    public void setCornerId(int cornerId) {
        this.cornerId = cornerId;
    }

    public boolean getIsLiked() {
        return isLiked;
    }

    public void setIsLiked(boolean isLiked) {
        this.isLiked = isLiked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(cornerId);
        dest.writeByte((byte) (isLiked ? 1 : 0));
    }
}
