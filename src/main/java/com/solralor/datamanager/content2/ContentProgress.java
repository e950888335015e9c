/*
 * Progress snapshot for one content item that places it within its subject, chapter and topic,
 * together with the watched position and total duration. The constructor sets all six fields, and
 * there are no setters or getters. Gson writes the fields under the snake_case keys given by
 * @SerializedName.
 */
package com.solralor.datamanager.content2;

import com.google.gson.annotations.SerializedName;

public final class ContentProgress {

    @SerializedName("subject_id")
    private String subjectId;
    @SerializedName("chapter_id")
    private String chapterId;
    @SerializedName("topic_id")
    private String topicId;
    @SerializedName("content_id")
    private String contentId;
    @SerializedName("video_position")
    private long videoPosition;
    @SerializedName("duration")
    private long duration;

    public ContentProgress(String subjectId, String chapterId, String topicId,
                           String contentId, long videoPosition, long duration) {
        this.subjectId = subjectId;
        this.chapterId = chapterId;
        this.topicId = topicId;
        this.contentId = contentId;
        this.videoPosition = videoPosition;
        this.duration = duration;
    }
}
