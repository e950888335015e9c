/*
 * Shows a fixed no-video placeholder: init inflates that layout with the view's own context,
 * applies setDynamicParams and adds it, using nothing from the builder.
 */
package com.solralor.nlearn.videoplayer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public final class NoVideoItem extends BaseVideoPlayer {

    public NoVideoItem(Context context) {
        super(context);
    }

    @Override
    public final void init(Builder builder) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.no_video_available, this, false);
        setDynamicParams(view);
        addView(view);
    }
}
