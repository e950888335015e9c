/*
 * Wraps a SubjectProgress payload with an is_data_exists flag as decoded by Gson, and lets the
 * pair travel as a Parcelable. The flag is written first as one byte and the nested object second
 * via writeParcelable, and the private constructor reads them back in that order.
 */
package com.solralor.datamanager.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solralor.datamanager.performance.SubjectProgress;

public final class CuratedChapterResponse implements Parcelable {

    @Expose @SerializedName("is_data_exists")
    private boolean isDataExists;
    @Expose @SerializedName("topic_data")
    private SubjectProgress curatedChapter;

    private CuratedChapterResponse(Parcel in) {
        isDataExists = in.readByte() != 0;
        curatedChapter = in.readParcelable(SubjectProgress.class.getClassLoader());
    }

    public static final Creator<CuratedChapterResponse> CREATOR = new Creator<CuratedChapterResponse>() {
        @Override
        public CuratedChapterResponse createFromParcel(Parcel in) {
            return new CuratedChapterResponse(in);
        }

        @Override
        public CuratedChapterResponse[] newArray(int size) {
            return new CuratedChapterResponse[size];
        }
    };

    public boolean getIsDataExists() {
        return isDataExists;
    }

    public SubjectProgress getCuratedChapter() {
        return curatedChapter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isDataExists ? 1 : 0));
        dest.writeParcelable(curatedChapter, flags);
    }
}
