package com.solralor.nlearn.videoplayer;

/**
 * Callback that receives the new text whenever a track label changes.
 */
public interface TrackLabelListener {
    void onLabelChanged(String label);
}
