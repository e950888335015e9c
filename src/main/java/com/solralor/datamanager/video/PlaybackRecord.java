/*
 * Holds one playback entry: name, label and description are fixed at construction, while a
 * completion flag, start time and duration change through setters. Those three start as false, 0
 * and 0.
 */
package com.solralor.datamanager.video;

public final class PlaybackRecord {

    public PlaybackRecord(String name, String label, String description) {
        this.name = name;
        this.label = label;
        this.description = description;
    }

    private final String name;
    private final String label;
    private final String description;
    private boolean completed;
    private long startTime;
    private long duration;

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public String getDescription() {
        return description;
    }

    public boolean isCompleted() {
        return completed;
    }

    /**
     * Autoboxes the primitive field, so the result is never null; an unset start time reads as 0.
     */
    public Long getStartTime() {
        return startTime;
    }

    public long getDuration() {
        return duration;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

}
