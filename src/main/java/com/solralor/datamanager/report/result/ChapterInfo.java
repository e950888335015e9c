/*
 * Describes one chapter in an attempt report: its id, its name and the list of topic results under
 * it. Gson parses it, and it moves across Android components as a Parcelable. The topic list can
 * be reached through getTopics and also through getItems, which serves the ItemListProvider
 * contract. Both return the same list instance, so edits made through either are seen by the other
 * and end up in any copy parceled later. writeToParcel writes the id, the name and the list in
 * that order, and the Parcel constructor must read them in the same order.
 */
package com.solralor.datamanager.report.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solralor.datamanager.listing.ItemListProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Model class for chapter info item
 */
public class ChapterInfo implements Parcelable, ItemListProvider {

    @SuppressWarnings("WeakerAccess")
    public static final Parcelable.Creator<ChapterInfo> CREATOR
            = new Parcelable.Creator<ChapterInfo>() {

        @Override
        public ChapterInfo createFromParcel(Parcel parcel) {
            return new ChapterInfo(parcel);
        }

        @Override
        public ChapterInfo[] newArray(int size) {
            return new ChapterInfo[size];
        }
    };

    @Expose
    @SerializedName("topic_list")
    private List<TopicInfo> topicList = null;

    @Expose
    @SerializedName("chapter_id")
    private String chapterId;

    @Expose
    @SerializedName("chapter_name")
    private String chapterName;


    public ChapterInfo() {
    }

    protected ChapterInfo(Parcel parcel) {
        this.chapterId = (String) parcel.readValue(String.class.getClassLoader());
        this.chapterName = (String) parcel.readValue(String.class.getClassLoader());
        // readList fills the given list, so it must exist first
        this.topicList = new ArrayList<>();
        parcel.readList(this.topicList, TopicInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getChapterId() {
        return this.chapterId;
    }

    public final String getChapterName() {
        return this.chapterName;
    }

    public final List<TopicInfo> getTopics() {
        return this.topicList;
    }

    public final void setTopicList(List<TopicInfo> topicList) {
        this.topicList = topicList;
    }

    /**
     * Each TopicInfo in the list goes through writeValue, which records its class so the Parcel
     * constructor can rebuild it with TopicInfo's class loader.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(this.chapterId);
        parcel.writeValue(this.chapterName);
        parcel.writeList(this.topicList);
    }

    @Override
    public final List<TopicInfo> getItems() {
        return this.topicList;
    }
}
