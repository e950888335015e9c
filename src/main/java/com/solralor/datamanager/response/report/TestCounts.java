/*
 * Holds three nullable test counts decoded by Gson: total taken, offline and online. Each Integer
 * is parceled as a marker byte, followed by an int only when the value is present, so null and
 * zero stay distinct. writeToParcel and the Parcel constructor handle the counts in the order
 * total, offline, online. The reader has no other way to tell where one count ends, so both sides
 * must keep that order.
 */
package com.solralor.datamanager.response.report;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TestCounts implements Parcelable {

    public TestCounts() {
    }

    @SerializedName("total_tests_taken")
    private Integer totalTestsTaken;

    @SerializedName("offline_tests_count")
    private Integer offlineTestsCount;

    @SerializedName("online_tests_count")
    private Integer onlineTestsCount;

    protected TestCounts(Parcel in) {
        // Example: with a total of 5, offline null and online 3, the stream is 1,5,0,1,3. The lone
        // 0 tells this code to skip straight to the online marker.
        if (in.readByte() == 0) {
            totalTestsTaken = null;
        } else {
            totalTestsTaken = in.readInt();
        }
        if (in.readByte() == 0) {
            offlineTestsCount = null;
        } else {
            offlineTestsCount = in.readInt();
        }
        if (in.readByte() == 0) {
            onlineTestsCount = null;
        } else {
            onlineTestsCount = in.readInt();
        }
    }

    public static final Creator<TestCounts> CREATOR = new Creator<TestCounts>() {
        @Override
        public TestCounts createFromParcel(Parcel in) {
            return new TestCounts(in);
        }

        @Override
        public TestCounts[] newArray(int size) {
            return new TestCounts[size];
        }
    };

    public final Integer getTotalTestsTaken() {
        return totalTestsTaken;
    }

    public final Integer getOfflineTestsCount() {
        return offlineTestsCount;
    }

    public final Integer getOnlineTestsCount() {
        return onlineTestsCount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The marker is written even for null so that the reader's byte position stays aligned.
        if (totalTestsTaken == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(totalTestsTaken);
        }
        if (offlineTestsCount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(offlineTestsCount);
        }
        if (onlineTestsCount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(onlineTestsCount);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
