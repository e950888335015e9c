/*
 * Carries a single refresh token. Gson sends it as JSON under the key refreshToken, and it is
 * Parcelable so it can pass through Android Intents or Bundles.
 */
package com.solralor.datamanager.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class RefreshTokenRequest implements Parcelable{

    @Expose
    @SerializedName("refreshToken")
    private String refreshToken;

    public RefreshTokenRequest() {
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    /**
     * Reads back the one string that writeToParcel writes. A null token round-trips as null,
     * because writeString and readString both accept null.
     */
    protected RefreshTokenRequest(Parcel in) {
        refreshToken = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(refreshToken);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors, so it needs no content flags.
        return 0;
    }

    public static final Creator<RefreshTokenRequest> CREATOR = new Creator<RefreshTokenRequest>() {
        @Override
        public RefreshTokenRequest createFromParcel(Parcel in) {
            return new RefreshTokenRequest(in);
        }

        @Override
        public RefreshTokenRequest[] newArray(int size) {
            return new RefreshTokenRequest[size];
        }
    };
}
