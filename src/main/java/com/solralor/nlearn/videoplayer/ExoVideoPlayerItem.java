/*
 * Shows a video player view inflated from a layout. init sets the builder's completion listener,
 * passes the config's description and start time to play, seeks to that start time and adds the
 * view as a child. The lifecycle overrides then forward to that player.
 */
package com.solralor.nlearn.videoplayer;

import android.view.LayoutInflater;
import android.view.View;

public final class ExoVideoPlayerItem extends BaseVideoPlayer {

    /**
     * Set only in init, and every lifecycle override dereferences it, so init must run first.
     */
    VideoPlayer player;

    public ExoVideoPlayerItem(Builder builder) {
        super(builder);
    }

    @Override
    public final void onResume() {
        player.start();
    }

    @Override
    public final void onPause() {
        player.release();
    }

    @Override
    public final void onStop() {
        player.hideLoading();
    }

    @Override
    public final void onDestroy() {
        player.showLoading();
    }

    @Override
    public final void init(Builder builder) {
        LayoutInflater inflater = LayoutInflater.from(builder.context);
        View view = inflater.inflate(R.layout.exo_videoplayer, this, false);
        setDynamicParams(view);
        player = view.findViewById(R.id.exoplayer);
        player.setVideoCompletionAPI(builder.completionListener);
        player.play(builder.config.getDescription(), builder.config.getStartTime(), false);
        player.setVideoCompletionAPI(builder.completionListener);
        player.setCurrentPosition(builder.config.getStartTime());
        addView(view);
    }
}
