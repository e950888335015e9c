package com.solralor.nlearn.listener;

import android.view.View;

/**
 * Click listener that reports a fixed position to its callback.
 */
public final class PositionClickListener implements View.OnClickListener {
 
  /**
   * Both values are fixed at construction, so every click reports the position this listener was
   * built with.
   */
  final PositionClickCallback callback;
  final int position;

  /**
   * Implement this interface to receive callback for position based clicks.
   */
  public interface PositionClickCallback {

    /**
     * Is called when the associated view is clicked.
     *
     * @param position   position associated with the event.
     */
    void onPositionClicked(int position);
    
  }

  /**
   * Constructs a position based click listener with provided parameters.
   *
   * @param callback   callback object
   *
   * @param position   int to associate the event with.
   */
  public PositionClickListener(PositionClickCallback callback, int position) {
    this.callback = callback;
    this.position = position;
  }

  /**
   * Delegates the event to the assigned callback.
   *
   * @param v   view on which the click occurred.
   *
   * @see PositionClickCallback
   */
  @Override
  public final void onClick(View v) {
    // The clicked view is ignored; a null callback would only fail here, on the first click.
    callback.onPositionClicked(position);
  }

}
