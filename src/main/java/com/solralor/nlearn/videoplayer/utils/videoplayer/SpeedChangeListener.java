/*
 * Receives the speed value of the row tapped in SpeedAdapter.
 */
package com.solralor.nlearn.videoplayer.utils.videoplayer;

public interface SpeedChangeListener {
    void setSpeed(float speed);
}
