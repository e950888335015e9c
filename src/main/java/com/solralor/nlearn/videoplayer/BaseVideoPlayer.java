/*
 * Base view for the video players, together with the Builder that picks a concrete player from the
 * playback record's label. A subclass builds its content in init, which the constructor calls with
 * the Builder. Subclasses may override the empty hooks onResume, onPause, onStop and onDestroy.
 */
package com.solralor.nlearn.videoplayer;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.solralor.datamanager.video.PlaybackRecord;
import com.solralor.datamanager.video.VideoCredentials;

public abstract class BaseVideoPlayer extends LinearLayout {

    Builder builder;

    public BaseVideoPlayer(Context context) {
        super(context);
        // The builder field has not been assigned at this point, so init receives null on this
        // path.
        init(builder);
    }


    /**
     * super needs builder.context, so the Builder must have a context set. The field is assigned
     * before init so that both init and later code can read it.
     */
    public BaseVideoPlayer(Builder builder) {
        super(builder.context);
        this.builder = builder;
        init(this.builder);
    }

    abstract public void init(Builder builder);

    public void onResume(){

    }

    public void onPause(){

    }

    public void onStop() {

    }

    public void onDestroy() {

    }

    public void setCorsaliteWebView(VideoCredentials model) {
    }

    public void setDynamicParams(View layout){
        // Makes the given view fill this layout in both directions.
        layout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public static final class Builder {

        Context context;
        PlaybackRecord config;
        VideoPlayer.VideoCompletionApi completionListener;
        TrackLabelListener labelListener;
        boolean fallback = false;


        public final Builder setContext(Context context) {
            this.context = context;
            return this;
        }


        public final Builder setConfig(PlaybackRecord config) {
            this.config = config;
            return this;
        }


        public final Builder setLabelListener(TrackLabelListener labelListener) {
            this.labelListener = labelListener;
            return this;
        }

        public final Builder setCompletionListener(VideoPlayer.VideoCompletionApi completionListener) {
            this.completionListener = completionListener;
            return this;
        }


        public final Builder useFallback() {
            this.fallback = true;
            return this;
        }

        /**
         * useFallback takes priority over the label, so config may be unset in that case.
         * Otherwise config and its label must be non-null, because the switch dereferences both.
         * Labels match case-sensitively: "designmate" and "DesignMate" pick WebVideoPlayer, but
         * "DESIGNMATE" falls through to ExoVideoPlayerItem.
         */
        public final BaseVideoPlayer build() {

            if (fallback) {
                return new NoVideoItem(context);
            }

            switch (config.getLabel()) {
                case "DesignMate":
                case "designmate":
                    return new WebVideoPlayer(this);
                case "ThirdFlix":
                case "corsalite":
                    return new WebVideoItem(this);
                default:
                    return new ExoVideoPlayerItem(this);

            }
        }

    }
}
