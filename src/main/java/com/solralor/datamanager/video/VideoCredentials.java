/*
 * Carries a cookie and a video URL, read by Gson from JSON keys of the same names and passed
 * between Android components as a Parcelable. The no-argument constructor leaves both null; the
 * Parcel constructor, reached through CREATOR, restores them.
 */
package com.solralor.datamanager.video;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public final class VideoCredentials implements Parcelable {

    protected VideoCredentials(Parcel in) {
        // Reads must follow writeToParcel's order, cookie then videoUrl; swapping either side
        // swaps the values.
        this.cookie = (String) in.readValue(String.class.getClassLoader());
        this.videoUrl = (String) in.readValue(String.class.getClassLoader());
    }

    public VideoCredentials() {
    }

    @Expose
    @SerializedName("cookie")
    private String cookie;

    public String getCookie() {
        return cookie;
    }

    public static final Creator<VideoCredentials> CREATOR = new Creator<VideoCredentials>() {
        @Override
        public VideoCredentials createFromParcel(Parcel in) {
            return new VideoCredentials(in);
        }

        @Override
        public VideoCredentials[] newArray(int size) {
            return new VideoCredentials[size];
        }
    };

    @Expose
    @SerializedName("videoUrl")
    private String videoUrl;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag, so null strings survive the round trip.
        dest.writeValue(cookie);
        dest.writeValue(videoUrl);
    }
}
