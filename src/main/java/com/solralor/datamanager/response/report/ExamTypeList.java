/*
 * Holds the exam_type_wise list of name/value entries decoded by Gson and makes it Parcelable. The
 * list is written with writeTypedList and rebuilt with createTypedArrayList using
 * NameValuePair.CREATOR. Each element is therefore stored without its class name, and the reader
 * must know the element type.
 */
package com.solralor.datamanager.response.report;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamTypeList implements Parcelable {

    public ExamTypeList() {
    }

    @SerializedName("exam_type_wise")
    private List<NameValuePair> examTypeWise;

    protected ExamTypeList(Parcel in) {
        // A null list written by writeTypedList reads back as null, not as an empty list.
        examTypeWise = in.createTypedArrayList(NameValuePair.CREATOR);
    }

    public static final Creator<ExamTypeList> CREATOR = new Creator<ExamTypeList>() {
        @Override
        public ExamTypeList createFromParcel(Parcel in) {
            return new ExamTypeList(in);
        }

        @Override
        public ExamTypeList[] newArray(int size) {
            return new ExamTypeList[size];
        }
    };

    public final List<NameValuePair> getExamTypeWise() {
        return examTypeWise;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(examTypeWise);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
