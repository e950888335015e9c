package com.solralor.nlearn.videoplayer;

/**
 * Asked by a web player for the credentials (cookie and URL) of the content it shows.
 */
public interface TrackLabelListener {
    void loadVideo(String contentId);
}
