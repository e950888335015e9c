/*
 * Groups a synopsis id, title, heading, subject, chapter and topic with a list of
 * SynopsisContentItem entries, mapped by Gson from the annotated keys and moved between components
 * as a Parcelable. writeToParcel stores the six strings and then the list. The private Parcel
 * constructor, reached only through CREATOR, reads them back in that same order.
 */
package com.solralor.datamanager.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.solralor.datamanager.data.content.model.SynopsisContentItem;

import java.util.List;

public final class SubjectBlock implements Parcelable {

    public static final Creator<SubjectBlock> CREATOR = new Creator<SubjectBlock>() {
        @Override
        public SubjectBlock createFromParcel(Parcel in) {
            return new SubjectBlock(in);
        }

        @Override
        public SubjectBlock[] newArray(int size) {
            return new SubjectBlock[size];
        }
    };
    @SerializedName("synopsis_item_list")
    @Expose
    private List<SynopsisContentItem> synopsisItemList = null;

    @SerializedName("synopsis_id")
    @Expose
    private String synopsisId;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("heading")
    @Expose
    private String heading;

    @SerializedName("subject")
    @Expose
    private String subject;

    @SerializedName("chapter")
    @Expose
    private String chapter;

    @SerializedName("topic")
    @Expose
    private String topic;

    /**
     * The list is read last because writeToParcel writes it last. Its elements are rebuilt with
     * the SynopsisContentItem class loader, so that type must be loadable from it.
     */
    private SubjectBlock(Parcel in) {
        this.synopsisId = ((String) in.readValue(String.class.getClassLoader()));
        this.title = ((String) in.readValue(String.class.getClassLoader()));
        this.heading = ((String) in.readValue(String.class.getClassLoader()));
        this.subject = ((String) in.readValue(String.class.getClassLoader()));
        this.chapter = ((String) in.readValue(String.class.getClassLoader()));
        this.topic = ((String) in.readValue(String.class.getClassLoader()));
        this.synopsisItemList = in.readArrayList(SynopsisContentItem.class.getClassLoader());

    }

    public SubjectBlock() {
    }

    /**
     * @return The synopsisItemList
     */
    public final List<SynopsisContentItem> getSynopsisItemList() {
        return synopsisItemList;
    }


    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(synopsisId);
        dest.writeValue(title);
        dest.writeValue(heading);
        dest.writeValue(subject);
        dest.writeValue(chapter);
        dest.writeValue(topic);

        // writeList writes each element with writeValue; for a null list it writes a negative
        // length, which readArrayList turns back into null.
        dest.writeList(synopsisItemList);

    }

    @Override
    public final int describeContents() {
        return 0;
    }

}
