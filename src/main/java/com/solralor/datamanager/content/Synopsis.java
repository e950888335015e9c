/*
 * Describes one synopsis: id, title, URI, sort order, read and watch item counts and completion
 * flags, and three lists of ContentItem entries, filled by Gson from the annotated keys.
 * writeToParcel writes the four nullable values, then the two counts and two flags, then
 * synopsisData, readItemsList and watchItemsList. The Parcel constructor reads them back in that
 * order. The two counts and two flags are the only fields with setters.
 */
package com.solralor.datamanager.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class Synopsis implements Parcelable {

    public static final Creator<Synopsis> CREATOR = new Creator<Synopsis>() {
        @Override
        public Synopsis createFromParcel(Parcel in) {
            return new Synopsis(in);
        }

        @Override
        public Synopsis[] newArray(int size) {
            return new Synopsis[size];
        }
    };

    /**
     * Starts as an empty list so the Parcel constructor can fill it with readList, which appends
     * into an existing list; field initialisers run before that constructor's body.
     */
    @SerializedName("read_items")
    @Expose
    private List<ContentItem> readItemsList = new ArrayList<>();

    @SerializedName("watch_items")
    @Expose
    private List<ContentItem> watchItemsList = new ArrayList<>();

    /**
     * Unlike the two lists above, this starts null, and it stays null after unparceling if it was
     * null when written.
     */
    @SerializedName("synopsis_data")
    @Expose
    private List<ContentItem> synopsisData = null;
    @SerializedName("synopsis_id")
    @Expose
    private String synopsisId;
    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("synopsis_uri")
    @Expose
    private String synopsisUri;

    @SerializedName("read_items_number")
    @Expose
    private int readItemsNumber;

    @SerializedName("watch_items_number")
    @Expose
    private int watchItemsNumber;

    @SerializedName("is_read_completed")
    @Expose
    private boolean isReadCompleted;

    @SerializedName("is_watch_completed")
    @Expose
    private boolean isWatchCompleted;

    @SerializedName("sort_order")
    @Expose
    private Integer sortOrder;

    public Synopsis() {
    }

    protected Synopsis(Parcel in) {
        // Read in the same order as writeToParcel writes
        this.synopsisId = ((String) in.readValue(String.class.getClassLoader()));
        this.title = ((String) in.readValue(String.class.getClassLoader()));
        this.synopsisUri = ((String) in.readValue(String.class.getClassLoader()));
        this.sortOrder = ((Integer) in.readValue(Integer.class.getClassLoader()));
        // writeValue boxes the counts and flags and never writes them as null, so unboxing into
        // the primitive fields here and in the next three lines always has a value to read.
        this.readItemsNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        this.watchItemsNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isReadCompleted = (boolean) in.readValue(Boolean.class.getClassLoader());
        this.isWatchCompleted = (boolean) in.readValue(Boolean.class.getClassLoader());
        // synopsisData gets a fresh list from readArrayList, while readItemsList and
        // watchItemsList are filled in place; ContentItem's class loader lets each element find
        // ContentItem.CREATOR.
        this.synopsisData = in.readArrayList(com.solralor.datamanager.content.ContentItem.class.getClassLoader());
        in.readList(this.readItemsList, com.solralor.datamanager.content.ContentItem.class.getClassLoader());
        in.readList(this.watchItemsList, com.solralor.datamanager.content.ContentItem.class.getClassLoader());
    }

    /*
     * @return synopsisId
     */
    public final String getSynopsisId() {
        return synopsisId;
    }


    /*
     * @return title
     */
    public final String getTitle() {
        return title;
    }


    /*
     * @return synopsisUri
     */
    public final String getSynopsisUri() {
        return synopsisUri;
    }


    /*
     * @return sortOrder
     */
    public final Integer getSortOrder() {
        return sortOrder;
    }

    /*
     * @return synopsisData
     */
    public final List<ContentItem> getSynopsisData() {
        return synopsisData;
    }


    /**
     * The order here must mirror the Parcel constructor exactly; the primitive counts and flags go
     * through writeValue, so each carries a type tag like the strings do.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(synopsisId);
        dest.writeValue(title);
        dest.writeValue(synopsisUri);
        dest.writeValue(sortOrder);

        dest.writeValue(readItemsNumber);
        dest.writeValue(watchItemsNumber);

        dest.writeValue(isReadCompleted);
        dest.writeValue(isWatchCompleted);
        dest.writeList(synopsisData);
        dest.writeList(readItemsList);
        dest.writeList(watchItemsList);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final int getWatchItemsNumber() {
        return watchItemsNumber;
    }

    public final void setWatchItemsNumber(int watchItemsNumber) {
        this.watchItemsNumber = watchItemsNumber;
    }

    public final int getReadItemsNumber() {
        return readItemsNumber;
    }

    public final void setReadItemsNumber(int readItemsNumber) {
        this.readItemsNumber = readItemsNumber;
    }

    public final boolean isWatchCompleted() {
        return isWatchCompleted;
    }

    public final void setWatchCompleted(boolean watchCompleted) {
        this.isWatchCompleted = watchCompleted;
    }

    public final boolean isReadCompleted() {
        return isReadCompleted;
    }

    public final void setReadCompleted(boolean readCompleted) {
        this.isReadCompleted = readCompleted;
    }

    /**
     * Returns the field itself, so changes a caller makes to the list are what the next
     * writeToParcel writes.
     */
    public final List<ContentItem> getWatchItemsList() {
        return watchItemsList;
    }

    public final List<ContentItem> getReadItemsList() {
        return readItemsList;
    }


}
