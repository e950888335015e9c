/*
 * Builds a track picker for renderer 0 of an ExoPlayer DefaultTrackSelector, shown in the dialog
 * that createDialog builds. The view keeps a disable row, a divider and an auto row as its first
 * three children, and below them it rebuilds one checkable row per track from the selector's
 * current mapped track info. Clicks change only local state (isDisabled, selectionOverride,
 * selectedLabel) and refresh the check marks. The dialog's OK button writes that state to the
 * selector and reports selectedLabel to the listener. A track row shows as checked only when its
 * content description equals selectedLabel and the current override covers it.
 */
package com.solralor.nlearn.videoplayer.utils.videoplayer;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.ui.DefaultTrackNameProvider;
import com.google.android.exoplayer2.ui.TrackNameProvider;
import com.google.android.exoplayer2.util.Assertions;
import com.solralor.nlearn.videoplayer.R;

import java.util.Arrays;

public class TrackSelection extends LinearLayout {
    /**
     * This holds the theme's selectableItemBackground resource id, or 0 when the theme has none,
     * and every row uses it.
     */
    private final int selectableBackground;
    private final LayoutInflater inflater;
    private final CheckedTextView disableOption;
    private final CheckedTextView autoOption;
    private final TrackSelection.TrackClickListener clickListener;
    private TrackNameProvider trackNameProvider;
    /**
     * These are the rows indexed by group and then track, rebuilt by updateTrackViews.
     * updateCheckedStates walks this array, so it must be built before check marks are refreshed.
     */
    private CheckedTextView[][] trackViews;
    /**
     * isDisabled and selectionOverride are pending state. They are read from the selector in
     * updateTrackViews, changed by clicks and written back only by applyOverrides.
     */
    private boolean isDisabled;
    private boolean allowAdaptiveSelections;
    private DefaultTrackSelector trackSelector;
    private DefaultTrackSelector.SelectionOverride selectionOverride;
    /**
     * setTrackSelectorAndFormat always sets this to 0, so only the first renderer's tracks are
     * listed and changed.
     */
    private int rendererIndex;
    private TrackGroupArray trackGroups;
    /**
     * This format is named in the auto row's text while auto is active.
     */
    private Format format;
    /**
     * Scratch result of the last row's label comparison in updateCheckedStates.
     */
    boolean isTrackSelected;
    /**
     * Used as content descriptions by track index; tracks beyond these use their track name.
     */
    private String[] qualityLabels = {"Low", "Med", "High", "HD"};
    /**
     * This is the content description of the last clicked auto or track row. The default "A"
     * equals the auto row's description set in the constructor.
     */
    private String selectedLabel = "A";
    /**
     * Assigned only when the dialog's OK button is pressed.
     */
    TrackSelectionListener selectionListener;

    public TrackSelection(Context context) {
        this(context, (AttributeSet) null);
    }

    public TrackSelection(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Rows are rebuilt only when the value changes. When true, a click inside the overridden group
     * adds that track to the override or removes it, instead of replacing the override.
     */
    public void setAllowAdaptiveSelections(boolean allowAdaptiveSelections) {
        if (this.allowAdaptiveSelections != allowAdaptiveSelections) {
            this.allowAdaptiveSelections = allowAdaptiveSelections;
            this.updateTrackViews();
        }

    }

    /**
     * The constructor hides the disable row; only this method can show it.
     */
    public void setShowDisableOption(boolean showDisableOption) {
        this.disableOption.setVisibility(showDisableOption ? View.VISIBLE : View.GONE);
    }

    /**
     * checkNotNull rejects a null provider. The rows are rebuilt so their names come from the new
     * provider.
     */
    public void setTrackNameProvider(TrackNameProvider trackNameProvider) {
        this.trackNameProvider = Assertions.checkNotNull(trackNameProvider);
        this.updateTrackViews();
    }

    /**
     * Called by createDialog once selectedLabel is set, so the first build already has the label
     * it compares.
     */
    private void setTrackSelectorAndFormat(DefaultTrackSelector trackSelector, Format format) {
        this.trackSelector = trackSelector;
        this.rendererIndex = 0;
        this.format = format;
        this.updateTrackViews();
    }

    /**
     * Removes every earlier track row, counting down from the last child to index 3 so the
     * remaining indexes stay valid, then rebuilds the rows from the mapped track info. If there is
     * no selector or no mapped info yet, the disable and auto rows are disabled and no track rows
     * are added.
     */
    private void updateTrackViews() {
        // The first three children are the disable option, the divider and the auto option.
        for(int i = this.getChildCount() - 1; i >= 3; --i) {
            this.removeViewAt(i);
        }

        MappingTrackSelector.MappedTrackInfo trackInfo = this.trackSelector == null ? null : this.trackSelector.getCurrentMappedTrackInfo();
        if(this.trackSelector != null && trackInfo != null) {
            this.disableOption.setEnabled(true);
            this.autoOption.setEnabled(true);
            this.trackGroups = trackInfo.getTrackGroups(this.rendererIndex);
            DefaultTrackSelector.Parameters parameters = this.trackSelector.getParameters();
            this.isDisabled = parameters.getRendererDisabled(this.rendererIndex);
            // A null result means the renderer has no override, which the auto row then shows as
            // checked.
            this.selectionOverride = parameters.getSelectionOverride(this.rendererIndex, this.trackGroups);
            this.trackViews = new CheckedTextView[this.trackGroups.length][];

            for(int groupIndex = 0; groupIndex < this.trackGroups.length; ++groupIndex) {
                TrackGroup trackGroup = this.trackGroups.get(groupIndex);
                // A group counts as adaptive only when adaptive selection is allowed and the group
                // holds more than one track.
                boolean enableAdaptiveSelection = this.allowAdaptiveSelections && this.trackGroups.get(groupIndex).length > 1;
                if (enableAdaptiveSelection) {
                    trackInfo.getAdaptiveSupport(this.rendererIndex, groupIndex, false);
                }

                this.trackViews[groupIndex] = new CheckedTextView[trackGroup.length];

                for(int trackIndex = 0; trackIndex < trackGroup.length; ++trackIndex) {
                    // Each row is inflated without attaching and added at the end, so rows follow
                    // group order and then track order after the three fixed children.
                    CheckedTextView trackView = (CheckedTextView)this.inflater.inflate(android.R.layout.simple_list_item_single_choice, this, false);
                    trackView.setTextColor(this.getResources().getColor(R.color.black));
                    // trackIndex 4 or above falls back to the track name.
                    trackView.setContentDescription(trackIndex < this.qualityLabels.length ? "" + this.qualityLabels[trackIndex] : this.trackNameProvider.getTrackName(trackGroup.getFormat(trackIndex)));
                    trackView.setBackgroundResource(this.selectableBackground);
                    // The visible text is the track name, while the content description is the
                    // quality label. For example, trackIndex 1 is described as "Med" whatever its
                    // name is.
                    trackView.setText(this.trackNameProvider.getTrackName(trackGroup.getFormat(trackIndex)));
                    // Only tracks whose support value equals 4 become focusable, clickable rows
                    // tagged with their (group, track) pair. All other tracks are shown disabled.
                    if (trackInfo.getTrackSupport(this.rendererIndex, groupIndex, trackIndex) == 4) {
                        trackView.setFocusable(true);
                        trackView.setTag(Pair.create(Integer.valueOf(groupIndex), Integer.valueOf(trackIndex)));
                        trackView.setOnClickListener(this.clickListener);
                    } else {
                        trackView.setFocusable(false);
                        trackView.setEnabled(false);
                    }

                    this.trackViews[groupIndex][trackIndex] = trackView;
                    this.addView(trackView);
                }
            }

            // Check marks are derived only after every row exists, from the disabled flag and
            // override just read.
            this.updateCheckedStates();
        } else {
            this.disableOption.setEnabled(false);
            this.autoOption.setEnabled(false);
        }

    }

    /**
     * The disable row is checked when isDisabled is set. The auto row is checked when there is
     * neither a disabled state nor an override, and only then is its text rewritten to "Auto (
     * <name of format> )".
     */
    private void updateCheckedStates() {
        this.disableOption.setChecked(this.isDisabled);
        this.autoOption.setChecked(!this.isDisabled && this.selectionOverride == null);
        if (!this.isDisabled && this.selectionOverride == null) this.autoOption.setText("Auto ( " + this.trackNameProvider.getTrackName(this.format) + " )");

        for(int groupIndex = 0; groupIndex < this.trackViews.length; ++groupIndex) {
            for(int trackIndex = 0; trackIndex < this.trackViews[groupIndex].length; ++trackIndex) {
                // Take selectedLabel "Med" with an override on group 0, track 1: only row [0][1]
                // is checked. A row inside a multi-track override whose description differs from
                // selectedLabel stays unchecked.
                isTrackSelected = this.trackViews[groupIndex][trackIndex].getContentDescription().equals(selectedLabel);
                this.trackViews[groupIndex][trackIndex].setChecked(isTrackSelected && this.selectionOverride != null && this.selectionOverride.groupIndex == groupIndex && this.selectionOverride.containsTrack(trackIndex));
            }
        }

    }

    /**
     * Writes the pending state in one parameters update: first the renderer's disabled flag, then
     * either the override for the stored track groups or a clear of this renderer's overrides.
     * trackSelector must be non-null, as createDialog sets it.
     */
    private void applyOverrides() {
        DefaultTrackSelector.ParametersBuilder parametersBuilder = this.trackSelector.buildUponParameters();
        parametersBuilder.setRendererDisabled(this.rendererIndex, this.isDisabled);
        if (this.selectionOverride != null) {
            parametersBuilder.setSelectionOverride(this.rendererIndex, this.trackGroups, this.selectionOverride);
        } else {
            parametersBuilder.clearSelectionOverrides(this.rendererIndex);
        }

        this.trackSelector.setParameters(parametersBuilder);
    }

    /**
     * Rows are matched by identity. Each click, whatever its kind, ends with a check-mark refresh.
     */
    private void onTrackViewClicked(View view) {
        if (view == this.disableOption) {
            this.selectDisableOption();
        } else if (view == this.autoOption) {
            this.selectAutoOption(view);
        } else {
            this.selectTrackOverride(view);
        }

        this.updateCheckedStates();
    }

    /**
     * selectedLabel keeps its previous value when the disable row is chosen.
     */
    private void selectDisableOption() {
        this.isDisabled = true;
        this.selectionOverride = null;
    }

    /**
     * The auto row's description is "A", so after this no row with a quality label matches
     * selectedLabel.
     */
    private void selectAutoOption(View view) {
        this.selectedLabel = "" + view.getContentDescription();
        this.isDisabled = false;
        this.selectionOverride = null;
    }

    /**
     * Having no override, clicking in a different group, or having adaptive selection off all
     * replace the override with this single track.
     */
    private void selectTrackOverride(View view) {
        this.isDisabled = false;
        @SuppressWarnings("unchecked")
        Pair<Integer, Integer> tag = (Pair<Integer, Integer>)view.getTag();
        int groupIndex = tag.first;
        int trackIndex = tag.second;
        this.selectedLabel = "" + view.getContentDescription();
        if (this.selectionOverride == null || this.selectionOverride.groupIndex != groupIndex || !this.allowAdaptiveSelections) {
            this.selectionOverride = new DefaultTrackSelector.SelectionOverride(groupIndex, trackIndex);
            return;
        }

        int overrideLength = this.selectionOverride.length;
        int[] overrideTracks = this.selectionOverride.tracks;
        // isChecked still reflects the marks from before this click, because updateCheckedStates
        // runs only after this method returns.
        boolean isEnabled = ((CheckedTextView)view).isChecked();
        // Some traces: with override {2}, clicking the checked track 2 drops the override and
        // disables the renderer. With {1,2}, clicking the checked track 2 leaves {1}. With {1},
        // clicking the unchecked track 3 gives {1,3}.
        boolean isCurrentlySelected = overrideLength == 1;
        if (isEnabled) {
            if (isCurrentlySelected) {
                this.selectionOverride = null;
                this.isDisabled = true;
            } else {
                int[] tracks = removeIndex(overrideTracks, trackIndex);
                this.selectionOverride = new DefaultTrackSelector.SelectionOverride(groupIndex, tracks);
            }
        } else {
            int[] tracks = appendIndex(overrideTracks, trackIndex);
            this.selectionOverride = new DefaultTrackSelector.SelectionOverride(groupIndex, tracks);
        }
    }

    /**
     * Returns a one-longer copy with index at the end, so {1,2} plus 3 gives {1,2,3}. The input
     * array is unchanged, and an index already present is appended again.
     */
    private static int[] appendIndex(int[] tracks, int index) {
        tracks = Arrays.copyOf(tracks, tracks.length + 1);
        tracks[tracks.length - 1] = index;
        return tracks;
    }

    /**
     * The result is one shorter than the input, so index must occur exactly once: {1,2,3} minus 2
     * gives {1,3}. If index is absent, the last copy goes past the end and throws
     * ArrayIndexOutOfBoundsException. If it occurs twice, the final slot stays 0.
     */
    private static int[] removeIndex(int[] tracks, int index) {
        int[] newTracks = new int[tracks.length - 1];
        int newIndex = 0;
        for (int track : tracks) if (track != index) newTracks[newIndex++] = track;
        return newTracks;
    }

    /**
     * Adds the three fixed children in this order: a hidden, disabled "none" row, a divider, and a
     * disabled auto row described as "A". updateTrackViews relies on exactly these three coming
     * first.
     */
    public TrackSelection(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray attributes = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
        this.selectableBackground = attributes.getResourceId(0, 0);
        // The TypedArray is released once the one resource id has been read from it.
        attributes.recycle();
        this.inflater = LayoutInflater.from(context);
        this.clickListener = new TrackSelection.TrackClickListener();
        this.trackNameProvider = new DefaultTrackNameProvider(this.getResources());
        this.disableOption = (CheckedTextView)this.inflater.inflate(android.R.layout.simple_list_item_single_choice, this, false);
        this.disableOption.setBackgroundResource(this.selectableBackground);
        this.disableOption.setText(com.google.android.exoplayer2.ui.R.string.exo_track_selection_none);
        this.disableOption.setEnabled(false);
        this.disableOption.setFocusable(true);
        this.disableOption.setOnClickListener(this.clickListener);
        this.disableOption.setVisibility(View.GONE);
        this.addView(this.disableOption);
        this.addView(this.inflater.inflate(com.google.android.exoplayer2.ui.R.layout.exo_list_divider, this, false));
        this.autoOption = (CheckedTextView)this.inflater.inflate(android.R.layout.simple_list_item_single_choice, this, false);
        this.autoOption.setBackgroundResource(this.selectableBackground);
        this.autoOption.setText(com.google.android.exoplayer2.ui.R.string.exo_track_selection_auto);
        this.autoOption.setEnabled(false);
        this.autoOption.setFocusable(true);
        this.autoOption.setTextColor(this.getResources().getColor(R.color.black));
        this.autoOption.setContentDescription("A");
        this.autoOption.setOnClickListener(this.clickListener);
        this.addView(this.autoOption);
    }

    /**
     * The inflated layout must contain a TrackSelection with id exo_track_selection_init_view. The
     * dialog is returned unshown, paired with that view. OK applies the pending choice, while
     * Cancel has no listener and leaves the selector unchanged.
     */
    public static Pair<AlertDialog, TrackSelection> createDialog(Context context, CharSequence title, DefaultTrackSelector trackSelector, TrackSelectionListener selectionListener, String selectedLabel, Format format) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        View dialogView = LayoutInflater.from(dialogBuilder.getContext()).inflate(R.layout.exo_track_selection_dialog, null);
        TrackSelection trackSelectionView = dialogView.findViewById(R.id.exo_track_selection_init_view);
        // selectedLabel is assigned before the rows and check marks are built.
        trackSelectionView.selectedLabel = selectedLabel;
        trackSelectionView.setTrackSelectorAndFormat(trackSelector, format);
        DialogInterface.OnClickListener okClickListener = (dialog, which) -> applyDialogSelection(trackSelectionView, selectionListener, dialog, which);
        AlertDialog dialog = dialogBuilder.setTitle(title).setView(dialogView).setPositiveButton(android.R.string.ok, okClickListener).setNegativeButton(android.R.string.cancel, null).create();
        return Pair.create(dialog, trackSelectionView);
    }

    /**
     * The selector is updated before the listener is stored and called. It receives "Med" after
     * choosing the second track of a group, or "A" after choosing auto. After choosing disable,
     * the label stays at whatever was last set.
     */
    private static void applyDialogSelection(TrackSelection trackSelectionView, TrackSelectionListener selectionListener, DialogInterface dialog, int which) {
        trackSelectionView.applyOverrides();
        trackSelectionView.selectionListener = selectionListener;
        trackSelectionView.selectionListener.onTrackSelected(trackSelectionView.selectedLabel);
    }

    /**
     * A single instance serves the disable row, the auto row and every clickable track row.
     */
    private final class TrackClickListener implements View.OnClickListener {
        private TrackClickListener() {
        }

        @Override
        public final void onClick(View view) {
            TrackSelection.this.onTrackViewClicked(view);
        }

    }

    /**
     * Receives the content description of the last chosen auto or track row.
     */
    public interface TrackSelectionListener {
        void onTrackSelected(String label);
    }

}
