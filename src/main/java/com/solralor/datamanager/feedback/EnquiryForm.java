/*
 * Collects an enquiry's contact details and message through setters. Gson sends it as JSON, and it
 * is Parcelable so it can move between Android components. The parcel constructor and
 * writeToParcel share one fixed field order, and that order is the only format the parcel data
 * has.
 */
package com.solralor.datamanager.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class EnquiryForm implements Parcelable {
    @Expose
    @SerializedName("name")
    String name;

    @Expose
    @SerializedName("email")
    String email;

    /**
     * These fields use the JSON snake_case spelling, while their setters use camelCase names such
     * as setMobileNumber and setSchoolName.
     */
    @Expose
    @SerializedName("mobile_number")
    String mobile_number;

    @Expose
    @SerializedName("message")
    String message;

    @Expose
    @SerializedName("school_name")
    String school_name;

    @Expose
    @SerializedName("city")
    String city;

    public EnquiryForm() {

    }

    /**
     * Reads must follow the exact order that writeToParcel writes: name, email, mobile_number,
     * message, school_name, city. Every field is a string, so reordering them would not throw an
     * error; the values would silently land in the wrong fields.
     */
    protected EnquiryForm(Parcel in) {
        name = in.readString();
        email = in.readString();
        mobile_number = in.readString();
        message = in.readString();
        school_name = in.readString();
        city = in.readString();

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(email);
        dest.writeString(mobile_number);
        dest.writeString(message);
        dest.writeString(school_name);
        dest.writeString(city);

    }

    public static final Creator<EnquiryForm> CREATOR = new Creator<EnquiryForm>() {
        @Override
        public EnquiryForm createFromParcel(Parcel in) {
            return new EnquiryForm(in);
        }

        @Override
        public EnquiryForm[] newArray(int size) {
            return new EnquiryForm[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobileNumber(String mobileNumber) {
        mobile_number = mobileNumber;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSchoolName(String schoolName) {
        school_name = schoolName;
    }

    public void setCity(String city) {
        this.city = city;
    }

}
