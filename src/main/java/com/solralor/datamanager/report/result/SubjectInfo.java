/*
 * Holds a subject's id and display name, parsed by Gson from the subject_id and name keys. It is
 * passed between Android components as a Parcelable that writes the id and then the name, and
 * reads them back in that order.
 */
package com.solralor.datamanager.report.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model class for subject info item
 */
public final class SubjectInfo implements Parcelable {

    @SuppressWarnings("WeakerAccess")
    public static final Parcelable.Creator<SubjectInfo> CREATOR
            = new Parcelable.Creator<SubjectInfo>() {

        @Override
        public SubjectInfo createFromParcel(Parcel parcel) {
            return new SubjectInfo(parcel);
        }

        @Override
        public SubjectInfo[] newArray(int size) {
            return new SubjectInfo[size];
        }
    };

    @Expose
    @SerializedName("subject_id")
    private String subjectId;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * A field that was null when written comes back null, because writeValue records a null marker
     * instead of a string.
     */
    protected SubjectInfo(Parcel parcel) {
        this.subjectId = (String) parcel.readValue(String.class.getClassLoader());
        this.name = (String) parcel.readValue(String.class.getClassLoader());
    }

    public SubjectInfo() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final String getSubjectId() {
        return this.subjectId;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Both values go through writeValue rather than writeString, so each one carries a type tag
     * ahead of its data, and readValue in the constructor relies on that tag.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(this.subjectId);
        parcel.writeValue(this.name);
    }
}
