/*
 * Records progress on one synopsis item: its id, type, whether its video was completed, a video
 * position and time spent, each stored under the snake_case key its field is named after. It has
 * no getters and no Parcel support, so its values leave the object only through field reflection
 * such as Gson's.
 */
package com.solralor.datamanager.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class SynopsisProgress {
    @SerializedName("synopsis_item_id")
    @Expose
    private String synopsis_item_id;

    @SerializedName("synopsis_type")
    @Expose
    private String synopsis_type;

    @SerializedName("is_video_completed")
    @Expose
    private boolean is_video_completed;

    @SerializedName("video_position")
    @Expose
    private long video_position;

    @SerializedName("spent_time")
    @Expose
    private long spent_time;

    /**
     * Stores each argument as given, without checks, so null strings or negative longs are kept
     * unchanged.
     */
    public SynopsisProgress(String synopsis_item_id, String synopsis_type, boolean is_video_completed, long video_position, long spent_time) {
        this.synopsis_item_id = synopsis_item_id;
        this.synopsis_type = synopsis_type;
        this.is_video_completed = is_video_completed;
        this.video_position = video_position;
        this.spent_time = spent_time;
    }
}
