/*
 * Holds a named category and its list of progress entries, filled by Gson from the "category_name"
 * and "item_list" keys and handed between Android components as a Parcelable. The Parcel
 * constructor must read the name and then the list, the same order writeToParcel writes them.
 */
package com.solralor.datamanager.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solralor.datamanager.performance.SubjectProgress;

import java.util.ArrayList;
import java.util.List;

public final class CuratedCategory implements Parcelable {

    @SerializedName("category_name")
    @Expose
    private String categoryName;

    /**
     * The empty-list initializer runs in the public no-arg constructor, so a JSON object without
     * "item_list" leaves an empty list, not null.
     */
    @SerializedName("item_list")
    @Expose
    private List<SubjectProgress> curatedChapterList = new ArrayList<>();

    public CuratedCategory() {}

    protected CuratedCategory(Parcel in) {
        categoryName = in.readString();
        // createTypedArrayList rebuilds each element through the imported SubjectProgress CREATOR
        // and replaces the initializer's list; a list written as null comes back null, not empty.
        curatedChapterList = in.createTypedArrayList(SubjectProgress.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.categoryName);
        dest.writeTypedList(this.curatedChapterList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CuratedCategory> CREATOR = new Creator<CuratedCategory>() {
        @Override
        public CuratedCategory createFromParcel(Parcel source) {
            return new CuratedCategory(source);
        }

        @Override
        public CuratedCategory[] newArray(int size) {
            return new CuratedCategory[size];
        }
    };

    public String getCategoryName() {
        return categoryName;
    }

    public List<SubjectProgress> getCuratedChapterList() {
        return curatedChapterList;
    }
}
