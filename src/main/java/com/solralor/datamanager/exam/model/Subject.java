/*
 * Describes one subject (id, name and its chapters) as read from JSON by Gson, and writes it to
 * and reads it from a Parcel for passing between components. Subject lists inside ExamConfig are
 * parcelled through this type.
 */
package com.solralor.datamanager.exam.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Subject implements Parcelable {

    @Expose
    @SerializedName("subject_id")
    private String subjectId;

    @Expose
    @SerializedName("subject_name")
    private String subjectName;

    /**
     * Stays null when the JSON has no "chapter_list" key; the Parcel constructor always replaces
     * it with a new list.
     */
    @Expose
    @SerializedName("chapter_list")
    private List<ChapterInfo> chapterList = null;


    /**
     * Reads fields in writeToParcel's order: id, name, then the chapter list, with ChapterInfo's
     * class loader used to rebuild each chapter.
     */
    protected Subject(Parcel in) {
        super();
        subjectId = (String) in.readValue(String.class.getClassLoader());
        subjectName = (String) in.readValue(String.class.getClassLoader());
        chapterList = new ArrayList<>();
        in.readList(chapterList, ChapterInfo.class.getClassLoader());
    }

    public Subject() {
    }

    public final String getSubjectId() {
        return this.subjectId;
    }

    public final String getSubjectName() {
        return this.subjectName;
    }

    /**
     * Hands back the stored list without copying it.
     */
    public final List<ChapterInfo> getChapters() {
        return this.chapterList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(subjectId);
        dest.writeValue(subjectName);
        // Chapters are written last, after the two Strings, which is the position the Parcel
        // constructor expects.
        dest.writeList(chapterList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Subject> CREATOR = new Creator<Subject>() {
        public Subject createFromParcel(Parcel in) {
            return new Subject(in);
        }

        public Subject[] newArray(int size) {
            return new Subject[size];
        }
    };
}
