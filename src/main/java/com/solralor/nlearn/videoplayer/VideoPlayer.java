/*
 * Wraps an ExoPlayer SimpleExoPlayer in a custom control layout with play, pause and replay, a
 * speed picker, a track picker and a fullscreen mode. Construction inflates the layout, binds the
 * controls and builds the player. play then turns a URL into a media source by its inferred type
 * and starts it. The play button's tag records which icon it shows, and the click and state-change
 * handlers read and update that tag. Watched time is measured by wall clock from each play call
 * and reported to the VideoCompletionApi when a new URL replaces the old one, on release, and when
 * playback ends.
 */
package com.solralor.nlearn.videoplayer;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.solralor.nlearn.videoplayer.utils.videoplayer.SpeedAdapter;
import com.solralor.nlearn.videoplayer.utils.videoplayer.SpeedChangeListener;
import com.solralor.nlearn.videoplayer.utils.videoplayer.SpeedOptions;
import com.solralor.nlearn.videoplayer.utils.videoplayer.TrackSelection;

public class VideoPlayer extends RelativeLayout implements TrackSelection.TrackSelectionListener, SpeedChangeListener {

    /**
     * Static, so one bandwidth meter is shared by every VideoPlayer instance.
     */
    private static final DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
    /**
     * Holds three index-aligned lists filled by populateSpeedOptions: the label, the speed and
     * whether each entry is selected.
     */
    SpeedOptions playbackOptions = new SpeedOptions();
    PlayerView playerView;
    MediaSource mediaSource;
    private SimpleExoPlayer player;
    private boolean fullscreen = false;
    private ImageButton playButton;
    private ImageView fullscreenIcon;
    private Dialog fullscreenDialog;
    private TextView trackText;
    private TextView messageView;
    private ProgressBar progressBar;
    private ImageButton speedButton;
    /**
     * Null until the first play call; updatePlayedTime does nothing while it is null.
     */
    private Long playStartTime=null;
    private VideoCompletionApi completionListener;
    private DataSource.Factory dataSourceFactory;
    private DefaultTrackSelector trackSelector;
    AdaptiveTrackSelection.Factory adaptiveFactory;
    /**
     * Wall-clock milliseconds since the last play call, set only by updatePlayedTime, so paused
     * and buffering time are counted too.
     */
    long playedMillis;
    /**
     * Position given to play. It is used only in reports to completionListener and is never used
     * to seek.
     */
    long startPosition;

    public VideoPlayer(Context context) {
        super(context);
        initPlayer(context);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPlayer(context);
    }

    public VideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPlayer(context);
    }

    private void initPlayer(Context context) {

        // The layout must be inflated first, because every later lookup and the control binding
        // read views from it.
        inflate(context, R.layout.exoplayercustom, this);

        playerView = findViewById(R.id.player_view);
        populateSpeedOptions();
        initFullscreenDialog();
        bindControls();
        adaptiveFactory = new AdaptiveTrackSelection.Factory();
        trackSelector = new DefaultTrackSelector(adaptiveFactory);
        // The track selector is also kept in a field so that showTrackSelection can query it and
        // pass it to the dialog.
        player = new SimpleExoPlayer.Builder(getContext(), new DefaultRenderersFactory(context)).setTrackSelector(trackSelector)
                .setLoadControl(new DefaultLoadControl()).setBandwidthMeter(bandwidthMeter).build();

        playerView.setPlayer(player);
        PlayerEventListener playerEventListener = new PlayerEventListener();
        player.addListener(playerEventListener);

    }

    private void populateSpeedOptions() {

        //populate speed options
        playbackOptions.getLabels().add("0.5x");
        playbackOptions.getLabels().add("Normal");
        playbackOptions.getLabels().add("1.25x");
        playbackOptions.getLabels().add("1.5x");
        playbackOptions.getLabels().add("2x");


        // Speeds follow the same order as the labels above; for example, index 2 pairs "1.25x"
        // with 1.25f.
        playbackOptions.getSpeeds().add(0.5f);
        playbackOptions.getSpeeds().add(1f);
        playbackOptions.getSpeeds().add(1.25f);
        playbackOptions.getSpeeds().add(1.5f);
        playbackOptions.getSpeeds().add(2f);

        // Selections line up by index with the labels and speeds, so only index 1, Normal at 1f,
        // starts selected.
        playbackOptions.getSelections().add(false);
        playbackOptions.getSelections().add(true);
        playbackOptions.getSelections().add(false);
        playbackOptions.getSelections().add(false);
        playbackOptions.getSelections().add(false);

    }

    public final void play(String url, long startPosition, boolean replayButton) {

        // The previous session is reported before anything is replaced. notifyCompletion must read
        // the old startPosition, so the assignment below comes after it. Example: the last play
        // used startPosition 30000 and 12000 ms have passed, giving onPlaybackUpdate(false,
        // duration, 42000).
        if(mediaSource != null) {
            updatePlayedTime();
            notifyCompletion(playedMillis,this.startPosition);
        }

        //init data source factory
        dataSourceFactory = new DefaultHttpDataSourceFactory(getResources().getString(R.string.app_name));
        //load url - build media source
        mediaSource = buildMediaSource(Uri.parse(url));

        this.startPosition = startPosition;

        // The chosen icon also sets the button tag that onPlayClick reads; showReady switches it
        // to pause once the player is ready.
        if(replayButton) {
            showReplayIcon();
        }
        else {
            showPauseIcon();
        }

        // resetPosition is true, so playback begins at the default position of the new source;
        // startPosition is not applied here.
        player.prepare(mediaSource, true, false);
        start();
        // The clock starts after prepare and start, so playedMillis counts from this point.
        playStartTime = System.currentTimeMillis();
    }

    public void setCurrentPosition(long time) {
        player.seekTo(time);
    }

    private MediaSource buildMediaSource(Uri uri) {

        // The type is inferred from the URI: a path ending in .m3u8 gives HLS and one ending in
        // .mpd gives DASH, while anything unrecognised is TYPE_OTHER and is played progressively.
        // The factories use dataSourceFactory, so play sets that field first.
        int type = Util.inferContentType(uri);
        switch (type) {
            case C.TYPE_DASH:
                return new DashMediaSource.Factory(this.dataSourceFactory).createMediaSource(uri);
            case C.TYPE_SS:
                return new SsMediaSource.Factory(this.dataSourceFactory).createMediaSource(uri);
            case C.TYPE_HLS:
                return new HlsMediaSource.Factory(this.dataSourceFactory).createMediaSource(uri);
            case C.TYPE_OTHER:
                return new com.google.android.exoplayer2.source.ProgressiveMediaSource.Factory(this.dataSourceFactory).createMediaSource(uri);
            default:
                // Any other type shows a toast and then throws, so play stops before prepare.
                Toast.makeText(getContext(),"Unsupported video type: "+ type,Toast.LENGTH_LONG).show();
                throw new IllegalStateException("Unsupported type: " + type);
        }
    }

    private void initFullscreenDialog() {

        // On back press, fullscreen is left first, moving the player view back into this layout
        // before the dialog's own back handling dismisses it.
        fullscreenDialog = new Dialog(getContext(),android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
            public void onBackPressed() {
                if (fullscreen)
                    exitFullscreen();
                super.onBackPressed();
            }
        };
    }

    private void updatePlayedTime() {
        if(playStartTime != null) {
            playedMillis = System.currentTimeMillis() - playStartTime;
        }
    }

    /**
     * Reports playedTillEnd as false, and passes the watched time plus the start position as the
     * last argument.
     */
    private void notifyCompletion(long played, long startPosition) {
        if (completionListener != null) {
            completionListener.onPlaybackUpdate(false,player.getDuration(),played+startPosition);
        }
    }

    private void bindControls() {
        // Every control is looked up inside the player's controller view, so these ids must exist
        // in its layout.
        PlayerControlView mediaController = playerView.findViewById(R.id.exo_controller);

        fullscreenIcon = mediaController.findViewById(R.id.exo_fullscreen_icon);
        FrameLayout fullscreenButton = mediaController.findViewById(R.id.exo_fullscreen_button);
        LinearLayout controlContainer = mediaController.findViewById(R.id.exoplayer_control_container);
        trackText = mediaController.findViewById(R.id.track_selection_text);
        progressBar = mediaController.findViewById(R.id.progress_bar);

        playButton = mediaController.findViewById(R.id.exo_playbtn);

        messageView = mediaController.findViewById(R.id.exoplayer_msg);
        speedButton = mediaController.findViewById(R.id.speed_toggle_button);

        trackText.setOnClickListener(this::showTrackSelection);

        speedButton.setOnClickListener(this::onSpeedClick);

        // The control container is captured here so that a click can show or hide it along with
        // play and pause.
        playButton.setOnClickListener(view -> onPlayClick(controlContainer, view));

        fullscreenButton.setOnClickListener(this::onFullscreenClick);

    }

    private void showTrackSelection(View view) {
        // This is null until the player has mapped tracks for the current source, and in that case
        // the click does nothing.
        MappingTrackSelector.MappedTrackInfo trackSelectorInfo = trackSelector.getCurrentMappedTrackInfo();
        if (trackSelectorInfo != null) {
            // Only renderer 0 is inspected to decide what kind of tracks are offered.
            int rendererType = trackSelectorInfo.getRendererType(0);

            // Adaptive choices are offered for a video renderer, and for audio only when
            // trackSelectorInfo.getTypeSupport(C.TRACK_TYPE_VIDEO) returns 0.
            boolean isAdaptiveAllowed = rendererType == C.TRACK_TYPE_VIDEO ||
                    (rendererType == C.TRACK_TYPE_AUDIO
                            && trackSelectorInfo.getTypeSupport(C.TRACK_TYPE_VIDEO) == 0);
            // The current label from trackText is passed in, and onTrackSelected writes the chosen
            // label back to it.
            Pair<AlertDialog, TrackSelection> dialogPair = TrackSelection.createDialog(trackText.getContext(), "Video", trackSelector, this, trackText.getText().toString(), player.getVideoFormat());

            dialogPair.second.setShowDisableOption(false);
            dialogPair.second.setAllowAdaptiveSelections(isAdaptiveAllowed);

            dialogPair.first.show();
        }
    }

    private void onSpeedClick(View view) {
        showSpeedDialog();
    }

    private void onPlayClick(LinearLayout controlContainer, View view) {
        // A missing tag counts as 1. The tags mean 0 for the pause icon, 1 for the play icon and 2
        // for the replay icon.
        int tag = view.getTag() == null ? 1 : (int) view.getTag();

        // Replay seeks to the start without calling start, so playWhenReady stays as it was.
        if (tag == 2) {
            player.seekTo(0L);
            showPauseIcon();
            return;
        }
        // Otherwise this toggles on playWhenReady. Starting shows the controls and the pause icon;
        // pausing hides the controls and shows the play icon.
        if (!player.getPlayWhenReady()) {

            start();
            controlContainer.setVisibility(VISIBLE);
            showPauseIcon();
        } else {
            if (player.getPlayWhenReady()) {
                pause();
                controlContainer.setVisibility(GONE);
                showPlayIcon();
            }
        }

    }

    private void onFullscreenClick(View view) {
        if (!fullscreen) {
            enterFullscreen();
        } else {
            exitFullscreen();
        }

    }

    /**
     * The null check covers calls made after release, which sets player to null.
     */
    public final void pause() {
        if (player!=null) {
            player.setPlayWhenReady(false);
            showPlayIcon();
        }
    }

    void start() {
        if (player!=null)
            player.setPlayWhenReady(true);
    }

    /**
     * Watched time is reported before the player is released, because notifyCompletion reads the
     * duration from it. After this, play, setCurrentPosition and setSpeed must not be called,
     * since they use player directly.
     */
    public final void release() {
        if (player != null) {

            updatePlayedTime();
            notifyCompletion(playedMillis,startPosition);
            player.release();
            player = null;
            mediaSource = null;
            trackSelector = null;
        }
    }

    /**
     * The view must be removed from its parent first, because Android allows a view only one
     * parent and addView throws otherwise.
     */
    private void enterFullscreen() {
        ((ViewGroup) playerView.getParent()).removeView(playerView);
        fullscreenDialog.addContentView(playerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        fullscreenIcon.setImageResource(R.drawable.ic_exit_fullscreen);
        fullscreen = true;
        fullscreenDialog.show();
    }

    /**
     * Reverses enterFullscreen: the view goes back into main_media_frame, which must exist in this
     * layout.
     */
    private void exitFullscreen() {
        ((ViewGroup) playerView.getParent()).removeView(playerView);
        ((FrameLayout) findViewById(R.id.main_media_frame)).addView(playerView);
        fullscreen = false;
        fullscreenDialog.dismiss();
        fullscreenIcon.setImageResource(R.drawable.ic_fullscreen);
    }

    public void setVideoCompletionAPI(VideoCompletionApi api){
        completionListener = api;
    }

    /**
     * Hides the spinner and the message. When a media source is set, it also calls retry, which
     * re-prepares the player after an error.
     */
    final void hideLoading() {
        progressBar.setVisibility(INVISIBLE);
        messageView.setVisibility(INVISIBLE);

        if (this.mediaSource == null) {
            if (this.completionListener != null) {
                return;
            }
        } else {
            player.retry();
        }
    }

    public final void showLoading() {
        progressBar.setVisibility(VISIBLE);
    }

    @Override
    public final void onTrackSelected(String label) {
        trackText.setText(label);
    }

    /**
     * A new dialog is built on every click. The adapter gets this player as its
     * SpeedChangeListener, so a picked speed comes back through setSpeed.
     */
    private void showSpeedDialog() {

        Context context = getContext();
        Dialog speedDialog = new Dialog(context);
        speedDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        speedDialog.setContentView(R.layout.speedtoggle_dialog);
        Window window = speedDialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Clearing FLAG_DIM_BEHIND keeps the video behind the dialog from being dimmed.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false);
        SpeedAdapter adapter = new SpeedAdapter(this,playbackOptions);
        RecyclerView speedRecycler = speedDialog.findViewById(R.id.speed_toggle_recycler);
        speedRecycler.setLayoutManager(layoutManager);
        speedRecycler.setAdapter(adapter);
        speedDialog.show();

    }

    @Override
    public void setSpeed(float value) {
        // Only the speed is given, for example 1.5f from the "1.5x" entry.
        PlaybackParameters playbackParameters = new PlaybackParameters(value);
        player.setPlaybackParameters(playbackParameters);
    }

    private void showPauseIcon() {
        playButton.setImageResource(R.drawable.ic_pause);
        playButton.setTag(0);
    }

    private void showReplayIcon() {
        playButton.setImageResource(R.drawable.ic_replay);
        playButton.setTag(2);
    }

    private void showPlayIcon() {
        playButton.setImageResource(R.drawable.ic_play);
        playButton.setTag(1);
    }

    /**
     * Receives playedTillEnd, the player's duration and a millisecond value. That value is the
     * watched time, plus the start position when the report comes from notifyCompletion.
     */
    public interface VideoCompletionApi{

        void onPlaybackUpdate(boolean playedTillEnd, long durationInMillis, long watchStartInMillis);
    }

    /**
     * Drives the control states from ExoPlayer's playback state; the screen is kept on only while
     * buffering or ready.
     */
    private final class PlayerEventListener implements Player.EventListener {

        @Override
        public final void onPlaybackStateChanged(int state) {
            switch (state) {
                case Player.STATE_ENDED:
                    onPlaybackEnded();
                    break;
                case Player.STATE_READY:
                    showReady();
                    break;
                case Player.STATE_BUFFERING:
                    showBuffering();
                    break;
                // STATE_IDLE lands here and lets the screen turn off.
                default:
                    playerView.setKeepScreenOn(false);
                    break;
            }
        }

        private void showBuffering() {

            playButton.setVisibility(VISIBLE);
            progressBar.setVisibility(VISIBLE);
            playerView.setKeepScreenOn(true);
            // The speed and track controls stay disabled until the player is ready again.
            speedButton.setEnabled(false);
            trackText.setEnabled(false);
        }

        private void onPlaybackEnded() {

            playButton.setVisibility(VISIBLE);
            showReplayIcon();
            progressBar.setVisibility(GONE);
            playerView.setKeepScreenOn(false);
            // Unlike notifyCompletion, this report passes playedMillis without adding
            // startPosition.
            updatePlayedTime();
            if (completionListener!=null)
                completionListener.onPlaybackUpdate(true,VideoPlayer.this.player.getDuration(),playedMillis);
        }

        private void showReady() {
            playButton.setVisibility(VISIBLE);
            // Sets the pause icon and tag 0 on every ready state, which replaces a replay icon set
            // by play.
            showPauseIcon();
            progressBar.setVisibility(INVISIBLE);
            playerView.setKeepScreenOn(true);
            speedButton.setEnabled(true);
            trackText.setEnabled(true);
        }
    }

}
