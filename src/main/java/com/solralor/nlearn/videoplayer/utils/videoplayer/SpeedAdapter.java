/*
 * Lists playback speeds from a shared SpeedOptions in a RecyclerView. Each row shows its label,
 * black with a tick when its selection flag is true and grey otherwise. A tap sets the tapped
 * row's flag, clears the flag at selectedIndex, reports that row's speed to the listener and
 * rebinds every row. getItemCount is fixed at five, so each list in SpeedOptions needs at least
 * five entries.
 */
package com.solralor.nlearn.videoplayer.utils.videoplayer;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solralor.nlearn.videoplayer.R;

public final class SpeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createViewHolder(viewGroup);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindSpeedItem((SpeedViewHolder) holder, i);
    }

    SpeedChangeListener speedListener;

    SpeedOptions speedOptions;

    public SpeedAdapter(SpeedChangeListener speedListener, SpeedOptions speedOptions) {
        this.speedListener = speedListener;
        this.speedOptions = speedOptions;
    }

    /**
     * This is the index whose flag the next tap clears. It starts at 1 and is reset to whichever
     * row binds as selected, so it follows the flagged row after each refresh.
     */
    int selectedIndex = 1;

    private SpeedViewHolder createViewHolder(ViewGroup viewGroup) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.speedtoggle_recycler_item, viewGroup, false);
        SpeedViewHolder speedViewHolder = new SpeedViewHolder(v);
        return speedViewHolder;
    }

    private void bindSpeedItem(SpeedAdapter.SpeedViewHolder speedViewHolder, int position) {
        speedViewHolder.label.setText(speedOptions.getLabels().get(position));
        // The label, the flag and, on tap, the speed are all read at the same row index.
        if (speedOptions.getSelections().get(position)) {
            speedViewHolder.label.setTextColor(Color.BLACK);
            speedViewHolder.tickButton.setVisibility(View.VISIBLE);
            selectedIndex = position;
        } else {
            speedViewHolder.label.setTextColor(Color.GRAY);
            speedViewHolder.tickButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getItemCount() {
        return 5;
    }

    public final class SpeedViewHolder
            extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        TextView label;

        ImageButton tickButton;

        @Override
        public final void onClick(View v) {
            speedOptions.getSelections().set(getAdapterPosition(), true);
            speedOptions.getSelections().set(selectedIndex, false);
            selectedIndex = getAdapterPosition();
            speedListener.setSpeed(speedOptions.getSpeeds().get(getAdapterPosition()));
            // A full refresh rebinds both the old and the new row, and binding the new row sets
            // selectedIndex again.
            SpeedAdapter.this.notifyDataSetChanged();
        }

        public SpeedViewHolder(View v) {
            super(v);
            label = v.findViewById(R.id.speed_toggle_item_text);
            tickButton = v.findViewById(R.id.speed_toggle_item_tickbtn);
            v.setOnClickListener(this);
        }
    }

}
