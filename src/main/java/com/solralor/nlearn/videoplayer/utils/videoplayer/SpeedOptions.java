/*
 * Holds three parallel lists indexed by row: label, selected flag and speed. They start empty and
 * the getters hand out the live lists, so callers fill them and SpeedAdapter edits the flags in
 * place.
 */
package com.solralor.nlearn.videoplayer.utils.videoplayer;

import java.util.ArrayList;
import java.util.List;

public final class SpeedOptions {
    private List<String> labels;
    private List<Boolean> selections;
    private List<Float> speeds;

    public final List<Float> getSpeeds() {
        return this.speeds;
    }

    public final List<String> getLabels() {
        return this.labels;
    }

    public final List<Boolean> getSelections() {
        return this.selections;
    }

    public SpeedOptions() {
        this.labels = new ArrayList<>();
        this.selections = new ArrayList<>();
        this.speeds = new ArrayList<>();
    }
}
